/*
 * Renders one consult profile row in a RecyclerView: the action button, the ordinal, the title, an
 * expandable list of label/value rows, instructions, subscription dependants and a promo-code box.
 * The adapter calls onBind for each row. Every user action goes to the listener given to the
 * constructor, and that listener reports back through callbacks that update this row's views. The
 * constructor flags isBlueUI, isRemovingProfiles and isFromMoreSubscription decide the button
 * styling and which editing controls appear. Detail rows come from getChildInfoView, and
 * checkProfileAddable shows or hides the add-dependant link at bind time and again after each
 * dependant change.
 */
package com.project.WhiteCoat.presentation.adapter.consult_profile;

import android.content.res.Resources;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.model.DependantItem;
import com.project.WhiteCoat.presentation.adapter.SubsDependantAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogAIATooltip;
import com.project.WhiteCoat.presentation.dialog.DialogHealthShieldTooltip;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Presentation Layer
 * A View Holder for {@link ConsultProfileAdapter}
 */
class ConsultProfileVH extends RecyclerView.ViewHolder {

    /**
     * Flags passed to getChildInfoView. TOOLTIP_FLAG_NONE shows no tooltip icon, and each of the
     * other two opens its own dialog when the icon is tapped.
     */
    private static final int TOOLTIP_FLAG_NONE = 0;
    private static final int TOOLTIP_AIA_HEALTH_SHIELD = 1;
    private static final int TOOLTIP_AIA = 2;

    @BindView(R.id.item_profile_ivArrow)
    ImageView ivArrow;

    @BindView(R.id.item_profile_tvOrdinal)
    TextView tvOrdinal;

    @BindView(R.id.item_profile_tvTitle)
    TextView tvTitle;

    @BindView(R.id.item_profile_tvDesc)
    TextView tvDesc;

    @BindView(R.id.item_profile_groupInfo)
    LinearLayout groupInfo;

    @BindView(R.id.item_profile_groupCondense)
    ViewGroup groupCondense;

    /**
     * Expandable body of the row. onBind opens it only when this row's position matches the
     * adapter's expanded position.
     */
    @BindView(R.id.item_profile_groupContent)
    ExpandableLayout groupContent;

    @BindView(R.id.item_profile_btnSelect)
    PrimaryBorderButton btnSelect;

    @BindView(R.id.item_profile_tvInstruction)
    TextView tvInstruction;

    @BindView(R.id.item_profile_tvInstructionTitle)
    TextView tvInstructionTitle;

    @BindView(R.id.rcv_dependant)
    RecyclerView rcvDependant;
    @BindView(R.id.ln_add_dependant)
    LinearLayout lnAddDependant;
    @BindView(R.id.imv_icon_add_dependant)
    ImageView imvIconAddDependant;
    @BindView(R.id.tv_add_dependant)
    PrimaryText tvAddDependant;
    @BindView(R.id.tv_can_add_desc)
    PrimaryText tvCanAddDesc;
    @BindView(R.id.contraint_subscription)
    ConstraintLayout vSubscription;

    @BindView(R.id.btn_apply)
    TextView btnApply;

    @BindView(R.id.btn_remove)
    TextView btnRemove;

    @BindView(R.id.et_promo_code)
    EditText etPromoCode;

    @BindView(R.id.ln_promo_code)
    LinearLayout lnPromoCode;

    /**
     * Taken from the item view's context in the constructor and used for strings, colors and the
     * add-dependant text.
     */
    Resources resources;
    FragmentManager fragmentManager;
    /**
     * Receives every action from this row. The select and promo-code clicks skip the call when it
     * is null.
     */
    ConsultProfileAdapter.OnSelectConsultProfileListener listener;
    boolean isBlueUI;
    /**
     * When true, the button reads remove_profile for every profile with a non-empty id, except
     * subscriptions.
     */
    boolean isRemovingProfiles;

    /**
     * Gates dependant editing and the add-dependant link in checkProfileAddable.
     */
    boolean isFromMoreSubscription;

