/*
 * Gson maps one page of delivery addresses onto this class, along with the total page count the
 * server reports.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressLocationResponse {

    @Expose
    @SerializedName("total_page")
    private int totalPage;

    /**
     * The int field is autoboxed, so this never returns null. A missing "total_page" reads as 0.
     */
    public Integer getTotalPage() {
        return totalPage;
    }

    public List<AddressLocationInfo> getDeliveryAddress() {
        return deliveryAddress;
    }

    @Expose
    @SerializedName("delivery_address")
    private List<AddressLocationInfo> deliveryAddress;

}
