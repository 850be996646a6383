/*
 * Maps a payment method code to the resources that describe it. getPaymentInfo returns the info
 * lines for that method and getDrawbleIdByMethodId returns its bank icon. The three code constants
 * are shared with subclasses such as HowToPayModel.
 */
package com.project.WhiteCoat.presentation.adapter.item.payment_method;

import android.content.Context;

import com.project.WhiteCoat.R;

public class PaymentInfoModel {
    public static final String PERMATAVA = "permatava";
    public static final String BCA_TRANSFER = "bcatransfer";
    public static final String BCA_VIRTUAL_ACCOUNT_ID = "bcava";

    /**
     * Unknown codes get the BCA transfer info, and a null code throws, as a switch on a String
     * does.
     */
    public static String[] getPaymentInfo(Context context, String method) {
        switch (method) {
            case PERMATAVA:
                return context.getResources().getStringArray(R.array.permata_virtual_info);
            case BCA_TRANSFER:
                return context.getResources().getStringArray(R.array.bca_transfer_info);
            case BCA_VIRTUAL_ACCOUNT_ID:
                return context.getResources().getStringArray(R.array.bca_virtual_info);
            default:
                return context.getResources().getStringArray(R.array.bca_transfer_info);
        }
    }

    /**
     * Only the Permata code has its own icon. Both BCA codes and any other code get the BCA icon.
     */
    public static int getDrawbleIdByMethodId(String payment) {
        switch (payment) {
            case PERMATAVA:
                return R.drawable.ic_permata_bank;
            default:
                return R.drawable.ic_bca_bank;
        }
    }
}
