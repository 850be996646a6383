/*
 * A dialog that tells the user a child profile turns 18, builds that message from the profile's
 * name, birth date and gender, and collects an email and phone number to send an invitation
 * through NetworkService.inviteChihld. newInstance stores the profile in the arguments.
 * onCreateView inflates and binds the views, then onViewCreated reads the profile, registers on
 * EventBus, fills the texts and attaches the listeners. The invite button validates both fields
 * and checks connectivity before calling the service; on success DialogInvitationSent is shown and
 * its callback dismisses this dialog. Country selection goes through CountryPickerActivity and
 * returns as a SelectedCountryEvent, which sets the country id sent with the next request.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.Utility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogChildOver16 extends FullDialogFragment {
    @BindView(R.id.txtEmail)
    protected CustomEditView txtEmail;
    @BindView(R.id.lblTextTurn18)
    protected TextView lblTextTurn18;
    @BindView(R.id.closeAdult18Layout)
    protected RelativeLayout closeAdult18Layout;

    @BindView(R.id.already18InfoLayout)
    protected RelativeLayout already18InfoLayout;
    @BindView(R.id.lblAlready18)
    protected TextView lblAlready18;

    @BindView(R.id.lblInvitetoWhiteCoat)
    protected TextView lblInvitetoWhiteCoat;

    @BindView(R.id.lblInviteLater)
    protected TextView tvInviteLater;

    @BindView(R.id.phoneLayout)
    protected LinearLayout phoneLayout;
    @BindView(R.id.imgCountryFlag)
    protected ImageView imgCountryFlag;
    @BindView(R.id.lblCountryCode)
    protected TextView lblCountryCode;
    @BindView(R.id.txtPhone)
    protected CustomEditView txtPhone;
    @BindView(R.id.rl_content)
    LinearLayout lnContent;
    /**
     * Set in onViewCreated. The click handlers and request callbacks all use it, so they depend on
     * that step having run first.
     */
    private Context mContext;
    private ProfileInfo profileInfo;

    /**
     * Country id sent with the phone number. It stays at the Singapore constant until a
     * SelectedCountryEvent carrying the picker's request code replaces it.
     */
    private int phoneCountryId = Constants.COUNTRY_ID_SINGAPORE;
    /**
     * Overwritten with the trimmed phone text on each invite attempt.
     */
    private String phoneNumber = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_child_over_16, container, false);
        // Fills the @BindView fields from this view tree, so they can be used from onViewCreated
        // onward.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Create through this factory; profileInfo is kept in the arguments, so it is read back when
     * the system recreates the fragment.
     */
    public static DialogChildOver16 newInstance(ProfileInfo profileInfo) {
        DialogChildOver16 dialogChildOver16 = new DialogChildOver16();
        Bundle args = new Bundle();
        args.putSerializable("PROFILE", profileInfo);
        dialogChildOver16.setArguments(args);
        return dialogChildOver16;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        // Only a fragment created by newInstance has these arguments. With any other construction,
        // getArguments() returns null and this line throws.
        profileInfo = (ProfileInfo) getArguments().getSerializable("PROFILE");
        // Registration here is paired with unregister in onDestroyView, so country events reach
        // the dialog only while its views exist.
        EventBus.getDefault().register(this);
        onUISetup();
        onEventSetup();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void onUISetup() {
        txtEmail.setText("");
        lblTextTurn18.setText(String.format(mContext.getString(R.string.turn_18_), profileInfo.getFullName()));
        lblInvitetoWhiteCoat.setText(R.string.invite_to_whitecoat);
        // Converts the stored birth date from its yyyy-MM-dd'T'hh:mm:ss form into the d MMMM yyyy
        // display form: day number, full month name and four-digit year.
        String dateTurnto18 = Utility.getDateTurnto18("yyyy-MM-dd'T'hh:mm:ss", "d MMMM yyyy", profileInfo.getDateOfBirth());
        String fullName = profileInfo.getFullName();
        // True when the upper-cased gender starts with F, which selects she/her; any other value
        // selects he/his. A null gender throws on toUpperCase.
        boolean isMale = profileInfo.getGender().toUpperCase().startsWith("F");
        String childType = isMale ? "she" : "he";
        String posType = isMale ? "her" : "his";
        // The prompt string takes six arguments in this order: name, date, pronoun, possessive,
        // name again, possessive again.
        String ready18Prompt = mContext.getString(R.string.child_18_prompt, fullName, dateTurnto18, childType, posType, fullName, posType);
        lblAlready18.setText(Utility.getSpannedText(ready18Prompt));
        already18InfoLayout.setVisibility(View.VISIBLE);
    }

    private void onEventSetup() {
        closeAdult18Layout.setOnClickListener((View v) -> {
            dismiss();
        });

        tvInviteLater.setOnClickListener((View v) -> {
            dismiss();
        });

        lblInvitetoWhiteCoat.setOnClickListener((View v) -> {
            // Collects every failed check, so all invalid fields shake and show their hints before
            // the handler returns.
            boolean hasError = false;
            Animation animationShake = AnimationUtils.loadAnimation(mContext, R.anim.ani_shake);

            if (txtEmail.getText().toString().equals("")) {
                hasError = true;
                txtEmail.startAnimation(animationShake);
                txtEmail.setHintTextColor(mContext.getResources().getColor(R.color.red_color));
                txtEmail.setHint(mContext.getResources().getString(R.string.required));
            }
            // Skipped when the email is empty, because that case already set hasError; an empty
            // field therefore shows the required hint, not the invalid-email one.
            if (!Utility.isValidEmail(txtEmail.getText().toString()) && !hasError) {
                hasError = true;
                txtEmail.startAnimation(animationShake);
                txtEmail.setHintTextColor(mContext.getResources().getColor(R.color.red_color));
                txtEmail.setHint(mContext.getResources().getString(R.string.invalid_email));
            }
            // Checked independently of the email, so both fields can be flagged in a single tap.
            if (txtPhone.getText().toString().equals("")) {
                hasError = true;
                txtPhone.startAnimation(animationShake);
                txtPhone.setHintTextColor(getResources().getColor(R.color.red_color));
                txtPhone.setHint(getResources().getString(R.string.required));
            }
            if (hasError) return;
            // No request is sent while offline; the user gets a notice dialog instead.
            if (Utility.isConnectionAvailable(mContext)) {
                processInviteChild();
            } else {
                DialogOK2.DialogBuilder dialogBuilder = new DialogOK2.DialogBuilder(mContext);
                dialogBuilder.setTitle(mContext.getString(R.string.internet_connection));
                dialogBuilder.setContent(mContext.getString(R.string.no_internet_connection));
                dialogBuilder.show();
            }
        });

        //open CountryPickerActivity
        phoneLayout.setOnClickListener((View v) -> {
            // The picker is started from the hosting activity, so its result is delivered to that
            // activity. This dialog learns the chosen country only through onSelectedCountryEvent.
            Intent returnIntent = new Intent(getContext(), CountryPickerActivity.class);
            getActivity().startActivityForResult(returnIntent, RequestCode.SELECT_COUNTRY_REQUEST_CODE);
        });
    }

    private void processInviteChild() {
        // The phone text is trimmed and kept in the field, while the email is sent exactly as
        // typed.
        phoneNumber = txtPhone.getText().toString().trim();
        // Loading events bracket the call: true on subscribe, and false on both termination and
        // unsubscription, so false can be posted twice for one call.
        NetworkService.inviteChihld(profileInfo.getId(), txtEmail.getText().toString(), phoneCountryId, phoneNumber)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse networkResponse) {
                        // An errorCode of 0 is treated as success; any other code shows the
                        // server's message in an OK dialog.
                        if (networkResponse.errorCode == 0) {
                            // The invitation-sent dialog's callback ignores its arguments and
                            // dismisses this dialog, which ends the invite flow.
                            new DialogInvitationSent(mContext, profileInfo, (data, type, status, extraData) -> {
                                dismiss();
                            }).show();
                        } else {
                            String messageText = networkResponse.message;
                            // Only an exact match with this message switches the title to
                            // resend_invitation. Any other text, an empty message or a null
                            // message gets the alert title.
                            boolean alreadyInvited = (messageText != null && messageText.length() > 0 && messageText.equals("Please try again after 1 minute."));
                            DialogOK2.DialogBuilder dialogBultder = new DialogOK2.DialogBuilder(mContext, networkResponse.errorCode);
                            dialogBultder.setTitle(alreadyInvited ? mContext.getString(R.string.resend_invitation) : mContext.getString(R.string.alert));
                            dialogBultder.setContent(networkResponse.message);
                            dialogBultder.show();
                        }
                    }
                });
    }

    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent event) {
        // Events with other request codes are ignored, so other country pickers cannot change this
        // dialog's phone country.
        if (event.requestCode == RequestCode.SELECT_COUNTRY_REQUEST_CODE) {
            phoneCountryId = event.country.id;
            updatePhoneCountryInfo(event.country, imgCountryFlag, lblCountryCode);
        }
    }

    private void updatePhoneCountryInfo(Country country, ImageView imgCountryFlag, TextView lblCountryCode) {
        // A flag id of 0 means no drawable matched the ISO code, so the image is cleared instead
        // of keeping the previous flag.
        int countryFlag = Utility.getCountryFlag(getContext(), country.iso);
        String countryCode = country.dial;
        if (countryFlag != 0) {
            imgCountryFlag.setImageResource(countryFlag);
        } else {
            imgCountryFlag.setImageBitmap(null);
        }
        // The dial code gets a plus sign in front, so a dial value of 44 is shown as +44.
        lblCountryCode.setText("+" + countryCode);
    }
}
