/*
 * Chooses the instruction steps and heading for a payment method code from app string resources.
 * getHowToPay maps the code to one of three factory methods. Each factory reads a string array and
 * a title string through the given Context, and the result holds the steps in data and the heading
 * in paymentTitle. The code constants come from PaymentInfoModel.
 */
package com.project.WhiteCoat.presentation.adapter.item.how_to_pay;

import android.content.Context;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.adapter.item.payment_method.PaymentInfoModel;

public class HowToPayModel extends PaymentInfoModel {
    /**
     * One entry per instruction step, in the order the resource array lists them.
     */
    String[] data;
    String paymentTitle;

    public HowToPayModel(String paymentTitle, String[] data) {
        this.paymentTitle = paymentTitle;
        this.data = data;
    }

    /**
     * Any code other than the three known ones falls back to the BCA transfer steps. A null method
     * throws NullPointerException, as a switch on a String does.
     */
    public static HowToPayModel getHowToPay(Context context, String method) {
        switch (method) {
            case PERMATAVA:
                return getPermataVirtual(context);
            case BCA_TRANSFER:
                return getBCA_Transer(context);
            case BCA_VIRTUAL_ACCOUNT_ID:
                return getBCA_Virtual(context);
            default:
                return getBCA_Transer(context);
        }
    }

    public static HowToPayModel getBCA_Transer(Context context) {
        String[] stringArray = context.getResources().getStringArray(R.array.bca_transfer_instruction);
        return new HowToPayModel(context.getString(R.string.bca_transfer), stringArray);
    }

    public static HowToPayModel getBCA_Virtual(Context context) {
        String[] stringArray = context.getResources().getStringArray(R.array.bca_virtual_instruction);
        return new HowToPayModel(context.getString(R.string.bca_virtual_account), stringArray);
    }

    public static HowToPayModel getPermataVirtual(Context context) {
        String[] stringArray = context.getResources().getStringArray(R.array.permata_virtual_instruction);
        return new HowToPayModel(context.getString(R.string.permata_virtual_account), stringArray);
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public String[] getData() {
        return data;
    }

}