    public ConsultProfileVH(View itemView,
                            FragmentManager fragmentManager,
                            ConsultProfileAdapter.OnSelectConsultProfileListener listener,
                            boolean isBlueUI,
                            boolean isRemovingProfiles,
                            boolean isFromMoreSubscription) {
        super(itemView);

        // Fills the @BindView fields from itemView. onBind depends on them, so this must run
        // before any bind.
        ButterKnife.bind(this, itemView);
        this.resources = itemView.getContext().getResources();
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        this.isBlueUI = isBlueUI;
        this.isRemovingProfiles = isRemovingProfiles;
        this.isFromMoreSubscription = isFromMoreSubscription;
    }

    /**
     * Binds the consult profile data to the views of this holder.
     */
    public void onBind(final ConsultProfile consultProfile, int groupPosition, int expandedGroupPosition, int selectedGroupPosition, ConsultProfileAdapter.OnPromoCodeApplyListener promoCodeApplyListener) {
        // Reset on every bind because holders are recycled across profiles.
        tvOrdinal.setBackgroundResource(R.drawable.rounded_blue);
        // Three exclusive modes: removing profiles, a disabled profile, and normal selection.
        if (isRemovingProfiles) {
            // An empty id hides the button. A subscription profile hides it below regardless of
            // id.
            btnSelect.setVisibility(!TextUtils.isEmpty(consultProfile.id) ? View.VISIBLE : View.GONE);

            btnSelect.setBackgroundResource(R.drawable.blue_rounded_corner);
            btnSelect.setTextColor(itemView.getContext().getResources().getColor(R.color.primary_color));
            btnSelect.setText(R.string.remove_profile);
            if (consultProfile.isSubscription) {
                btnSelect.setVisibility(View.GONE);
            }
            // The click still goes to onSelectConsultProfile, so in this mode the listener decides
            // what the tap means.
            onBindSelfEvent(consultProfile, true, selectedGroupPosition);
        } else if (consultProfile.disabled) {
            btnSelect.setVisibility(View.VISIBLE);
            // Passing false clears any click listener left from a previous binding, so the gray
            // button does nothing.
            onBindSelfEvent(consultProfile, false, selectedGroupPosition);
            btnSelect.setBackgroundResource(R.drawable.rounded_gray);
            btnSelect.setTextColor(resources.getColor(R.color.gray12));
        } else {
            btnSelect.setVisibility(View.VISIBLE);
            onBindSelfEvent(consultProfile, true, selectedGroupPosition);
            if (isBlueUI) {
                btnSelect.setBackgroundResource(R.drawable.blue_rounded_corner);
                btnSelect.setTextColor(resources.getColor(R.color.primary_color));

                // Profile type 2 with pending email verification gets the resend text; every other
                // profile in blue UI gets select.
                if (consultProfile.profileTypeId == 2
                        && consultProfile.status == ConsultProfile.ConsultProfileStatus.PENDING_EMAIL_VERIFICATION) {
                    btnSelect.setText(R.string.resend_verification_email);
                } else {
                    btnSelect.setText(R.string.select);
                }
            } else {
                // Outside blue UI the button becomes remove_profile, and subscriptions hide the
                // button set VISIBLE above.
                if (consultProfile.isSubscription) {
                    btnSelect.setVisibility(View.GONE);
                } else {
                    btnSelect.setBackgroundResource(R.drawable.blue_rounded_corner);
                    btnSelect.setTextColor(resources.getColor(R.color.primary_color));
                    btnSelect.setText(R.string.remove_profile);
                }
            }

        }
        // A negative index is shown as is, so index -1 displays "-1". Otherwise the label is
        // one-based: group 0 displays "1".
        if (consultProfile.getIndex() < 0) {
            tvOrdinal.setText(String.valueOf(consultProfile.getIndex()));
        } else {
            tvOrdinal.setText(String.valueOf(groupPosition + 1));
        }
        tvTitle.setText(consultProfile.name);
        tvDesc.setText(consultProfile.description);
        // The icon is picked from the layout's state before the expand or collapse below is
        // applied.
        ivArrow.setImageResource(groupContent.isExpanded() ? R.drawable.ic_arrow_up_white : R.drawable.ic_arrow_down_white);

        if (groupPosition == expandedGroupPosition) {
            // Passing false changes the state without animation, so recycled rows don't animate
            // while scrolling.
            groupContent.expand(false);
        } else {
            groupContent.collapse(false);
        }

        // Bind groupInfo data
        groupInfo.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());

