/*
 * Bottom sheet that shows a delivery-unavailable message passed to its constructor and closes when
 * its close icon is tapped.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.WhiteCoat.R;

public class DialogOutOfDeli extends BaseBottomSheetDialog {

    @BindView(R.id.lblClinicDetail)
    TextView lblClinicDetail;

    @BindView(R.id.lblDescriptionDetail)
    TextView lblDescriptionDetail;
    /**
     * Held from construction until onCreate applies it to the label.
     */
    private String outOfDeliveryDescription;
    private Context context;

    public DialogOutOfDeli(Context context,
                           String outOfDeliveryDescription) {
        super(context, R.style.BottomSheetDialogTheme_Fullscreen_Reminder);
        this.outOfDeliveryDescription = outOfDeliveryDescription;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the text is set once the base setup has finished.
        lblDescriptionDetail.setText(outOfDeliveryDescription);
    }

    /**
     * The close icon only dismisses; no result is reported back.
     */
    @OnClick(R.id.iv_close)
    public void onCloseButtonClick() {
        dismiss();
    }

    /**
     * Layout resource this bottom sheet reports to its base class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_out_of_deli;
    }
}
