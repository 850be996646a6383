/*
 * Models one prescribed medication as Gson reads it, with dosing, duration, route and instruction
 * details, price and quantity, status and display flags. A medication given in step doses carries
 * its steps in stepDoseMedications, a list of the same type. getAmount, getQuantity and
 * getQuantityFulfilled add those steps' values to the object's own, recursing into nested steps.
 * Many String getters turn null into an empty string, so callers can show or join them without
 * null checks. Equality is decided by id alone.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.constant.Constants;

import java.io.Serializable;
import java.util.List;

public class PrescriptionInfo implements Serializable {

  @SerializedName("id")
  private String id;
  @SerializedName("dosage")
  private int dosage;
  @SerializedName("quantity")
  private float quantity;
  @SerializedName("quantity_fullfilled")
  private float quantityFulfilled;
  @SerializedName("price")
  private double price;
  @SerializedName("amount")
  private double amount;
  @SerializedName("type")
  private int type;
  @SerializedName("status")
  private String status;
  @SerializedName("status_value")
  private int statusValue;
  @SerializedName("name")
  private String name;
  @SerializedName("take_complete_course")
  private boolean takeCompleteCourse;
  @SerializedName("remarks")
  private String remarks;
  @SerializedName("patient_instruction")
  private String patientInstruction;
  @SerializedName("pharmacist_instruction")
  private String instruction;
  @SerializedName("prn")
  private boolean hasPRN;
  @SerializedName("prn_reason")
  private String PRNReason;
  @SerializedName("unit")
  private int unit;
  @SerializedName("unit_name")
  private String unitName;
  @SerializedName("duration_unit")
  private int durationUnit;
  @SerializedName("duration_unit_name")
  private String durationUnitName;
  @SerializedName("duration")
  private int duration;
  @SerializedName("is_controlled")
  private boolean isControlled;
  @SerializedName("formulation_name")
  private String formulationName;
  @SerializedName("route_patient_name")
  private String routePatientName;
  @SerializedName("route_doctor_name")
  private String routeDoctorName;
  @SerializedName("any_precautions")
  private String anyPrecautions;
  @SerializedName("causes_drowsiness")
  private boolean isDrowsy;
  @SerializedName("what_is_for")
  private String whatFor;
  @SerializedName("frequency")
  private String frequency;
  /**
   * Public and without a getter, so it is read directly and stays null when the key is absent,
   * unlike the guarded String getters.
   */
  @SerializedName("frequency_description")
  public String frequencyDescription;
  @SerializedName("UOM_quantity")
  private float UOMQuantity;
  @SerializedName("selected")
  private boolean isSelected;
  private boolean isShowDetail = false;
  @SerializedName("pharmacy_name")
  private String pharmacyName;
  @SerializedName("booking_child_id")
  public String bookingChildId;
  @SerializedName("prescription_id")
  public int prescriptionId;
  @SerializedName("step_dose")
  public String stepDose;
  /**
   * Each entry is itself a PrescriptionInfo and may hold further steps; the summing getters below
   * walk this tree.
   */
  @SerializedName("step_dose_medications")
  public List<PrescriptionInfo> stepDoseMedications;
  @SerializedName("is_in_exclusion_list")
  public boolean isInExclusionList;
  @SerializedName("is_partner")
  public boolean isPartner;

  /**
   * An int despite the "is" prefix, so callers compare it with numbers rather than test it as a
   * boolean.
   */
  @SerializedName("is_reminded")
  public int isReminded;

  @SerializedName("third_party_product_id")
  public String thirdPartyProductId;

  public String bookingId;

  @SerializedName("is_show_price_on_app")
  private boolean isShowPriceOnApp;

  public int getStatusValue() {
    return statusValue;
  }

  public void setStatusValue(int statusValue) {
    this.statusValue = statusValue;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Two PrescriptionInfo objects are equal when their ids are equal, whatever their other fields;
   * the argument's id must be non-null, or this throws NullPointerException. Any other type, and
   * null, falls to Object's identity check, which returns false.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof PrescriptionInfo) {
      PrescriptionInfo other = (PrescriptionInfo) obj;
      return other.id.equals(this.id);
    }
    return super.equals(obj);
  }

  public boolean isTakeCompleteCourse() {
    return takeCompleteCourse;
  }

  /**
   * Same two-status test as PackagePrescription.isBought: only those two constants count as
   * bought.
   */
  public boolean isBought() {
    return statusValue == Constants.PRESCRIPTION_ALREADY_BOUGHT || statusValue == Constants.PRESCRIPTION_DELIVERED;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public boolean isShowDetail() {
    return isShowDetail;
  }

  public void setShowDetail(boolean showDetail) {
    isShowDetail = showDetail;
  }

  /**
   * Adds each step's getAmount, which itself includes that step's nested steps, to this object's
   * own amount. Example: amount 10 with steps of 4 and 6 returns 20, while a null or empty list
   * returns 10.
   */
  public double getAmount() {
    double total = amount;
    if (this.stepDoseMedications != null && this.stepDoseMedications.size() > 0) {
      for (PrescriptionInfo info : this.stepDoseMedications) {
        total += info.getAmount();
      }
    }
    return total;
  }

  /**
   * Sets only this object's own part, so getAmount afterwards still adds the steps: setAmount(5)
   * with steps of 4 and 6 reads back 15.
   */
  public void setAmount(double amount) {
    this.amount = amount;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Returns "" rather than null, a pattern the String getters below repeat for instructions,
   * remarks, names, units, frequency and precautions.
   */
  public String getName() {
    if (name == null) {
      return "";
    }
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Sums the same way as getAmount but in float: quantity 2 with steps of 1.5 and 0.5 returns 4.0.
   */
  public float getQuantity() {
    float total = quantity;
    if (this.stepDoseMedications != null && this.stepDoseMedications.size() > 0) {
      for (PrescriptionInfo info : this.stepDoseMedications) {
        total += info.getQuantity();
      }
    }
    return total;
  }

  /**
   * Sums the fulfilled quantity the same way through every step level; there is no setter, so only
   * Gson fills the own part.
   */
  public float getQuantityFulfilled() {
    float total = quantityFulfilled;
    if (this.stepDoseMedications != null && this.stepDoseMedications.size() > 0) {
      for (PrescriptionInfo info : this.stepDoseMedications) {
        total += info.getQuantityFulfilled();
      }
    }
    return total;
  }


  public String getPatientInstruction() {
    if (patientInstruction == null) {
      return "";
    }
    return patientInstruction;
  }

  public void setPatientInstruction(String patientInstruction) {
    this.patientInstruction = patientInstruction;
  }

  public String getInstruction() {
    if (instruction == null) {
      return "";
    }
    return instruction;
  }

  public void setInstruction(String instruction) {
    this.instruction = instruction;
  }

  public int getDosage() {
    return dosage;
  }

  public void setDosage(int dosage) {
    this.dosage = dosage;
  }

  public String getRemarks() {
    if (remarks == null) {
      return "";
    }
    return remarks;
  }

  public String getPharmacyName() {
    if (pharmacyName == null) {
      return "";
    }
    return pharmacyName;
  }

  public void setPharmacyName(String pharmacyName) {
    this.pharmacyName = pharmacyName;
  }

  public String getFormulationName() {
    if (formulationName == null) {
      return "";
    }
    return formulationName;
  }

  public String getRouteDoctorName() {
    if (routeDoctorName == null) {
      return "";
    }
    return routeDoctorName;
  }

  public String getRoutePatientName() {
    if (routePatientName == null) {
      return "";
    }
    return routePatientName;
  }


  public float getUOMQuantity() {
    return UOMQuantity;
  }

  public void setUOMQuantity(float UOMQuantity) {
    this.UOMQuantity = UOMQuantity;
  }

  public boolean isHasPRN() {
    return hasPRN;
  }

  public String getPRNReason() {
    if (PRNReason == null) {
      return "";
    }
    return PRNReason;
  }

  public int getUnit() {
    return unit;
  }

  public String getUnitName() {
    if (unitName == null) {
      return "";
    }
    return unitName;
  }

  public int getDurationUnit() {
    return durationUnit;
  }

  public String getDurationUnitName() {
    if (durationUnitName == null) {
      return "";
    }
    return durationUnitName;
  }

  public String getFrequency() {
    if (frequency == null) {
      return "";
    }
    return frequency;
  }

  public String getWhatFor() {
    if (whatFor == null) {
      return "";
    }
    return whatFor;
  }

  public String getAnyPrecautions() {
    if (anyPrecautions == null) {
      return "";
    }
    return anyPrecautions;
  }

  public boolean isDrowsy() {
    return isDrowsy;
  }

  public boolean isControlled() {
    return isControlled;
  }

  public void setDurationUnit(int durationUnit) {
    this.durationUnit = durationUnit;
  }

  public void setUnit(int unit) {
    this.unit = unit;
  }

  public boolean isShowPriceOnApp() {
    return isShowPriceOnApp;
  }
}
