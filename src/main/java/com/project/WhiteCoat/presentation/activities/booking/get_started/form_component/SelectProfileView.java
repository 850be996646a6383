/*
 * Offers a choice between the user ("myself") and one of their children for a booking, then
 * shrinks to a summary row with an edit icon and reports the choice through
 * onSelectProfileViewListener. init inflates and binds the layout, and onSetupSelectProfileView
 * sets texts for a service type and posts the adapter and click setup. Taps reach onClick, which
 * leads to onSelectMySelf, onSelectChild or the dropdown, and onNext builds the result. State is
 * shared through isMySelf, the tag of tvChildList (the chosen list position, -1 for none) and
 * tempProfileName. The listener is called without a null check, so setListener must come before
 * any selection.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started.form_component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.adapter.ChildListAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.SharedManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SelectProfileView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.ll_myself_layout)
    LinearLayout mySelfLayout;
    @BindView(R.id.ll_mychild_layout)
    LinearLayout myChildLayout;
    @BindView(R.id.tvChildList)
    AutoCompleteTextView tvChildList;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.rl_childList_dropdown)
    RelativeLayout childListDropDown;
    @BindView(R.id.iv_edit)
    AppCompatImageView mEdit;
    @BindView(R.id.tv_selected_profile)
    PrimaryText mSelectedProfile;
    @BindView(R.id.rl_selected_profile)
    RelativeLayout mRlSelectedProfile;
    @BindView(R.id.selfDesc)
    TextView selfDescText;
    @BindView(R.id.childDesc)
    TextView childDescText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_docIcon)
    ImageView docIcon;
    onSelectProfileViewListener listener;
    /**
     * Created only inside the posted setup, so it is null until onSetupSelectProfileView's posted
     * block has run.
     */
    private ChildListAdapter childListAdapter;
    /**
     * Positions stored in tvChildList's tag index into this list, so its order must match the
     * adapter's rows.
     */
    List<ProfileInfo> profileInfos;
    /**
     * The adapter receives this int when it is built, so a later setPrimaryColor does not recolour
     * an existing adapter.
     */
    private int primaryColor;
    boolean isMySelf = true;
    boolean isFromPaed = false;
    /**
     * Handed to the adapter and cleared at each setup so views from an earlier list are not
     * reused.
     */
    Map<Integer, View> myViews = new HashMap<>();
    /**
     * Captured when the edit icon is tapped; onNext compares it with the new summary text. It
     * starts empty, so before any edit tap any non-empty summary counts as a change.
     */
    private String tempProfileName = "";

    public interface onSelectProfileViewListener {
        void onActiveBenefitUI(boolean isHide);

        void onChildOver16(ProfileInfo selectedChild);

        void onAddNewChildAccount();

        void onDisableContinueButton();

        void onNext(ProfileInfo selectedProfile, boolean isMyself, boolean isReLoadQuestions);
    }

    public SelectProfileView(Context context) {
        super(context);
        init(context);
    }

    public SelectProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setListener(onSelectProfileViewListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_select_profile, this, false);
        primaryColor = ContextCompat.getColor(context, R.color.primary_color);
        addView(mView);
        ButterKnife.bind(this);
    }

    /**
     * Takes a color resource id rather than a color value, resolves it, and tints the arrow,
     * doctor and edit icons.
     */
    public void setPrimaryColor(int primaryColor1) {
        primaryColor = getResources().getColor(primaryColor1);
        ImageViewCompat.setImageTintList(ivArrow, ColorStateList.valueOf(primaryColor));
        ImageViewCompat.setImageTintList(docIcon, ColorStateList.valueOf(primaryColor));
        ImageViewCompat.setImageTintList(mEdit, ColorStateList.valueOf(primaryColor));
    }

    public void updateIcon(boolean isOpen) {
        // Arrow points up while the dropdown is open and down after it closes or an item is
        // picked.
        InstrumentInjector.Resources_setImageResource(ivArrow, isOpen ? R.drawable.dropdown_arrow_up : R.drawable.dropdown_arrow_down);
    }

    public void isHideMySelf(Context context, boolean isFromPaed) {
        // The flag is kept so onSelectChild and the edit action keep the myself option hidden too.
        this.isFromPaed = isFromPaed;
        mySelfLayout.setVisibility(isFromPaed ? View.GONE : View.VISIBLE); // khi từ gp paed ko cho chọn myself

        //update margin topnín khi ẩn myself
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        float dp18 = context.getResources().getDimension(R.dimen.dp_18);
        param.topMargin = (int) dp18;
        myChildLayout.setLayoutParams(param);
    }

    public void onUpdateProfileView(Context context, ProfileInfo profileInfo, int serviceType) {
        // The "add_child" flag marks a return from adding a new child; it is reset below so it
        // takes effect only once.
        boolean isAddChild = SharedManager.getInstance().getBoolean("add_child", false);
        if (profileInfo.isParent()) {
            mSelectedProfile.setText(context.getResources().getString(R.string.myself1));
        } else {
            mSelectedProfile.setText(context.getResources().getString(R.string.child) + " - " + profileInfo.getFirstName());
        }

        //hide childList & ẩn myself luôn nếu add child từ trang add mới child chuyển sang
        mySelfLayout.setVisibility(View.GONE);
        myChildLayout.setVisibility(View.GONE);
        if (isAddChild) {
            SharedManager.getInstance().putBoolean("add_child", false);
            mRlSelectedProfile.setVisibility(GONE);
            mRlSelectedProfile.setMinimumHeight(0);
            mSelectedProfile.setVisibility(GONE);

            myChildLayout.setVisibility(View.VISIBLE);
            mySelfLayout.setVisibility(serviceType == 3 ? View.GONE : View.VISIBLE);

        } else {
            mSelectedProfile.setVisibility(View.VISIBLE);
            mRlSelectedProfile.setVisibility(VISIBLE);
        }

        // The edit icon is shown in both branches so the user can always reopen the chooser.
        mEdit.setVisibility(VISIBLE);
    }

    public void onSetupSelectProfileView(List<ProfileInfo> profileInfos, int serviceType, ProfileInfo selectedProfile) {
        myViews.clear();
        this.profileInfos = profileInfos;
        //set lại text theo loại program mới nhất được chọn
        if (serviceType == 4) { // if là art
            title.setText(R.string.lbl_who_doc_see_art);
            selfDescText.setText(R.string.lbl_see_doc_myself_art);
            childDescText.setText(R.string.lbl_see_my_child_art);
        } else if (serviceType == 2 || serviceType == 8) { // if là mw
            title.setText(R.string.see_a_clinician);
            selfDescText.setText(R.string.see_clinician_myself);
            childDescText.setText(R.string.lbl_see_my_child_mw);
        } else { //wc va paed
            title.setText(R.string.lbl_who_doc_see);
            selfDescText.setText(R.string.lbl_see_doc_myself);
            childDescText.setText(R.string.lbl_see_my_child);
        }

        // Deferred with post so the adapter and listeners are set on a later pass of the UI
        // thread; until then taps on the child list find no adapter. Each run resets the prompt
        // text, and onSetupUI resets the tag to -1.
        tvChildList.post(() -> {
            setUpEvent();
            onSetupUI();
            tvChildList.setText(getContext().getString(R.string.lbl_select_yr_child));
            tvChildList.setTextColor(getContext().getResources().getColor(R.color.text_black));
            if (selectedProfile != null) onPreSelectProfile(selectedProfile);
        });
    }

    // This method is to set up UI for profile needs to show on the screen
    private void onPreSelectProfile(ProfileInfo profileInfo) {
        // A child first opens the child chooser and then picks that child; any other profile picks
        // myself, which calls onNext at once.
        if (profileInfo.isChild()) {
            onSelectChild();
            onPreSelectChild(profileInfo);
        } else {
            onSelectMySelf();
        }
    }

    //hàm này dùng để gán data & set up ui của adapter cho edtext để hiện danh sách member họ điều trị
    private void onSetupUI() {
        // A new adapter is built at each setup from the current list, color and view map.
        childListAdapter = new ChildListAdapter(getContext(), profileInfos, myViews, primaryColor);
        updateIcon(false);
        childListAdapter.notifyDataSetChanged();
        tvChildList.setAdapter(childListAdapter);
        // The field cannot take focus, so the keyboard does not open and the list is shown only
        // through the click handler.
        tvChildList.setFocusable(false);
        // Tag -1 means no child is chosen yet; onNext and onClick read this tag back as an int.
        tvChildList.setTag(-1);
        tvChildList.setFocusableInTouchMode(false);
        tvChildList.setThreshold(0);
        tvChildList.setOnClickListener(this);
        tvChildList.setOnDismissListener(() -> updateIcon(false));
        tvChildList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updateIcon(false);
                ProfileInfo providerProfileItem = (ProfileInfo) parent.getItemAtPosition(position);
                // An item whose id is "-1" triggers onAddNewChildAccount; the prompt is restored
                // and the tag is left unchanged.
                if (Objects.equals(providerProfileItem.getId(), "-1")) {
                    tvChildList.setText(getContext().getString(R.string.lbl_select_yr_child));
                    tvChildList.setTextColor(getContext().getResources().getColor(R.color.text_black));
                    listener.onAddNewChildAccount();
                    return;
                }
                onSelectChildForConsult(providerProfileItem, position);
            }
        });
        updateDropdownHeight();
    }

    private void onSelectChildForConsult(ProfileInfo providerProfileItem, int position) {
        // neu ko co data child hop le thi ko chon
        int index = childListAdapter.getPosition(providerProfileItem);
        // Only an item the adapter contains can be chosen; getPosition returning -1 leaves
        // everything as it was.
        if (index == -1) return;

        tvChildList.setSelection(position);
        tvChildList.setTextColor(getContext().getResources().getColor(R.color.text_color));
        tvChildList.setText(providerProfileItem.getFirstName() + " " + providerProfileItem.getLastName());
        // Stores the picked position so onNext can read profileInfos at that index.
        tvChildList.setTag(position);
        childListDropDown.setBackgroundResource(R.drawable.bg_rounded_rect_lightgrey);
        childListDropDown.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

        // A child aged 16 or more goes to onChildOver16 and the view stays open; a child of 15
        // continues to onNext and collapses.
        if (isChildOverMaxAge(providerProfileItem)) {
            listener.onChildOver16(providerProfileItem);
        } else {
            onNext();
        }
    }

    /**
     * Sizes the dropdown from the row count, capped at dp_250. With 100 px rows and a 600 px cap,
     * 4 rows give 400 + 20 = 420 px, and 7 rows give 700 px, which is cut to 600.
     */
    private void updateDropdownHeight() {
        int rowHeight = (int) getResources().getDimension(R.dimen.row_size);
        int maxHeight = (int) getResources().getDimension(R.dimen.dp_250);
        int currentHeight = childListAdapter.getCount() * rowHeight;
        if (currentHeight > maxHeight) {
            tvChildList.setDropDownHeight(maxHeight);
        } else {
            tvChildList.setDropDownHeight((rowHeight * childListAdapter.getCount()) + 20);
        }
        tvChildList.setDropDownBackgroundResource(R.color.white);

        // nút chọn child ở trên => kéo danh sách child = 15dp
        int offset = (int) getResources().getDimension(R.dimen.dp_15);
        tvChildList.setDropDownVerticalOffset(offset);
    }

    /**
     * The child list's own click listener is set in onSetupUI, not here.
     */
    private void setUpEvent() {
        mySelfLayout.setOnClickListener(this);
        myChildLayout.setOnClickListener(this);
        mEdit.setOnClickListener(this);
    }

    /**
     * Highlights myself, greys the child option and hides the list, then calls onNext at once
     * because no further choice is needed.
     */
    private void onSelectMySelf() {
        mySelfLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
        mySelfLayout.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

        myChildLayout.setBackgroundResource(R.drawable.bg_rounded_rect_lightgrey);
        myChildLayout.setBackgroundTintList(null);

        childListDropDown.setVisibility(GONE);
        tvChildList.setVisibility(GONE);
        isMySelf = true;
        onNext();
    }

    /**
     * Highlights the child option and shows the list, but does not call onNext; that waits until a
     * child is picked in the dropdown.
     */
    private void onSelectChild() {
        mySelfLayout.setBackgroundResource(R.drawable.bg_rounded_rect_lightgrey);
        mySelfLayout.setBackgroundTintList(null);

        myChildLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
        myChildLayout.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

        childListDropDown.setVisibility(VISIBLE);
        tvChildList.setVisibility(VISIBLE);
        mySelfLayout.setVisibility(isFromPaed ? View.GONE : VISIBLE);

        isMySelf = false;
        listener.onActiveBenefitUI(false);
    }

    public void onPreSelectChild(ProfileInfo profileInfo) {
        updateIcon(false);
        // Looks the profile up by id in the adapter; an id that is not in the list leaves the view
        // unchanged.
        ProfileInfo providerProfileItem = childListAdapter.getChildProfileInfo(profileInfo.getId());
        if (providerProfileItem == null) return;
        int position = childListAdapter.getPosition(providerProfileItem);
        onSelectChildForConsult(providerProfileItem, position);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_myself_layout) {
            onSelectMySelf();

        } else if (v.getId() == R.id.ll_mychild_layout) {
            // The continue button is disabled until a child is picked, since choosing the child
            // option alone sends no result.
            listener.onDisableContinueButton();
            onSelectChild();

        } else if (v.getId() == R.id.tvChildList || v.getId() == R.id.rl_childList_dropdown) {
            hideKeyboard(getContext());
            if (!tvChildList.getText().toString().trim().equals("")) {
                // Clears any filter so the dropdown lists every row again.
                childListAdapter.getFilter().filter(null);
                // The tag holds the current picked position, or -1 if nothing is picked, so only a
                // real pick is passed to the adapter.
                int position = Integer.parseInt(v.getTag().toString());
                if (position > -1) {
                    childListAdapter.setchildList(profileInfos, position);
                    // isMySelf turns false only when the current child is under 16.
                    if (!isChildOverMaxAge(profileInfos.get(position))) {
                        isMySelf = false;
                    }
                }
            }

            // Opens the list, points the arrow up and highlights the dropdown frame in the primary
            // color.
            updateIcon(true);
            tvChildList.showDropDown();
            childListDropDown.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
            childListDropDown.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

        } else if (v.getId() == R.id.btn_next) {
            onNext();

        } else if (v.getId() == R.id.iv_edit) {
            // Reopens the chooser and hides the summary row; the text saved below lets onNext tell
            // whether the choice changed.
            myChildLayout.setVisibility(View.VISIBLE);
            mySelfLayout.setVisibility(isFromPaed ? View.GONE : View.VISIBLE);

            mRlSelectedProfile.setVisibility(GONE);
            mRlSelectedProfile.setMinimumHeight(0);
            mSelectedProfile.setVisibility(GONE);
            tempProfileName = mSelectedProfile.getText().toString(); //để so với tên mới hiện tại xem có thay đổi k !
            // When the summary reads myself the child list stays hidden; otherwise it is shown and
            // the child path is assumed.
            if (tempProfileName.equalsIgnoreCase(getContext().getResources().getString(R.string.myself1))) { //đang là myself k hiện childlist
                childListDropDown.setVisibility(GONE);
                tvChildList.setVisibility(GONE);
            } else {
                childListDropDown.setVisibility(VISIBLE);
                tvChildList.setVisibility(VISIBLE);
                isMySelf = false;
            }
        }
    }

    private void onNext() {
        mEdit.setVisibility(VISIBLE);
        // Collapses the chooser before reading the choice, so the summary row shows even if no
        // result is sent.
        myChildLayout.setVisibility(View.GONE);
        mySelfLayout.setVisibility(View.GONE);

        childListDropDown.setVisibility(GONE);
        tvChildList.setVisibility(GONE);

        mRlSelectedProfile.setVisibility(VISIBLE);
        mSelectedProfile.setVisibility(VISIBLE);

        ProfileInfo profileInfo = null;
        if (isMySelf) {
            mSelectedProfile.setText(getContext().getResources().getString(R.string.myself1));
        } else {
            // Reads the picked position from the tag; -1 means no child, which leaves profileInfo
            // null.
            int position = Integer.parseInt(tvChildList.getTag().toString());
            if (position > -1) {
                profileInfo = profileInfos.get(position);
                mSelectedProfile.setText(getContext().getResources().getString(R.string.child) + " - " + profileInfo.getFirstName());
            }
        }
        // A child path with no picked child returns here and the listener is not called.
        if (profileInfo == null && !isMySelf) return;

        // tên khác tên cũ hiện tại => reload question, bac sĩ các kiểu !!!
        boolean isReLoadQuestions = !tempProfileName.equalsIgnoreCase(mSelectedProfile.getText().toString());
        listener.onNext(profileInfo, isMySelf, isReLoadQuestions);
    }

    private void hideKeyboard(Context mContext) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the view's application window, with no flags.
        inputMethodManager.hideSoftInputFromWindow(this.getApplicationWindowToken(), 0);
    }

    private boolean isChildOverMaxAge(ProfileInfo providerProfileItem) {
        int MAX_CHILD_AGE = 16;
        // Only child profiles can be over the limit; a parent profile always returns false.
        return providerProfileItem.isChild() && providerProfileItem.getAge() >= MAX_CHILD_AGE;
    }
}
