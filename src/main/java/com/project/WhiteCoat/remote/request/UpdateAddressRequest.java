/*
 * Gson body for saving a delivery address. It is built either by copying an AddressInfo in the
 * first constructor or field by field through setters after the empty constructor.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.AddressInfo;

public class UpdateAddressRequest {

    @SerializedName("id")
    String addressId;

    @SerializedName("address")
    String address;

    @SerializedName("detail_address")
    String detailDddress;

    @SerializedName("floor_number")
    String floorNumber;

    @SerializedName("postal_code")
    String postalCode;

    @SerializedName("latitude")
    String latitude;

    @SerializedName("longitude")
    String longitude;

    @SerializedName("is_default")
    boolean isDefault;

    @SerializedName("country_id")
    String countryId;

    @SerializedName("state")
    String state;

    @SerializedName("tier_1")
    String city;

    @SerializedName("tier_2")
    String district;

    @SerializedName("tier_3")
    String ward;

    @SerializedName("delivery_instructions")
    String deliveryInstruction;

    /**
     * Copies every field except state and deliveryInstruction, which must be set through their
     * setters when needed.
     */
    public UpdateAddressRequest(AddressInfo addressInfo) {
        this.addressId = addressInfo.getAddressID();
        this.address = addressInfo.getAddress();
        this.postalCode = addressInfo.getPostalCode();
        // Concatenating with "" turns each value into its string form, so a null reference would
        // become the text "null" rather than a null field.
        this.latitude = addressInfo.getLatitude() + "";
        this.longitude = addressInfo.getLongitude() + "";
        this.detailDddress = addressInfo.getDetailAddress();
        this.floorNumber = addressInfo.getFloorNumber();
        // Only a positive id is copied, as text: 5 becomes "5", while 0 or a negative value leaves
        // countryId null.
        if (addressInfo.getCountryId() > 0) {
            this.countryId = addressInfo.getCountryId() + "";
        }
        this.isDefault = addressInfo.isDefault();
        // The three tiers map onto city, district and ward in that order, and are written back
        // under the keys "tier_1" to "tier_3".
        this.city = addressInfo.getTier_1();
        this.district = addressInfo.getTier_2();
        this.ward = addressInfo.getTier_3();
    }

    /**
     * Leaves every string null and isDefault false until the setters are called.
     */
    public UpdateAddressRequest() {
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetailDddress(String detailDddress) {
        this.detailDddress = detailDddress;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public void setDeliveryInstruction(String deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }
}
