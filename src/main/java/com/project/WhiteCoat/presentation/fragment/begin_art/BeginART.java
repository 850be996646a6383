/*
 * Shows the first step of an ART test flow: a form prefilled from the host activity's selected
 * profile, where the user picks a reason for testing and a test kit, enters a kit batch number,
 * and presses Next. The host activity, reached through mView as a PreArtContact.View, supplies the
 * profile, saved selections, address and batch number, and receives every collected value back
 * when Next succeeds. onViewCreated fills the dropdown lists before they are bound and before
 * saved selections are restored, and onResume refills the address and re-runs validation.
 * Validation shakes and marks each empty required field, and a successful Next shows a prompt
 * dialog whose OK moves the host to its next page.
 */
package com.project.WhiteCoat.presentation.fragment.begin_art;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.supervised_art.PreArtContact;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.DropdownInputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale.DatePicker;
import com.project.WhiteCoat.presentation.custom_view.spinner_date_picker_locale.SpinnerDatePickerDialogBuilder;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.AnimationUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BeginART extends BaseFragmentNew {

    @BindView(R.id.dropdownReasonForTest)
    DropdownInputView dropdownReasonForTest;

    @BindView(R.id.dropdownArtTestKit)
    DropdownInputView dropdownArtTestKit;

    @BindView(R.id.lblDOB)
    CustomEditView lblDOB;

    @BindView(R.id.lblTextDOB)
    TextView lblTextDOB;

    @BindView(R.id.imgDOB)
    ImageView imgDOB;

    @BindView(R.id.lblChooseMale)
    TextView lblChooseMale;

    @BindView(R.id.lblChooseFemale)
    TextView lblChooseFemale;

    @BindView(R.id.txtNRIC)
    CustomEditView txtNRIC;

    @BindView(R.id.txtPhone)
    CustomEditView txtPhone;

    @BindView(R.id.txtFullName)
    CustomEditView txtFullName;

    @BindView(R.id.txtArtKitNumber)
    CustomEditView txtArtKitNumber;

    @BindView(R.id.txtEmail)
    CustomEditView txtEmail;

    @BindView(R.id.txtPostalCode)
    CustomEditView txtPostalCode;

    @BindView(R.id.txtAddress)
    CustomEditView txtAddress;

    @BindView(R.id.imgCountryFlag)
    protected ImageView imgCountryFlag;

    @BindView(R.id.lblCountryCode)
    TextView lblCountryCode;

    @BindView(R.id.btn_next)
    PrimaryButtonNew btnNext;

    @BindView(R.id.phoneLayout)
    ViewGroup phoneLayout;

    @BindView(R.id.dobLayout)
    RelativeLayout dobLayout;

    @BindView(R.id.dobwholeLayout)
    RelativeLayout dobwholeLayout;

    @BindView(R.id.lblHello)
    TextView lblHello;

    /**
     * Host activity cast in onAttach; it is the source of profile and address data and the sink
     * for every value collected on Next.
     */
    PreArtContact.View mView;

    private Animation aniShake;
    /**
     * Reason labels in display order; position 0 holds reason_for_testing_3, so dropdown positions
     * differ from the reason indexes produced by mapARTPos.
     */
    List<String> dropdownReasonForTestItems = new ArrayList<>();
    List<String> dropdownArtTestKitItems = new ArrayList<>();
    /**
     * Prompt texts indexed by the mapped reason index (0 to 3), not by dropdown position.
     */
    List<String> artReasonPrompt = new ArrayList<>();
    /**
     * Holds the selected reason's label text, compared on Next against position 0 to decide the
     * referral flag.
     */
    private String onArtTestReasonId = "";
    /**
     * Mapped reason index from mapARTPos, or -1 while nothing is picked; checkReasonValid blocks
     * Next while it is -1.
     */
    private int selectedArtTestIndex = -1;
    /**
     * Raw dropdown position of the chosen kit, or -1; it is sent to the host unmapped.
     */
    private int selectedArtKitIndex = -1;

    /**
     * Date of birth parts; month is zero-based as in Calendar, and all three stay 0 when the
     * profile has no date of birth.
     */
    private int year;
    private int month;
    private int date;
    /**
     * 1 for male, 0 for female, -1 when the profile gender matches neither.
     */
    private int typeGender = -1;
    /**
     * Overwritten in onInitData with the profile's phone country and again by each country picker
     * event.
     */
    private int phoneCountryId = 203;

    ProfileInfo selectedProfile;

    public BeginART() {
    }

    HashMap<String, Integer> mReasonForART = new HashMap<>();
    HashMap<String, Integer> mTestKitForART = new HashMap<>();

    public static BeginART newInstance() {
        return new BeginART();
    }

    @Override
    public void onAttach(Context context) {
        // The host activity must implement PreArtContact.View, otherwise this cast throws
        // ClassCastException and the fragment cannot attach.
        mView = (PreArtContact.View) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lists must be filled first: onInitData hands them to the dropdowns and onSetupUI's
        // delayed restore indexes into them.
        onSetUpDataForARTReasonAndKit();
        onInitData();
        onSetupUI();
        setTextChanged();
        onSetupEvent();
    }

    /**
     * Builds the label lists the dropdowns show and the prompt list used after Next; all are
     * appended to, so this must run once per view creation.
     */
    private void onSetUpDataForARTReasonAndKit() {
        // Display order is reason 3, 1, 2, 4; mapARTPos and mapARTPosReturn encode this order and
        // must change with it.
        dropdownReasonForTestItems.add(getString(R.string.reason_for_testing_3));
        dropdownReasonForTestItems.add(getString(R.string.reason_for_testing_1));
        dropdownReasonForTestItems.add(getString(R.string.reason_for_testing_2));
        dropdownReasonForTestItems.add(getString(R.string.reason_for_testing_4));

        mReasonForART.put(getString(R.string.reason_for_testing_1), 1);
        mReasonForART.put(getString(R.string.reason_for_testing_2), 2);
        mReasonForART.put(getString(R.string.reason_for_testing_3), 3);
        mReasonForART.put(getString(R.string.reason_for_testing_4), 4);


        artReasonPrompt.add(getString(R.string.prompt_reason_1));
        artReasonPrompt.add(getString(R.string.prompt_reason_2));
        artReasonPrompt.add(getString(R.string.prompt_reason_3));
        artReasonPrompt.add(getString(R.string.prompt_reason_4));

        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_1));
        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_2));
        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_3));
        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_4));
        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_5));
        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_6));
        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_7));
        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_8));
        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_9));
        dropdownArtTestKitItems.add(getString(R.string.art_test_kit_10));

        mTestKitForART.put(getString(R.string.art_test_kit_1), 1);
        mTestKitForART.put(getString(R.string.art_test_kit_2), 2);
        mTestKitForART.put(getString(R.string.art_test_kit_3), 3);
        mTestKitForART.put(getString(R.string.art_test_kit_4), 4);
        mTestKitForART.put(getString(R.string.art_test_kit_5), 5);
        mTestKitForART.put(getString(R.string.art_test_kit_6), 6);
        mTestKitForART.put(getString(R.string.art_test_kit_7), 7);
        mTestKitForART.put(getString(R.string.art_test_kit_8), 8);
        mTestKitForART.put(getString(R.string.art_test_kit_9), 9);
        mTestKitForART.put(getString(R.string.art_test_kit_10), 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.let_begin));
        setButtonRightDrawable(R.drawable.icon_close_white);
        onShowAppbarAndChangeBgColorPrimary();
        setButtonLeftColor(R.color.white);
        // Refills postal code and address on every resume and re-runs the Next button check, which
        // also re-marks empty fields.
        setAddress();
    }

    private void onInitData() {
        aniShake = AnimationUtils.getInstance(requireContext()).getAniShake();
        // The counts passed here equal the list sizes, 4 reasons and 10 kits.
        dropdownReasonForTest.setData(dropdownReasonForTestItems, 4, false);
        dropdownReasonForTest.updateIconColor(true);
        // A reason pick stores both the mapped index and the label, then re-evaluates whether Next
        // is enabled.
        dropdownReasonForTest.setDropdownInputListener((inputView, index) -> {
            // Example: picking position 0 (reason_for_testing_3) stores index 2, which later
            // selects prompt_reason_3.
            selectedArtTestIndex = mapARTPos(index);
            onArtTestReasonId = dropdownReasonForTestItems.get(index);
            checkDataValidButtonNext();
        });

        dropdownArtTestKit.setData(dropdownArtTestKitItems, 10, false);
        dropdownArtTestKit.updateIconColor(true);
        dropdownArtTestKit.setDropdownInputListener((inputView, index) -> {
            // A kit pick only records the position; it does not re-run the Next button check.
            selectedArtKitIndex = index;
        });

        // Dereferences the host profile directly, while onSetupUI guards the same call against
        // null.
        phoneCountryId = mView.getProfile().getPhoneCountryId();
    }

    @SuppressLint("SetTextI18n")
    public void onSetupUI() {
        onShowAppbarAndChangeBgColorWhite();
        // Kept in a field because invalidInputData reads its Singpass id and the country event
        // handler writes its phone country.
        selectedProfile = mView.getProfile();
        if (selectedProfile != null) {
            lblHello.setText(String.format("Hello %s!", selectedProfile.getFullName()));
            txtNRIC.setText(selectedProfile.getNricFin());
            txtNRIC.setDisable();
            txtFullName.setText(selectedProfile.getFullName());
            // getGender is called without a null guard; a value other than male or female leaves
            // typeGender at -1 and no button highlighted.
            if (selectedProfile.getGender().equalsIgnoreCase("male")) {
                typeGender = 1;
                setTypeGender();
            } else if (selectedProfile.getGender().equalsIgnoreCase("female")) {
                typeGender = 0;
                setTypeGender();
            } else {
                typeGender = -1;
            }

            // A child profile carries no own contact details here, so phone and email come from
            // the account holder's profile held by MasterDataUtils.
            if (selectedProfile.isChild()) {
                ProfileInfo parent = MasterDataUtils.getInstance().getProfileInfo();
                txtPhone.setText(parent.getPhone());
                txtEmail.setText(parent.getEmail());
            } else {
                txtPhone.setText(selectedProfile.getPhone());
                txtEmail.setText(selectedProfile.getEmail());
            }

            if (!TextUtils.isEmpty(selectedProfile.getDateOfBirth())) {
                // Splits the stored date of birth into fields so showCalendar can open on it, and
                // shows it as dd MMM yyyy, the pattern the Next handler parses back.
                Calendar calDOB = Utility.getDOBDate(selectedProfile.getDateOfBirth());
                year = calDOB.get(Calendar.YEAR);
                month = calDOB.get(Calendar.MONTH);
                date = calDOB.get(Calendar.DAY_OF_MONTH);
                lblDOB.setText(Utility.getDateString("dd MMM yyyy", calDOB));
            } else {
                lblDOB.setText("");
            }

            // Restores previously stored selections after 500 ms; the context check skips the work
            // if the fragment detached meanwhile.
            new Handler().postDelayed(() -> {
                if (getContext() == null) {
                    return;
                }
                // The host stores the mapped reason index, so it is mapped back to a dropdown
                // position before reading the label; only the shown text is set here, not this
                // fragment's index fields.
                if (mView.getSelectedArtReasonIndex() != -1) {
                    dropdownReasonForTest.setTextOnly(dropdownReasonForTestItems.get(mapARTPosReturn(mView.getSelectedArtReasonIndex())));
                }
                if (mView.getSelectedArtKitIndex() != -1) {
                    dropdownArtTestKit.setTextOnly(dropdownArtTestKitItems.get(mView.getSelectedArtKitIndex()));
                }
            }, 500);

        }

        txtFullName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        txtNRIC.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        txtArtKitNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The batch number stays editable; only its text colour is grey like the locked fields.
        txtArtKitNumber.setTextColor(getResources().getColor(R.color.gray1));
        txtFullName.setDisable();
        txtNRIC.setDisable();

        // Date of birth and gender are fixed by the profile, so their controls are disabled even
        // though onSetupEvent still attaches click handlers.
        dobwholeLayout.setClickable(false);
        dobwholeLayout.setEnabled(false);
        lblDOB.setTextColor(getResources().getColor(R.color.gray1));

        lblChooseFemale.setClickable(false);
        lblChooseFemale.setEnabled(false);

        lblChooseMale.setClickable(false);
        lblChooseMale.setEnabled(false);

        txtEmail.setDisable();
        txtPhone.setDisable();
        txtPostalCode.setDisable();
        txtAddress.setDisable();
        lblCountryCode.setTextColor(getResources().getColor(R.color.gray1));
        phoneLayout.setEnabled(false);
        // Restores a batch number the host kept from an earlier visit, if any.
        String artKitNumber = mView.getArtBatchNumber();
        if (!TextUtils.isEmpty(artKitNumber)) {
            txtArtKitNumber.setText(artKitNumber);
        }
    }


    /**
     * Mirrors invalidInputData on the button: disabled and neutral when any required field is
     * empty, enabled and positive otherwise; each call also triggers the shake and red hints for
     * empty fields.
     */
    private void checkDataValidButtonNext() {
        if (invalidInputData()) {
            btnNext.setEnable(false);
            btnNext.setPositiveTheme(false);
        } else {
            btnNext.setEnable(true);
            btnNext.setPositiveTheme(true);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setAddress() {
        // Host address info takes priority; the postal code and full address strings from the host
        // are only used to fill fields still empty after it.
        if (mView.getAddressInfo() != null) {
            AddressInfo info = mView.getAddressInfo();
            LocationAddress address = new LocationAddress(requireContext(), info);
            txtPostalCode.setText(address.getLocationPostalCode());
            txtAddress.setText(address.getLocationAddress());
        }

        if (TextUtils.isEmpty(txtPostalCode.getText().toString())) {
            txtPostalCode.setText(mView.getPostalCode());
        }

        if (TextUtils.isEmpty(txtAddress.getText().toString())) {
            txtAddress.setText(mView.getFullAddress());
        }

        checkDataValidButtonNext();
    }

    /**
     * Installs watchers that undo the red required hint from invalidInputData once a field gets
     * text, restoring a grey example hint.
     */
    public void setTextChanged() {
        txtEmail.setHint("Email address");

        txtEmail.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtEmail.getText().toString().length() > 0) {
                    txtEmail.setHintTextColor(getResources().getColor(R.color.gray1));
                    txtEmail.setHint("Email address");
                }
            }
        });

        txtNRIC.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtNRIC.getText().toString().length() > 0) {
                    txtNRIC.setHintTextColor(getResources().getColor(R.color.gray1));
                    txtNRIC.setHint("SXXXX594G");
                }
            }
        });

        txtPhone.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtPhone.getText().toString().length() > 0) {
                    txtPhone.setHintTextColor(getResources().getColor(R.color.gray1));
                    txtPhone.setHint("91234567");
                }
            }
        });

        txtFullName.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (txtFullName.getText().toString().length() > 0) {
                    txtFullName.setHintTextColor(getResources().getColor(R.color.gray1));
                    txtFullName.setHint("John");
                }
            }
        });
    }

    /**
     * Shakes and focuses the reason dropdown when no reason was picked; invalidInputData does not
     * cover the reason, so this is the only check for it.
     */
    private boolean checkReasonValid() {
        if (selectedArtTestIndex == -1) {
            dropdownReasonForTest.requestFocus();
            dropdownReasonForTest.startAnimation(aniShake);
            return false;
        }
        return true;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.begin_art;
    }

    @SuppressLint("SetTextI18n")
    private void onSetupEvent() {
        // Next runs in order: button enabled flag, required field check, reason check, then hands
        // all values to the host and shows the reason prompt.
        btnNext.setOnClickListener(view -> {
            if (!btnNext.getPrimaryEnable()) {
                return;
            }
            if (invalidInputData()) {
                return;
            }

            if (checkReasonValid()) {

                if (selectedArtTestIndex != -1) {
                    mView.setArtReason(selectedArtTestIndex);
                }

                if (selectedArtKitIndex != -1) {
                    mView.setArtKit(selectedArtKitIndex);
                }

                // Only the label at dropdown position 0 (reason_for_testing_3) marks the flow as a
                // referral.
                if (onArtTestReasonId.toString().equalsIgnoreCase(dropdownReasonForTestItems.get(0).toString())) {
                    mView.isReferral(true);
                } else {
                    mView.isReferral(false);
                }

                mView.setArtTestKitBatchNumber(txtArtKitNumber.getText().toString());
                mView.setFullAddressPostalCode(txtPostalCode.getText().toString(), txtAddress.getText().toString());

                // The label text is parsed back with the same dd MMM yyyy pattern used to display
                // it and reformatted as yyyy/MM/dd for the host.
                DateTime dateTime = Utility.parseDate(lblDOB.getText().toString(), "dd MMM yyyy", false).withTimeAtStartOfDay();
                DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy/MM/dd");
                String dobDateString = fmt.print(dateTime);

                // Gender is sent as female only when typeGender is 0; any other value, including
                // -1, is sent as male.
                mView.setArtContactInfo(txtFullName.getText().toString(), txtNRIC.getText().toString(), txtPhone.getText().toString(), phoneCountryId, typeGender == 0 ? "female" : "male", txtPostalCode.getText().toString(), dobDateString, txtAddress.getText().toString(), txtEmail.getText().toString());
                DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext());
                builder.setTitle(getString(R.string.prompt_reason_title));
                // selectedArtTestIndex is the mapped index, matching the prompt list order; index
                // 2 shows prompt_reason_3.
                builder.setContent(artReasonPrompt.get(selectedArtTestIndex));
                // The host only advances when the user confirms the prompt dialog.
                builder.setDialogListener(() -> {
                    mView.onGoNextPage();
                });
                builder.setShowIcon(false);
                builder.showWithoutLogo();
            }
        });

        lblChooseMale.setOnClickListener(view -> {
            typeGender = 1;
            setTypeGender();
        });

        lblChooseFemale.setOnClickListener(view -> {
            typeGender = 0;
            setTypeGender();
        });

        phoneLayout.setOnClickListener(view -> {
            // The picker result is delivered through the activity and comes back as a
            // SelectedCountryEvent carrying REQUEST_COUNTRY_PICKER.
            Intent intent = new Intent(getContext(), CountryPickerActivity.class);
            getActivity().startActivityForResult(intent, Navigator.REQUEST_COUNTRY_PICKER);
        });

        dobLayout.setOnClickListener(view -> {
            showCalendar();
        });

        dobwholeLayout.setOnClickListener(view -> {
            showCalendar();
        });

        imgDOB.setOnClickListener(view -> {
            showCalendar();
        });

        lblTextDOB.setOnClickListener(view -> {
            showCalendar();
        });

        lblDOB.setOnClickListener(view -> {
            showCalendar();
        });

    }

    /**
     * Checks every required field rather than stopping at the first empty one, so all empty fields
     * shake and show the required hint at once; full name is checked last, so it ends with focus
     * when empty.
     */
    private boolean invalidInputData() {
        boolean isInvalid = false;
        if (txtNRIC.getText().toString().equals("")) {
            isInvalid = true;
            txtNRIC.startAnimation(aniShake);
            txtNRIC.setHintTextColor(requireActivity().getResources().getColor(R.color.red_color));
            txtNRIC.setHint(requireActivity().getResources().getString(R.string.required));
            txtNRIC.requestFocus();
        }

        if (lblDOB.getText().toString().equals("")) {
            isInvalid = true;
            lblDOB.startAnimation(aniShake);
            lblDOB.setHintTextColor(requireActivity().getResources().getColor(R.color.red_color));
            lblDOB.setHint(requireActivity().getResources().getString(R.string.required));
            lblDOB.requestFocus();
        }

        if (txtPhone.getText().toString().equals("")) {
            isInvalid = true;
            txtPhone.startAnimation(aniShake);
            txtPhone.setHintTextColor(requireActivity().getResources().getColor(R.color.red_color));
            txtPhone.setHint(requireActivity().getResources().getString(R.string.required));
            txtPhone.requestFocus();
        }

        if (typeGender == -1) {
            // A missing gender only counts as invalid for profiles without a Singpass id; with
            // one, -1 passes and both buttons keep their look.
            if (Utility.isEmpty(selectedProfile.getSingpassUuid())) {
                isInvalid = true;
                lblChooseMale.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_new));
                lblChooseFemale.setBackground(getResources().getDrawable(R.drawable.rounded_corner_red_new));
            }
        }

        if (txtEmail.getText().toString().equals("")) {
            isInvalid = true;
            txtEmail.startAnimation(aniShake);
            txtEmail.setHintTextColor(requireActivity().getResources().getColor(R.color.red_color));
            txtEmail.setHint(requireActivity().getResources().getString(R.string.required));
            txtEmail.requestFocus();
        }

        if (txtPostalCode.getText().toString().equals("")) {
            isInvalid = true;
            txtPostalCode.startAnimation(aniShake);
            txtPostalCode.setHintTextColor(requireActivity().getResources().getColor(R.color.red_color));
            txtPostalCode.setHint(requireActivity().getResources().getString(R.string.required));
            txtPostalCode.requestFocus();
        }

        if (txtAddress.getText().toString().equals("")) {
            isInvalid = true;
            txtAddress.startAnimation(aniShake);
            txtAddress.setHintTextColor(requireActivity().getResources().getColor(R.color.red_color));
            txtAddress.setHint(requireActivity().getResources().getString(R.string.required));
            txtAddress.requestFocus();
        }

        if (txtFullName.getText().toString().equals("")) {
            isInvalid = true;
            txtFullName.startAnimation(aniShake);
            txtFullName.setHintTextColor(requireActivity().getResources().getColor(R.color.red_color));
            txtFullName.setHint(requireActivity().getResources().getString(R.string.required));
            txtFullName.requestFocus();
        }

        return isInvalid;
    }

    /**
     * Opens a spinner date picker capped 16 years before today, and rejects picks in the future or
     * younger than 16 with an alert, keeping the previous date.
     */
    public void showCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Example: today's date moved back 16 years becomes maxDate, the latest selectable day.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 16);
        // The callback re-checks both limits because the picked calendar keeps the current time of
        // day and is compared against fresh instances.
        new SpinnerDatePickerDialogBuilder().context(getContext()).callback((DatePicker view, int yearData, int monthData, int dayOfMonth) -> {
            Calendar calendarSelectedTemp = Calendar.getInstance();
            calendarSelectedTemp.set(Calendar.YEAR, yearData);
            calendarSelectedTemp.set(Calendar.MONTH, monthData);
            calendarSelectedTemp.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            Calendar today = Calendar.getInstance();
            Calendar minDate = Calendar.getInstance();
            // minDate is now minus 16 years; any pick after it means the person is under 16.
            minDate.add(Calendar.YEAR, -16);

            if (today.before(calendarSelectedTemp)) {
                showMessage(getString(R.string.alert), getString(R.string.invalid_date_of_birth));
            } else if (calendarSelectedTemp.after(minDate)) {
                showMessage(getString(R.string.alert), getString(R.string.error_under_min_age));
            } else {
                year = yearData;
                month = monthData;
                date = dayOfMonth;
                lblDOB.setText(Utility.getDateString("dd MMM yyyy", calendarSelectedTemp));
            }
        }).dialogTheme(R.style.datepicker).spinnerTheme(R.style.DatePickerSpinnerStyle).defaultDate(year, month, date).maxDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).build().show();
    }

    /**
     * Highlights the button matching typeGender and resets the other; -1 leaves both buttons
     * unchanged.
     */
    public void setTypeGender() {
        if (typeGender == 1) {
            lblChooseMale.setTextColor(requireContext().getResources().getColor(R.color.white));
            lblChooseMale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            lblChooseFemale.setBackgroundResource(R.drawable.bg_shadow_white);
            lblChooseFemale.setTextColor(requireContext().getResources().getColor(R.color.grey4_color));

        } else if (typeGender == 0) {
            lblChooseFemale.setTextColor(requireContext().getResources().getColor(R.color.white));
            lblChooseFemale.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            lblChooseMale.setBackgroundResource(R.drawable.bg_shadow_white);
            lblChooseMale.setTextColor(requireContext().getResources().getColor(R.color.grey4_color));
        }
    }

    /**
     * Shows the country's dial code with a leading plus; a flag lookup result of 0 clears the flag
     * image instead of setting a resource.
     */
    private void updatePhoneCountryInfo(Country country, ImageView imgCountryFlag, TextView lblCountryCode) {
        int flagResId = Utility.getCountryFlag(getContext(), country.iso);
        String dial = country.dial;
        if (flagResId != 0) {
            imgCountryFlag.setImageResource(flagResId);
        } else {
            imgCountryFlag.setImageBitmap(null);
        }
        lblCountryCode.setText("+" + dial);
    }

    /**
     * Receives country picks posted on the event bus and ignores events raised for other request
     * codes.
     */
    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent event) {
        if (event.requestCode == Navigator.REQUEST_COUNTRY_PICKER) {
            phoneCountryId = event.country.id;
            if (selectedProfile != null) {
                // Writing the id back to the profile keeps it consistent with the phoneCountryId
                // sent on Next.
                selectedProfile.setPhoneCountryId(phoneCountryId);
            }
            updatePhoneCountryInfo(event.country, imgCountryFlag, lblCountryCode);
        }
    }

    /**
     * Rebuilds the date of birth from the stored parts as yyyy/MM/dd, the same format the Next
     * handler produces from the label text.
     */
    public String getDOBData() {
        Calendar calendarSelected = Calendar.getInstance();
        calendarSelected.set(Calendar.YEAR, year);
        calendarSelected.set(Calendar.MONTH, month);
        calendarSelected.set(Calendar.DAY_OF_MONTH, date);
        return Utility.getDateFormat("yyyy/MM/dd", calendarSelected);
    }


    // Maps a position in the reason dropdown to the reason index
    private int mapARTPos(int pos) {
        // Dropdown order is reason 3, 1, 2, 4, so positions 0, 1, 2, 3 map to indexes 2, 0, 1, 3,
        // each index being the reason number minus one; other values pass through unchanged.
        switch (pos) {
            case 0:
                pos = 2;
                break;

            case 1:
                pos = 0;
                break;

            case 2:
                pos = 1;
                break;

            case 3:
                pos = 3;
                break;

            default:
                return pos;
        }
        return pos;
    }

    // Maps a reason index back to its position in the reason dropdown
    private int mapARTPosReturn(int pos) {
        // Inverse of mapARTPos: indexes 0, 1, 2, 3 go back to positions 1, 2, 0, 3, so
        // mapARTPosReturn(mapARTPos(p)) equals p for p from 0 to 3.
        switch (pos) {
            case 0:
                pos = 1;
                break;

            case 1:
                pos = 2;
                break;

            case 2:
                pos = 0;
                break;

            case 3:
                pos = 3;
                break;

            default:
                return pos;
        }
        return pos;
    }

}