        String strConsultationFee = consultProfile.consultationFee;
        if (Utility.isNotEmpty(strConsultationFee)) {
            // The title says after hours when surchargeFee is above 0 and office hours otherwise.
            // hideContent is true, so this row shows only its title.
            groupInfo.addView(getChildInfoView(inflater, groupInfo, resources.getString(R.string.consultation_fee, consultProfile.surchargeFee > 0 ? resources.getString(R.string.after_hours) : resources.getString(R.string.office_hours)), strConsultationFee, true));

            // For Indonesian users the fee is HTML shown in a new WebView under the title row.
            if (MasterDataUtils.getInstance().isIndonesianUser()) {
                WebView webView = new WebView(itemView.getContext());
                // Removes CRLF pairs and backslashes, then adds zero margin and padding to the
                // body tag so the HTML sits flush in the list.
                strConsultationFee = strConsultationFee.replace("\r\n", "").replace("\\", "").replace("<body", "<body style='margin:0;padding:0;'");
                webView.loadDataWithBaseURL(null, strConsultationFee, "text/html", "UTF-8", null);
                groupInfo.addView(webView);
            }
        }

        // Picks the co-payment row's title and tooltip by profile type.
        if (Utility.isNotEmpty(consultProfile.coPayment)) {
            String title = resources.getString(R.string.co_payment);
            boolean isAllCaps = true;
            int tooltipFlag = TOOLTIP_FLAG_NONE;
            // Type 3 uses coPaymentAmountLabel when present, shows the health shield tooltip and
            // keeps the title's case. With an empty label it keeps the default co_payment text,
            // still not in caps.
            if (consultProfile.profileTypeId == 3) {
                if (Utility.isNotEmpty(consultProfile.coPaymentAmountLabel)) {
                    title = consultProfile.coPaymentAmountLabel;
                }
                tooltipFlag = TOOLTIP_AIA_HEALTH_SHIELD;
                isAllCaps = false;
            } else {
                // Type 6 with a label uses that label in its own case. Every other case
                // upper-cases the default title.
                if (consultProfile.profileTypeId == 6
                        && Utility.isNotEmpty(consultProfile.coPaymentAmountLabel)) {
                    title = consultProfile.coPaymentAmountLabel;
                    isAllCaps = false;
                } else {
                    title = title.toUpperCase();
                }
            }
            groupInfo.addView(getChildInfoView(inflater, groupInfo, title, consultProfile.coPayment, tooltipFlag, isAllCaps, false));
        }

        if (Utility.isNotEmpty(consultProfile.coPaymentPercent)) {
            groupInfo.addView(getChildInfoView(inflater, groupInfo, resources.getString(R.string.co_payment_percent), consultProfile.coPaymentPercent));
        }

        if (Utility.isNotEmpty(consultProfile.claimBalance)) {
            groupInfo.addView(getChildInfoView(inflater, groupInfo, resources.getString(R.string.claim_balance), consultProfile.claimBalance));
        }

        if (Utility.isNotEmpty(consultProfile.visitBalance)) {
            groupInfo.addView(getChildInfoView(inflater, groupInfo, resources.getString(R.string.visit_balance), consultProfile.visitBalance));
        }

        // The consultation-cap row uses the default uppercase title unless the profile is type 3
        // or 6 and has a maxAmountVisitLabel, which is then shown in its own case.
        if (Utility.isNotEmpty(consultProfile.consultCap)) {
            boolean isAllCaps = true;
            String title = resources.getString(R.string.consultation_cap_title);
            if (consultProfile.profileTypeId == 3 ||
                    consultProfile.profileTypeId == 6) {
                if (Utility.isNotEmpty(consultProfile.maxAmountVisitLabel)) {
                    title = consultProfile.maxAmountVisitLabel;
                    isAllCaps = false;
                }
            }
            groupInfo.addView(getChildInfoView(inflater, groupInfo, title, consultProfile.consultCap, TOOLTIP_FLAG_NONE, isAllCaps, false));
        }

