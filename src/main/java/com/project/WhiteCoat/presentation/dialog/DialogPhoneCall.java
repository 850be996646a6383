/*
 * Shows a full-screen dialog with no title that offers to call or text one phone number, with a
 * cancel option. Call and SMS taps report back through the caller's PopupCallback, then close the
 * dialog. Each call passes the number, the caller's processID, and an action code as both index
 * and value: 3 for call and 4 for SMS. Cancel only closes the dialog.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;

public class DialogPhoneCall extends WCDialog {
    private Context context;
    private TextView lblPhone,lblSms,lblPhoneNo,lblCancel;
    private PopupCallback popupCallback;
    private int processID;
    private String phone;
    public DialogPhoneCall(final Context context, final PopupCallback popupCallback, final int processID, final String phone) {
        super(context);

        this.context = context;
        this.popupCallback = popupCallback;
        this.phone = phone;
        this.processID = processID;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_phonecall);

        lblPhone = findViewById(R.id.lblPhone);
        lblPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 3, sent as both index and value, tells the callback that the user chose to
                // call.
                popupCallback.callBackPopup(phone,processID,3,3);
                dismiss();
            }
        });

        lblSms = findViewById(R.id.lblSms);

        lblPhoneNo = findViewById(R.id.lblPhoneNo);
        lblSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 4, in both positions, marks the SMS choice.
                popupCallback.callBackPopup(phone,processID,4,4);
                dismiss();
            }
        });

        // The labels are rewritten only for a non-empty number; otherwise the layout's own text
        // stays. For example, "91234567" shows "+65 91234567" and "Call +6591234567".
        if(phone != null && !phone.equals("")){
            lblPhoneNo.setText("+65 " + phone);
            lblPhone.setText(String.format("Call +65%s", phone));
        }

        lblCancel = findViewById(R.id.lblCancel);
        lblCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout is set after setContentView, so the window fills the screen and the
        // transparent background shows the layout's own backdrop.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


}
