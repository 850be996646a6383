/*
 * Text helpers for booking and prescription screens. Static methods decide whether a contact note
 * applies to a service and build a doctor's license label: the Indonesian "SIP" resources are used
 * when the doctor resides in Indonesia, and the MCR resources otherwise. getFormattedText styles a
 * label-plus-number string with bold and size spans. Instance methods, reached through the lazily
 * created singleton, pick localized strings for delivery and prescription wording.
 */
package com.project.WhiteCoat.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.res.ResourcesCompat;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.PackageMedicalService;

public class ContentUtils {
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ContentUtils contentUtils = null;

    public static ContentUtils getInstance() {
        if (contentUtils == null) {
            synchronized (ContentUtils.class) {
                if (contentUtils == null) {
                    contentUtils = new ContentUtils();
                }
            }
        }
        return contentUtils;
    }

    public static boolean isShowContactNote(MedicalService service, String remark) {
        // All three conditions must hold: the service is selected or has status 2 or 3, the remark
        // is "general consultation" in any case, and the service type is not 1. remark must not be
        // null.
        return (service.isSelected || service.statusValue == 2 || service.statusValue == 3) &&
                remark.equalsIgnoreCase("general consultation") &&
                service.getServiceType() != 1;
    }

    public static boolean isShowContactNote(PackageMedicalService service, String remark) {
        return (service.isSelected || service.statusValue == 2 || service.statusValue == 3) &&
                remark.equalsIgnoreCase("general consultation") &&
                service.getServiceType() != 1;
    }

    public static String getPreLicenseNo(Context context, BookingInfo bookingInfo) {
        // An empty license number gives "" with no label. getPreLicenseNumber gives a single space
        // instead.
        if (Utility.isEmpty(bookingInfo.getDoctorInfo().getLicenseNo())) return "";
        String formatMCR = context.getResources().getString(R.string.mcr_no);
        String licenseNumber = "";
        // Indonesian residence picks the sip_no format. Every other country uses mcr_no, and both
        // receive the license number as their argument.
        if (bookingInfo.getDoctorCountryOfResident() == Constants.COUNTRY_ID_INDONESIA) {
            licenseNumber = String.format(context.getResources().getString(R.string.sip_no),
                    bookingInfo.getDoctorInfo().getLicenseNo());
        } else {
            licenseNumber = String.format(formatMCR,
                    bookingInfo.getDoctorInfo().getLicenseNo());
        }
        return licenseNumber;
    }

    public static SpannableString getPreLicenseNumber(Context context, BookingInfo bookingInfo) {
        String licenseNumberLbl = "";
        String licenseNumber = "";
        if (Utility.isEmpty(bookingInfo.getDoctorInfo().getLicenseNo()))
            return new SpannableString(" ");
        String formatMCR = context.getResources().getString(R.string.lbl_mcr);
        String formatSpace = "  ";
        if (bookingInfo.getDoctorCountryOfResident() == Constants.COUNTRY_ID_INDONESIA) {
            licenseNumberLbl = context.getResources().getString(R.string.sip_no);
        } else {
            licenseNumberLbl = formatMCR;
        }
        licenseNumber = bookingInfo.getDoctorInfo().getLicenseNo();
        // The label comes first (isReverse false), followed by two spaces and then the number.
        // Trace: label "MCR" and number "123" give "MCR  123", with the number bold and the label
        // at 15dp.
        return getFormattedText(context, licenseNumber, licenseNumberLbl + formatSpace, false);
    }

