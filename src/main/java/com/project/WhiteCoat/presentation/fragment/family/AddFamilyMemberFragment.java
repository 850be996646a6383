/*
 * Collects a date of birth for a new family member and sends the user down one of two registration
 * paths depending on age. Next stays disabled until the date input reports a date with no error.
 * Pressing it logs the birthday to Mixpanel, then opens a child registration dialog for anyone
 * under 16 or pushes the dependant registration screen otherwise. The dialog reports back through
 * callBackPopup, which either closes the flow or handles camera and storage permissions for a
 * photo upload, and onRequestPermissionsResult finishes that permission round trip.
 */
package com.project.WhiteCoat.presentation.fragment.family;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.FamilyMembersActivity;
import com.project.WhiteCoat.presentation.activities.citi_family_programme.CitiSubscriptionActivity;
import com.project.WhiteCoat.presentation.custom_view.DOBInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogChildRegister;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pub.devrel.easypermissions.EasyPermissions;

public class AddFamilyMemberFragment extends BaseFragmentNew implements PopupCallback {

    @BindView(R.id.add_family_member_dobInputView)
    DOBInputView dobInputView;

    @BindView(R.id.add_family_member_btnNext)
    PrimaryButtonNew btnNext;

    @BindView(R.id.item_empty_tvDesc)
    TextView tvDesc;


    /**
     * Created in onViewCreated and used only to delay opening the app settings screen.
     */
    private Handler handler;
    /**
     * Theme flag passed to the child dialog; set only when the host is FamilyMembersActivity,
     * otherwise it stays false.
     */
    private boolean isBlue = false;

    /**
     * Last validated date, kept across view recreation so setupUI can put it back into the input.
     */
    private Calendar dob;

    /**
     * Null until a child under 16 is chosen; the permission handlers and openUploadPhotoDialog
     * skip their dialog work while it is null.
     */
    DialogChildRegister dialogChildRegister = null;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_add_family_member;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler();
        setupUI();
    }

    private void setupUI() {
        setToolbarTitle(getString(R.string.family_information));

        btnNext.setEnable(false);
        btnNext.setPositiveTheme(false);
        dobInputView.setDOBType(DOBInputView.DOBType.ANYONE);
        // Using today as the maximum keeps future birth dates out of the picker.
        dobInputView.setMaxDate(Calendar.getInstance());
        // An error only shows a message and does not disable Next again, so validateInput still
        // checks for a date on click.
        dobInputView.setDOBListener((date, errorMessage) -> {
            if (!TextUtils.isEmpty(errorMessage)) {
                showMessage(getString(R.string.sorry), errorMessage);
            } else {
                btnNext.setEnable(true);
                btnNext.setPositiveTheme(true);
            }
        });
        if (dob != null) {
            dobInputView.setSelectedDate(dob);
        }
        if (getActivity() instanceof FamilyMembersActivity) {
            isBlue = ((FamilyMembersActivity) getActivity()).isBlueColor();
        }

    }

    @OnClick(R.id.add_family_member_btnNext)
    public void onNextClick() {
        if (validateInput()) {
            Calendar selectedDob = dobInputView.getSelectedDate();
            // Moving the current year back by 16 gives the cutoff. A birth date one day after that
            // same day and month 16 years ago is after the cutoff and counts as under 16, while a
            // birth date exactly on it is not after it and goes to the dependant screen.
            Calendar TODAY = Calendar.getInstance();
            TODAY.set(Calendar.YEAR, TODAY.get(Calendar.YEAR) - 16);
            // Created per click and used only to render the birthday for the analytics event.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            TrackingService.logAnalyticsToMixpanel("Entered New Family Member Birthday",
                    new EventProperty()
                            .put("Dependent Date of Birth", formatter.format(selectedDob.getTime()))
            );
            // Dependants younger than 16 go through the child registration dialog
            if (selectedDob.after(TODAY)) {
                ProfileInfo profile = SharePreferenceData.getProfileInfo(getContext());
                // The dialog takes this fragment as its PopupCallback, so its results come back
                // through callBackPopup.
                dialogChildRegister = new DialogChildRegister(getContext(), this, APIConstants.POPUP_REGISTERED_CHILD, profile, null, 2, isBlue);
                // Seeds the dialog with the date already chosen on this screen.
                dialogChildRegister.setInitialDob(selectedDob);
                dialogChildRegister.show();
            } else {
                getBaseActivity().pushFragment(new DependantRegistrationFragment());
            }
        }
    }

    private boolean validateInput() {
        boolean isValid = true;
        // The assignment stores the date in dob as a side effect, which setupUI relies on after
        // the view is recreated.
        if ((dob = dobInputView.getSelectedDate()) == null) {
            isValid = false;
            dobInputView.showError(getString(R.string.required));
        }
        return isValid;
    }

    @Override
    public void callBackPopup(Object data, int typePopup, int typeAction, Object object) {
        // When registration finishes inside FamilyMembersActivity, the back stack is popped to its
        // root only if checkFinish returns false. In CitiSubscriptionActivity this fragment is
        // popped instead, and in any other host nothing happens.
        if (typePopup == APIConstants.POPUP_REGISTERED_CHILD) {
            if (getActivity() instanceof FamilyMembersActivity) {
                if (!((FamilyMembersActivity) getActivity()).checkFinish()) {
                    getBaseActivity().popToFragment(0, false);
                }
            } else if (getActivity() instanceof CitiSubscriptionActivity) {
                popupFragment();
            }
        } else {
            // Any other popup type is treated as a photo request. If the stored CAMERA_PER flag is
            // 0, which a denial sets, and the permissions are still missing, the user is sent to
            // the app settings page instead of being asked again. Otherwise the permissions are
            // requested and the answer arrives in onRequestPermissionsResult.
            if (SharedManager.getInstance().getInt("CAMERA_PER") == 0 && !checkPermission()) {
                Toast.makeText(getActivity(), getString(R.string.please_allow_camera_and_), Toast.LENGTH_LONG).show();
                // The settings screen opens 200 ms after the toast is shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }, 200);

            } else {
                PermissionUtils.grantPermissions(getActivity(), Constants.CAMERA_ACCESS, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
            }
        }
    }

    private boolean checkPermission() {
        // Returns true only when both camera and storage are granted.
        return PermissionUtils.hasPermissions(getActivity(), PermissionConstant.CAMERA, PermissionConstant.STORAGE);

    }

    /**
     * Public entry point that does nothing if no child dialog has been created yet.
     */
    public void openUploadPhotoDialog() {
        if (dialogChildRegister != null) {
            dialogChildRegister.openUploadPhotoDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the CAMERA_ACCESS code is handled; other codes do nothing here.
        switch (requestCode) {
            case Constants.CAMERA_ACCESS: {
                // Only the first result is checked, which belongs to the first permission
                // requested, camera.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    SharedManager.getInstance().putInt("CAMERA_PER", 1);
                    if (dialogChildRegister != null) {
                        dialogChildRegister.openUploadPhotoDialog();
                    }

                } else {
                    // An empty result array, as when the request is cancelled, leaves the stored
                    // flag unchanged but is still forwarded to the base class and EasyPermissions.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        SharedManager.getInstance().putInt("CAMERA_PER", 0);
                    }
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                }
            }
            break;
        }
    }
}
