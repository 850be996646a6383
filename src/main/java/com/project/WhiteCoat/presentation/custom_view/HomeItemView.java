/*
 * Shows a home-screen row with an icon, a title and an optional description, taken from XML
 * attributes. The constructors that receive attrs read them first, so initView can apply them
 * after it inflates the layout and binds the views. onSetState can later reuse the description
 * line to show a state text with a leading icon.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.utils.Utility;

public class HomeItemView extends LinearLayout {

  @BindView(R.id.imv_icon) ImageView imvIcon;
  @BindView(R.id.tv_title) PrimaryText tvTitle;
  @BindView(R.id.tv_desc) PrimaryText tvDesc;

  int iconUrl = 0;
  String title;
  String description;

  public HomeItemView(Context context) {
    super(context);
    initView();
  }

  public HomeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    getAttreibute(attrs);
    initView();
  }

  public HomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    getAttreibute(attrs);
    initView();
  }


  /**
   * Reads index 1 as the icon resource, 2 as the title and 0 as the description; the finally block
   * recycles the array even if a read throws.
   */
  private void getAttreibute(AttributeSet attrs) {
    TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MHomeItem, 0, 0);

    try {
      this.iconUrl = array.getResourceId(1, 0);
      this.title = array.getString(2);
      this.description = array.getString(0);
    } finally {
      array.recycle();
    }
  }

  public void initView() {
    View view = inflate(getContext(), R.layout.layout_home_items, this);
    ButterKnife.bind(view);

    // A resource id of 0 means no icon was given, so the layout's own image is kept.
    if (iconUrl != 0) {
      InstrumentInjector.Resources_setImageResource(imvIcon, iconUrl);
    }

    if (Utility.isNotEmpty(title)) {
      tvTitle.setText(title);
    }

    // An empty description hides the line so that it takes no space.
    if (Utility.isNotEmpty(description)) {
      tvDesc.setText(description);
      tvDesc.setVisibility(VISIBLE);
    } else {
      tvDesc.setVisibility(GONE);
    }
  }

  /**
   * Replaces the description with the state text and a leading icon, or hides the line when the
   * state is empty.
   */
  public void onSetState (String state) {
    if (Utility.isNotEmpty(state)) {
      tvDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_online,0,0,0);
      tvDesc.setText(state);
      tvDesc.setVisibility(VISIBLE);
    } else {
      tvDesc.setVisibility(GONE);
    }
  }
}
