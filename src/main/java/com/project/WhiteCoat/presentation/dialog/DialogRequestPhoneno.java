/*
 * Dialog that asks for a phone number plus a country dial code and hands both to a PopupCallback.
 * The send button is enabled only while the number field is non-empty; when clicked it passes the
 * country id and the number with the caller's processID, then dismisses. Tapping the country row
 * starts CountryPickerActivity from the host activity, and the choice comes back as a
 * SelectedCountryEvent on the default EventBus, which this dialog receives only while attached to
 * a window. The country first shown is the one matching the given id, or the first entry of the
 * cached master data when the id is -1.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.RequestCode;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.presentation.activities.CountryPickerActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogRequestPhoneno extends WCDialog {

    private Context context;
    private CustomEditView txtPhone;
    private PrimaryButtonNew lblResentOTP;
    private RelativeLayout closeLayout;
    private PopupCallback popupCallback;
    private int processID;
    /**
     * -1 means no country chosen. In that case the constructor displays the first master-data
     * country, but this field stays -1 and is the value sent until a SelectedCountryEvent arrives.
     */
    private int phoneCountryId = -1;
    private ViewGroup phoneLayout;
    private ImageView imgCountryFlag;
    private TextView lblCountryCode;

    public DialogRequestPhoneno(Context context, final PopupCallback popupCallback, int processID, String phoneNumber, int phoneCountryId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_phone);
        this.context = context;
        this.popupCallback = popupCallback;
        this.processID = processID;
        this.phoneCountryId = phoneCountryId;

        txtPhone = findViewById(R.id.txtPhone);
        txtPhone.setText(phoneNumber + "");
        closeLayout = findViewById(R.id.closeLayout);
        lblResentOTP = findViewById(R.id.lblResentOTP);
        // The initial enabled state matches the rule in the text watcher below, so a prefilled
        // number can be sent without editing it.
        if (Utility.isNotEmpty(phoneNumber)) {
            lblResentOTP.setEnable(true);
            lblResentOTP.setPositiveTheme(true);
        } else {
            lblResentOTP.setEnable(false);
            lblResentOTP.setPositiveTheme(false);
        }
        lblResentOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean err = false;

                // An empty field gets an error message and focus, and nothing is sent.
                if (txtPhone.getText().toString().equals("")) {
                    err = true;
                    txtPhone.setError(DialogRequestPhoneno.this.context.getResources().getString(R.string.enter_phone_number));
                    txtPhone.requestFocus();
                }

                // Sending needs both a non-empty field and the button's enabled flag; text in the
                // field with a disabled button sends nothing.
                if (!err && lblResentOTP.getPrimaryEnable()) {
                    // Array order is fixed: index 0 is the country id as a string (for example
                    // "-1" when none was chosen), and index 1 is the raw number text. The
                    // remaining arguments are always 0 and null.
                    popupCallback.callBackPopup(new String[]{String.valueOf(DialogRequestPhoneno.this.phoneCountryId), txtPhone.getText().toString()}, processID, 0, null);
                    DialogRequestPhoneno.this.dismiss();
                }
            }
        });

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRequestPhoneno.this.dismiss();

            }
        });

        phoneLayout = findViewById(R.id.phoneLayout);
        // The cast requires the dialog to have been created with an Activity context. The chosen
        // country reaches this dialog only through onSelectedCountryEvent.
        phoneLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CountryPickerActivity.class);
            ((Activity) context).startActivityForResult(intent, RequestCode.SELECT_COUNTRY_REQUEST_CODE);
        });

        imgCountryFlag = findViewById(R.id.imgCountryFlag);
        lblCountryCode = findViewById(R.id.lblCountryCode);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        List<Country> countries = SharePreferenceData.getMasterData(getContext()).countries;
        // If no country has this id, the loop ends without an update, and the flag and dial code
        // keep their layout defaults.
        if (phoneCountryId != -1) {
            for (Country country : countries) {
                if (country.id == phoneCountryId) {
                    updatePhoneCountryInfo(country);
                    break;
                }
            }
        } else {
            updatePhoneCountryInfo(countries.get(0));
        }

        txtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so clearing the field disables and restyles the button
                // immediately, and typing the first character enables it.
                if (!Utility.isNotEmpty(editable.toString())) {
                    lblResentOTP.setEnable(false);
                    lblResentOTP.setPositiveTheme(false);
                } else {
                    lblResentOTP.setEnable(true);
                    lblResentOTP.setPositiveTheme(true);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to the window, so events posted while the dialog is not shown are
        // not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistering here balances the register call in onAttachedToWindow, so repeated show
        // and dismiss cycles leave no stale subscription.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent event) {
        // Updates both the id sent on confirm and the flag and code on screen.
        phoneCountryId = event.country.id;
        updatePhoneCountryInfo(event.country);
    }

    private void updatePhoneCountryInfo(Country country) {
        int countryFlag = Utility.getCountryFlag(getContext(), country.iso);
        String dialCode = country.dial;
        // A result of 0 means no flag drawable was found for the ISO code. The image is then
        // cleared, so the previous country's flag does not remain.
        if (countryFlag != 0) {
            imgCountryFlag.setImageResource(countryFlag);
        } else {
            imgCountryFlag.setImageBitmap(null);
        }
        // The dial code is shown with a "+" prefix; for example, a dial value of "65" is displayed
        // as "+65".
        lblCountryCode.setText("+" + dialCode);
    }
}
