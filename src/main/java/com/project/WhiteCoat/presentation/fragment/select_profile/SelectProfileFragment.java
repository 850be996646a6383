/*
 * Lists the user's consult profiles for a booking, lets the user pick one, and hands the choice to
 * the hosting activity through PreConsultContact.SymptomListener. Profiles come either from an
 * already loaded list or from the presenter. Each is wrapped as an adapter item, with a trailing
 * add-profile entry, and a profile preselected in shared preferences may be expanded. Selecting a
 * profile either resends a verification mail or runs check-and-prepare booking. The presenter's
 * callbacks then advance to the next page, start AIA health screening, disable the profile, or
 * show dialogs. currentProfile links each selection to those callbacks, and the promo listeners
 * kept from the adapter are answered when the presenter replies.
 */
package com.project.WhiteCoat.presentation.fragment.select_profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.event.ReloadProfileEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.SelectProfileActivity;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.adapter.consult_profile.ConsultProfileAdapter;
import com.project.WhiteCoat.presentation.adapter.consult_profile.ConsultProfileItem;
import com.project.WhiteCoat.presentation.adapter.decorator.SpacesItemDecoration;
import com.project.WhiteCoat.presentation.dialog.AppDialog;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.PromoCode;
import com.project.WhiteCoat.remote.model.NetworkException;
import com.project.WhiteCoat.remote.request.IndoPromoteCodeRequest;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.remote.response.shipping_method.ShippingMethodServer;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.subscriptions.CompositeSubscription;

public class SelectProfileFragment extends BaseFragmentNew implements SelectProfileContact.View{

    /**
     * Created in onCreate; every server call goes through it, and results return through the View
     * methods below.
     */
    private SelectProfilePresenter mPresenter;
    @BindView(R.id.select_profile_rvProfile)
    RecyclerView rvProfile;
    @BindView(R.id.select_profile_tvInstruction)
    TextView tvInstruction;
    @BindView(R.id.tv_apply_promo_status)
    TextView tvApplyPromoStatus;

    /**
     * Captured from getContext() in onCreate, before the view exists, and used for strings and
     * presenter calls.
     */
    private Context context;
    /**
     * Created in onCreate and unsubscribed in onDestroyView if still active.
     */
    private CompositeSubscription subscription;
    private ConsultProfileAdapter adapter;
    private ProfileInfo profileInfo;
    /**
     * The profile last selected, or auto-picked for AIA screening. The booking callbacks and
     * updateProfileDescription act on it, so it must be set before onCheckAndPrepareBooking runs.
     */
    private ConsultProfile currentProfile;
    /**
     * Cached from the last onGetConsultProfile; if it is non-empty when the view is re-created,
     * onLoadData reuses it instead of fetching again.
     */
    List<ConsultProfile> profiles;
    List<ConsultProfileItem> profileItems = new ArrayList<>();

    PreConsultContact.SymptomListener symptomListener;
    /**
     * Replaced by each apply or remove request from the adapter, so replies always go to the
     * listener of the most recent request.
     */
    ConsultProfileAdapter.OnPromoCodeApplyListener promoCodeApplyListener;
    ConsultProfileAdapter.OnPromoCodeRemoveListener promoCodeRemoveListener;
    /**
     * When true, onProfileSetup auto-selects the first AIA health screening profile, and
     * onSelectConsultProfileSuccess clears the flag after starting screening once.
     */
    private boolean isSelectAIAHealthScreening = false;

    public static SelectProfileFragment newInstance() {
        return new SelectProfileFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_profile;
    }

    public void setSelectAIAHealthScreening(boolean selectAIAHealthScreening) {
        isSelectAIAHealthScreening = selectAIAHealthScreening;
    }