        if (Utility.isNotEmpty(consultProfile.annualLimit)) {
            // Only profile type 1 gets the AIA tooltip on the annual-limit row.
            groupInfo.addView(getChildInfoView(inflater,
                    groupInfo,
                    resources.getString(R.string.annual_limit_title),
                    consultProfile.annualLimit,
                    consultProfile.profileTypeId == 1 ? TOOLTIP_AIA : TOOLTIP_FLAG_NONE,
                    true,
                    false
            ));
        }

        if (Utility.isNotEmpty(consultProfile.otherBenefits)) {
            View view = getChildInfoView(inflater, groupInfo, (resources.getString(R.string.other_benefits)), consultProfile.otherBenefits);
            TextView tvContent = view.findViewById(R.id.item_text_with_title_tvContent);
            // Turns off caps on the content text so the benefits text keeps its original case. The
            // same is done for the policy end date below.
            tvContent.setAllCaps(false);

            groupInfo.addView(view);
        }
        if (Utility.isNotEmpty(consultProfile.policyEndDate)) {
            View view = getChildInfoView(inflater, groupInfo, (resources.getString(R.string.policy_end_date)), consultProfile.policyEndDate);
            TextView tvContent = view.findViewById(R.id.item_text_with_title_tvContent);
            tvContent.setAllCaps(false);

            groupInfo.addView(view);
        }

        // Instruction text is parsed as HTML. When it is empty, both views are hidden and the text
        // is cleared so a recycled row does not show old instructions.
        if (Utility.isNotEmpty(consultProfile.instruction)) {
            tvInstructionTitle.setVisibility(View.VISIBLE);
            tvInstruction.setVisibility(View.VISIBLE);
            tvInstruction.setText(Html.fromHtml(consultProfile.instruction));

        } else {
            tvInstructionTitle.setVisibility(View.GONE);
            tvInstruction.setVisibility(View.GONE);
            tvInstruction.setText("");
        }

