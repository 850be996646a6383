/*
 * Holds one CDMP package parsed by Gson from the JSON keys named in @SerializedName. It carries a
 * list of CdmpPackageCondition entries and two optional nested packages of this same class for
 * pro-rated and normal-rated pricing. Only the selected flag changes after parsing, through
 * setSelected; every other field has a getter only. The condition getters turn the condition list
 * into display text with one condition name per line.
 */
package com.project.WhiteCoat.remote.response.booking_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CdmpPackage implements Serializable {

    @SerializedName("cdmp_program_benefit_id")
    @Expose
    private String cdmpProgramBenefitId;

    @SerializedName("cdmp_program_benefit_name")
    @Expose
    private String cdmpProgramBenefitName;

    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * The only field with a setter, so it is the one value callers change after parsing.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    @SerializedName("cdmp_package_conditions")
    @Expose
    private List<CdmpPackageCondition> cdmpPackageConditions = null;

    @SerializedName("allow_reactivate_purchase_for")
    @Expose
    private int allowReactivatePurchaseFor;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("total_amount")
    @Expose
    private double totalAmount;

    @SerializedName("purchased_date")
    @Expose
    private String purchaseDate;

    @SerializedName("is_pro_rated")
    @Expose
    private boolean isProRated;

    /**
     * These nest packages of this same class, so one response can carry a pro-rated and a
     * normal-rated variant beside this one. Either may be null.
     */
    @SerializedName("pro_rated")
    @Expose
    private CdmpPackage proRated;

    @SerializedName("normal_rated")
    @Expose
    private CdmpPackage normalRated;

    @SerializedName("plan_end_date")
    @Expose
    private String planEndDate;


    public int getId() {
        return id;
    }

    public String getCdmpProgramBenefitId() {
        return cdmpProgramBenefitId;
    }

    public String getCdmpProgramBenefitName() {
        return cdmpProgramBenefitName;
    }

    public double getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<CdmpPackageCondition> getCdmpPackageConditions() {
        return cdmpPackageConditions;
    }

    // This method returns all the conditions for this CDMP package
    public String getCondition(String split) {
        // Each name is followed by split and a newline, and then the last character, the final
        // newline, is cut off. With names A and B and split ',' the result is 'A,\nB,'. A null or
        // empty list gives '', and a null name is appended as 'null'.
        List<CdmpPackageCondition> condition = getCdmpPackageConditions();
        if (condition == null) return "";

        StringBuilder builder = new StringBuilder();

        for (CdmpPackageCondition item : condition) {
            builder.append(item.getConditionName()).append(split).append("\n");
        }

        return builder.length() == 0 ? "" : builder.substring(0, builder.length() - 1);
    }


    public String getConditionWithDot(String split) {

        List<CdmpPackageCondition> condition = getCdmpPackageConditions();
        if (condition == null) return "";

        StringBuilder builder = new StringBuilder();

        for (CdmpPackageCondition item : condition) {
            // Same layout as getCondition, but each line starts with a bullet and two spaces, so A
            // and B with split ';' give '• A;\n• B;'.
            builder.append("\u2022  " + item.getConditionName()).append(split).append("\n");
        }

        return builder.length() == 0 ? "" : builder.substring(0, builder.length() - 1);
    }

    public String getCondition() {
        // With an empty separator the names are joined by newlines only, for example 'A\nB'.
        return getCondition("");
    }

    public int getAllowReactivatePurchaseFor() {
        return allowReactivatePurchaseFor;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getTotalAmount() {
        return totalAmount;
    }


    public String getPurchaseDate() {
        return purchaseDate;
    }

    public boolean isProRated() {
        return isProRated;
    }

    public CdmpPackage getProRated() {
        return proRated;
    }

    public CdmpPackage getNormalRated() {
        return normalRated;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }


}
