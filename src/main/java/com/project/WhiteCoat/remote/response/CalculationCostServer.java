/*
 * Gson maps a cost calculation returned by the server onto this class. It carries fee amounts,
 * waive and surcharge flags, line-item lists, booking identifiers and grand totals, and it exposes
 * them through getters only. The class computes nothing; every total is the value the server sent.
 * Primitive fields default to 0.0 or false when their key is missing, while object, list and
 * Integer fields stay null.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalculationCostServer {

    /**
     * Because the type is Object, Gson keeps the JSON in its generic form (a map for a JSON
     * object, null for JSON null). Callers must cast or re-map it themselves. The same applies to
     * the other Object fields below.
     */
    @Expose
    @SerializedName("delivery_address")
    private Object deliveryAddress;

    /**
     * This is null when the response has no "tax" object.
     */
    @Expose
    @SerializedName("tax")
    private Tax tax;

    @Expose
    @SerializedName("pharmacy")
    private Object pharmacy;
    @Expose
    @SerializedName("corporate")
    private Object corporate;

    @Expose
    @SerializedName("subscription")
    private Object subscription;

    @Expose
    @SerializedName("delivery_type")
    private String deliveryType;

    /**
     * The explicit null means getPrescription returns null, not an empty list, when the key is
     * absent. List elements stay in Gson's generic Object form. The other List<Object> fields
     * behave the same way.
     */
    @Expose
    @SerializedName("prescription")
    private List<Object> prescription = null;

    /**
     * Each waive flag pairs with an amount field further down. When both keys are missing, the
     * flag reads as false and the amount as 0.0.
     */
    @Expose
    @SerializedName("is_waive_consultation_fee")
    private boolean isWaiveConsultationFee;

    @Expose
    @SerializedName("is_waive_delivery_fee")
    private boolean isWaiveDeliveryFee;

    @Expose
    @SerializedName("is_waive_medication_fee")
    private boolean isWaiveMedicationFee;

    @Expose
    @SerializedName("is_waive_practice_fee")
    private boolean isWaivePracticeFee;

    @Expose
    @SerializedName("is_waive_medical_service")
    private boolean isWaiveMedicalService;

    /**
     * This flag pairs with surchargeFee. As with every primitive here, a missing key cannot be
     * told apart from false or 0.0.
     */
    @Expose
    @SerializedName("is_surcharge_fee")
    private boolean isSurchargeFee;

    @Expose
    @SerializedName("waive_consultation_fee")
    private double waiveConsultationFee;

    /**
     * The serialized name keeps the server's spelling, "consulation". Renaming the Java field is
     * harmless, but changing this string breaks the mapping.
     */
    @Expose
    @SerializedName("total_cost_consulation")
    private double totalCostConsulation;

    @Expose
    @SerializedName("total_cost_consulation_after_discount")
    private double totalCostConsulationAfterDiscount;

    @Expose
    @SerializedName("waive_medication_fee")
    private double waiveMedicationFee;

    @Expose
    @SerializedName("waive_medical_service_fee")
    private double waiveMedicalServiceFee;

    @Expose
    @SerializedName("subtotal_cost_medical_service")
    private double subtotalCostMedicalService;

    //Prescription Package Price
    @Expose
    @SerializedName("subtotal_cost_package_prescription")
    private double subtotalCostPackagePrescription;

    //Medical Service Package Price
    @Expose
    @SerializedName("subtotal_cost_package_medical_service")
    private double subtotalCostPackageMedicalService;

    @Expose
    @SerializedName("total_cost_prescription")
    private double totalCostPrescription;

    @Expose
    @SerializedName("medical_service")
    private List<Object> medicalService = null;

    @Expose
    @SerializedName("package_prescription")
    private List<Object> packagePrescription = null;

    @Expose
    @SerializedName("package_medical_service")
    private List<Object> packageMedicalService = null;

    /**
     * This holds the nested service type with its own price and show_in_bill flag. It is null when
     * absent.
     */
    @Expose
    @SerializedName("medical_service_type")
    private MedicalServiceType medicalServiceType;

    @Expose
    @SerializedName("delivery_fee")
    private double deliveryFee;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("booking_code")
    private String bookingCode;

    @Expose
    @SerializedName("surcharge_fee")
    private double surchargeFee;

    @Expose
    @SerializedName("practice_fee")
    private double practiceFee;

    /**
     * grandTotal and grandTotalPayment are separate server values; neither is derived from the
     * other in this class.
     */
    @Expose
    @SerializedName("grand_total")
    private double grandTotal;

    @Expose
    @SerializedName("allow_promo_code")
    private boolean allowPromoCode;

    @Expose
    @SerializedName("grand_total_payment")
    private double grandTotalPayment;

    @Expose
    @SerializedName("aia_identifier_checked")
    private boolean aiaIdentifierChecked;

    /**
     * The key "deeplink_detai" must stay exactly as the server spells it.
     */
    @Expose
    @SerializedName("deeplink_detai")
    private Object deeplinkDetai;

    @Expose
    @SerializedName("aia_corporate")
    private Object aiaCorporate;

    /**
     * This is boxed Integer rather than int, so a missing key stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("profile_type_id")
    private Integer profileTypeId;

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public boolean isWaiveConsultationFee() {
        return isWaiveConsultationFee;
    }

    public boolean isWaiveDeliveryFee() {
        return isWaiveDeliveryFee;
    }

    public boolean isWaiveMedicationFee() {
        return isWaiveMedicationFee;
    }

    public double getWaiveMedicationFee() {
        return waiveMedicationFee;
    }

    public boolean isWaivePracticeFee() {
        return isWaivePracticeFee;
    }

    public double getWaiveConsultationFee() {
        return waiveConsultationFee;
    }

    public double getTotalCostConsulation() {
        return totalCostConsulation;
    }

    public double getTotalCostConsulationAfterDiscount() {
        return totalCostConsulationAfterDiscount;
    }

    public boolean isWaiveMedicalService() {
        return isWaiveMedicalService;
    }

    public double getWaiveMedicalServiceFee() {
        return waiveMedicalServiceFee;
    }

    public double getSubtotalCostMedicalService() {
        return subtotalCostMedicalService;
    }


    public double getTotalCostPrescription() {
        return totalCostPrescription;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public boolean isSurchargeFee() {
        return isSurchargeFee;
    }

    public double getSurchargeFee() {
        return surchargeFee;
    }

    public double getPracticeFee() {
        return practiceFee;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public boolean isAllowPromoCode() {
        return allowPromoCode;
    }

    public Tax getTax() {
        return tax;
    }

    public double getGrandTotalPayment() {
        return grandTotalPayment;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public Object getDeliveryAddress() {
        return deliveryAddress;
    }

    public Object getPharmacy() {
        return pharmacy;
    }

    public Object getCorporate() {
        return corporate;
    }

    public Object getSubscription() {
        return subscription;
    }

    public List<Object> getPrescription() {
        return prescription;
    }

    public boolean isAiaIdentifierChecked() {
        return aiaIdentifierChecked;
    }

    public Object getDeeplinkDetai() {
        return deeplinkDetai;
    }

    /**
     * This can return null. Unboxing it straight into an int throws NullPointerException.
     */
    public Integer getProfileTypeId() {
        return profileTypeId;
    }

    public Object getAiaCorporate() {
        return aiaCorporate;
    }

    public List<Object> getMedicalService() {
        return medicalService;
    }

    public List<Object> getPackagePrescription() {
        return packagePrescription;
    }

    public List<Object> getPackageMedicalService() {
        return packageMedicalService;
    }

    public double getSubtotalCostPackagePrescription() {
        return subtotalCostPackagePrescription;
    }

    public double getSubtotalCostPackageMedicalService() {
        return subtotalCostPackageMedicalService;
    }

    public MedicalServiceType getMedicalServiceType() {
        return medicalServiceType;
    }
}
