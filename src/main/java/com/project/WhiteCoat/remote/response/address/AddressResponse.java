/*
 * Holds one page of delivery addresses plus the total page count, both filled by Gson.
 */
package com.project.WhiteCoat.remote.response.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.AddressInfo;

import java.util.List;

public class AddressResponse {

    @SerializedName("delivery_address")
    @Expose
    private List<AddressInfo> deliveryAddress = null;
    @SerializedName("total_page")
    @Expose
    private int totalPage;

    /**
     * Boxes the int, so the result is never null.
     */
    public Integer getTotalPage() {
        return totalPage;
    }

    public List<AddressInfo> getDeliveryAddress() {
        return deliveryAddress;
    }
}
