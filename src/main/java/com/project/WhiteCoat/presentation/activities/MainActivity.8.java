package com.project.WhiteCoat.presentation.activities;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.APIListener;
import com.project.WhiteCoat.eventbus.event.CalendarPermissionGrantedEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.eventbus.event.PreTextBasedLoginEvent;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.main_activity.MainContract;
import com.project.WhiteCoat.presentation.activities.main_activity.MainPresenter;
import com.project.WhiteCoat.presentation.dialog.BottomSheetDialogLogin;
import com.project.WhiteCoat.presentation.fragment.booking.BookingFactory;
import com.project.WhiteCoat.presentation.fragment.booking.BookingFragment;
import com.project.WhiteCoat.presentation.fragment.booking_status.BookingStatusFragment;
import com.project.WhiteCoat.presentation.fragment.cdmp_package.CdmpPackageFragment;
import com.project.WhiteCoat.presentation.fragment.chat.ChatFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.PaymentDetailsVN;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.presentation.fragment.pincode.PinCodeFragment;
import com.project.WhiteCoat.presentation.fragment.video_call.VideoFragment1;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity
        implements EasyPermissions.PermissionCallbacks, MainContract.View, MainContract.LoginView, PinCodeFragment.PinCodeFragmentListener, BottomSheetDialogLogin.BottomSheetDialogLoginListener {
    /**
     * The current selected tab
     */
    private int currentSelectedTab;

    /**
     * The current selected tab
     */
    private int currentTab;

    @BindView(R.id.rl_introText)
    protected RelativeLayout introTextLayout;

    private HashMap<String, Stack<Fragment>> mStacks;

    private MainPresenter mainPresenter;

    boolean isBioMetricGrantedPermission = false;
    boolean isShowStayLoggedInPrompt = false;

    private String mCurrentLayer = "LAYER_BOOKING";

    @Override
    public void processBookingActive(ActiveBookingServer bookingStatus) {
        // A null status means the server reports no active booking: the ongoing flag is cleared
        // and, instead of resuming a booking, the 2FA or session-expiry prompts are considered,
        // then the method returns.
        if (bookingStatus == null) {
            SharedManager.getInstance().putBoolean("ONGOING_ACTIVE_BOOKING", false);
            if (SharedManager.getInstance().getBoolean("REQUIRE_LOGIN_VERIFY_2FA", false)) {

                loadEnableTouchID(2);
            } else {
                boolean hasLoadedBioMetric = SharedManager.getInstance().getBoolean("TOUCH_UI_LOADED", false);

                // The session-expired prompt is skipped when the stay-logged-in prompt is already
                // showing or the biometric screen has already loaded, so two login prompts never
                // stack.
                if (!isShowStayLoggedInPrompt && !hasLoadedBioMetric) {
                    ProfileInfo profileInfo = getProfileInfo2();
                    if (profileInfo != null) {
                        // Only a session that has expired and was not marked stay-logged-in
                        // triggers the prompt; a null profile shows nothing.
                        if (profileInfo.isLoginSessionExpired() && !profileInfo.isStay_logged_in()) {
                            showLoginSessionExpiredPrompt();
                        }
                    }
                }
            }
            return;
        }
        // From here a booking is active: the flag is set and the per-booking alert keys are reset
        // to empty strings before any screen is chosen.
        SharedManager.getInstance().putBoolean("ONGOING_ACTIVE_BOOKING", true);
        SharedManager.getInstance().putString("TIME_UP_BUY_MEDICINE" + bookingStatus.getId(), "");
        SharedManager.getInstance().putString("3MIN_ALERT_" + bookingStatus.getId(), "");
        // Indonesian bookings awaiting payment take precedence over the status value and reopen
        // the pre-consult screen with the payment flag set.
        if (MasterDataUtils.getInstance().isIndonesianUser() && bookingStatus.isWaitingPayment()) {
            mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                @Override
                public void onGetBookingDetail(BookingInfo bookingInfo) {
                    int serviceType = 3;
                    // The first test is redundant with the second: only specialisation ID 4
                    // switches the service type from 3 to 7; every other ID, including 1, keeps 3.
                    if (bookingInfo.getSpecialisationID() != 1 && bookingInfo.getSpecialisationID() == 4) {
                        serviceType = 7;
                    }
                    Navigator.showPreConsultNewScreen(MainActivity.this, serviceType, getProfileInfo2(), null, false, bookingInfo.isWaitingPayment(), bookingInfo.getBookingId());

                }
            });
        } else {
            // Statuses 1 and 2 resume the booking: text-based bookings restart through the
            // presenter, others show the booking status screen on a cleared stack.
            if (bookingStatus.getStatusValue() == 1
                    || bookingStatus.getStatusValue() == 2) {
                mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo info) {
                        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                        if (info.isTextBased()) {
                            mainPresenter.startTextBasedAppointment(info.getBookingId());
                        } else {
                            popupAllFragments();
                            BookingStatusFragment bookingStatusFragment = BookingStatusFragment.newInstance(bookingStatus.getId());
                            pushFragment(bookingStatusFragment, "LAYER_BOOKING_BOOKING", 0, true, false);
                        }
                    }
                });
            } else if (bookingStatus.getStatusValue() == 3) {
                mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo bookingInfo) {
                        popupAllFragments();
                        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                        if (bookingInfo.isTextBased()) {
                            ChatFragment fragment = ChatFragment.newInstance(bookingInfo);
                            pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS Chat_fragment", 0, true, false);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("BOOKING_ID", bookingStatus.getId());
                            bundle.putString("LAYER_NAME", "LAYER_CONSULTING_IN_PROGRESS");
                            bundle.putSerializable("TEXT_SELECTED_SERVICE_TYPE", bookingStatus.getServiceType());

                            VideoFragment1 fragment = new VideoFragment1();
                            fragment.setArguments(bundle);
                            pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS Video chat", 0, true, false);
                        }

                    }
                });

            } else if (bookingStatus.getStatusValue() == 4) {
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                        @Override
                        public void onGetBookingDetail(BookingInfo bookingInfo) {
                            popupAllFragments();
                            setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                            // A reactivate value of 2 goes straight to the dispensed medicine
                            // screen, so the later branches see only other values and the second
                            // test repeats that exclusion.
                            if (bookingInfo.getReactivateConsult() == 2) {
                                DispensedMedicineFragment bookingFragment = DispensedMedicineFragment.newInstance(bookingStatus.getId(), null);
                                pushFragment(bookingFragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                            } else if (bookingInfo.getIndoSetPaymentResponse() != null && bookingInfo.getReactivateConsult() != 2) {
                                Navigator.showDeliveryPayment(MainActivity.this, bookingInfo);

                            } else if (bookingInfo.getNumberOfMedsAndPackages() == 0) {
                                Navigator.showDeliveryPayment(MainActivity.this, bookingInfo, "", 1);
                            } else {
                                DispensedMedicineFragment bookingFragment = DispensedMedicineFragment.newInstance(bookingStatus.getId(), null);
                                pushFragment(bookingFragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                            }

                        }
                    });


                } else if (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isCambodiaUser()) {
                    mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                        @Override
                        public void onGetBookingDetail(BookingInfo bookingInfo) {
                            popupAllFragments();
                            setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");

                            // The payment window is the consult end time plus 30 minutes; for
                            // example an end of 10:00 gives a cutoff of 10:30, and at 10:40 the
                            // difference is -600 seconds.
                            Date outputDate = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultEndDate());
                            // An unparsable end date pushes no screen, though the stack has
                            // already been cleared.
                            if (outputDate != null) {
                                Calendar c = Calendar.getInstance();
                                c.setTime(outputDate);
                                c.add(Calendar.MINUTE, 30);
                                outputDate = c.getTime();
                                Date now = Utility.getCurrentDateSG();

                                // Both times are cut to whole seconds before subtracting; the int
                                // cast holds differences up to about 68 years.
                                int secondDiff = (int) ((outputDate.getTime() / 1000) - (now.getTime() / 1000));
                                // Payment type 2 always shows the transfer details, whatever the
                                // time left.
                                if (bookingInfo.getPaymentTypeVN() == 2) {
                                    PaymentDetailsVN transferFragment = PaymentDetailsVN.newInstance(bookingInfo);
                                    pushFragment(transferFragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                                } else if (secondDiff <= 0 || bookingInfo.isPatientResetMedication()) {
                                    changePaymentMethod(bookingInfo.getBookingId());
                                } else {
                                    DispensedMedicineFragment fragment = DispensedMedicineFragment.newInstance("", bookingInfo);
                                    pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                                }
                            }
                        }
                    });
                } else {
                    // Unlike the other branches, this one clears the stack and sets the layer
                    // before the detail request, not inside its callback.
                    popupAllFragments();
                    setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                    mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                        @Override
                        public void onGetBookingDetail(BookingInfo bookingInfo) {
                            if (bookingInfo.getCdmpPackage() != null) {
                                CdmpPackageFragment bookingFragment = CdmpPackageFragment.newInstance(bookingInfo);
                                pushFragment(bookingFragment, CdmpPackageFragment.class.getName(), 0, true, false);
                            } else if (bookingInfo.isART() || bookingInfo.isTextBased() || (bookingInfo.getNumberOfMedsAndPackages() == 0 && bookingInfo.getCdmpPackage() == null)) {
                                ConfirmOrderFragment bookingFragment = new ConfirmOrderFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("COLLECT_TYPE", 0);
                                bundle.putSerializable("ALLOW_GO_BACK", false);
                                bundle.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                                // Any type other than "Myself" is treated as a child booking; a
                                // null type throws here.
                                bundle.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
                                bundle.putSerializable("BOOKING_INFO", bookingInfo);
                                bundle.putSerializable("ADDRESS", null);
                                bundle.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", true);
                                bundle.putSerializable("BOOKING_HISTORY_INFO", null);
                                bookingFragment.setArguments(bundle);

                                pushFragment(bookingFragment, "Payment Details", 0, true, false);
                            } else {
                                DispensedMedicineFragment fragment = DispensedMedicineFragment.newInstance("", bookingInfo);
                                pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                            }
                        }
                    });
                }
            } else if (bookingStatus.getStatusValue() == 99) {
                popupAllFragments();
                setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    Navigator.showDeliveryPayment(MainActivity.this, null, bookingStatus.getId(), 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("LAYER_NAME", "LAYER_CONSULTING_IN_PROGRESS");
                    bundle.putString("BOOKING_ID", bookingStatus.getId());
                    bundle.putSerializable("BOOKING_INFO", null);
                    bundle.putSerializable("ALLOW_GO_BACK", false);
                    ConfirmOrderFragment fragment = new ConfirmOrderFragment();
                    fragment.setArguments(bundle);
                    pushFragment(fragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);
                }
            } else if ((MasterDataUtils.getInstance().isVietnameseUser()) && bookingStatus.getStatusValue() == 9) {
                mainPresenter.onGetBookingDetail(bookingStatus.getId(), new APIListener() {
                    @Override
                    public void onGetBookingDetail(BookingInfo bookingInfo) {
                        popupAllFragments();
                        setCurrentLayer("LAYER_CONSULTING_IN_PROGRESS");
                        PaymentDetailsVN transferFragment = PaymentDetailsVN.newInstance(bookingInfo);
                        pushFragment(transferFragment, "LAYER_CONSULTING_IN_PROGRESS_BOOKING", 0, true, false);

                    }
                });


            }


        }

    }


    /**
     * Requests a payment method change for the booking and, on a response, reloads its details to
     * open the confirm-order screen with going back disabled.
     */
    private void changePaymentMethod(String bookingId) {
        RxDisposeManager.instance.add(NetworkService
                .changePaymentMethod(bookingId)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<NetworkResponse<BookingInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<BookingInfo> response) {
                        if (response != null) {
                            // A non-null response with null data throws here.
                            mainPresenter.onGetBookingDetail(response.data.getBookingId(), new APIListener() {
                                @Override
                                public void onGetBookingDetail(BookingInfo bookingInfo) {
                                    ConfirmOrderFragment bookingFragment = new ConfirmOrderFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("COLLECT_TYPE", 0);
                                    bundle.putSerializable("ALLOW_GO_BACK", false);
                                    bundle.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                                    bundle.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
                                    bundle.putSerializable("BOOKING_INFO", bookingInfo);
                                    bundle.putSerializable("ADDRESS", null);
                                    bundle.putSerializable("BOOKING_HISTORY_INFO", null);
                                    bundle.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", true);
                                    bookingFragment.setArguments(bundle);
                                    pushFragment(bookingFragment, "Payment Details", 0, true, false);

                                }
                            });
                        }

                    }
                }));
    }

    /**
     * Navigate to booking fragment
     */
    public void onLoadBookingFragment(String layerName) {
        // The whole stack, including the main fragment, is cleared before the booking fragment is
        // pushed.
        popupAllFragmentsIncludeMain();
        Bundle bundle = new Bundle();
        // The fragment is always tagged as the booking layer, whatever layer name is passed in;
        // the name only prefixes the push tag.
        bundle.putString("LAYER_NAME", "LAYER_BOOKING");
        BookingFragment fragment = BookingFactory.getFragment();
        fragment.setArguments(bundle);
        // Animation runs only when the booking stack is empty; a missing booking stack key throws
        // here.
        boolean isAnimate = mStacks.get("LAYER_BOOKING").size() == 0;
        pushFragment(fragment, layerName + "_BOOKING", 0, isAnimate, false);
    }

    public void popupAllFragmentsAndGetActivateBooking() {
        popupAllFragmentsIncludeMain();
        mainPresenter.onGetActivateBookingServer(new APIListener() {
            @Override
            public void onGetActivateSuccess(ActiveBookingServer bookingStatus) {
                processBookingActive(bookingStatus);
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Codes 1004 and 1024 both fetch the current location and broadcast it on the event bus.
        if (requestCode == 1004) {
            LocationManager.getInstance(this).getCurrentLocation(locationModel -> {
                EventBus.getDefault().post(new LocationEvent(locationModel));
            });

        }

        if (requestCode == 1024) {
            LocationManager.getInstance(this).getCurrentLocation(locationModel -> {
                EventBus.getDefault().post(new LocationEvent(locationModel));
            });
        }

        if (requestCode == 1019) {
            EventBus.getDefault().post(new CalendarPermissionGrantedEvent());
        }

        // Code 1028 sets the biometric permission flag, which denial of that same code clears.
        if (requestCode == 1028) {
            isBioMetricGrantedPermission = true;
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {


        if (requestCode == 1028) {
            isBioMetricGrantedPermission = false;
        }


    }

    @Override
    public void onGetProfileInfoSuccess(ProfileInfo result) {
        setProfileInfo2(result);
        updateActiveReminder(result);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch down, a focused phone or contact field loses focus when the touch falls
        // outside its visible area on screen.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText && (v.getId() == R.id.etPhone || v.getId() == R.id.txtDeliveryContact || v.getId() == R.id.etUpdatePhone)) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after focus is
        // cleared.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onProfileFailure() {
        // A profile failure shows the intro text and resets to tab 1 on the booking layer.
        introTextLayout.setVisibility(View.VISIBLE);
        setTab(1);
        this.mCurrentLayer = "LAYER_BOOKING";
        this.setFragment(this.mCurrentLayer);
    }

    @Override
    public void onGotoMainScreen() {
        // Restores the screen for the last selected tab; tab 5 only closes the login sheet, and
        // any unknown value falls back to tab 1.
        switch (currentSelectedTab) {
            case 2:
                navigateToTab2();
                break;
            case 3:
                introTextLayout.setVisibility(View.GONE);
                this.setTab(3);
                this.mCurrentLayer = "LAYER_HISTORY";
                break;
            case 4:
                introTextLayout.setVisibility(View.GONE);
                this.setTab(4);
                this.mCurrentLayer = "LAYER_PROFILE";
                reloadMoreFragment();
                break;
            case 5:
                hideBottomSheetDialog();
                break;
            default:
                currentTab = 0;
                navigateToTab1();
                break;
        }
        checkActiveAction();
        onCheckValidLanguage();

        // The active booking check runs only with a connection; offline, no booking screen is
        // restored.
        if (Utility.isConnectionAvailable(this))
            mainPresenter.onGetActivateBookingServer(new APIListener() {
                @Override
                public void onGetActivateSuccess(ActiveBookingServer bookingStatus) {
                    processBookingActive(bookingStatus);

                }
            });

    }

    @Override
    public void onPretextBasedLoginSuccess() {
        hideBottomSheetDialog();
        EventBus.getDefault().post(new PreTextBasedLoginEvent());
    }

    @Override
    public void onGotoBookingForm() {
        // The first fragment stays on the stack while the rest are popped before the active
        // booking check.
        popupAllFragmentsExceptFirst();
        onCheckValidLanguage();
        checkActiveAction();

        if (Utility.isConnectionAvailable(this)) {
            mainPresenter.onGetActivateBookingServer(new APIListener() {
                @Override
                public void onGetActivateSuccess(ActiveBookingServer bookingStatus) {
                    if (bookingStatus != null) {
                        processBookingActive(bookingStatus);
                    } else {
                        // With no active booking, the pre-consult screen opens only when the
                        // profile has an ID number, identification photos and a valid gender;
                        // otherwise identification is verified first.
                        int type = SharedManager.getInstance().getInt("consult_type");
                        // The profile is read repeatedly and must be non-null here.
                        if (!TextUtils.isEmpty(getProfileInfo2().getNricFin())
                                && !getProfileInfo2().isSelectedIdentificationPhotosEmpty()
                                && !getProfileInfo2().isGenderInvalid()) {
                            Navigator.showPreConsultNewScreen(MainActivity.this, type, getProfileInfo2(), null, false);
                            popupFragment();

                        } else {
                            Navigator.showVerifyIdentificationScreen(MainActivity.this, getProfileInfo2(), true);
                        }

                    }
                }
            });
        }

    }
}