    @Override
    public void onAttach(Context context) {
        // The host activity must implement SymptomListener; otherwise this cast throws
        // ClassCastException on attach.
        symptomListener = (PreConsultContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new SelectProfilePresenter(this);
        context = getContext();
        subscription = new CompositeSubscription();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadProfile(ReloadProfileEvent event){
        onGetProfileFromServer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so a ReloadProfileEvent refetches
        // profiles only while the view exists.
        EventBus.getDefault().register(this);
        // Must be read before onUISetup, which uses the account type for the instruction text.
        profileInfo = symptomListener.getProfile();
        onUISetup();
        onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(context.getString(R.string.text_profile));
        setButtonRightDrawable(R.drawable.icon_close_white);
        checkDeeplinkInactive();
    }

    @Override
    public void onPause() {
        // Reapplies the locale stored under "current_language" before the fragment pauses.
        Utility.setApplicationLocale(context, SharedManager.getInstance().getString("current_language"));
        super.onPause();
    }

    /**
     * Show dialog when the user came from a deeplink whose benefit is no longer valid
     */
    private void checkDeeplinkInactive() {
        boolean showDialog = SharePreferenceData.getBolean("deeplink_inactive", false);
        if (showDialog) {
            // Clears the flag before the dialog shows, so each setting of the flag produces one
            // dialog.
            SharePreferenceData.putBoleann("deeplink_inactive", false);
            DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(getContext());
            builder.setTitle(getString(R.string.invalid_benefit));
            builder.setContent(getString(R.string.this_benefit_is_no_longer_valid));
            builder.show();
        }
    }

    private void onUISetup(){
        tvInstruction.setText(profileInfo.isParent() ? R.string.select_profile_instruction
            : R.string.select_profile_child_instruction);

        adapter = new ConsultProfileAdapter(true, false, getParentFragmentManager());
        adapter.setListener(new ConsultProfileAdapter.OnSelectConsultProfileListener() {
            @Override
            public void onSelectConsultProfile(ConsultProfile profile, int position) {
                currentProfile = profile;
                // A profile with type id 2 that is pending email verification resends the
                // verification mail instead of booking. The patient id is sent only for a child
                // account and is empty otherwise.
                if(profile.profileTypeId == 2
                    && profile.status == ConsultProfile.ConsultProfileStatus.PENDING_EMAIL_VERIFICATION){
                    String patientId = profileInfo.isChild()?profileInfo.getId() : "";
                    mPresenter.onSendMailVerifyingConsultProfile(profile.id, patientId);
                } else {
                    new EventProperty().put("Patient ID", profileInfo.getCode())
                        .put("Patient ID (Child)", profileInfo.getChildId())
                        .put("Account Type", profileInfo.isParent() ? "Myself" : "Child")
                        .put("Consult Profile Type", TrackingUtils.getProfileTypeValue(profile.profileTypeId))
                        .put("Consult Profile Selected", true);
                    // The outcome arrives in onCheckAndPrepareBookingSuccess or
                    // onCheckAndPrepareBookingFailure, both of which act on currentProfile set
                    // above.
                    mPresenter.onCheckAndPrepareBooking(context, profile, profileInfo, symptomListener.getServiceType());
                }
            }

            @Override
            public void onAddConsultProfile() {
                // A RESULT_OK reply with ADD_PROFILE_CODE makes onActivityResult reload the list.
                startActivityForResult(SelectProfileActivity.getCallingIntent(
                    getContext(), true, false, true, profileInfo.getChildId(),
                    symptomListener.getServiceType(),
                    0, false), RequestCode.ADD_PROFILE_CODE);
                requireActivity().overridePendingTransition(0, 0);
            }

            @Override
            public void onApplyPromoCode(
                    ConsultProfile consultProfile, String promoCode, int position,
                    ConsultProfileAdapter.OnPromoCodeApplyListener listener) {
                // Kept so that applyPromoteCodeSuccess or onShowErrorDialog can report back to
                // this adapter row.
                promoCodeApplyListener = listener;
                IndoPromoteCodeRequest indoPromoteCodeRequest = new IndoPromoteCodeRequest(
                    profileInfo.getChildId(), null, promoCode
                );
                mPresenter.onApplyPromote(indoPromoteCodeRequest, position);
            }

            @Override
            public void onRemovePromoCode(
                    ConsultProfile consultProfile, String promoCode, int position,
                    ConsultProfileAdapter.OnPromoCodeRemoveListener listener) {
                promoCodeRemoveListener = listener;
                IndoPromoteCodeRequest indoPromoteCodeRequest = new IndoPromoteCodeRequest(
                    profileInfo.getChildId(), null, promoCode
                );
                mPresenter.onRemovePromote(indoPromoteCodeRequest, position);
            }

            @Override
            public void onCollapseConsultProfile(ConsultProfile profile) {
                tvApplyPromoStatus.setVisibility(View.GONE);
            }
        });
        rvProfile.setAdapter(adapter);

        // Spacing in pixels, from the vertical_margin dimension, used by the item decoration.
        int class_spacing = (int) context.getResources().getDimension(R.dimen.vertical_margin);
        if (rvProfile.getItemDecorationCount() > 0) {
            for (int i = 0; i < rvProfile.getItemDecorationCount(); i++)
                rvProfile.removeItemDecorationAt(i);
        }
        rvProfile.addItemDecoration(new SpacesItemDecoration(class_spacing, true));
    }

    private void onLoadData(){
        // Reuses the cached list when it has items; a null or empty cache triggers a server fetch.
        if(Utility.isNotEmpty(profiles)){
            onProfileSetup(profiles);
        }else{
            onGetProfileFromServer();
        }
    }

    @Override
    public void onCheckAndPrepareBookingSuccess(boolean isSuccess) {
        if(Boolean.TRUE.equals(isSuccess)){
            onSelectConsultProfileSuccess(currentProfile);
        }else{
            // A failed check disables the selected row in place; the full refresh redraws it.
            currentProfile.disabled = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSendMailVerifySuccess() {
        DialogOK2.showDialog(context,
            context.getString(R.string.email_sent),
            context.getString(R.string.verify_email_message));
    }

    @Override
    public void onCheckAndPrepareBookingFailure(NetworkException error) {
        // Returns early once the fragment is detached, since the dialogs below need an activity.
        if (getActivity() == null) return;

        // Code 437 offers Proceed or Cancel. Proceed calls onPrepareBooking, which skips the
        // check, and its success arrives in onPrepareBookingSuccess. Any other error shows a
        // failure dialog whose callback writes the message into currentProfile and disables it.
        if (error.errorCode == 437) {
            DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
            builder.setTitle(context.getString(R.string.benefits_utitlised_title));
            builder.setRightButton(context.getString(R.string.text_proceed));
            builder.setLeftButton(context.getString(R.string.cancel));
            builder.setContent(error.getMessage());
            builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    mPresenter.onPrepareBooking(context, profileInfo.getChildId(), symptomListener.getServiceType());
                }
            });
            builder.show();
        } else {
            AppDialog.showDialogAIAFailure(getContext(), error.getMessage(), true, () -> {
                updateProfileDescription(error.getMessage());
            });
        }

    }

    @Override
    public void onGetConsultProfile(List<ConsultProfile> profiles) {
        // Cached so that a later onLoadData can skip the fetch.
        this.profiles = profiles;
        onProfileSetup(profiles);
    }

    @Override
    public void onPrepareBookingSuccess(DraftBookingInfo bookingInfo) {
        // Stores the new draft before advancing, so the host has it when the next page or
        // screening starts.
        symptomListener.updateDraftBookingInfo(bookingInfo);
        onSelectConsultProfileSuccess(currentProfile);
    }

    public void onGetProfileFromServer(){
        mPresenter.onGetConsultProfile(context, profileInfo.getChildId(), symptomListener.getServiceType());
    }

    private void onProfileSetup(List<ConsultProfile> profiles){
        // A non-null preselected id triggers a one-off search. Both stored values are overwritten
        // with empty strings right away, so the same preselection is not applied again.
        String preselectedProfileId = SharedManager.getInstance().getString("preselected_consult_profile");
        String consultProfileActiveCode = SharedManager.getInstance().getString("consult_profile_active_code", "");
        if (preselectedProfileId != null) {
            SharedManager.getInstance().putString("preselected_consult_profile", "");
            SharedManager.getInstance().putString("consult_profile_active_code", "");

            // The search keeps the first profile whose id matches. If an active code is stored, it
            // must also match, or the search moves to later profiles. Example: id "A", code "X",
            // profiles [A/Y, A/X] gives index 1. With no code stored, the first "A" gives index 0.
            // If the index stays -1, nothing is expanded.
            int index = -1;
            for (int i = 0; i < profiles.size(); i++) {
                ConsultProfile profile = profiles.get(i);
                //find right profile
                if (!preselectedProfileId.equals(profile.id))
                    continue;

                //also check right active code
                if (Utility.isNotEmpty(consultProfileActiveCode)) {
                    if (consultProfileActiveCode.equals(profile.getActiveCode())) {
                        index = i;
                        break;
                    }

                    continue;
                }

                index = i;
                break;
            }

            if(index!=-1){
                adapter.setExpandedPosition(index);
            }
        }

        // Rebuilds the items: one body per profile plus a final add-profile item, so the adapter
        // holds profiles.size() + 1 entries.
        profileItems = new ArrayList<>();
        for (ConsultProfile i : profiles) {
            profileItems.add(ConsultProfileItem.body(i));
        }
        profileItems.add(ConsultProfileItem.addProfile());
        adapter.setData(profileItems);
        adapter.notifyDataSetChanged();

        if(isSelectAIAHealthScreening){
            for(ConsultProfile model : profiles){
                if(model.isAiaHealthScreening()){
                    currentProfile = model;

                    // The check is posted 300 ms later. The lambda reads currentProfile when it
                    // runs, so a selection made in between is the one that gets checked.
                    new Handler().postDelayed(() -> {
                        mPresenter.onCheckAndPrepareBooking(context, currentProfile,
                            profileInfo, symptomListener.getServiceType());
                    }, 300);
                    // Only the first AIA health screening profile in list order is used.
                    break;
                }
            }
        }
    }

    private void onSelectConsultProfileSuccess(ConsultProfile profile){
        // Hands the chosen profile to the host first. The host then either starts AIA screening,
        // clearing the flag so it runs once, or moves to the next page.
        symptomListener.setConsultProfile(profile);
        symptomListener.getDraftBookingInfo();

        if (isSelectAIAHealthScreening) {
            isSelectAIAHealthScreening = false;
            symptomListener.onStartAIAHealthScreening();
        } else {
            symptomListener.onGoNextPage();
        }
    }

    @Override
    public void onUpdateDraftBooking(DraftBookingInfo draftBookingInfo) {
        symptomListener.updateDraftBookingInfo(draftBookingInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-profile screen reloads profiles; other results and
        // request codes are ignored.
        if(resultCode==Activity.RESULT_OK && requestCode==RequestCode.ADD_PROFILE_CODE){
            onGetProfileFromServer();
        }
    }

    @Override
    public void onDestroyView() {
        if(!subscription.isUnsubscribed())
            subscription.unsubscribe();
        super.onDestroyView();
        // Unregistered after super.onDestroyView, matching the register in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    public void updateProfileDescription(String description) {
        // Expects currentProfile to be set by an earlier selection. The row shows the error text
        // as its instruction and becomes disabled.
        currentProfile.instruction = description;
        currentProfile.disabled = true;
        adapter.updateItem(currentProfile);
    }

    @Override
    public void onShowErrorDialog(String promoCode, int position) {
        // The format string takes the rejected code. The banner remains visible until a collapse
        // or a successful removal hides it.
        tvApplyPromoStatus.setText(String.format(context.getString(R.string.promote_code_is_not_valid), promoCode));
        tvApplyPromoStatus.setBackgroundColor(getResources().getColor(R.color.rejected_bg));
        tvApplyPromoStatus.setVisibility(View.VISIBLE);
        if(promoCodeApplyListener!=null){
            promoCodeApplyListener.onApplyFail();
        }
    }

    @Override
    public void applyPromoteCodeSuccess(PromoCode promoCodeResult, String promoCode, int position) {
        tvApplyPromoStatus.setText(String.format(context.getString(R.string.promote_code_applied), promoCode));
        tvApplyPromoStatus.setBackgroundColor(getResources().getColor(R.color.primary_color));
        tvApplyPromoStatus.setVisibility(View.VISIBLE);
        if(promoCodeApplyListener!=null){
            // Passes the server's discountedValue and the entered code to the adapter row that
            // made the request.
            promoCodeApplyListener.onApplied(promoCodeResult.discountedValue, promoCode);
        }
    }

    @Override
    public void removePromoteCodeSuccess(ShippingMethodServer shippingMethodServer) {
        // Refetches profiles after a removal, so the list reflects the server state, then hides
        // the banner and notifies the row.
        mPresenter.onGetConsultProfile(context, profileInfo.getChildId(), symptomListener.getServiceType());
        tvApplyPromoStatus.setVisibility(View.GONE);

        if(promoCodeRemoveListener!=null){
            promoCodeRemoveListener.onRemoved();
        }
    }
}
