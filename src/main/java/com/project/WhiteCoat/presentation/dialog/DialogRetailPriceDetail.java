/*
 * Shows a full-screen dialog listing either a doctor's retail consultation fees or the cashless
 * benefit, promo code and co-payment details that apply to the user. One of the newInstance
 * factories stores the inputs in fields. onViewCreated then calls onUISetup, which picks a branch
 * from the doctor info, consult profile or promo code and appends inflated rows into one fee
 * container through the get...View/List builders. It also calls onEventSetup, which wires
 * dismissal and the login/change-benefit link. The builders share mContext, the container and the
 * tooltip flags, and must run after onViewCreated because they read mContext and call getString. A
 * caller-supplied listener receives the user's choice to log in or to change benefit.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.AnimationListener;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.ConsultFee;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.data.MemberBenefitProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

/**
 * All visible content sits inside lnContent, which is animated in on creation and out before one
 * of the dismiss paths; the window itself is made transparent.
 */
public class DialogRetailPriceDetail extends FullDialogFragment {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.closeLayout)
    RelativeLayout mCloseLayout;
    /**
     * Container that receives every row built by onUISetup; rows are appended in the order the
     * branches add them and are never removed here.
     */
    @BindView(R.id.ll_consultFees)
    LinearLayout layoutConsultFeesView;
    @BindView(R.id.ll_content)
    RelativeLayout lnContent;
    @BindView(R.id.rl_retailLayout)
    RelativeLayout rlRetailLayout;

    /**
     * Link under the list; guests see it as a login prompt, and its click handler chooses between
     * the two listener callbacks.
     */
    @BindView(R.id.lbl_login_more_benefit)
    PrimaryText mLoginMoreBenefit;

    @BindView(R.id.view_bottom_separator)
    View mViewBottomSeparator;

    /**
     * May be null; a tap on the link then only dismisses the dialog.
     */
    DialogRetailPriceDetailListener mListener;
    /**
     * Set by onUISetup to true when the doctor has a non-empty consult fee list; together with
     * consult_fee_from and isShowBenefit it selects the retail price branch.
     */
    boolean toShowRetailPrice = false;
    private DoctorInfo docInfo;
    private ConsultProfile profile;
    private PromoCode promoCodeInfo;
    /**
     * When true, the doctor path skips both retail views and goes to the cashless benefit views
     * even if fees exist.
     */
    private boolean isShowBenefit;
    /**
     * Filled in onViewCreated; the row builders inflate nested rows from it, so they need it set
     * first.
     */
    private Context mContext;
    /**
     * Only the value 1 is checked. It makes the doctor path show the upfront promo code of the
     * member benefit profile instead of the corporate benefit card and fee rows.
     */
    private int consultType;

    /**
     * Tooltip kinds passed to the row builders. NONE leaves the info icon hidden; the other two
     * choose which tooltip dialog a tap on the icon opens.
     */
    private static final int TOOLTIP_FLAG_NONE = 0;
    private static final int TOOLTIP_AIA_HEALTH_SHIELD = 1;
    private static final int TOOLTIP_AIA = 2;

    /**
     * Doctor-only factory. Profile and promo code stay null, so onUISetup uses docInfo, and adds
     * nothing beyond the guest link if docInfo is null.
     */
    public static DialogRetailPriceDetail newInstance(int consultType, DoctorInfo docInfo, boolean isShowBenefit, DialogRetailPriceDetailListener listener) {
        DialogRetailPriceDetail fragment = new DialogRetailPriceDetail();
        fragment.docInfo = docInfo;
        fragment.isShowBenefit = isShowBenefit;
        fragment.mListener = listener;
        fragment.consultType = consultType;
        return fragment;
    }

    /**
     * Adds a consult profile, which onUISetup reads only when docInfo is null; its upfront promo
     * code, or else its benefit details, then fill the dialog.
     */
    public static DialogRetailPriceDetail newInstance(int consultType, DoctorInfo docInfo, ConsultProfile profile, boolean isShowBenefit, DialogRetailPriceDetailListener listener) {
        DialogRetailPriceDetail fragment = new DialogRetailPriceDetail();
        fragment.profile = profile;
        fragment.isShowBenefit = isShowBenefit;
        fragment.mListener = listener;
        fragment.consultType = consultType;
        fragment.docInfo = docInfo;
        return fragment;
    }

    /**
     * The promo code passed here is shown only when docInfo and profile are both null and the user
     * is Indonesian. A non-null profile replaces it with the profile's own upfront promo code,
     * even when that is null.
     */
    public static DialogRetailPriceDetail newInstance(int consultType, DoctorInfo docInfo, ConsultProfile profile, PromoCode promoCodeInfo, boolean isShowBenefit, DialogRetailPriceDetailListener listener) {
        DialogRetailPriceDetail fragment = new DialogRetailPriceDetail();
        fragment.profile = profile;
        fragment.isShowBenefit = isShowBenefit;
        fragment.mListener = listener;
        fragment.consultType = consultType;
        fragment.docInfo = docInfo;
        fragment.promoCodeInfo = promoCodeInfo;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife must bind after inflation so the @BindView fields point at views in this
        // layout. The transparent window background leaves only the layout's own drawing visible.
        View v = inflater.inflate(R.layout.dialog_retail_price, container, false);
        ButterKnife.bind(this, v);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float maxHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, displayMetrics);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mContext is stored before onUISetup because the row builders inflate child rows from it.
        // The slide-in animation starts on lnContent only after all rows have been added.
        mContext = getContext();

        onUISetup();
        onEventSetup();

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ani_bottom_to_top);
        lnContent.startAnimation(animation);
        lnContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fills the dialog from whichever input is present, checked in order: docInfo first, then
     * profile or the Indonesian promo code. With none of these, only the guest link may show.
     */
    private void onUISetup() {
        ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
        // Guests (no profile info, or an empty token) get the login link and separator. The
        // docInfo benefit branch below hides them again, so guests keep them only in the retail
        // and single-rate cases.
        if (profileInfo == null || SharedManager.getInstance().tokenEmpty()) {
            mLoginMoreBenefit.setText(Html.fromHtml(getString(R.string.lbl_login_benefit)));
            mLoginMoreBenefit.setVisibility(View.VISIBLE);
            mViewBottomSeparator.setVisibility(View.VISIBLE);
        }
        if (docInfo != null) {
            // A non-empty fee list marks the retail case. When the list is null or empty and the
            // dialog is not in benefit mode, the single "from" rate becomes one row and the method
            // returns early, keeping the layout's default title.
            if (docInfo.getConsultFee() != null && docInfo.getConsultFee().size() > 0) {
                toShowRetailPrice = true;
            } else {
                if (docInfo.getConsult_fee_from() != null) {
                    if (!isShowBenefit) {
                        layoutConsultFeesView.addView(getItemViewList(mContext, docInfo.getConsult_fee_from()));
                        toShowRetailPrice = false;
                        return;
                    }
                }
            }
            // Retail display needs all three conditions. Example: 2 fees, a non-null
            // consult_fee_from and isShowBenefit false give the retail title with 2 rows. The same
            // 2 fees with consult_fee_from null fall to the cashless branch, which for consultType
            // other than 1 still lists both fees, after any corporate benefit card.
            if (docInfo.getConsult_fee_from() != null && toShowRetailPrice && !isShowBenefit) {
                mTitle.setText(getString(R.string.lbl_retail_price));
                for (int i = 0; i < docInfo.getConsultFee().size(); i++) {
                    layoutConsultFeesView.addView(getItemViewList(mContext, i, docInfo.getConsultFee().get(i)));
                }
            } else {
                mTitle.setText(getString(R.string.lbl_cashless_benefit));
                if (consultType == 1) {
                    // The upfront promo code's code string becomes the title when non-empty,
                    // otherwise the generic cashless title. Without a promo code, the member
                    // benefit profile is shown with its separator hidden.
                    PromoCode promoCode = docInfo.getMemberBenefitProfile().getUpfront_promo_code_info();
                    if (promoCode != null) {
                        String titlePromoCode = Utility.isNotEmpty(promoCode.promoCode) ? promoCode.promoCode : getString(R.string.lbl_cashless_benefit);
                        mTitle.setText(titlePromoCode);
                        layoutConsultFeesView.addView(getPromoCodeList(mContext, promoCode));
                    } else {
                        mTitle.setText(getString(R.string.lbl_cashless_benefit));
                        layoutConsultFeesView.addView(getBenefitItemViewList(mContext, false, docInfo.getMemberBenefitProfile()));
                    }
                } else {
                    // When a corporate benefit applies, its card is built with its separator
                    // visible, and any fee rows are appended after it.
                    if (docInfo.isCorporateBenefitApplied()) {
                        layoutConsultFeesView.addView(getBenefitItemViewList(mContext, true, docInfo.getMemberBenefitProfile()));
                    }

                    if (docInfo.getConsultFee() != null && docInfo.getConsultFee().size() > 0) {
                        for (int i = 0; i < docInfo.getConsultFee().size(); i++) {
                            layoutConsultFeesView.addView(getItemViewList(mContext, i, docInfo.getConsultFee().get(i)));
                        }
                    }
                }
                // The link text switches to the change-benefit string but is hidden together with
                // the separator, so in this branch the link cannot be tapped.
                mLoginMoreBenefit.setText(Html.fromHtml(getString(R.string.lbl_change_benefit)));
                mLoginMoreBenefit.setVisibility(View.GONE);
                mViewBottomSeparator.setVisibility(View.GONE);
            }
        } else if (profile != null || (MasterDataUtils.getInstance().isIndonesianUser() && promoCodeInfo != null)) {
            PromoCode promoCode = null;
            if (profile != null) {
                promoCode = profile.getUpfront_promo_code_info();
            } else {
                promoCode = promoCodeInfo;
            }
            promoCodeInfo = promoCode;
            if (promoCode != null) {
                // Here the title comes from benefitTitle, not from the code string used in the
                // doctor branch; the fallback is the same cashless title.
                String titlePromoCode = Utility.isNotEmpty(promoCode.benefitTitle) ? promoCode.benefitTitle : getString(R.string.lbl_cashless_benefit);
                mTitle.setText(titlePromoCode);
                layoutConsultFeesView.addView(getPromoCodeList(mContext, promoCode));
            } else {
                mTitle.setText(getString(R.string.lbl_cashless_benefit));
                // Reached only with a non-null profile, because the promo-only entry condition
                // guarantees a non-null promo code at this point.
                layoutConsultFeesView.addView(getBenefitItemViewList(mContext, profile));
            }
        }
    }

    /**
     * This method is used to create the item view that shows an applied promo code
     *
     * @param context   Context
     * @param promoCode PromoCode
     * @return View view
     */
    public View getPromoCodeList(Context context, PromoCode promoCode) {
        // Inflating with a null root drops the layout attributes on the item's root element, so
        // the container applies its default layout params when the view is added.
        View consultFeeItem = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.benefit_items,
                null);
        PrimaryText tvLabel = consultFeeItem.findViewById(R.id.tv_benefit_label);
        PrimaryText tvCompanyBenefit = consultFeeItem.findViewById(R.id.tv_benefit_company);
        PrimaryText tvDes = consultFeeItem.findViewById(R.id.tv_benefit_description);
        LinearLayout viewGroupInfo = consultFeeItem.findViewById(R.id.item_profile_groupInfo);
        PrimaryText lblInstruction = consultFeeItem.findViewById(R.id.lblInstruction);
        View viewSeparator = consultFeeItem.findViewById(R.id.view_separator);

        // Reuses the benefit_items layout; the separator is hidden and the info group cleared
        // before the single promo row is added.
        viewSeparator.setVisibility(View.GONE);
        viewGroupInfo.removeAllViews();

        if (promoCode != null) {
            // The company line always shows the applied-promo-code string rather than data from
            // the promo code.
            tvLabel.setText(promoCode.name);
            tvCompanyBenefit.setText(getString(R.string.applied_promo_code));
            tvDes.setText(promoCode.description);

            LayoutInflater inflater = LayoutInflater.from(mContext);
            String originValue = promoCode.originalValue;
            String discountedValue = promoCode.discountedValue;

            // One row is added when either value is non-empty, and both values are then set and
            // shown as given. Example: original "100" with an empty discounted value gives a
            // struck-through "100" beside an empty discounted field.
            if (Utility.isNotEmpty(originValue) || Utility.isNotEmpty(discountedValue)) {
                View view = getChildInfoPromoCodeView(inflater, viewGroupInfo, getString(R.string.lbl_benefit), originValue, discountedValue);
                TextView tvOriginal = view.findViewById(R.id.item_text_with_title_tvOriginal);
                // OR-ing the strike-through flag keeps the paint's other flags intact.
                tvOriginal.setPaintFlags(tvOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOriginal.setAllCaps(false);

                TextView tvDiscounted = view.findViewById(R.id.item_text_with_title_tvDiscounted);
                tvDiscounted.setAllCaps(false);
                viewGroupInfo.addView(view);
            }
        }
        return consultFeeItem;
    }

    /**
     * This method is used to create the item view that shows the benefits of a member benefit profile
     *
     * @param context           Context
     * @param isShowSeparator   boolean
     * @param corporateBenefits MemberBenefitProfile
     * @return View view
     */
    public View getBenefitItemViewList(Context context, boolean isShowSeparator, MemberBenefitProfile corporateBenefits) {
        View consultFeeItem = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.benefit_items,
                null);
        PrimaryText tvLabel = consultFeeItem.findViewById(R.id.tv_benefit_label);
        PrimaryText tvCompanyBenefit = consultFeeItem.findViewById(R.id.tv_benefit_company);
        PrimaryText tvDes = consultFeeItem.findViewById(R.id.tv_benefit_description);
        LinearLayout viewGroupInfo = consultFeeItem.findViewById(R.id.item_profile_groupInfo);
        PrimaryText lblInstruction = consultFeeItem.findViewById(R.id.lblInstruction);
        View viewSeparator = consultFeeItem.findViewById(R.id.view_separator);

        viewSeparator.setVisibility(View.GONE);
        // The separator is shown only when the caller asks for it, as in the non-upfront doctor
        // path.
        if (isShowSeparator) {
            viewSeparator.setVisibility(View.VISIBLE);
        }
        viewGroupInfo.removeAllViews();
        tvLabel.setText(corporateBenefits.getName());
        tvCompanyBenefit.setText(corporateBenefits.getDescription());
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Rows follow the order of the checks below: fee, co-payment, percent, claim balance,
        // visit balance, cap, annual limit, other benefits, end date. Each row appears only when
        // its value is non-empty.
        String value = corporateBenefits.getConsultation_fee();
        if (Utility.isNotEmpty(value)) {
            boolean isIndonesianUser = MasterDataUtils.getInstance().isIndonesianUser();
            // The fee title is a format string filled with the after-hours text when the surcharge
            // is above 0, else with the office-hours text. Example: a surcharge of 5 gives
            // after-hours; 0 gives office-hours.
            String surchargeTitle = getString(R.string.consultation_fee, corporateBenefits.getSurcharge_fee() > 0 ? getString(R.string.after_hours) : getString(R.string.office_hours));
            // Indonesian users get the title row with its content hidden, and the value is
            // rendered as HTML in a WebView added right below it instead.
            View view = getChildInfoView(inflater, viewGroupInfo, surchargeTitle, value, !isIndonesianUser);
            viewGroupInfo.addView(view);
            if (isIndonesianUser) {
                WebView theChat = new WebView(requireContext());
                // CRLF pairs and backslashes are stripped, and a zero margin and padding style is
                // injected into the body tag. Example: "<body>", a CRLF, then "X" becomes "<body
                // style='margin:0;padding:0;'>X". A value with no body tag gets no style.
                String content = value.replace("\r\n", "");
                content = content.replace("\\", "");
                content = content.replace("<body", "<body style='margin:0;padding:0;'");
                // With a null base URL and history URL, the string is loaded as HTML content in
                // UTF-8.
                theChat.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                viewGroupInfo.addView(theChat);
            }
        }

        if (Utility.isNotEmpty(corporateBenefits.getCo_payment())) {
            String title = getString(R.string.co_payment);
            int toolTip = TOOLTIP_FLAG_NONE;
            boolean showTooltip = true;
            boolean showSeparator = true;
            // Profile type 3 uses its own label if present, keeps the title's case and sets the
            // health-shield tooltip. Type 6 uses its label only when present. All other types, and
            // type 6 without a label, get the default title upper-cased. Example: type 3 with no
            // label gives the default title unchanged, plus the info icon.
            if (corporateBenefits.getProfile_type_id() == 3) {
                if (Utility.isNotEmpty(corporateBenefits.getCo_payment_amount_label())) {
                    title = corporateBenefits.getCo_payment_amount_label();
                }
                toolTip = TOOLTIP_AIA_HEALTH_SHIELD;
                showTooltip = false;
            } else if (corporateBenefits.getProfile_type_id() == 6 && Utility.isNotEmpty(corporateBenefits.getCo_payment_amount_label())) {
                title = corporateBenefits.getCo_payment_amount_label();
                showTooltip = false;
            } else {
                title = title.toUpperCase();
            }
            viewGroupInfo.addView(getChildInfoView(inflater, viewGroupInfo, title, corporateBenefits.getCo_payment(), toolTip, showTooltip, showSeparator));
        }

        if (Utility.isNotEmpty(corporateBenefits.getCo_payment_percent())) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.co_payment_percent), corporateBenefits.getCo_payment_percent());
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(corporateBenefits.getClaim_balance())) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.claim_balance), corporateBenefits.getClaim_balance());
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(corporateBenefits.getVisit_balance())) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.visit_balance), corporateBenefits.getVisit_balance());
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(corporateBenefits.getConsult_cap())) {
            String title = getString(R.string.consultation_cap_title);
            boolean showTooltip = true;
            // Types 3 and 6 replace the cap title with the max-amount label when it is present;
            // every other case upper-cases the default title.
            if ((corporateBenefits.getProfile_type_id() == 3
                    || corporateBenefits.getProfile_type_id() == 6)
                    && Utility.isNotEmpty(corporateBenefits.getMax_amount_visit_label())) {
                title = corporateBenefits.getMax_amount_visit_label();
                showTooltip = false;
            } else {
                title = title.toUpperCase();
            }

            View view = getChildInfoView(inflater, viewGroupInfo, title, corporateBenefits.getConsult_cap(), TOOLTIP_FLAG_NONE, showTooltip, true);
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(corporateBenefits.getAnnual_limit())) {
            int toolTipFlag = TOOLTIP_FLAG_NONE;
            // Only profile type 1 gets the info icon on the annual limit row, which opens the
            // TOOLTIP_AIA dialog.
            if (corporateBenefits.getProfile_type_id() == 1) {
                toolTipFlag = TOOLTIP_AIA;
            }
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.annual_limit_title), corporateBenefits.getAnnual_limit(), toolTipFlag, true, true);
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(corporateBenefits.getBenefits())) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.other_benefits), corporateBenefits.getBenefits());
            // Free-text rows turn all-caps off so their text keeps its own case.
            TextView tvContent = view.findViewById(R.id.item_text_with_title_tvContent);
            tvContent.setAllCaps(false);
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(corporateBenefits.getPolicy_end_date())) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.policy_end_date), corporateBenefits.getPolicy_end_date());
            TextView tvContent = view.findViewById(R.id.item_text_with_title_tvContent);
            tvContent.setAllCaps(false);
            viewGroupInfo.addView(view);
        }

        // Instruction text is parsed as HTML. When it is empty, the label and text are hidden and
        // the text cleared, so a reused view shows nothing stale.
        if (Utility.isNotEmpty(corporateBenefits.getInstruction())) {
            lblInstruction.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(Html.fromHtml(corporateBenefits.getInstruction()));
        } else {
            lblInstruction.setVisibility(View.GONE);
            tvDes.setVisibility(View.GONE);
            tvDes.setText("");
        }

        return consultFeeItem;
    }

    /**
     * This method is used to create the item view that shows the benefits of a consult profile
     *
     * @param context Context
     * @param profile ConsultProfile
     * @return View view
     */
    public View getBenefitItemViewList(Context context, ConsultProfile profile) {
        View consultFeeItem = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.benefit_items,
                null);
        PrimaryText tvLabel = consultFeeItem.findViewById(R.id.tv_benefit_label);
        PrimaryText tvCompanyBenefit = consultFeeItem.findViewById(R.id.tv_benefit_company);
        PrimaryText tvDes = consultFeeItem.findViewById(R.id.tv_benefit_description);
        LinearLayout viewGroupInfo = consultFeeItem.findViewById(R.id.item_profile_groupInfo);
        PrimaryText lblInstruction = consultFeeItem.findViewById(R.id.lblInstruction);
        View viewSeparator = consultFeeItem.findViewById(R.id.view_separator);

        // Same rows, order and type rules as the member-benefit overload, read from ConsultProfile
        // fields, except that the separator is always hidden.
        viewSeparator.setVisibility(View.GONE);
        viewGroupInfo.removeAllViews();
        // The profile must be non-null here: name and description are read without a check.
        tvLabel.setText(profile.name);
        tvCompanyBenefit.setText(profile.description);
        LayoutInflater inflater = LayoutInflater.from(mContext);

        String value = profile.consultationFee;
        if (Utility.isNotEmpty(value)) {
            boolean isIndonesianUser = MasterDataUtils.getInstance().isIndonesianUser();
            // Same after-hours versus office-hours choice as above, driven by surchargeFee being
            // above 0.
            String surchargeTitle = getString(R.string.consultation_fee, profile.surchargeFee > 0 ? getString(R.string.after_hours) : getString(R.string.office_hours));
            View view = getChildInfoView(inflater, viewGroupInfo, surchargeTitle, value, !isIndonesianUser);
            viewGroupInfo.addView(view);
            if (isIndonesianUser) {
                // Same HTML cleanup and WebView rendering as the member-benefit overload, for
                // Indonesian users only.
                WebView theChat = new WebView(requireContext());
                String content = value.replace("\r\n", "");
                content = content.replace("\\", "");
                content = content.replace("<body", "<body style='margin:0;padding:0;'");
                theChat.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                viewGroupInfo.addView(theChat);
            }
        }

        if (Utility.isNotEmpty(profile.coPayment)) {
            String title = getString(R.string.co_payment);
            int toolTip = TOOLTIP_FLAG_NONE;
            boolean showTooltip = true;
            boolean showSeparator = true;
            // Same label and tooltip rules as above: type 3 keeps the title's case and gets the
            // health-shield icon, and type 6 uses its label only when present.
            if (profile.profileTypeId == 3) {
                if (Utility.isNotEmpty(profile.coPaymentAmountLabel)) {
                    title = profile.coPaymentAmountLabel;
                }
                toolTip = TOOLTIP_AIA_HEALTH_SHIELD;
                showTooltip = false;
            } else if (profile.profileTypeId == 6 && Utility.isNotEmpty(profile.coPaymentAmountLabel)) {
                title = profile.coPaymentAmountLabel;
                showTooltip = false;
            } else {
                title = title.toUpperCase();
            }
            viewGroupInfo.addView(getChildInfoView(inflater, viewGroupInfo, title, profile.coPayment, toolTip, showTooltip, showSeparator));
        }

        if (Utility.isNotEmpty(profile.coPaymentPercent)) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.co_payment_percent), profile.coPaymentPercent);
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(profile.claimBalance)) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.claim_balance), profile.claimBalance);
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(profile.visitBalance)) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.visit_balance), profile.visitBalance);
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(profile.consultCap)) {
            String title = getString(R.string.consultation_cap_title);
            boolean showTooltip = true;
            if ((profile.profileTypeId == 3
                    || profile.profileTypeId == 6)
                    && Utility.isNotEmpty(profile.maxAmountVisitLabel)) {
                title = profile.maxAmountVisitLabel;
                showTooltip = false;
            } else {
                title = title.toUpperCase();
            }

            View view = getChildInfoView(inflater, viewGroupInfo, title, profile.consultCap, TOOLTIP_FLAG_NONE, showTooltip, true);
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(profile.annualLimit)) {
            int toolTipFlag = TOOLTIP_FLAG_NONE;
            if (profile.profileTypeId == 1) {
                toolTipFlag = TOOLTIP_AIA;
            }
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.annual_limit_title), profile.annualLimit, toolTipFlag, true, true);
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(profile.otherBenefits)) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.other_benefits), profile.otherBenefits);
            TextView tvContent = view.findViewById(R.id.item_text_with_title_tvContent);
            tvContent.setAllCaps(false);
            viewGroupInfo.addView(view);
        }
        if (Utility.isNotEmpty(profile.policyEndDate)) {
            View view = getChildInfoView(inflater, viewGroupInfo, getString(R.string.policy_end_date), profile.policyEndDate);
            TextView tvContent = view.findViewById(R.id.item_text_with_title_tvContent);
            tvContent.setAllCaps(false);
            viewGroupInfo.addView(view);
        }

        if (Utility.isNotEmpty(profile.instruction)) {
            lblInstruction.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(Html.fromHtml(profile.instruction));
        } else {
            lblInstruction.setVisibility(View.GONE);
            tvDes.setVisibility(View.GONE);
            tvDes.setText("");
        }

        return consultFeeItem;
    }

    /**
     * Shorthand with no tooltip icon.
     */
    private View getChildInfoPromoCodeView(LayoutInflater inflater, ViewGroup parent, String title, String originValue, String discountedValue) {
        return getChildInfoPromoCodeView(inflater, parent, title, originValue, discountedValue, TOOLTIP_FLAG_NONE, true);
    }

    private View getChildInfoPromoCodeView(LayoutInflater inflater, ViewGroup parent, String title, String originValue, String discountedValue, int toolTipType, boolean showTooltip) {
        // Builds one promo_code_item row; the title and both values are always set and made
        // visible.
        View view = inflater.inflate(R.layout.promo_code_item, parent, false);
        TextView tvTitle = view.findViewById(R.id.item_text_with_title_tvTitle);
        TextView tvOriginal = view.findViewById(R.id.item_text_with_title_tvOriginal);
        TextView tvDiscounted = view.findViewById(R.id.item_text_with_title_tvDiscounted);

        if (toolTipType != TOOLTIP_FLAG_NONE) {
            AppCompatImageView tooltip = view.findViewById(R.id.imv_tooltip);
            tooltip.setVisibility(View.VISIBLE);
            // The tap shows the chosen tooltip dialog through requireFragmentManager, which throws
            // IllegalStateException if this fragment is no longer attached.
            tooltip.setOnClickListener(v -> {
                if (toolTipType == TOOLTIP_AIA) {
                    DialogAIATooltip dialog = DialogAIATooltip.newInstance();
                    dialog.show(requireFragmentManager(), DialogAIATooltip.class.getName());
                } else if (toolTipType == TOOLTIP_AIA_HEALTH_SHIELD) {
                    DialogHealthShieldTooltip.newInstance().show(requireFragmentManager(), DialogHealthShieldTooltip.class.getName());
                }
            });
        }

        tvTitle.setText(title);
        tvOriginal.setText(originValue);
        tvOriginal.setVisibility(View.VISIBLE);
        tvDiscounted.setText(discountedValue);
        tvDiscounted.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Shorthand with no tooltip icon and the content shown.
     */
    private View getChildInfoView(LayoutInflater inflater, ViewGroup parent, String title, String content) {
        return getChildInfoView(inflater, parent, title, content, TOOLTIP_FLAG_NONE, true, true);
    }

    /**
     * Lets the caller hide the content text, as the Indonesian fee row does because its value goes
     * into a WebView instead.
     */
    private View getChildInfoView(LayoutInflater inflater, ViewGroup parent, String title, String content, boolean isShowContent) {
        return getChildInfoView(inflater, parent, title, content, TOOLTIP_FLAG_NONE, true, isShowContent);
    }

    private View getChildInfoView(LayoutInflater inflater, ViewGroup parent, String title, String content, int toolTipType, boolean showTooltip, boolean isShowContent) {
        // Inflates against parent with attachToRoot false, so the row gets parent's layout params
        // but is not added; every caller here adds it right after.
        View view = inflater.inflate(R.layout.item_text_with_title1, parent, false);
        TextView tvTitle = view.findViewById(R.id.item_text_with_title_tvTitle);
        TextView tvContent = view.findViewById(R.id.item_text_with_title_tvContent);

        if (toolTipType != TOOLTIP_FLAG_NONE) {
            AppCompatImageView tooltip = view.findViewById(R.id.imv_tooltip);
            tooltip.setVisibility(View.VISIBLE);
            // Captures toolTipType, so each row opens its own tooltip kind; the same attachment
            // rule as requireFragmentManager above applies.
            tooltip.setOnClickListener(v -> {
                if (toolTipType == TOOLTIP_AIA) {
                    DialogAIATooltip dialog = DialogAIATooltip.newInstance();
                    dialog.show(requireFragmentManager(), DialogAIATooltip.class.getName());
                } else if (toolTipType == TOOLTIP_AIA_HEALTH_SHIELD) {
                    DialogHealthShieldTooltip.newInstance().show(requireFragmentManager(), DialogHealthShieldTooltip.class.getName());
                }
            });
        }

        tvTitle.setText(title);
        // Hidden content is set to GONE and its text is left unset.
        if (isShowContent) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * This method is used to create the item view that show the consult fees
     *
     * @param context  Context
     * @param position int
     * @param fee      ConsultFee
     * @return View view
     */
    public View getItemViewList(Context context, int position, ConsultFee fee) {

        View consultFeeItem = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.consult_fees_item,
                null);
        PrimaryText tvLabel = consultFeeItem.findViewById(R.id.tv_consult_label);
        PrimaryText tvDes = consultFeeItem.findViewById(R.id.tv_consult_description);
        PrimaryText tvRate = consultFeeItem.findViewById(R.id.tv_consult_rate);
        PrimaryText tvDesLabel = consultFeeItem.findViewById(R.id.lbl_description);
        // Rate and label are always set from the fee. An empty description hides both the
        // description label and its text.
        tvRate.setText(fee.getRate());

        if (Utility.isNotEmpty(fee.getDescription())) {
            tvDes.setText(fee.getDescription());
        } else {
            tvDesLabel.setVisibility(View.GONE);
            tvDes.setVisibility(View.GONE);
        }
        tvLabel.setText(fee.getLabel());

        return consultFeeItem;
    }

    /**
     * This method is used to create the item view that shows only the consult fee rate
     *
     * @param context      Context
     * @param consultation String
     * @return View view
     */
    public View getItemViewList(Context context, String consultation) {

        View consultFeeItem = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.consult_fees_item,
                null);
        PrimaryText tvLabel = consultFeeItem.findViewById(R.id.tv_consult_label);
        PrimaryText tvDes = consultFeeItem.findViewById(R.id.tv_consult_description);
        PrimaryText tvRate = consultFeeItem.findViewById(R.id.tv_consult_rate);
        PrimaryText tvDesLabel = consultFeeItem.findViewById(R.id.lbl_description);
        // Single-rate row used for consult_fee_from: only the rate is shown, and the label and
        // description views are GONE.
        tvRate.setText(consultation);
        tvLabel.setVisibility(View.GONE);
        tvDes.setVisibility(View.GONE);
        tvDesLabel.setVisibility(View.GONE);
        return consultFeeItem;
    }

    /**
     * Wires the three taps: the outer layout slides the content out and then dismisses, the close
     * area dismisses at once, and the link hands off to the listener.
     */
    private void onEventSetup() {

        rlRetailLayout.setOnClickListener(
                view ->
                {
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ani_top_to_bottom);
                    // dismiss runs in onAnimationEnd so the slide-down finishes first; dismissing
                    // right after startAnimation would remove the view mid-animation.
                    anim.setAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            dismiss();
                        }
                    });
                    lnContent.startAnimation(anim);
                }
        );

        mCloseLayout.setOnClickListener(
                view -> dismiss()
        );

        mLoginMoreBenefit.setOnClickListener(view -> {
            if (mListener == null) {
                dismiss();
                return;
            }
            // The guest test is repeated at tap time with the same conditions onUISetup used, so
            // guests trigger login and others trigger change-benefit; the dialog is dismissed in
            // either case.
            if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
                mListener.onLoginBenefit();
            } else {
                mListener.onChangeBenefit();
            }
            dismiss();
        });
    }

    private void processInviteChild() {
    }

    /**
     * Implemented by the caller. One method runs per tap on the link, and only when a listener was
     * supplied.
     */
    public interface DialogRetailPriceDetailListener {
        void onLoginBenefit();

        void onChangeBenefit();
    }
}
