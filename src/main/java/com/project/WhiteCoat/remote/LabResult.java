/*
 * Gson-mapped lab result record whose identity is its LabId and whose vital signs can be turned
 * into display rows. equals compares only labId, so two results with the same id match even when
 * every other field differs. getBPPulseItem reads the three numeric vitals and builds zero, one or
 * two BPPulseItem rows, each carrying string and drawable resource ids rather than resolved text.
 */
package com.project.WhiteCoat.remote;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.adapter.item.BPPulseItem;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class LabResult {
    /**
     * Stays false when the key is absent from the JSON, because the field initializer runs before
     * Gson fills the object.
     */
    @SerializedName("IsSetReminder")
    public boolean isSetReminder = false;

    @SerializedName("LabName")
    public String labName;

    @SerializedName("LabRefNumber")
    public String labRefNumber;

    @SerializedName("LabResultPDF")
    public String labResultPDF;

    @SerializedName("LabScreeningDate")
    public String labScreeningDate;

    @SerializedName("LabScreeningTime")
    public String labScreeningTime;

    @SerializedName("LabId")
    public String labId;

    @SerializedName("ReminderId")
    public String reminderId;

    /**
     * Both pressure values and labHeartRate are doubles; a zero or negative value means
     * getBPPulseItem skips that reading.
     */
    @SerializedName("LabBloodPressureBottomValue")
    public double labBloodPressureBottomValue;

    @SerializedName("LabBloodPressureTopValue")
    public double labBloodPressureTopValue;

    @SerializedName("LabHeartRate")
    public double labHeartRate;

    @SerializedName("PatientName")
    public String patientName;

    @SerializedName("Vendor")
    public String vendor;

    @Override
    public boolean equals(Object obj) {
        // Any other type falls through to Object.equals, which is identity and so false here; a
        // null labId on the other object never matches, even against another null.
        if (obj instanceof LabResult) {
            return ((LabResult) obj).labId != null && ((LabResult) obj).labId.equals(this.labId);
        }
        return super.equals(obj);
    }

    public List<BPPulseItem> getBPPulseItem(Context context, boolean isHighlighted) {
        List<BPPulseItem> bpPulseItems = new ArrayList<>();

        // One reading above zero is enough: top 120 and bottom 0 still yield a blood pressure row
        // whose value is the top formatted by Utility.removeDecimal, a slash, then the formatted
        // bottom.
        if (labBloodPressureBottomValue > 0 || labBloodPressureTopValue > 0) {
            String values = Utility.removeDecimal(labBloodPressureTopValue) + "/" + Utility.removeDecimal(labBloodPressureBottomValue);
            BPPulseItem.BPPulseModel bpModel = new BPPulseItem.BPPulseModel();
            bpModel.setTitle(R.string.blood_pressure);
            bpModel.setValue(values);
            bpModel.setUnit(R.string.mmHg);
            bpModel.setImageId(R.drawable.ic_blood_drop);
            bpModel.setImageIdBlue(R.drawable.ic_blood_drop_blue);
            BPPulseItem bpItem = new BPPulseItem(bpModel, isHighlighted);
            bpPulseItems.add(bpItem);
        }
        // Heart rate is checked on its own and appended after any blood pressure row, so the list
        // order is pressure first, then pulse, and both rows share the same isHighlighted flag.
        if (labHeartRate > 0) {
            BPPulseItem.BPPulseModel bpModel = new BPPulseItem.BPPulseModel();
            bpModel.setTitle(R.string.heart_rate);
            bpModel.setValue(Utility.removeDecimal(labHeartRate));
            bpModel.setUnit(R.string.BPM);
            bpModel.setImageId(R.drawable.ic_heart);
            bpModel.setImageIdBlue(R.drawable.ic_heart_blue);
            BPPulseItem bpItem = new BPPulseItem(bpModel, isHighlighted);
            bpPulseItems.add(bpItem);
        }
        return bpPulseItems;
    }
}
