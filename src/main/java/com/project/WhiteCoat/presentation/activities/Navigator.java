/*
 * Static entry points that build and start intents for the app's screens; the class has no
 * instances or state of its own. Methods that expect an answer pass one of the request codes
 * below, and the answer reaches the calling activity's onActivityResult. Several screens share a
 * code: every pre-consult variant and PreART use REQUEST_PRE_CONSULT, and the plain verification
 * overloads use REQUEST_VERIFY_IDENTIFICATION, so the receiver cannot tell these apart by code
 * alone. A few methods work differently: one leaves the consult type in SharedManager for later,
 * and one pushes fragments onto the caller's own stack.
 */
package com.project.WhiteCoat.presentation.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.model.SetReminderWrapper;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.citi_family_programme.CitiSubscriptionActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.login.LoginActivity;
import com.project.WhiteCoat.presentation.activities.signup.SignupActivity;
import com.project.WhiteCoat.presentation.activities.supervised_art.PreARTActivity;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_time_schedule.DeliveryTimeScheduleFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.SharedManager;

/**
 * Starts the app's screens. Screens that report back are started for a result; the request codes
 * are the ones MainActivity.onActivityResult (or the caller's own host) routes.
 */
public class Navigator {

    // Request codes read in MainActivity.onActivityResult
    public static final int REQUEST_DELIVERY_PAYMENT = 1001;
    /**
     * Each value must differ from the others and from any other request code the receiving
     * activity handles, because the code alone decides where a result goes.
     */
    public static final int REQUEST_APPOINTMENT_HISTORY = 1007;
    public static final int REQUEST_PRE_CONSULT = 1008;
    public static final int REQUEST_COUNTRY_PICKER = 1012;
    public static final int REQUEST_ADD_FAMILY_MEMBER = 1015;
    public static final int REQUEST_VERIFY_IDENTIFICATION = 1016;
    public static final int REQUEST_VERIFY_IDENTIFICATION_ART = 1021;
    public static final int REQUEST_VERIFY_IDENTIFICATION_TEXT_BASED = 1025;
    public static final int REQUEST_VERIFY_IDENTIFICATION_BOOKING_FORM = 1026;
    public static final int REQUEST_LAB_RESULTS = 1031;

    /**
     * Private so the class is only used through its static methods.
     */
    private Navigator() {
    }

    // region Entry and main screen

    /**
     * The splash stays below the intro; the intro hands over to the location screen.
     */
    public static void showAppIntroScreen(Activity activity) {
        activity.startActivity(new Intent(activity, AppIntroActivity.class));
    }

    public static void showGeoLocationScreen(Activity activity) {
        activity.startActivity(new Intent(activity, GeoLocationActivity.class));
    }