        if (consultProfile.isSubscription) {
            vSubscription.setVisibility(View.VISIBLE);
            // The dependant list is shown only when the profile has dependants; otherwise the list
            // is hidden but the add link is still checked.
            if (Utility.isNotEmpty(consultProfile.dependants)) {
                List<DependantItem> dependantItemList = consultProfile.dependants;

                // When dependant editing is disabled, dependants marked removed are deleted from
                // the profile's own list. The loop runs backwards so each removal does not shift
                // the indexes still to be visited.
                if (consultProfile.getDisableEditingDependant()) {
                    for (int i = dependantItemList.size() - 1; i >= 0; i--) {
                        if (dependantItemList.get(i).isRemoved()) {
                            dependantItemList.remove(i);
                        }
                    }
                }

                // Counts as full only when the profile reports the maximum and editing is
                // disabled. For example, a full profile with editing allowed still gets an
                // editable adapter in the more-subscription flow.
                boolean isReachedMax = consultProfile.isReachedMaxDependant() && consultProfile.getDisableEditingDependant();

                // A new adapter is built on every bind and given the same list object held by the
                // profile, so flag changes below are seen by both.
                SubsDependantAdapter dependantAdapter = new SubsDependantAdapter(dependantItemList);

                dependantAdapter.setEditAble(isFromMoreSubscription && !isReachedMax);

                dependantAdapter.setDisableEditableFromCMS(consultProfile.getDisableEditingDependant());

                dependantAdapter.setListener(new SubsDependantAdapter.OnSubsDependantListener() {
                    @Override
                    public void onRemove(String dependantId) {
                        // The listener carries out the removal and then runs this callback. The
                        // callback only marks the matching dependant removed, refreshes the list
                        // and re-checks the add link; the item stays in the list so it can be
                        // reverted.
                        listener.onRemoveSubscriptionDependant(consultProfile, dependantId, () -> {
                            for (DependantItem dependantItem : dependantItemList) {
                                if (dependantItem.getDependantId().equals(dependantId)) {
                                    dependantItem.setRemoved(true);

                                    dependantAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                            checkProfileAddable(consultProfile, resources, isFromMoreSubscription);
                        });
                    }

                    @Override
                    public void onRevert(String dependantId) {
                        // Mirror of onRemove: after the listener reports success, the dependant's
                        // removed flag is cleared and the add link is re-checked.
                        listener.onRevertSubscriptionDependant(consultProfile, dependantId, () -> {
                            for (DependantItem dependantItem : dependantItemList) {
                                if (dependantItem.getDependantId().equals(dependantId)) {
                                    dependantItem.setRemoved(false);

                                    dependantAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                            checkProfileAddable(consultProfile, resources, isFromMoreSubscription);
                        });
                    }

                    @Override
                    public boolean isReachedMaxDependant() {
                        // Asked live on each call, so the answer follows the profile after
                        // removals and reverts.
                        return consultProfile.isReachedMaxDependant();
                    }
                });
                rcvDependant.setAdapter(dependantAdapter);
                rcvDependant.setVisibility(View.VISIBLE);
            } else {
                rcvDependant.setVisibility(View.GONE);
            }
            // Sets the add-dependant link for the initial state; the callbacks above re-run it
            // after each change.
            checkProfileAddable(consultProfile, resources, isFromMoreSubscription);
        } else {
            vSubscription.setVisibility(View.GONE);
        }

        // The promo-code box exists only for Indonesian users and is hidden for everyone else.
        if (MasterDataUtils.getInstance().isIndonesianUser()) {
            // Upper-cases every character typed into the promo field.
            etPromoCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            // Shown only for a profile whose name is exactly "Self" or "Diri sendiri".
            if (consultProfile.name.equals("Self") || consultProfile.name.equals("Diri sendiri")) {
                lnPromoCode.setVisibility(View.VISIBLE);
            } else {
                lnPromoCode.setVisibility(View.GONE);
            }

            // An applied code is shown locked: name filled in, field disabled, gray background,
            // and only the remove button visible.
            if (consultProfile.promoCode != null) {
                etPromoCode.setText(consultProfile.promoCode.name);
                etPromoCode.setEnabled(false);
                lnPromoCode.setBackgroundResource(R.drawable.bg_rounded_rect_gray);
                btnRemove.setVisibility(View.VISIBLE);
                btnApply.setVisibility(View.GONE);
            } else {
                btnRemove.setVisibility(View.GONE);
                btnApply.setVisibility(View.VISIBLE);
                etPromoCode.setEnabled(true);
            }

            // Sends the trimmed field text and this row's position. On success this row switches
            // to the remove button and the result goes on to the adapter's promoCodeApplyListener.
            // On failure the box turns red and the field reopens for editing.
            btnApply.setOnClickListener(v -> {
                if (listener != null)
                    listener.onApplyPromoCode(consultProfile, etPromoCode.getText().toString().trim(), groupPosition, new ConsultProfileAdapter.OnPromoCodeApplyListener() {
                        @Override
                        public void onApplied(String promoCodeId, String invId) {
                            btnRemove.setVisibility(View.VISIBLE);
                            btnApply.setVisibility(View.GONE);
                            lnPromoCode.setBackgroundResource(R.drawable.bg_rounded_rect_gray);
                            promoCodeApplyListener.onApplied(promoCodeId, invId);
                        }

                        @Override
                        public void onApplyFail() {
                            lnPromoCode.setBackgroundResource(R.drawable.bg_rounded_rect_red_2);
                            etPromoCode.setEnabled(true);
                            btnRemove.setVisibility(View.GONE);
                            btnApply.setVisibility(View.VISIBLE);
                        }
                    });
            });

            // Once the listener confirms removal, the field is emptied and re-enabled and the
            // apply button comes back.
            btnRemove.setOnClickListener(v -> {
                if (listener != null)
                    listener.onRemovePromoCode(consultProfile, etPromoCode.getText().toString().trim(), groupPosition, new ConsultProfileAdapter.OnPromoCodeRemoveListener() {
                        @Override
                        public void onRemoved() {
                            etPromoCode.setText("");
                            etPromoCode.setEnabled(true);
                            btnRemove.setVisibility(View.GONE);
                            btnApply.setVisibility(View.VISIBLE);
                        }
                    });
            });
        } else {
            lnPromoCode.setVisibility(View.GONE);
        }

    }

    /**
     * Sets or clears the button's click action. A tap reports the selectedGroupPosition passed to
     * onBind, not this row's own position.
     */
    public void onBindSelfEvent(final ConsultProfile consultProfile,
                                boolean isListening, int selectedGroupPosition) {
        if (isListening) {
            btnSelect.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSelectConsultProfile(consultProfile, selectedGroupPosition);
                }
            });
        } else
            btnSelect.setOnClickListener(null);
    }

