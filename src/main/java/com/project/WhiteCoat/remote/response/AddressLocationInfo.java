/*
 * Gson maps a server address record onto this class, including nested city, district and ward
 * objects. Two getters do more than return a field: getAddressID turns null into an empty string,
 * and getAddress strips newlines from the stored text. cloneAddressLocationInfo reads through
 * those getters to build an AddressInfo, so the copy gets the same cleaned values. The class is
 * Serializable, so any non-null AddressLocationVN it holds must also be serializable, or Java
 * serialization fails at runtime.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.AddressInfo;

import java.io.Serializable;

public class AddressLocationInfo implements Serializable {

    @SerializedName("id")
    @Expose
    private String addressID;

    public String getAddressID() {
        // A missing or null id comes back as "", so the clone below never receives a null id.
        return addressID == null ? "" : addressID;
    }

    @SerializedName("address")
    @Expose
    private String address;

    public String getAddress() {
        // Null comes back as "" without touching the field.
        if (this.address == null) {
            return "";
        } else {
            // The first call rewrites the field itself, so later calls and the clone see the
            // cleaned text. For example, "12 Oak Rd\nUnit 3" becomes "12 Oak RdUnit 3", because
            // the newline is removed rather than replaced by a space; "\r" characters are left in
            // place.
            if (this.address.contains("\n")) {
                this.address = this.address.replaceAll("\n", "");
            }
            return this.address;
        }
    }

    @SerializedName("is_default")
    @Expose
    private boolean isDefault;

    public boolean isDefault() {
        return isDefault;
    }

    @SerializedName("country_id")
    @Expose
    private int countryId;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    public int getCountryId() {
        return countryId;
    }

    @SerializedName("can_deliver")
    @Expose
    private boolean canDeliver;

    public boolean isCanDeliver() {
        return canDeliver;
    }

    @SerializedName("delivery_time_text")
    @Expose
    private String deliveryTimeText;

    public String getDeliveryTimeText() {
        return deliveryTimeText;
    }

    @SerializedName("out_of_delivery_description")
    @Expose
    private String outOfDeliveryDescription;

    public String getOutOfDeliveryDescription() {
        return outOfDeliveryDescription;
    }

    @Expose
    @SerializedName("city")
    private AddressLocationVN city;

    public AddressLocationVN getCity() {
        return city;
    }

    @Expose
    @SerializedName("district")
    private AddressLocationVN district;

    @Expose
    @SerializedName("ward")
    private AddressLocationVN ward;

    @SerializedName("floor_number")
    @Expose
    private String floorNumber;

    public AddressLocationVN getDistrict() {
        return district;
    }

    public AddressLocationVN getWard() {
        return ward;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @SerializedName("postal_code")
    @Expose
    private String postalCode;

    public void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCanDeliver(boolean canDeliver) {
        this.canDeliver = canDeliver;
    }

    public void setDeliveryTimeText(String deliveryTimeText) {
        this.deliveryTimeText = deliveryTimeText;
    }

    public void setOutOfDeliveryDescription(String outOfDeliveryDescription) {
        this.outOfDeliveryDescription = outOfDeliveryDescription;
    }

    public void setCity(AddressLocationVN city) {
        this.city = city;
    }

    public void setDistrict(AddressLocationVN district) {
        this.district = district;
    }

    public void setWard(AddressLocationVN ward) {
        this.ward = ward;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    @Expose
    @SerializedName("detail_address")
    private String detailAddress;

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }


    /**
     * Builds a new AddressInfo from the current values. The string fields pass through the
     * getters, so the id can never be null and the address has its newlines removed. The city,
     * district and ward objects are passed by reference, not copied, so a change to one of them
     * shows up in both objects.
     */
    public AddressInfo cloneAddressLocationInfo() {
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setAddressID(this.getAddressID());
        addressInfo.setAddress(this.getAddress());
        addressInfo.setDetailAddress(this.getDetailAddress());
        addressInfo.setDefault(this.isDefault());
        addressInfo.setCountryId(this.getCountryId());
        addressInfo.setDeliveryTimeText(this.getDeliveryTimeText());
        addressInfo.setOutOfDeliveryDescription(this.getOutOfDeliveryDescription());
        // AddressInfo receives an int here: true becomes 1 and false becomes 0.
        addressInfo.setCanDeliver(this.canDeliver ? 1 : 0);
        addressInfo.setFloorNumber(this.getFloorNumber());
        addressInfo.setPostalCode(this.getPostalCode());
        addressInfo.setCityVN(this.getCity());
        addressInfo.setDistrictVN(this.getDistrict());
        addressInfo.setWardVN(this.getWard());
        return addressInfo;
    }

}