    /**
     * isReverse true puts txt1 first, and false puts txt2 first. Either way txt1 is bolded and
     * txt2 gets the size span.
     */
    public static SpannableString getFormattedText(Context context, String txt1, String txt2, boolean isReverse) {
        String textOfString = "";
        if (isReverse) {
            textOfString = txt1 + txt2;
        } else {
            textOfString = txt2 + txt1;
        }
        SpannableString spannableString = new SpannableString(textOfString);

        Typeface typefaceDefault = ResourcesCompat.getFont(context, R.font.sf_ui_text_bold);

        int styleDefaultFont;

        // If the bundled font can't be loaded, plain BOLD is used for the number's style.
        if (typefaceDefault != null) {
            styleDefaultFont = typefaceDefault.getStyle();
        } else {
            styleDefaultFont = Typeface.BOLD;
        }

        // GET START INDEX OF A STRING WITHIN ANOTHER STRING
        int startIndex = spannableString.toString().indexOf(txt1);
        int endIndex = startIndex + txt1.length();

        // SET FONT STYLE OF spannableString POINTED BY startIndex AND endIndex
        spannableString.setSpan(new StyleSpan(styleDefaultFont), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        //SET FONT SIZE OF THE LABEL
        startIndex = spannableString.toString().indexOf(txt2);
        endIndex = startIndex + txt2.length();

        // The true flag makes 15 density-independent pixels rather than raw pixels. The span flags
        // are 0, so the span's edge behaviour is the default one.
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), startIndex, endIndex, 0);
        return spannableString;
    }

    public static String getPreLicenseNoWithoutMCR(Context context, BookingInfo bookingInfo) {
        if (Utility.isEmpty(bookingInfo.getDoctorInfo().getLicenseNo())) return "";
        String licenseNo = bookingInfo.getDoctorInfo().getLicenseNo();
        String licenseNumber = "";
        // Only Indonesian doctors get the sip_no_d wording. For others the result is built from
        // the license number alone, without the MCR label.
        if (bookingInfo.getDoctorCountryOfResident() == Constants.COUNTRY_ID_INDONESIA) {
            licenseNumber = context.getResources().getString(R.string.sip_no_d,
                    bookingInfo.getDoctorInfo().getLicenseNo());
        } else
            licenseNumber = String.format(licenseNo, "");
        return licenseNumber;
    }

    public static String getPreLicenseNoD(Context context, BookingInfo bookingInfo) {
        if (Utility.isEmpty(bookingInfo.getDoctorInfo().getLicenseNo())) return "";
        String licenseNumber = "";
        // The format resource is chosen first and then filled with the license number, so both
        // resources must contain a placeholder for it.
        String formatMCR = context.getResources().getString(R.string.mcr_no_d);
        if (bookingInfo.getDoctorCountryOfResident() == Constants.COUNTRY_ID_INDONESIA) {
            licenseNumber = context.getResources().getString(R.string.sip_no_d);
        } else {
            licenseNumber = formatMCR;
        }
        return String.format(licenseNumber,
                bookingInfo.getDoctorInfo().getLicenseNo());
    }

    public String getDeliveryAddressPrompt(Context mContext) {
        // The Indonesian check runs first, so a user for whom both checks are true gets the
        // Indonesian prompt.
        if (MasterDataUtils.getInstance().isIndonesianUser())
            return mContext.getResources().getString(R.string.select_delivery_address_prompt_indo);
        else if (MasterDataUtils.getInstance().isVietnameseUser()) {
            return mContext.getResources().getString(R.string.select_delivery_address_prompt_vietnam);
        } else return mContext.getResources().getString(R.string.select_delivery_address_prompt);
    }

    public String getPrescription(Context mContext, boolean isMedicationList) {
        if (isMedicationList)
            return mContext.getString(R.string.medications_list);
        else
            return mContext.getString(R.string.prescription);
    }

    public String getPrescriptionTitle(Context mContext, boolean isMedicationList) {
        // Both branches return the same text_medication string, so the flag does not change the
        // result.
        if (isMedicationList)
            return mContext.getString(R.string.text_medication);
        else return mContext.getString(R.string.text_medication);

    }

    public String getPrescriptionReceipt(Context mContext, boolean isMedicationList) {
        // Both branches return the same medicines string.
        if (isMedicationList)
            return mContext.getString(R.string.medicines);
        else return mContext.getString(R.string.medicines);

    }

    public String getYourPrescription(Context mContext, boolean isMedicationList) {
        // The medication-list case uses the recommended-package label rather than a prescription
        // wording.
        if (isMedicationList)
            return mContext.getString(R.string.lbl_recommended_package);
        else return mContext.getString(R.string.LabelPrescription);

    }

    public String getWhiteCoatPrescription(Context mContext, boolean isMedicationList) {
        if (isMedicationList)
            return mContext.getString(R.string.whitecoat_medications_list);
        else return mContext.getString(R.string.wc_prescription);

    }
}