    /**
     * Shortcut for a plain row: no tooltip, uppercase title, content shown.
     */
    private View getChildInfoView(LayoutInflater inflater,
                                  ViewGroup groupInfo, String title, String content) {
        return getChildInfoView(inflater, groupInfo, title, content, TOOLTIP_FLAG_NONE, true, false);
    }

    /**
     * Shortcut that lets the caller hide the content while keeping the uppercase title and no
     * tooltip.
     */
    private View getChildInfoView(LayoutInflater inflater,
                                  ViewGroup groupInfo, String title, String content, boolean hideContent) {
        return getChildInfoView(inflater, groupInfo, title, content, TOOLTIP_FLAG_NONE, true, hideContent);
    }

    private View getChildInfoView(LayoutInflater inflater,
                                  ViewGroup groupInfo, String title, String content, int tooltipFlag, boolean isAllCaps, boolean hideContent) {
        // Inflated without attaching; each caller adds the view to groupInfo itself.
        View view = inflater.inflate(R.layout.item_text_with_title, groupInfo, false);

        TextView tvTitle = view.findViewById(R.id.item_text_with_title_tvTitle);
        TextView tvContent = view.findViewById(R.id.item_text_with_title_tvContent);

        // The tooltip icon appears only for a non-NONE flag. A flag that matches neither dialog
        // shows an icon whose tap does nothing.
        if (tooltipFlag != TOOLTIP_FLAG_NONE) {
            final AppCompatImageView ivTooltip = view.findViewById(R.id.imv_tooltip);
            ivTooltip.setVisibility(View.VISIBLE);
            ivTooltip.setOnClickListener(v -> {
                if (tooltipFlag == TOOLTIP_AIA) {
                    // Shown through the fragment manager from the constructor, with the dialog
                    // class name as its tag.
                    DialogAIATooltip.newInstance().show(fragmentManager,
                            DialogAIATooltip.class.getName());
                } else if (tooltipFlag == TOOLTIP_AIA_HEALTH_SHIELD) {
                    DialogHealthShieldTooltip.newInstance().show(fragmentManager,
                            DialogHealthShieldTooltip.class.getName());
                }
            });
        }
        if (isAllCaps) {
            tvTitle.setText(title.toUpperCase());
        } else {
            tvTitle.setText(title);
        }

        // With hideContent the content view is removed from layout, not just left empty.
        if (!hideContent) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * The add-dependant link appears only when all three hold: the more-subscription flow, the
     * profile below its dependant maximum, and the profile's main subscriber flag set. In every
     * other case the link and its description are hidden.
     */
    private void checkProfileAddable(ConsultProfile consultProfile, Resources resources, boolean fromMoreSubscription) {
        if (fromMoreSubscription && !consultProfile.isReachedMaxDependant() && consultProfile.isMainSubscriber) {
            lnAddDependant.setVisibility(View.VISIBLE);
            tvCanAddDesc.setVisibility(View.VISIBLE);
            // The link passes the whole profile to the listener, which handles the add flow.
            lnAddDependant.setOnClickListener(v -> {
                listener.onAddDependantSubscription(consultProfile);
            });
            // Icon and text color follow the row's color scheme: blue in blue UI, red otherwise.
            if (isBlueUI) {
                imvIconAddDependant.setImageResource(R.drawable.ic_add_primary_round);
                tvAddDependant.setTextColor(resources.getColor(R.color.blue));
            } else {
                imvIconAddDependant.setImageResource(R.drawable.ic_add_red);
                tvAddDependant.setTextColor(resources.getColor(R.color.red1));
            }
            // The description is filled from the profile's maxDependant and name.
            tvCanAddDesc.setText(resources.getString(R.string.you_can_add_up_to_3_of, consultProfile.maxDependant, consultProfile.name));
        } else {
            lnAddDependant.setVisibility(View.GONE);
            tvCanAddDesc.setVisibility(View.GONE);
        }
    }
}
