/*
 * Turns an AutoCompleteTextView into a tap-to-open picker over a list of strings, with an arrow
 * icon and an error label that can take the field's place. init inflates the layout, binds the
 * child views and attaches a string ArrayAdapter. setData then fills that adapter and sizes the
 * popup. A selection comes either from a user tap (onItemClick) or from code (selectItemAtIndex
 * and the methods built on it). Both paths end in handleOnItemClick, which clears any error,
 * records the index and notifies the listener. showError swaps the text field for the shaking
 * error label, and tapping either one reopens the list.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

public class DropdownInputView extends FrameLayout
    implements View.OnClickListener, AdapterView.OnItemClickListener {

  /**
   * Height of the popup in rows: updateDropdownHeight multiplies it by row_size, so with a 48px
   * row the default 5 gives a 240px popup; setData replaces it.
   */
  private int numberOfItemsInDropdown = 5;

  /**
   * Called from handleOnItemClick with the adapter's text at the chosen position, and only when
   * that position is below the adapter count.
   */
  public interface DropdownInputListener {

    void onDropdownItemSelected(String selectedItem, int position);
  }

  /**
   * These fields are package-private because the generated binding class in the same package
   * assigns them directly.
   */
  @BindView(R.id.dropdown_input_tvAutoComplete) AutoCompleteTextView tvAutoComplete;

  @BindView(R.id.dropdown_input_tvError)
  TextView tvError;

  @BindView(R.id.dropdown_input_ivArrow)
  ImageView ivArrow;

  @BindView(R.id.clayout)
  ConstraintLayout constraintLayout;

  /**
   * Holds the caller's own list, not a copy, so onClearItem empties the caller's list as well.
   */
  private List<String> items;
  private ArrayAdapter<String> adapter;
  private DropdownInputListener listener;
  /**
   * Stays -1 until a selection passes through handleOnItemClick; onClearItem does not reset it.
   */
  private int selectedItemIndex = -1;
  private Animation aniShake;

  public DropdownInputView(Context context) {
    super(context);
    init(context, null);
  }

  public DropdownInputView(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Inflation must come before ButterKnife.bind, because binding looks up the inflated children by
   * id.
   */
  private void init(@NonNull Context context, AttributeSet attrs) {
    inflate(context, R.layout.layout_dropdown_input, this);
    ButterKnife.bind(this);
    aniShake = AnimationUtils.loadAnimation(context, R.anim.ani_shake);

    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DropdownInputView);

      // Index 1 is read as the hint and index 0 as a boolean (default true) that controls whether
      // the arrow is visible; the array is recycled once read.
      String hint = a.getString(1);
      a.getBoolean(2, true);
      boolean isArrowShow = a.getBoolean(0, true);
      tvAutoComplete.setHint(hint);
      updateIcon(false);
      if (!isArrowShow)
        ivArrow.setVisibility(GONE);
      a.recycle();
    }

    adapter = new ArrayAdapter<>(context, R.layout.string_list_detail, R.id.lblText);
    tvAutoComplete.setAdapter(adapter);
    // Without focus, a tap never raises the keyboard and no text can be typed, so the list is
    // opened only through onClick.
    tvAutoComplete.setFocusable(false);
    tvAutoComplete.setFocusableInTouchMode(false);
    tvAutoComplete.setThreshold(1);
    tvAutoComplete.setOnClickListener(this);
    tvAutoComplete.setOnItemClickListener(this);

    tvError.setOnClickListener(this);
    // Sizes the popup with the default row count before any data arrives.
    updateDropdownHeight();
  }

  /**
   * Shows the down drawable when isUp is true and the up drawable otherwise.
   */
  public void updateIconColor(boolean isUp) {
    if (isUp) {
      InstrumentInjector.Resources_setImageResource(ivArrow, R.drawable.dropdown_arrow_down);
    } else {
      InstrumentInjector.Resources_setImageResource(ivArrow, R.drawable.dropdown_arrow_up);
    }
  }

  /**
   * onClick calls this with true when the list opens, and onItemClick calls it with false after a
   * choice.
   */
  public void updateIcon(boolean isUp) {
    if (isUp) {
      InstrumentInjector.Resources_setImageResource(ivArrow, R.drawable.dropdown_arrow_up);
    } else {
      InstrumentInjector.Resources_setImageResource(ivArrow, R.drawable.dropdown_arrow_down);
    }
  }

  public int getSelectedItemIndex() {
    return selectedItemIndex;
  }

  public void setDropdownInputListener(DropdownInputListener listener) {
    this.listener = listener;
  }

  public void setArrowColor(int resID) {
    InstrumentInjector.Resources_setImageResource((ImageView) findViewById(R.id.ivArrow), resID);
  }


  /**
   * Replaces the adapter contents and resizes the popup for the new row count. With
   * selectFirstItem it selects index 0, which also fires the listener. With an empty list, both
   * count checks fail, so the text stays as it was and the listener is not called, yet
   * selectedItemIndex still becomes 0.
   */
  public void setData(List<String> items, int numberOfItemsInDropdownDefault, boolean selectFirstItem) {
    this.items = items;
    numberOfItemsInDropdown = numberOfItemsInDropdownDefault;
    adapter.clear();
    adapter.addAll(items);
    adapter.notifyDataSetChanged();
    updateDropdownHeight();

    if (selectFirstItem) {
      selectItemAtIndex(0);
    }
  }

  public void changeBackground() {
    constraintLayout.setBackgroundResource(R.drawable.bg_rounded_rect_red_2);
  }

  public List<String> getData() {
    return items;
  }

  /**
   * A non-empty error makes the field INVISIBLE, which keeps its space so the layout does not
   * jump, and shakes the label. A null or empty error restores the field and hides the label.
   */
  public void showError(String error) {
    if (!TextUtils.isEmpty(error)) {
      tvAutoComplete.setVisibility(INVISIBLE);
      tvError.setVisibility(VISIBLE);
      tvError.setText(error);
      tvError.startAnimation(aniShake);
    } else {
      tvAutoComplete.setVisibility(VISIBLE);
      tvError.clearAnimation();
      tvError.setVisibility(GONE);
    }
  }

  /**
   * Popup height is row_size times numberOfItemsInDropdown; it also gets a white background and a
   * dp_15 downward offset.
   */
  private void updateDropdownHeight() {
    int itemHeight = (int) getResources().getDimension(R.dimen.row_size);
    tvAutoComplete.setDropDownHeight(itemHeight * numberOfItemsInDropdown);
    tvAutoComplete.setDropDownBackgroundResource(R.color.white);
    int verticalOffset = (int) getResources().getDimension(R.dimen.dp_15);
    tvAutoComplete.setDropDownVerticalOffset(verticalOffset);
  }

  /**
   * Needs items to be set. With items [A,B,C], "B" selects 1, an unknown "Z" falls back to the
   * last index 2, and an empty value selects 0.
   */
  public void setItemRelationship(String relation) {
    int foundedIndex = 0;
    if (Utility.isNotEmpty(relation)) {
      foundedIndex = items.indexOf(relation);
      if (foundedIndex == -1) { //return last item if not found match item in list
        foundedIndex = items.size() - 1;
      }
    }

    selectItemAtIndex(foundedIndex);
  }

  /**
   * Clears only the data; the popup height and selectedItemIndex are left as they were.
   */
  public void onClearItem() {
    if (items != null) {
      items.clear();
    }
    if (adapter != null) {
      adapter.clear();
    }
  }

  /**
   * Shows text without touching selectedItemIndex or the listener, and resets the background.
   */
  public void setTextOnly(String relation) {
    if (Utility.isNotEmpty(relation)) {
      tvAutoComplete.setText(relation);
    }
    constraintLayout.setBackgroundResource(R.drawable.dropdown_bg_rectangle);
  }

  public void setTextColor(int itemTextResId) {
    tvAutoComplete.setTextColor(itemTextResId);
  }

  public AutoCompleteTextView getEdittext() {
    return tvAutoComplete;
  }

  /**
   * Unlike setItemRelationship, this changes nothing when the value is empty or not in the list.
   */
  public void setItemDefault (String relationship) {
    int index = -1;
    if (Utility.isNotEmpty(relationship)) {
      index = items.indexOf(relationship);
    }

    if (index != -1) {
      selectItemAtIndex(index);
    }
  }

  public void setRequire () {

  }

  /**
   * Sets the text directly and runs the popup sequence, but never reaches handleOnItemClick, so
   * the index and listener are not updated.
   */
  public void selectRelationAtIndex(String refId) {
    tvAutoComplete.setText(refId);
    tvAutoComplete.showDropDown();
    tvAutoComplete.performCompletion();
    tvAutoComplete.dismissDropDown();
  }
  /**
   * Returns early when the hosting Activity is finishing or destroyed, because showing the popup
   * needs that Activity's window.
   */
  public void selectItemAtIndex(int index) {
    Context context = getContext();
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
    }

    // The popup must be showing for setListSelection and performCompletion to act. The explicit
    // setText then guarantees the item's text whenever the index is in range.
    tvAutoComplete.showDropDown();
    tvAutoComplete.setListSelection(index);
    tvAutoComplete.performCompletion();
    tvAutoComplete.dismissDropDown();
    if (adapter.getCount() > index) {
      tvAutoComplete.setText(adapter.getItem(index));
    }
    // Runs even for an out-of-range index, so selectedItemIndex can end up at or beyond the item
    // count.
    handleOnItemClick(index);
  }

  /**
   * Disables both the inner field and this view, and greys the text so the state is visible.
   */
  public void setDisable() {
    tvAutoComplete.setClickable(false);
    tvAutoComplete.setEnabled(false);
    setEnabled(false);
    setClickable(false);
    tvAutoComplete.setTextColor(getResources().getColor(R.color.gray4_color));
  }
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    updateIcon(false);
    handleOnItemClick(position);
  }

  /**
   * setSelection(0) moves the cursor to the start so that long text shows its beginning. The
   * listener is skipped when the position is not below the adapter count.
   */
  private void handleOnItemClick(int position) {
    showError(null);
    selectedItemIndex = position;
    tvAutoComplete.setSelection(0);
    if (listener != null) {
      if (adapter.getCount() > position) {
        listener.onDropdownItemSelected(adapter.getItem(position), position);
      }
    }
  }

  /**
   * filter(null) makes the ArrayAdapter show every item instead of only those that match the
   * current text; the popup is opened after that.
   */
  @Override public void onClick(View view) {
    updateIcon(true);
    switch (view.getId()) {
      case R.id.dropdown_input_tvAutoComplete:
      case R.id.dropdown_input_tvError:
        hideKeyboard(getContext());
        if (!tvAutoComplete.getText().toString().trim().equals("")) {
          Filter filter = adapter.getFilter();
          filter.filter(null);
        }
        tvAutoComplete.showDropDown();
        break;
    }
  }

  /**
   * Uses this view's application window token, so whatever keyboard is open in that window is
   * hidden.
   */
  private void hideKeyboard(@NonNull Context context) {
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
  }
}
