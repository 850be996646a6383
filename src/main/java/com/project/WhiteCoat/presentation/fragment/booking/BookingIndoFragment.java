/*
 * Extends the booking screen with self-consult and child-consult buttons and ties each consult to
 * a delivery location. currentAddress is the shared state. It is filled from the stored
 * master-data address or from the device location, or set by an address-book pick, and it is null
 * when location permission is missing. Tapping either consult group runs country detection and
 * then a confirmation step. That step records the chosen address under "user_location_detection"
 * and asks the presenter whether Indonesian doctors are working. When the profile is valid, the
 * screen checks for a high-resolution photo, loads child profiles and shows the account picker.
 */
package com.project.WhiteCoat.presentation.fragment.booking;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.event.LocationEvent;
import com.project.WhiteCoat.interfaces.OnCheckCountryListener;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.adapter.AddressAdapter2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogSelectAccount;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button;
import com.project.WhiteCoat.presentation.fragment.AddressBookFragment;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class BookingIndoFragment extends BookingFragment {

    @BindView(R.id.group_consult_self)
    LinearLayout selfConsult;

    @BindView(R.id.group_consult_child)
    LinearLayout childConsult;

    private LocationAddress currentAddress;

    @Override
    public void onResume() {
        super.onResume();


        // The address is read again on every resume, so an address picked in the address book and
        // saved to MasterDataUtils is shown after returning.
        currentAddress = MasterDataUtils.getInstance().getLocationAddress();
        if (currentAddress == null || currentAddress.getAddressInfo() == null) {
            // An address without AddressInfo counts as missing and triggers a fresh location
            // lookup. The null event is fine because the method never reads it.
            onLocationPermissionGranted(null);
        } else {
            setShowUserAddress(currentAddress.getFullAddress(), this::onLoadAddressBook);
            onShowLocationTooltip(false);
        }

    }

    @Subscribe
    public void onLocationPermissionGranted(LocationEvent event) {
        // With location permission, the address comes from an asynchronous location lookup.
        // Without it, currentAddress is cleared and the screen shows an add-address prompt with
        // the tooltip. A located address is not saved to MasterDataUtils, so the next resume looks
        // it up again.
        if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.LOCATION)) {

            LocationManager locationManager = LocationManager.getInstance(requireActivity());
            locationManager.getCurrentLocation(placeModel -> {
                // The location callback can arrive after the fragment is detached. Checking
                // getContext first avoids requireContext throwing in that case.
                if (getContext() != null) {
                    currentAddress = new LocationAddress(this.requireContext(), placeModel);
                    setShowUserAddress(currentAddress.getFullAddress(), this::onLoadAddressBook);
                    onShowLocationTooltip(false);
                }
            });
        } else {
            currentAddress = null;
            setShowUserAddress(getString(R.string.add_address), this::onLoadAddressBook);
            onShowLocationTooltip(true);
        }
    }

    private void onLoadAddressBook() {
        // Opens the address book in select-location mode. The mode is passed both to the
        // constructor and as the ARG_SHOW_TYPE argument.
        AddressBookFragment f = new AddressBookFragment(AddressAdapter2.SELECT_LOCATION_ADDRESS);
        Bundle b = new Bundle();
        b.putInt("ARG_SHOW_TYPE", AddressAdapter2.SELECT_LOCATION_ADDRESS);
        f.setArguments(b);
        f.setListener(locationAddress -> {
            currentAddress = locationAddress;
            setShowUserAddress(currentAddress.getFullAddress(), this::onLoadAddressBook);
            onShowLocationTooltip(false);

            //add locationAddress for MasterDataUtils
            MasterDataUtils.getInstance().setLocationAddress(currentAddress);
        });

        pushFragment(AddressBookFragment.class.getName(), f, AddressBookFragment.class.getName() + " About WhiteCoat", 0, true, false);

    }

    @Override
    public void onEventSetup() {
        super.onEventSetup();

        // Both consult groups follow the same path: country detection first, then the location
        // confirmation.
        selfConsult.setOnClickListener(v -> {
            onDectectCountryByLocation(this::onCheckConfirmLocation);
        });

        childConsult.setOnClickListener(v -> {
            onDectectCountryByLocation(this::onCheckConfirmLocation);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Appointment-tab work is disposed whenever the screen leaves the foreground.
        appointmentTab.disposed();

        // Without an address the tooltip is shown on the screen, so it is hidden before the screen
        // pauses.
        if(currentAddress == null) {
            onShowLocationTooltip(false);
        }
    }

    @Override
    protected void onCheckExistAppointment(OnCheckCountryListener listener) {
        // The dialog appears only when there is an existing appointment whose consult type matches
        // the server type converted from 1. Otherwise the flow continues at once through
        // listener.onStart.
        if (appointmentTab.isHadAppointment() && Utility.convertToServerConsultType(1) == appointmentTab.getConsultType()) {
            DialogVertical2Button.DialogBuilder dialog = new DialogVertical2Button.DialogBuilder(getActivity());
            dialog
                    .setTitle(getString(R.string.you_have_an_appointment))
                    .setContent(getString(R.string.you_have_an_appointment_with_,
                            appointmentTab.getDoctorName(),
                            appointmentTab.getTimeAppointment()))
                    .setTopButton(getString(R.string.process_with_new_consult))
                    .setBottomButton(getString(R.string.cancel));

            dialog.setDialogListener(new DialogVertical2Button.OnDialogListener() {
                @Override
                public void onTopClick() {
                }


            });
            dialog.show();
        } else {
            listener.onStart();
        }
    }

    private void onCheckConfirmLocation() {
        // With no address, the confirmation dialog is skipped and nothing is written to
        // SharedManager before the doctor check.
        if (currentAddress == null) {
            mPresenter.onCheckDoctorIndoWorking();
        } else {
            DialogOKCancel2.DialogBuilder dialog = new DialogOKCancel2.DialogBuilder(requireActivity());
            dialog.setTitle(getString(R.string.confirm_your_delivery_address));
            dialog.setContent(getString(R.string.is_the_address_you_re_consult_, currentAddress.getFullAddress()));
            dialog.setLeftButton(getString(R.string.no));
            dialog.setRightButton(getString(R.string.yes));
            dialog.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                 @Override
                public void onRightClick() {
                    // "Yes" keeps the shown address, storing it as JSON before the doctor check.
                    SharedManager.getInstance().putString("user_location_detection", WCApp.GSON.toJson(currentAddress));
                    mPresenter.onCheckDoctorIndoWorking();

                }

                @Override
                public void onLeftClick() {
                    // "No" lets the user pick another address. That pick is stored under the same
                    // key and goes to the doctor check, but it changes neither currentAddress nor
                    // MasterDataUtils.
                    AddressBookFragment f = new AddressBookFragment(AddressAdapter2.SELECT_LOCATION_ADDRESS);
                    Bundle b = new Bundle();
                    b.putInt("ARG_SHOW_TYPE", AddressAdapter2.SELECT_LOCATION_ADDRESS);
                    f.setArguments(b);
                    f.setListener(locationAddress -> {
                        SharedManager.getInstance().putString("user_location_detection", WCApp.GSON.toJson(locationAddress));
                        mPresenter.onCheckDoctorIndoWorking();
                    });
                    pushFragment(f, "BOOKING", 0, true, false);
                }
            });
            dialog.show();
        }
     }

    @Override
    public void onCheckProfileValid() {
        // checkProfileValid comes from the base screen. The photo check below is reached only
        // after it passes, and it reports asynchronously.
        if (checkProfileValid()) {

            //If is Indo, allow check HD photo
            ProfileInfo profile = MasterDataUtils.getInstance().getProfileInfo();
            profile.checkPhotoHighResolution(getContext(), have -> {
                if (have) {
                    onSelectAccountConsultIndo();
                } else {
                    // Without a high-resolution photo, the user is sent to identity verification
                    // with the pending service instead of the account picker.
                    Navigator.showVerifyIdentificationScreen(getActivity(), profile, servicePending);
                }
            });

        }
    }

    private void onSelectAccountConsultIndo() {
        RxDisposeManager.instance.add(NetworkService.getListChildProfile()
                .subscribe(new SubscriberImpl<ChildrenProfile>() {
                    @Override
                    public void onNext(ChildrenProfile childrenProfile) {
                        // Child profiles are cached before the picker opens.
                        MasterDataUtils.getInstance().setChildProfileInfo((ArrayList) childrenProfile.getChildren());

                        // A response arriving while the picker is already open does not stack a
                        // second dialog.
                        if (dialogSelectAccount != null && dialogSelectAccount.isShowing()) {
                            return;
                        }

                        // Returning when detached avoids building the dialog without a context.
                        if (getContext() == null) {
                            return;
                        }

                        dialogSelectAccount = new DialogSelectAccount(getContext(), getActivity(), getSupportFragmentManager(), BookingIndoFragment.this, 1);
                        dialogSelectAccount.show();

                        // The subscriber's own onNext runs only after the picker is shown, and it
                        // is skipped on both early returns.
                        super.onNext(childrenProfile);
                    }
                }));

    }

    @Override
    public int getLayout() {
        return R.layout.booking_indo;
    }
}
