/*
 * Implements a booking-form widget in which the user picks a coverage profile, applies a promo
 * code or turns on a "without benefit" switch, then reports the outcome to an
 * onSelectCoverageViewListener. It switches between two states: a dropdown (tvCoverageList inside
 * rlCoverageList) and a summary row (mSelectedProfileLayout with mTvSelectedCoverageProfile). The
 * tag on tvCoverageList holds the chosen index into profileList, with -1 meaning none. It shares
 * state with other screens through SharedManager keys: "benefit_error_code" is read, "promo_code"
 * holds PromoCode JSON and is both read and written, and "promo_code_remove" is read. Callers set
 * the listener and call onSetupSelectCoverageView before user interaction, because that method
 * builds the adapter and installs the event handlers.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started.form_component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.adapter.CoverageListAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.ErrorCode;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.utils.GsonUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Objects;

public class SelectCoverageView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.iv_info)
    AppCompatImageView mInfoBenefit;
    @BindView(R.id.iv_edit)
    AppCompatImageView mEdit;
    @BindView(R.id.iv_docIcon)
    ImageView docIcon;
    @BindView(R.id.tv_title)
    TextView txtTitle;
    @BindView(R.id.rl_coverage_List_dropdown)
    RelativeLayout rlCoverageList;
    @BindView(R.id.tv_coverage_list)
    AutoCompleteTextView tvCoverageList;
    @BindView(R.id.tv_selected_coverage_profile)
    PrimaryText mTvSelectedCoverageProfile;
    @BindView(R.id.rl_selected_profile)
    RelativeLayout mSelectedProfileLayout;
    @BindView(R.id.sw_on_off)
    SwitchCompat mSwitch;
    @BindView(R.id.rl_switch_layout)
    RelativeLayout mSwitchLayout;
    @BindView(R.id.tv_selected_visit_balance)
    PrimaryText mTvSelectedVisitBalance;
    @BindView(R.id.tv_without_benefit)
    PrimaryText mTvWithoutBenefit;

    /**
     * Rebuilt on every onSetupUI call from profileList, so its positions match profileList indices
     * and the tvCoverageList tag.
     */
    CoverageListAdapter coverageListAdapter;
    List<ConsultProfile> profileList;
    /**
     * Unfiltered list as passed to onSetupSelectCoverageView, still holding any self entry; onNext
     * takes its first element as the no-benefit profile.
     */
    List<ConsultProfile> profileListBefore;

    onSelectCoverageViewListener listener;
    /**
     * Mirrors the switch state. It is set from mSwitch when setup runs and from the checked
     * listener, and it decides which branch onNext takes.
     */
    private boolean isWithoutBenefit = false;
    /**
     * Last chosen profile, or a synthetic one built from a saved promo code. The info icon sends
     * it to onBenefitProfileDetail and onNext reports it, so it may be null in both places.
     */
    private ConsultProfile selectedBenefitProfile = null;
    private int primaryColor;
    private boolean isRefresh = false;
    /**
     * Set together with isRefresh from the setup call; onSetupUI checks isRefresh first, so the
     * reload branch runs only when the refresh flag is off.
     */
    private boolean isReload = false;
    /**
     * True only for consult type 4. It forces the switch on during a refresh and stops onNext from
     * choosing a no-benefit profile.
     */
    private boolean isART = false;
    /**
     * When true, setSwitchLayoutVisibility always hides the switch row, whatever the caller asks.
     */
    private boolean isTextBased = false;
    /**
     * Set by onUpdateExpiredCoverageView and read once by onNext, which then sends onNextExpired
     * instead of onNext and clears the flag.
     */
    private boolean isbenefitExpired = false;
    private int consultType = -1;
    /**
     * Context used by getFormattedText to load the font and by the adapter. Every public setup
     * method assigns it before formatting text, and getFormattedText needs it set.
     */
    private Context mainActivity;

    public SelectCoverageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context con) {
        LayoutInflater inflater = LayoutInflater.from(con);
        // Inflating with attachToRoot false and then calling addView puts the layout under this
        // FrameLayout as one child. ButterKnife.bind(this) can only resolve the @BindView fields
        // after that.
        View view = inflater.inflate(R.layout.layout_coverage_profile, this, false);
        addView(view);
        ButterKnife.bind(this);
        primaryColor = ContextCompat.getColor(con, R.color.primary_color);
    }

    /**
     * The listener is called without null checks throughout, including from posted runnables, so
     * it must be set before any setup method runs.
     */
    public void setListener(onSelectCoverageViewListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the consult type that onEditHideView and onSetupUI check; type 1 for an Indonesian
     * user changes the title to the promo-code wording.
     */
    public void initUi(int consultType) {
        this.consultType = consultType;
        if (consultType == 1 && MasterDataUtils.getInstance().isIndonesianUser()) {
            txtTitle.setText(R.string.select_or_add_a_promo_code);
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it. Views built later also use
     * the resolved color: the adapter created in onSetupUI and the dropdown tint applied in
     * onClick.
     */
    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = ContextCompat.getColor(getContext(), primaryColor);
        ImageViewCompat.setImageTintList(mInfoBenefit, ColorStateList.valueOf(this.primaryColor));
        ImageViewCompat.setImageTintList(ivArrow, ColorStateList.valueOf(this.primaryColor));
        ImageViewCompat.setImageTintList(docIcon, ColorStateList.valueOf(this.primaryColor));
        ImageViewCompat.setImageTintList(mEdit, ColorStateList.valueOf(this.primaryColor));
    }

    /**
     * Shows a profile that cannot continue in dropdown mode, with a red suffix such as "
     * (Expired)" after its description. profile must be non-null because its name is read. The
     * flag set here makes the next onNext report through onNextExpired.
     */
    public void onUpdateExpiredCoverageView(Context context,List<ConsultProfile> profiles, ConsultProfile profile, String text) {
        isbenefitExpired = true;
        this.mainActivity = context;
        SpannableString spannableString = getFormattedText(profile.name + "\n", profile.description, " (" + text + ")", true);
        tvCoverageList.setText(spannableString);
        tvCoverageList.setTextColor(getContext().getResources().getColor(R.color.text_black));
        mTvSelectedCoverageProfile.setVisibility(GONE);
        mInfoBenefit.setVisibility(GONE);
        mSelectedProfileLayout.setVisibility(GONE);
        // The edit icon is hidden and the switch row is offered, so the user can either pick
        // another profile or go without benefit.
        onEditHideView(true);
        tvCoverageList.setVisibility(View.VISIBLE);
        rlCoverageList.setVisibility(View.VISIBLE);
        setSwitchLayoutVisibility(true);
    }

    /**
     * Switches to summary mode. A null profile or the self profile shows the "no benefit selected"
     * text. Any other profile shows its name with its description, or the applied-promo text when
     * it carries upfront promo info.
     */
    public void onUpdateCoverageView(Context context, ConsultProfile profile) {
        this.mainActivity = context;
        onEditHideView(false);
        SpannableString spannableString;
        if (profile == null || profile.name.equalsIgnoreCase(getContext().getString(R.string.self))) {
            spannableString = getFormattedText(getResources().getString(R.string.lbl_no_benefit_selected) + "\n", getResources().getString(R.string.lbl_retail_apply), true);
            mTvSelectedCoverageProfile.setText(spannableString);
            mInfoBenefit.setVisibility(GONE);
            mTvSelectedVisitBalance.setVisibility(GONE);
        } else {
            spannableString = getFormattedText(profile.name + "\n", profile.description, true);
            if (profile.getUpfront_promo_code_info() != null) {
                spannableString = getFormattedText(profile.name + "\n", getContext().getString(R.string.applied_promo_code), true);
            }
            mTvSelectedCoverageProfile.setText(spannableString);
            // The visit balance comes from the selectedBenefitProfile field, not from profile, so
            // the field must already point at a non-null profile here.
            onDisplayVistBalance();
        }
        mTvSelectedCoverageProfile.setVisibility(VISIBLE);
        mSelectedProfileLayout.setVisibility(VISIBLE);
        tvCoverageList.setVisibility(GONE);
        rlCoverageList.setVisibility(GONE);
        setSwitchLayoutVisibility(false);
        // Listeners are attached again here because this method can run from onSetupUI before
        // setUpEvent has installed them on a view.
        mEdit.setOnClickListener(this);
        mInfoBenefit.setOnClickListener(this);
    }

    /**
     * Summary mode for a promo code on its own, used for the Indonesian promo flow. The edit icon
     * is hidden but the info icon stays visible. A null promoCode leaves the summary text
     * unchanged.
     */
    public void onSetupIndoPromoCode(Context context, PromoCode promoCode) {
        this.mainActivity = context;
        onEditHideView(false);
        SpannableString spannableString;
        if (promoCode != null) {
            spannableString = getFormattedText(promoCode.promoCode + "\n", getContext().getString(R.string.applied_promo_code), true);
            mTvSelectedCoverageProfile.setText(spannableString);
        }
        mTvSelectedCoverageProfile.setVisibility(VISIBLE);
        mSelectedProfileLayout.setVisibility(VISIBLE);
        mInfoBenefit.setVisibility(VISIBLE);
        tvCoverageList.setVisibility(GONE);
        rlCoverageList.setVisibility(GONE);
        setSwitchLayoutVisibility(false);
        mEdit.setVisibility(GONE);
        mEdit.setOnClickListener(this);
        mInfoBenefit.setOnClickListener(this);
        // Posting defers the callback until the current view work has run, so the listener sees
        // the summary state already applied; the profile argument is null here.
        mTvSelectedCoverageProfile.post(() -> listener.onNextPromoCode(promoCode, null));
    }

    /**
     * Main entry point. It saves the call state, filters the list, wires events, and then does all
     * UI work in a posted runnable so the switch state and views are read after the view is ready.
     * consultTypeCall 4 marks ART. isLocked freezes the selection, and a non-empty offerIdAdded
     * that matches a profile id is selected at the end.
     */
    public void onSetupSelectCoverageView(Context context, List<ConsultProfile> profileListBeforeCall, boolean isRefreshCall, ConsultProfile selectedBenefitProfileCall, boolean isLocked, boolean isReloadCall, boolean isTextBasedCall, int consultTypeCall, String offerIdAdded) {
        this.mainActivity = context;
        this.isRefresh = isRefreshCall;
        this.isART = consultTypeCall == 4;
        this.profileListBefore = profileListBeforeCall;
        this.isReload = isReloadCall;
        this.selectedBenefitProfile = selectedBenefitProfileCall;
        this.consultType = consultTypeCall;
        this.isTextBased = isTextBasedCall;
        // profileList is profileListBefore without the entry named by R.string.self. Indices into
        // the two lists therefore differ by the removed entries, and the code keeps them apart:
        // the adapter, tags, onNext and the preselect index all use profileList.
        profileList = profileListBefore.stream()
                .filter(profile -> !profile.name.equalsIgnoreCase(getContext().getString(R.string.self)))
                .collect(Collectors.toList());
        // Runs before the posted block, so the setChecked calls in onSetupUI already trigger the
        // switch listener installed here.
        setUpEvent();

        tvCoverageList.post(() -> {
            // Keeps the current switch position across setup calls instead of resetting it.
            isWithoutBenefit = mSwitch.isChecked();
            onSetupUI();

            SpannableString spannableString;
            // The preselected profile is matched by equal description, not by id or name. It is
            // searched only when a non-self profile was passed and either this is not a refresh or
            // the view is locked. The first match wins, and with no match isIndexNotDetected stays
            // true.
            int preselectIndex = 0;
            // The stored error code decides below whether the preselected profile is shown plainly
            // (only when the code is -1), marked expired, or left with its current text.
            int errorCode = SharedManager.getInstance().getInt("benefit_error_code");
            boolean isIndexNotDetected = true;

            if (selectedBenefitProfileCall != null && !selectedBenefitProfileCall.name.equalsIgnoreCase(getContext().getString(R.string.self)) && (!isRefreshCall || isLocked)) {
                for (int i = 0; i < profileList.size(); i++) {
                    if (selectedBenefitProfileCall.description != null && selectedBenefitProfileCall.description.equals(profileList.get(i).description)) {
                        preselectIndex = i;
                        isIndexNotDetected = false;
                        break;
                    }
                }
            }

            // Locked: the edit icon and switch are hidden and the continue button is disabled.
            // Otherwise a preselected profile that cannot continue its preferred fee, under either
            // of the two cannot-continue error codes, gets the switch shown and continue disabled.
            if (isLocked) {
                onEditHideView(true);
                setSwitchLayoutVisibility(false);
                listener.onDisableContinueButton();
            }else if (selectedBenefitProfileCall != null && !selectedBenefitProfileCall.isContinuePreferredConsultFee && (errorCode == ErrorCode.ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_FULLY_UTILISED || errorCode == ErrorCode.ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_EXPIRED)) {
                setSwitchLayoutVisibility(true);
                listener.onDisableContinueButton();
            }

            // No match: placeholder text is shown, with the promo-code wording for Indonesian
            // users on consult type 1.
            if (isIndexNotDetected) {
                boolean isIDPromoCode = MasterDataUtils.getInstance().isIndonesianUser() && consultTypeCall == 1;
                tvCoverageList.setText(isIDPromoCode ? R.string.select_or_add_a_promo_code : R.string.select_profile_text);
                tvCoverageList.setTextColor(getContext().getResources().getColor(R.color.text_black));
            } else {
                ConsultProfile profile = profileList.get(preselectIndex);
                spannableString = getFormattedText(profile.name + "\n", profile.description, true);
                if (profile.getUpfront_promo_code_info() != null) {
                    spannableString = getFormattedText(profile.name + "\n", getContext().getString(R.string.applied_promo_code), true);
                }

                // Only an expired profile that cannot continue, under one of the two
                // cannot-continue codes, gets the " (Expired)" suffix. With any other non -1 code
                // the dropdown text is left as it was.
                if (profile.isExpired && !profile.isContinuePreferredConsultFee && (errorCode == ErrorCode.ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_FULLY_UTILISED || errorCode == ErrorCode.ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_EXPIRED)) {
                    spannableString = getFormattedText(profile.name + "\n", profile.description, " (Expired)", true);
                    tvCoverageList.setText(spannableString);
                } else if (errorCode == -1) {
                    tvCoverageList.setText(spannableString);
                }
                // Opening the dropdown, selecting preselectIndex and completing programmatically
                // makes the AutoCompleteTextView fire its item click as if the user had picked it,
                // which runs onSelectCoverage. The dropdown is then closed. preselectIndex indexes
                // profileList, the list the adapter holds.
                tvCoverageList.showDropDown();
                // The programmatic completion runs onSelectCoverage, which sets the tag, stores or
                // clears the promo_code key and normally calls onNext.
                tvCoverageList.setListSelection(preselectIndex);
                tvCoverageList.performCompletion();
                tvCoverageList.dismissDropDown();
                tvCoverageList.setSelection(preselectIndex);
            }
            // Read after the preselection above, so a promo code saved by that selection or by an
            // earlier screen takes over the displayed state.
            PromoCode promoCode = new PromoCode();
            String promoCodeJson = SharedManager.getInstance().getString("promo_code", "");
            if (Utility.isNotEmpty(promoCodeJson)) {
                promoCode = GsonUtils.getInstance().getParser().fromJson(promoCodeJson, PromoCode.class);
            }
            // The removed flag matters only when no promo name is saved. It then sends the view
            // back to dropdown mode with nothing selected.
            boolean promoCodeRemoved = SharedManager.getInstance().getBoolean("promo_code_remove", false);
            String promoCodeName = promoCode.name;
            PromoCode finalPromoCode = promoCode;
            // A saved promo name is shown as the applied promo. A ConsultProfile is built from the
            // promo's name and description and becomes selectedBenefitProfile, so the info icon
            // and onNext report it.
            if (Utility.isNotEmpty(promoCodeName)) {
                spannableString = getFormattedText(finalPromoCode.name + "\n", getContext().getString(R.string.applied_promo_code), true);
                mTvSelectedCoverageProfile.setText(spannableString);
                mTvSelectedCoverageProfile.setVisibility(VISIBLE);
                mSelectedProfileLayout.setVisibility(VISIBLE);
                tvCoverageList.setVisibility(GONE);
                rlCoverageList.setVisibility(GONE);
                tvCoverageList.setText(promoCodeName);
                setSwitchLayoutVisibility(false);
                ConsultProfile pc = new ConsultProfile(null);
                pc.name = finalPromoCode.name;
                pc.description = finalPromoCode.description;
                pc.setUpfront_promo_code_info(finalPromoCode);
                this.selectedBenefitProfile = pc;
                // Posted like in onSetupIndoPromoCode, but this time the synthetic profile is
                // passed along with the promo code.
                mTvSelectedCoverageProfile.post(() -> listener.onNextPromoCode(finalPromoCode, pc));
            } else if (Utility.isEmpty(promoCodeName) && promoCodeRemoved) {
                // Clears the selection and disables continue through a posted call, so it runs
                // after any callbacks already queued by the completion above.
                mTvSelectedCoverageProfile.setVisibility(GONE);
                mSelectedProfileLayout.setVisibility(GONE);
                mEdit.setVisibility(GONE);
                mInfoBenefit.setVisibility(GONE);
                tvCoverageList.setVisibility(View.VISIBLE);
                rlCoverageList.setVisibility(View.VISIBLE);
                setSwitchLayoutVisibility(true);
                this.selectedBenefitProfile = null;
                tvCoverageList.post(() -> listener.onDisableContinueButton());
            }else if (selectedBenefitProfileCall != null && selectedBenefitProfileCall.name.equalsIgnoreCase(getContext().getString(R.string.self))) {
                // When self was the chosen profile there is no benefit detail to show, so only the
                // info icon is hidden.
                mInfoBenefit.setVisibility(GONE);
            }else if(!isRefreshCall && selectedBenefitProfileCall == null && !isWithoutBenefit){
                // First load with nothing chosen and the switch off: dropdown mode, so the user
                // has to choose.
                mTvSelectedCoverageProfile.setVisibility(GONE);
                mInfoBenefit.setVisibility(GONE);
                mSelectedProfileLayout.setVisibility(GONE);
                tvCoverageList.setVisibility(View.VISIBLE);
                rlCoverageList.setVisibility(View.VISIBLE);
                setSwitchLayoutVisibility(true);
            }
            // The offer id is applied only when it is non-empty and some profile in the filtered
            // list has an equal id. This runs last, so it overrides the state set above.
            boolean hasPreConsultData = offerIdAdded != null && !offerIdAdded.isEmpty();
            boolean isPreConsultDataAvailable = profileList != null && !profileList.isEmpty();
            boolean isPreConsultDataFound = isPreConsultDataAvailable && profileList.stream().anyMatch(item -> Objects.equals(item.id, offerIdAdded));
            if (hasPreConsultData && isPreConsultDataFound) {
                onPreSelectCoverage(offerIdAdded);
            }
        });
    }

    /**
     * Selects the first profile whose non-null id equals offerIdAdded. Its index in profileList is
     * passed as the position, which matches the adapter order.
     */
    private void onPreSelectCoverage(String offerIdAdded) {
        for (int i = 0; i < profileList.size(); i++) {
            ConsultProfile profile = profileList.get(i);
            if (profile.id != null && profile.id.equals(offerIdAdded)) {
                onSelectCoverage(profile, i);
                break;
            }
        }
    }

    /**
     * The edit icon shows only when not hidden and the consult type is not 4. For type 4 it stays
     * hidden even when isHide is false.
     */
    private void onEditHideView(boolean isHide) {
        if (consultType != 4 && !isHide) {
            mEdit.setVisibility(VISIBLE);
        }else{
            mEdit.setVisibility(GONE);
        }
    }

    /**
     * Prepares the view for the current call mode, then rebuilds the adapter. It must run after
     * the fields in onSetupSelectCoverageView are set, because it reads isRefresh, isReload,
     * isART, isTextBased and consultType.
     */
    private void onSetupUI() {
        if (!isWithoutBenefitSelected()) {
            mInfoBenefit.setVisibility(VISIBLE);
        } else {
            mInfoBenefit.setVisibility(GONE);
        }

        if (consultType == 1 && MasterDataUtils.getInstance().isIndonesianUser()) {
            txtTitle.setText(R.string.select_or_add_a_promo_code);
        }

        onEditHideView(false);
        // Default switch visibility follows isTextBased; the branches below may override it.
        setSwitchLayoutVisibility(!isTextBased);

        // Refresh: the switch is turned off and made usable, and the view returns to dropdown
        // mode. setChecked only fires the listener when the state actually changes, for example
        // from on to off.
        if (isRefresh) {
            setSwitchLayoutVisibility(true);
            mSwitch.setChecked(false);
            mSwitchLayout.setClickable(true);
            mSwitchLayout.setEnabled(true);
            // For ART the switch is forced on and locked. If it was off, this fires the checked
            // branch and onNext, after which the lines below put the dropdown back on screen.
            if (isART) {
                mSwitch.setChecked(true);
                mSwitch.setClickable(false);
                mSwitch.setEnabled(false);
                mSwitchLayout.setClickable(false);
                mSwitchLayout.setEnabled(false);
            }
            mTvSelectedCoverageProfile.setVisibility(GONE);
            mInfoBenefit.setVisibility(GONE);
            mSelectedProfileLayout.setVisibility(GONE);
            tvCoverageList.setVisibility(View.VISIBLE);
            rlCoverageList.setVisibility(View.VISIBLE);
        } else if (isReload) {
            // Reload picks the display from the stored error code: expired and fully-utilised
            // labels use the expired view, and anything else shows the saved profile as a normal
            // summary.
            int errorCode = SharedManager.getInstance().getInt("benefit_error_code");
            if (errorCode == ErrorCode.ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_EXPIRED) {
                onUpdateExpiredCoverageView(mainActivity,profileList, selectedBenefitProfile, getContext().getString(R.string.lbl_expired_title));
            } else if (errorCode == ErrorCode.ERROR_PROFILE_CANNOT_CONTINUE_PREFERRED_FULLY_UTILISED) {
                onUpdateExpiredCoverageView(mainActivity,profileList, selectedBenefitProfile, getContext().getString(R.string.lbl_utitlised_title));
            } else {
                onUpdateCoverageView(mainActivity,selectedBenefitProfile);
            }
        } else {
            // Neither refresh nor reload: the switch row is hidden.
            setSwitchLayoutVisibility(false);
        }

        // A new adapter is built from the current profileList each time, and the tag is reset to
        // -1 below, so any earlier selection index is dropped.
        coverageListAdapter = new CoverageListAdapter(mainActivity ,profileList, primaryColor);
        updateIcon(false);
        coverageListAdapter.notifyDataSetChanged();
        tvCoverageList.setAdapter(coverageListAdapter);
        // The field is not focusable and has threshold 0, so it acts as a picker: taps reach
        // onClick, which opens the full list, instead of starting text entry.
        tvCoverageList.setFocusable(false);
        tvCoverageList.setTag(-1);
        tvCoverageList.setFocusableInTouchMode(false);
        tvCoverageList.setThreshold(0);
        tvCoverageList.setOnClickListener(this);
        updateDropdownHeight();
    }

/**
 * Arrow up while the list is open, down otherwise; every call in this view passes false.
 */
public void updateIcon(boolean isOpen) {
    ivArrow.setImageResource(isOpen ? R.drawable.dropdown_arrow_up : R.drawable.dropdown_arrow_down);
}

    /**
     * Fits the dropdown to its rows up to a cap. With rowSize 100 px and a cap of 500 px, 3 rows
     * give 3×100+40 = 340 px and 6 rows give 600 > 500, so 500 px.
     */
    private void updateDropdownHeight() {
        int rowSize = (int) getResources().getDimension(R.dimen.row_size);
        int maxHeight = (int) getResources().getDimension(R.dimen.dp_250);
        if (coverageListAdapter.getCount() * rowSize > maxHeight) {
            tvCoverageList.setDropDownHeight(maxHeight);
        } else {
            tvCoverageList.setDropDownHeight(rowSize * coverageListAdapter.getCount() + 40);
        }
        tvCoverageList.setDropDownBackgroundResource(R.color.white);
        int offset = (int) getResources().getDimension(R.dimen.dp_15);
        tvCoverageList.setDropDownVerticalOffset(offset);
    }

    private void setUpEvent() {
        mEdit.setOnClickListener(this);
        mSwitchLayout.setOnClickListener(this);
        mInfoBenefit.setOnClickListener(this);
        // The clicked position is forwarded as the index, and onSelectCoverage stores it as the
        // tag that onNext reads.
        tvCoverageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ConsultProfile item = (ConsultProfile) adapterView.getItemAtPosition(i);
                onSelectCoverage(item, i);
            }
        });
        // The checked branch clears the dropdown selection (tag -1) and calls onNext, which shows
        // the no-benefit summary and reports it. The unchecked branch disables continue until a
        // profile is picked again.
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The tint is cleared first because onClick tints the dropdown background with
            // primaryColor, and that tint would color the backgrounds set below.
            rlCoverageList.setBackgroundTintList(null);
            if (isChecked) {
                isWithoutBenefit = true;
                tvCoverageList.setEnabled(false);
                rlCoverageList.setEnabled(false);
                rlCoverageList.setBackgroundResource(R.drawable.dropdown_bg_disable);
                tvCoverageList.setText(getContext().getString(R.string.select_profile_text));
                tvCoverageList.setTag(-1);
                tvCoverageList.setTextColor(getResources().getColor(R.color.grey2_color));
                ivArrow.setColorFilter(getResources().getColor(R.color.grey2_color));
                mTvSelectedVisitBalance.setVisibility(GONE);
                onNext();
            } else {
                // Turning the switch off withdraws the no-benefit choice, so continue stays
                // disabled until onSelectCoverage calls onNext again.
                listener.onDisableContinueButton();
                isWithoutBenefit = false;
                tvCoverageList.setEnabled(true);
                rlCoverageList.setEnabled(true);
                String text = tvCoverageList.getText().toString();
                boolean isSelected = text.contains(getContext().getString(R.string.lbl_expired_title))
                        || text.contains(getContext().getString(R.string.lbl_utitlised_title));
                // The background is reset to the plain rectangle only when the text is empty, the
                // placeholder, or carries an expired or utilised label; a real selection keeps its
                // current background.
                if (Utility.isEmpty(text) || text.equals(getContext().getString(R.string.select_profile_text)) || isSelected) {
                    rlCoverageList.setBackgroundResource(R.drawable.dropdown_bg_rectangle);
                }
                tvCoverageList.setTextColor(getResources().getColor(R.color.grey4_color));
            }
        });
    }

    /**
     * Handles a pick from the dropdown, whether by user tap or programmatic completion. i must be
     * the item's index in profileList, because it becomes the tag that onNext uses to fetch the
     * profile.
     */
    private void onSelectCoverage(ConsultProfile item, int i) {
        SpannableString spannableString;
        updateIcon(false);
        // An entry with id "-1" asks to add a new profile: the placeholder is restored and the
        // listener takes over, with no selection stored.
        if ("-1".equals(item.id)) {// Add New Coverage
            tvCoverageList.setText(getContext().getString(R.string.select_profile_text));
            tvCoverageList.setTextColor(getContext().getResources().getColor(R.color.bg_ecard_color));
            listener.onAddNewCoverageProfile();
            return;
        } else if (coverageListAdapter.getPosition(item) == -1) {
            // Items not found in the adapter are ignored, so nothing is saved or reported.
            return;
        }

        tvCoverageList.setSelection(i);
        tvCoverageList.setTextColor(getContext().getResources().getColor(R.color.text_color));
        tvCoverageList.setAllCaps(false);

        spannableString = getFormattedText(item.name + "\n", item.description, true);
        // Expired profiles that cannot continue are shown with the suffix and tagged, but onNext
        // is not called. The switch is offered, and the promo_code key is left untouched.
        if (item.isExpired && !item.isContinuePreferredConsultFee) {
            spannableString = getFormattedText(item.name + "\n", item.description, "(Expired)", true);
            tvCoverageList.setText(spannableString);
            tvCoverageList.setTag(i);
            setSwitchLayoutVisibility(true);
            return;
        }
        // The promo_code key is overwritten on each valid pick: set to the profile's promo JSON,
        // or cleared. onClick and later setups read it back.
        if (item.getUpfront_promo_code_info() != null) {
            SharedManager.getInstance().putString("promo_code", GsonUtils.getInstance().getParser().toJson(item.getUpfront_promo_code_info()));
        }else{
            SharedManager.getInstance().putString("promo_code", "");
        }

        tvCoverageList.setText(spannableString);
        tvCoverageList.setTag(i);
        setSwitchLayoutVisibility(false);
        mInfoBenefit.setVisibility(VISIBLE);
        rlCoverageList.setBackgroundResource(R.drawable.bg_rounded_rect_lightgrey);
        rlCoverageList.setBackgroundTintList(null);
        // onNext moves to summary mode and notifies the listener with profileList.get(i).
        onNext();
    }

    /**
     * The switch row shows only when requested and the consult is not text-based.
     */
    private void setSwitchLayoutVisibility(boolean show) {
        if (!isTextBased && show) {
            mSwitchLayout.setVisibility(VISIBLE);
        } else {
            mSwitchLayout.setVisibility(GONE);
        }
    }

    /**
     * Only onBenefitProfileDetail has no default, so implementers have to handle the info-icon tap
     * and may ignore the other callbacks.
     */
    public interface onSelectCoverageViewListener {
        default void onAddNewCoverageProfile(){};
        void onBenefitProfileDetail(ConsultProfile selectedBenefitProfile);
        default void onBenefitProfileNotDetected(){};
        default void onNext(ConsultProfile profile){};
        default void onNextExpired(ConsultProfile profile){};
        default void onNextPromoCode(PromoCode promoCode, ConsultProfile profile){};
        default void onDisableContinueButton(){};
    }

    /**
     * Builds a name line in bold, then 11dip text, then an 11dip red suffix. A null secondString
     * is treated as empty.
     */
    private SpannableString getFormattedText(String firstString, String secondString, String thirdString, boolean isNameAvailable) {
        if (secondString == null) {
            secondString = "";
        }
        // With isNameAvailable false the description comes first; spans are still placed by
        // searching for each part.
        String fullString = isNameAvailable ? firstString + secondString + thirdString : secondString + firstString + thirdString;
        int fontStyle = Typeface.BOLD;
        SpannableString spannableString = new SpannableString(fullString);
        // The font is loaded only to read its style for the StyleSpan; if it cannot be loaded,
        // plain BOLD is used.
        Typeface boldFont = ResourcesCompat.getFont(mainActivity, R.font.sf_ui_text_bold);
        if (boldFont != null) {
            fontStyle = boldFont.getStyle();
        }
        // Each span goes at the first occurrence of its part. For "Plan A\n"+"Covers GP"+"
        // (Expired)", the bold span covers 0–7, the small span 7–16, and the red span 16–26.
        int index = spannableString.toString().indexOf(firstString);
        spannableString.setSpan(new StyleSpan(fontStyle), index, index + firstString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        index = spannableString.toString().indexOf(secondString);
        // An empty secondString gives a zero-length span at index 0.
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), index, index + secondString.length(), 0);
        index = spannableString.toString().indexOf(thirdString);
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), index, index + thirdString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), index, index + thirdString.length(), 0);
        return spannableString;
    }

    /**
     * Two-part version of the method above: the name is bold and the second part is 11dip, with no
     * red suffix.
     */
    private SpannableString getFormattedText(String firstString, String secondString, boolean isNameAvailable) {
        if (secondString == null) {
            secondString = "";
        }
        String fullString = isNameAvailable ? firstString + secondString : secondString + firstString;
        int fontStyle = Typeface.BOLD;
        SpannableString spannableString = new SpannableString(fullString);
        Typeface boldFont = ResourcesCompat.getFont(mainActivity, R.font.sf_ui_text_bold);
        if (boldFont != null) {
            fontStyle = boldFont.getStyle();
        }
        int index = spannableString.toString().indexOf(firstString);
        spannableString.setSpan(new StyleSpan(fontStyle), index, index + firstString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        index = spannableString.toString().indexOf(secondString);
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), index, index + secondString.length(), 0);

        return spannableString;
    }

    @Override
    public void onClick(View view) {
        // Tapping the dropdown area opens the full list with the current choice and any saved
        // promo marked. Taps are ignored while "without benefit" is on.
        if(view.getId() == R.id.tv_coverage_list || view.getId() == R.id.rl_coverage_List_dropdown) {
            hideKeyboard(getContext());
            if (mSwitch.isChecked()) { // no benefit selected.
                return;
            }
            // When text is present, the adapter filter is cleared so every profile is listed
            // again. The clicked view's tag, which is the selected index for tvCoverageList, is
            // passed to the adapter if it is a real index.
            if (!tvCoverageList.getText().toString().trim().equals("")) {
                coverageListAdapter.getFilter().filter(null);
                int i = Integer.parseInt(view.getTag().toString());
                if (i > -1) {
                    coverageListAdapter.setProfileList(profileList, i);
                }
            }

            // The saved promo code is read again from SharedManager so the promo entry can be
            // matched by name (case-insensitive) and its index passed to the adapter with the true
            // flag.
            PromoCode promoCode = new PromoCode();
            String promoCodeJson = SharedManager.getInstance().getString("promo_code", "");
            if (Utility.isNotEmpty(promoCodeJson)) {
                promoCode = GsonUtils.getInstance().getParser().fromJson(promoCodeJson, PromoCode.class);
            }
            String promoCodeName = promoCode.name;

            if (Utility.isNotEmpty(promoCodeName)) {
                List<ConsultProfile> profile = profileList.stream()
                        .filter(it -> Utility.isNotEmpty(it.name) && it.name.equalsIgnoreCase(promoCodeName))
                        .collect(Collectors.toList());
                if (profile.size() > 0) {
                    int index = profileList.indexOf(profile.get(0));
                    if (index > -1) {
                        coverageListAdapter.setProfileList(profileList, index, true);
                    }
                }
            }

            // While the list is open, the background is drawn in primaryColor; picking an item
            // clears this tint again.
            tvCoverageList.showDropDown();
            rlCoverageList.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
            rlCoverageList.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        } else if (view.getId() == R.id.btn_next) {
            // Continue path, which runs the same onNext as a dropdown pick.
            onNext();
        } else if (view.getId() == R.id.iv_edit) {
            // Edit returns to dropdown mode with the switch offered and the current selection left
            // in place for the user to change.
            mTvSelectedCoverageProfile.setVisibility(GONE);
            mInfoBenefit.setVisibility(GONE);
            mSelectedProfileLayout.setVisibility(GONE);
            tvCoverageList.setVisibility(View.VISIBLE);
            rlCoverageList.setVisibility(View.VISIBLE);
            setSwitchLayoutVisibility(true);

            String promoCodeName;
            PromoCode promoCode = new PromoCode();
            String promoCodeJson = SharedManager.getInstance().getString("promo_code", "");
            if (Utility.isNotEmpty(promoCodeJson)) {
                promoCode = GsonUtils.getInstance().getParser().fromJson(promoCodeJson, PromoCode.class);
            }
            promoCodeName = promoCode.name;

            // The dropdown text becomes the saved promo entry if a profile's name matches the
            // saved promo name. For an Indonesian user with no saved promo, the name is null,
            // equalsIgnoreCase(null) matches nothing and the text is left as is.
            if (MasterDataUtils.getInstance().isIndonesianUser() || Utility.isNotEmpty(promoCodeName)) {
                List<ConsultProfile> profile = profileList.stream()
                        .filter(it -> Utility.isNotEmpty(it.name) && it.name.equalsIgnoreCase(promoCodeName))
                        .collect(Collectors.toList());
                if (profile != null && profile.size() > 0) {
                    SpannableString pd = getFormattedText(profile.get(0).name + "\n", getContext().getString(R.string.applied_promo_code), true);
                    tvCoverageList.setText(pd);
                }
            } else {
                // Otherwise a selected profile that carries upfront promo info is shown with the
                // applied-promo text.
                if (selectedBenefitProfile != null && selectedBenefitProfile.getUpfront_promo_code_info() != null) {
                    SpannableString pd = getFormattedText(selectedBenefitProfile.name + "\n", getContext().getString(R.string.applied_promo_code), true);
                    tvCoverageList.setText(pd);
                }
            }

        } else if (view.getId() == R.id.rl_switch_layout) {
            // Toggling the switch here fires the checked listener from setUpEvent, which does all
            // the state changes.
            mSwitch.setChecked(!mSwitch.isChecked());
        } else if (view.getId() == R.id.iv_info) {
            // The current selection goes to the listener as is, and may be null.
            listener.onBenefitProfileDetail(selectedBenefitProfile);
        }
    }

    /**
     * Sets the balance label only when the value is non-empty and never hides it; the no-benefit
     * paths hide it themselves. selectedBenefitProfile must be non-null.
     */
    private void onDisplayVistBalance() {
        if (Utility.isNotEmpty(selectedBenefitProfile.visitBalance)) {
            mTvSelectedVisitBalance.setVisibility(VISIBLE);
            String text = getResources().getString(R.string.visit_balance) + ": " + selectedBenefitProfile.visitBalance;
            mTvSelectedVisitBalance.setText(text);
        }
    }

    /**
     * Commits the current choice: moves to summary mode, updates selectedBenefitProfile, and sends
     * exactly one callback, onNext or onNextExpired.
     */
    private void onNext() {
        SpannableString spannableString;
        onEditHideView(false);
        tvCoverageList.setVisibility(GONE);
        rlCoverageList.setVisibility(GONE);
        setSwitchLayoutVisibility(false);
        if (isWithoutBenefit) {
            // The no-benefit profile is the first entry of the unfiltered list, which still holds
            // any self entry. ART or an empty list gives null instead.
            if (!isART && profileListBefore.size() > 0) {
                selectedBenefitProfile = profileListBefore.get(0);
            } else {
                selectedBenefitProfile = null;
            }
            spannableString = getFormattedText(getResources().getString(R.string.lbl_no_benefit_selected) + "\n", getResources().getString(R.string.lbl_retail_apply), true);
            mTvSelectedCoverageProfile.setText(spannableString);
            mInfoBenefit.setVisibility(GONE);
            isbenefitExpired = false;
            mTvSelectedVisitBalance.setVisibility(GONE);
        } else {
            // Without benefit off, the tag picks the profile from profileList. With tag -1,
            // selectedBenefitProfile and the summary text keep their previous values.
            int taggedIndex = Integer.parseInt(tvCoverageList.getTag().toString());
            if (taggedIndex > -1) {
                selectedBenefitProfile = profileList.get(taggedIndex);
                spannableString = getFormattedText(selectedBenefitProfile.name + "\n", selectedBenefitProfile.description, true);
                if (selectedBenefitProfile.getUpfront_promo_code_info() != null) {
                    spannableString = getFormattedText(selectedBenefitProfile.name + "\n", getContext().getString(R.string.applied_promo_code), true);
                }
                mTvSelectedCoverageProfile.setText(spannableString);
                onDisplayVistBalance();
            }
        }
        mTvSelectedCoverageProfile.setVisibility(VISIBLE);
        mSelectedProfileLayout.setVisibility(VISIBLE);
        // isbenefitExpired is cleared after onNextExpired and in the no-benefit branch, so the
        // expired callback is sent at most once per expired display.
        if (!isbenefitExpired) {
            listener.onNext(selectedBenefitProfile);
        } else {
            listener.onNextExpired(selectedBenefitProfile);
            isbenefitExpired = false;
        }
    }

    private void hideKeyboard(Context mContext) {
        // The token comes from this view's window, so the keyboard is closed for whatever
        // currently holds focus in that window.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
    }

    /**
     * Dims the widget and stops clicks on the FrameLayout itself and on the edit icon. setEnabled
     * on a ViewGroup does not pass down to its children, and the other child views are not changed
     * here.
     */
    public void onChangeActiveState(boolean isActive) {
        if (isActive) {
            setAlpha(1f);
            setClickable(true);
            setEnabled(true);
            mEdit.setClickable(true);
        } else {
            setAlpha(0.2f);
            setClickable(false);
            setEnabled(false);
            mEdit.setClickable(false);
        }
    }

    /**
     * Returns the field set at setup and by the switch listener; onSetupUI uses it to decide
     * whether the info icon shows.
     */
    public boolean isWithoutBenefitSelected() {
        return isWithoutBenefit;
    }
}
