/*
 * Gson-mapped service type with a display name, a price and a flag for showing it in the bill.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicalServiceType implements Serializable {
    @SerializedName("service_type_name")
    public String name;

    public double price;

    @SerializedName("show_in_bill")
    public boolean showInBill;
}
