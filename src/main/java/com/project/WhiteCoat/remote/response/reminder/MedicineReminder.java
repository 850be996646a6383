/*
 * Gson model for one medication reminder, read from JSON with both public fields and getters. It
 * can be grouped under a timing by ReminderMedicineTiming, and it is Serializable along with that
 * class. Equality depends only on the reminder id. createPrescriptionInfo turns the dosage and
 * duration data into a PrescriptionInfo.
 */
package com.project.WhiteCoat.remote.response.reminder;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.PrescriptionInfo;

import java.io.Serializable;

public class MedicineReminder implements Serializable {
       @SerializedName( "medication_name")
       public String medicineName;

       @SerializedName( "instruction")
       public String instruction;

       @SerializedName( "dosage_unit_name")
       public String dosageUnitName;

       /**
        * Duration and schedule are kept as a quantity plus an integer unit code. The code is
        * passed through unchanged and is not interpreted here.
        */
       @SerializedName("duration_quantity")
       public int durationQuantity;

       @SerializedName("duration_unit")
       public int durationUnit;

       @SerializedName("schedule_quantity")
       public int scheduleQuantity;

       @SerializedName("schedule_unit")
       public int scheduleUnit;

       /**
        * A float, so fractional doses such as 0.5 can be held.
        */
       @SerializedName( "dosage_quantity")
       public float dosageQuantity;

       @SerializedName( "dosage_unit")
       public int dosageUnit;

       /**
        * Raw timing strings from the server; the array is null when the key is missing.
        */
       @SerializedName( "timings")
       public String[] timings;

       @SerializedName( "start_date")
       public String startDate;

       @SerializedName( "selected")
       public boolean selected;

       @SerializedName( "status")
       public String status;

       @SerializedName( "is_child_consultation")
       public boolean isChildConsultation;

       @SerializedName( "utc_time_to_take_medication")
       public String timeToTakeMedication;

       /**
        * Gson reads this from either "medication_reminder_id" or the alternate key "id" and writes
        * it as "medication_reminder_id". If both keys appear, Gson keeps the later value.
        */
       @SerializedName(alternate = "id", value = "medication_reminder_id")
       public String id;

    /**
     * Unlike the fields above, the blood sugar fields are private and only reachable through their
     * getters.
     */
    @SerializedName("blood_sugar_state")
    private int bloodSugarState;

    @SerializedName("blood_sugar_note")
    private String bloodSugarNote;


    /**
     * Equality rests on id alone, so two reminders with the same id are equal even if other fields
     * differ. A reminder with a null id is equal only to itself.
     */
    public boolean equals( Object other ) {
          if ( other instanceof MedicineReminder) {
               MedicineReminder reminderOther = (MedicineReminder) other;
               return reminderOther == this || (reminderOther.id != null && reminderOther.id.equals(id));
          }
          // Reached for null or any non-MedicineReminder argument. Object.equals compares
          // identity, so it returns false here.
          return super.equals(other);
    }


       /**
        * Copies only the name, the instruction, duration quantity and unit, and dosage quantity
        * and unit into a new PrescriptionInfo. Dosage quantity becomes the UOM quantity and dosage
        * unit becomes the unit. Schedule, timings, start date, status and selection are not
        * carried over.
        */
       public PrescriptionInfo createPrescriptionInfo() {
              PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
              prescriptionInfo.setName( medicineName );
              prescriptionInfo.setPatientInstruction(instruction);
              prescriptionInfo.setDuration( durationQuantity );
              prescriptionInfo.setDurationUnit(durationUnit);
              prescriptionInfo.setUOMQuantity( dosageQuantity );
              prescriptionInfo.setUnit( dosageUnit );
              return prescriptionInfo;
       }


    public String getId() {
        return id;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getInstruction() {
        return instruction;
    }

    public float getDosageQuantity() {
        return dosageQuantity;
    }

    public int getDosageUnit() {
        return dosageUnit;
    }

    public String getDosageUnitName() {
        return dosageUnitName;
    }

    public int getDurationQuantity() {
        return durationQuantity;
    }

    public int getDurationUnit() {
        return durationUnit;
    }

    public int getScheduleQuantity() {
        return scheduleQuantity;
    }

    public int getScheduleUnit() {
        return scheduleUnit;
    }

    public String[] getTimings() {
        return timings;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getStatus() {
        return status;
    }

    public boolean isChildConsultation() {
        return isChildConsultation;
    }

    public String getTimeToTakeMedication() {
        return timeToTakeMedication;
    }

    public int getBloodSugarState() {
        return bloodSugarState;
    }

    public String getBloodSugarNote() {
        return bloodSugarNote;
    }
}
