/*
 * Gson maps a service type onto this class: a name, a price and a flag for whether it appears on
 * the bill. It is nested inside CalculationCostServer.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicalServiceType {

    @Expose
    @SerializedName("service_type_name")
    private String serviceTypeName;

    @Expose
    @SerializedName("price")
    private double price;

    /**
     * A missing "show_in_bill" reads as false.
     */
    @Expose
    @SerializedName("show_in_bill")
    private boolean showInBill;

    public boolean isShowInBill() {
        return showInBill;
    }

    public double getPrice() {
        return price;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }
}