    public static void showLoginScreen(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * myInfo is the SingPass MyInfo answer as JSON, or empty for a blank sign-up.
     */
    public static void showSignupScreen(Activity activity, String myInfo) {
        // The myInfo string is passed unchanged to SignupActivity.getCallingIntent.
        activity.startActivity(SignupActivity.getCallingIntent(activity, myInfo));
    }

    public static void showMainScreen(Activity activity, boolean startWithSignUp, boolean noAnimation) {
        // Passes newDeeplinkId as false.
        showMainScreen(activity, false, startWithSignUp, noAnimation);
    }

    /**
     * Starts the main screen as a new task, so login, sign-up and splash screens below it are
     * gone. newDeeplinkId makes an already running main screen rebuild itself for the new link.
     */
    public static void showMainScreen(Activity activity, boolean newDeeplinkId, boolean startWithSignUp, boolean noAnimation) {
        Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, which
        // is why both are set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        // The key is a literal here rather than a MainActivity constant, so the reader in
        // MainActivity must use exactly this text.
        intent.putExtra("EXTRA_NEW_DEEPLINK_ID", newDeeplinkId);
        intent.putExtra(MainActivity.EXTRA_START_WITH_SIGN_UP, startWithSignUp);
        activity.startActivity(intent);
    }

    /**
     * Brings the running main screen back to the front (through onNewIntent) instead of starting
     * a new task; the screens above it are closed.
     */
    public static void bringMainScreenToFront(Activity activity, boolean startWithSignUp, boolean noAnimation) {
        Intent intent = new Intent(activity, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity gets onNewIntent instead of
        // being recreated; if none is in the task, a new one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        intent.putExtra(MainActivity.EXTRA_START_WITH_SIGN_UP, startWithSignUp);
        activity.startActivity(intent);
    }

    public static void showMainScreenAfterSignInWithSingPass(Activity activity, Context context) {
        // The intent is built from context but started from activity, which is then finished.
        // Sign-up mode is always on, and no deeplink extra is added.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(MainActivity.EXTRA_START_WITH_SIGN_UP, true);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Rebuilds the main screen from scratch, e.g. after the language changed, so every screen
     * picks up the new resources.
     */
    public static void restartMainActivity(Activity activity, Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        // The flag and the zero transition together keep both the new screen and the closing one
        // from animating.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    // endregion

    // region Booking

    public static void showPreConsultNewScreen(Activity activity, int consultType, ProfileInfo profileInfo,
                                               ConsultProfile consultProfile, boolean isStartHealthScreening) {
        // The answer arrives under REQUEST_PRE_CONSULT, the same code the other pre-consult
        // variants and PreART use.
        activity.startActivityForResult(PreConsultNewActivity.getCallingIntent(activity, consultType, profileInfo,
                consultProfile, isStartHealthScreening), REQUEST_PRE_CONSULT);
    }

    /**
     * For a booking that waits for its upfront payment: the pre-consult screen opens on the
     * payment summary of bookingId.
     */
    public static void showPreConsultNewScreen(Activity activity, int consultType, ProfileInfo profileInfo,
                                               ConsultProfile consultProfile, boolean isStartHealthScreening,
                                               boolean isWaitingPayment, String bookingId) {
        activity.startActivityForResult(PreConsultNewActivity.getCallingIntent(activity, consultType, profileInfo,
                consultProfile, isStartHealthScreening, isWaitingPayment, bookingId), REQUEST_PRE_CONSULT);
    }

    public static void showSkipTextBasedPreConsultNewScreen(Activity activity, int consultType, ProfileInfo profileInfo) {
        // Shares REQUEST_PRE_CONSULT; only the intent built by PreConsultNewActivity differs.
        activity.startActivityForResult(PreConsultNewActivity.getSkipPreTextBasedIntent(activity, profileInfo, consultType),
                REQUEST_PRE_CONSULT);
    }

    public static void showMicroSitePreConsultNewScreen(Activity activity, int consultType, ProfileInfo profileInfo) {
        activity.startActivityForResult(PreConsultNewActivity.getMicroSiteIntent(activity, profileInfo, consultType),
                REQUEST_PRE_CONSULT);
    }

    public static void showThinkWellPreConsultNewScreen(Activity activity, int consultType, ProfileInfo profileInfo, String thinkWellUrl) {
        activity.startActivityForResult(PreConsultNewActivity.getThinkWellIntent(activity, profileInfo, consultType, thinkWellUrl),
                REQUEST_PRE_CONSULT);
    }

    public static void showPreARTScreen(Activity activity, ProfileInfo profileInfo) {
        // PreART answers under REQUEST_PRE_CONSULT as well.
        activity.startActivityForResult(PreARTActivity.getCallingIntent(activity, profileInfo), REQUEST_PRE_CONSULT);
    }

    /**
     * checkLocalAddress makes the screen answer RESULT_CANCELED for a non-Singaporean, so the
     * booking waits for a local address.
     */
    public static void showVerifyIdentificationScreen(Activity activity, ProfileInfo profileInfo, boolean checkLocalAddress) {
        // isParent is always false in this overload.
        activity.startActivityForResult(VerifyIdentificationActivity.newIntent(activity, profileInfo, checkLocalAddress, false),
                REQUEST_VERIFY_IDENTIFICATION);
    }

    /**
     * The pending consult type is kept, so the booking goes on with it once the identity is
     * verified.
     */
    public static void showVerifyIdentificationScreen(Activity activity, ProfileInfo profileInfo, int consultType) {
        // The value is written under the key "consult_type" before the screen starts, so whatever
        // resumes the booking must read that same key. This overload always asks for the
        // local-address check.
        SharedManager.getInstance().putInt("consult_type", consultType);
        showVerifyIdentificationScreen(activity, profileInfo, true);
    }

    /**
     * isParent asks for the parent's identification, for a booking made for a child.
     */
    public static void showVerifyIdentificationScreen(Activity activity, ProfileInfo profileInfo, boolean checkLocalAddress,
                                                      boolean invalidPhoto, boolean isParent) {
        Intent intent = VerifyIdentificationActivity.newIntent(activity, profileInfo, checkLocalAddress, isParent);
        // The invalid-photo flag is added on top of the intent that newIntent builds.
        intent.putExtra(VerifyIdentificationActivity.INVALID_PHOTO, invalidPhoto);
        activity.startActivityForResult(intent, REQUEST_VERIFY_IDENTIFICATION);
    }

    public static void showVerifyIdentificationScreenART(Activity activity, ProfileInfo profileInfo, boolean checkLocalAddress) {
        // isParent defaults to false.
        showVerifyIdentificationScreenART(activity, profileInfo, checkLocalAddress, false);
    }

    public static void showVerifyIdentificationScreenART(Activity activity, ProfileInfo profileInfo, boolean checkLocalAddress, boolean isParent) {
        // A separate code lets the receiver tell an ART verification from a booking one.
        activity.startActivityForResult(VerifyIdentificationActivity.newIntent(activity, profileInfo, checkLocalAddress, isParent),
                REQUEST_VERIFY_IDENTIFICATION_ART);
    }

    public static void showVerifyIdentificationScreenTextBased(Activity activity, ProfileInfo profileInfo, boolean checkLocalAddress) {
        // Same screen as the booking verification; only the request code differs, so the receiver
        // can resume a text-based booking.
        activity.startActivityForResult(VerifyIdentificationActivity.newIntent(activity, profileInfo, checkLocalAddress, false),
                REQUEST_VERIFY_IDENTIFICATION_TEXT_BASED);
    }

    public static void showVerifyIdentificationScreenTextBasedBookingForm(Activity activity, ProfileInfo profileInfo, boolean checkLocalAddress) {
        // A separate code again, so the result returns to the booking-form flow.
        activity.startActivityForResult(VerifyIdentificationActivity.newIntent(activity, profileInfo, checkLocalAddress, false),
                REQUEST_VERIFY_IDENTIFICATION_BOOKING_FORM);
    }

    public static void showBenefitSubscriptionScreen(Activity activity, ProfileInfo profileInfo, int consultType) {
        // Started without a request code, so nothing is reported back.
        activity.startActivity(BenefitSubscriptionActivity.getCallingIntent(activity, false, profileInfo, consultType));
    }

    public static void showCitiSubscription(Activity activity) {
        activity.startActivity(new Intent(activity, CitiSubscriptionActivity.class));
    }

    // endregion

    // region After the consultation

    public static void showDeliveryPayment(Activity activity, BookingInfo bookingInfo) {
        // Uses an empty bookingId and the medicine-selected type.
        showDeliveryPayment(activity, bookingInfo, "", DeliveryPayment3rdActivity.TYPE_MEDICINE_SELECTED);
    }

    /**
     * bookingInfo may be null when only bookingId is known; type is one of the
     * DeliveryPayment3rdActivity TYPE_ values.
     */
    public static void showDeliveryPayment(Activity activity, BookingInfo bookingInfo, String bookingId, int type) {
        activity.startActivityForResult(DeliveryPayment3rdActivity.getCallingIntent(activity, bookingInfo, bookingId, type),
                REQUEST_DELIVERY_PAYMENT);
    }

    /**
     * Opens the time-slot editor (changeTimeSlot) or the address editor of a booking on the
     * caller's own stack.
     */
    public static void showAddDeliveryTimeSlotScreen(FragmentActivity activity, String layerId, BookingInfo bookingInfo, boolean changeTimeSlot) {
        Fragment fragment;
        String tag;
        if (changeTimeSlot) {
            fragment = DeliveryTimeScheduleFragment.newInstance(layerId, bookingInfo);
            // The tag is layerId plus fixed text, for example layerId "L1" gives "L1 Delivery Time
            // Slot", so editors opened for different layers get different tags.
            tag = layerId + " Delivery Time Slot";
        } else {
            fragment = DeliveryScheduleFragment.newInstance(bookingInfo);
            tag = layerId + " Delivery Address";
        }
        // MainActivity is tested first and pushes with the built tag. Other BaseActivityNew hosts
        // tag by the fragment's class name, so the built tag is unused there. Any other activity
        // gets nothing pushed.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).pushFragment(fragment, tag, 0, true, false);
        } else if (activity instanceof BaseActivityNew) {
            ((BaseActivityNew) activity).pushFragment(fragment, TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
        }
    }

    /**
     * The address picked on the map comes back to the caller as a sticky SelectAddressEvent.
     */
    public static void showAddAddressScreen(Activity activity, AddressInfo prefillAddress) {
        activity.startActivity(AddAddressActivity.getCallingIntent(activity, prefillAddress));
    }

    // endregion

    // region Records, reminders and family

    public static void showAppointmentHistory(Activity activity, int initPage) {
        activity.startActivityForResult(AppointmentHistory.getCallingIntent(activity, initPage), REQUEST_APPOINTMENT_HISTORY);
    }

    /**
     * notificationInfo may be null; the extra is always put, so the screen finds its extras.
     */
    public static void showLabResultsScreen(Activity activity, NotificationInfo notificationInfo) {
        Intent intent = new Intent(activity, LabResultActivity.class);
        intent.putExtra(LabResultActivity.EXTRA_NOTIFICATION_INFO, notificationInfo);
        activity.startActivityForResult(intent, REQUEST_LAB_RESULTS);
    }

    public static void showAddMedicineReminderScreen(Activity activity) {
        activity.startActivity(new Intent(activity, AddMedicineReminderActivity.class));
    }

    public static void showSetMedicationReminderScreen(Activity activity, SetReminderWrapper wrapper) {
        Intent intent = new Intent(activity, SetMedicationReminderActivity.class);
        // The wrapper is sent as JSON from the shared Gson, so the screen must parse it back with
        // a matching type.
        intent.putExtra(SetMedicationReminderActivity.EXTRA_REMINDER_INFO, WCApp.GSON.toJson(wrapper));
        activity.startActivity(intent);
    }

    public static void showFamilyMembersScreen(Activity activity) {
        // Started without a request code, so nothing comes back for this overload.
        activity.startActivity(FamilyMembersActivity.getCallingIntent(activity, FamilyMembersActivity.SHOW_FAMILY_MEMBER, false));
    }

    /**
     * The add form answers RESULT_OK once a member is added, which the main screen passes on as a
     * NewChildEvent.
     */
    public static void showFamilyMembersScreen(Activity activity, int typeShow) {
        activity.startActivityForResult(FamilyMembersActivity.getCallingIntent(activity, typeShow, false), REQUEST_ADD_FAMILY_MEMBER);
    }

    public static void showShareChildScreen(Activity activity, ProfileInfo child) {
        Intent intent = new Intent(activity, ShareChildActivity.class);
        // The whole child profile goes under EXTRA_CHILD_ID, not just an id.
        intent.putExtra(ShareChildActivity.EXTRA_CHILD_ID, child);
        activity.startActivity(intent);
    }

    // endregion

    // region Other

    /**
     * The picked country comes back to the caller's onActivityResult under request 1012.
     */
    public static void showCountryPickerScreen(Activity activity) {
        // CountryPickerActivity answers RESULT_OK with the country as JSON under its EXTRA_COUNTRY
        // extra.
        activity.startActivityForResult(new Intent(activity, CountryPickerActivity.class), REQUEST_COUNTRY_PICKER);
    }

    public static void showWebViewScreen(Activity activity, String title, String url) {
        activity.startActivity(WebViewActivity.getCallingIntent(activity, title, url));
    }

    /**
     * Opens the link in the device's browser.
     */
    public static void onShowBrowser(Activity activity, String url) {
        // ACTION_VIEW lets the system choose the app that opens the parsed Uri.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // endregion
}
