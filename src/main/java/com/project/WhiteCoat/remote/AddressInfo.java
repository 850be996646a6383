/*
 * Holds one delivery address that Gson reads and writes, and converts it to and from the other
 * address shapes the app uses. An instance can come from one of three partial constructors, from
 * fromPredictionInfo for a place-search result, from updateFromLocalAddress for a locally stored
 * address, or from cloneAddressLocationInfo(AddressLocationInfo). The no-argument
 * cloneAddressLocationInfo converts in the other direction. Several getters normalise on read, so
 * getDeliveryAddressDisplay and getMixPanelAddressFormat, which build single-line text, see
 * cleaned values only where they go through those getters.
 */
package com.project.WhiteCoat.remote;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.remote.response.AddressLocationInfo;
import com.project.WhiteCoat.remote.response.AddressLocationVN;
import com.project.WhiteCoat.utils.Utility;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    @SerializedName("id")
    @Expose
    private String addressID;

    @SerializedName("postal_code")
    @Expose
    private String postalCode;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("detail_address")
    @Expose
    private String detailAddress;
    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("phone_country_id")
    @Expose
    private int phoneCountryId;

    @SerializedName("floor_number")
    @Expose
    private String floorNumber;

    /**
     * Package-private, unlike the other mapped fields. No method here sets it, and only
     * getMixPanelAddressFormat reads it, for Vietnamese addresses.
     */
    @SerializedName("delivery_instructions")
    @Expose
    String deliveryInstruction;

    @SerializedName("is_default")
    @Expose
    private boolean isDefault;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("mem_delivery_address_id")
    @Expose
    private String memberDeliveryAddressId;

    @SerializedName("country_id")
    @Expose
    private int countryId;


    @Expose
    @SerializedName("state")
    private String state;

    /**
     * An int flag that the clone methods treat as deliverable only when it equals 1. Any other
     * value, such as 0 or 2, becomes false in an AddressLocationInfo.
     */
    @Expose
    @SerializedName("can_deliver")
    private int canDeliver;


    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("countryName")
    private String countryName;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("delivery_time_text")
    private String deliveryTimeText;

    @Expose
    @SerializedName("out_of_delivery_description")
    private String outOfDeliveryDescription;

    public String subAddress;
    public String featureAddress;

    /**
     * Each tier string has a matching detail object: tier_1 goes with cityVN, tier_2 with
     * districtVN and tier_3 with wardVN. The clone methods copy only the detail objects, and
     * getMixPanelAddressFormat reads only tier_1.
     */
    @Expose
    @SerializedName("tier_1")
    private String tier_1;

    @Expose
    @SerializedName("tier_1_detail")
    private AddressLocationVN cityVN;

    @Expose
    @SerializedName("tier_2")
    private String tier_2;

    @Expose
    @SerializedName("tier_2_detail")
    private AddressLocationVN districtVN;

    @Expose
    @SerializedName("tier_3")
    private String tier_3;

    @Expose
    @SerializedName("tier_3_detail")
    private AddressLocationVN wardVN;

    /**
     * Constructor for addresses that carry country and city text. The phone, delivery text, detail
     * address and Vietnamese tier fields stay null, and countryId stays 0.
     */
    public AddressInfo(String addressID, String postalCode, String address, String floorNumber, boolean isDefault, String createdOn, double latitude, double longitude, String countryCode, String countryName, String city, String state) {
        this.addressID = addressID;
        this.postalCode = postalCode;
        this.address = address;
        this.floorNumber = floorNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isDefault = isDefault;
        this.createdOn = createdOn;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.city = city;
        this.state = state;
    }

    /**
     * Sets the core fields only. countryId stays 0, and the country, city and state strings stay
     * null until they are set.
     */
    public AddressInfo(String addressID, String postalCode, String address, String floorNumber, boolean isDefault, String createdOn, double latitude, double longitude) {
        this.addressID = addressID;
        this.postalCode = postalCode;
        this.address = address;
        this.floorNumber = floorNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isDefault = isDefault;
        this.createdOn = createdOn;
    }

    public AddressInfo(String addressID, String postalCode, String address, String phone, int phoneCountryId, String floorNumber, boolean isDefault, String createdOn, double latitude, double longitude) {
        this.addressID = addressID;
        this.postalCode = postalCode;
        this.address = address;
        this.phone = phone;
        this.phoneCountryId = phoneCountryId;
        this.floorNumber = floorNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isDefault = isDefault;
        this.createdOn = createdOn;
    }

    /**
     * Gson uses this constructor, and so does fromPredictionInfo, which then fills the fields
     * through setters and direct assignment.
     */
    public AddressInfo() {
    }

    /**
     * Overwrites the address, postal code, detail address and floor from the local record, and
     * leaves the coordinates, id and default flag as they were. countryId changes only when
     * Utility.getCountryByName finds a Country for the stored country name; otherwise the previous
     * id is kept.
     */
    public void updateFromLocalAddress(Context context, LocationAddress locationAddress) {
        this.address = locationAddress.getLocationAddress();
        this.postalCode = locationAddress.getLocationPostalCode();
        this.detailAddress = locationAddress.getLocationDetailAddress();
        this.floorNumber = locationAddress.getLocationFloorNumber();

        Country country = Utility.getCountryByName(context, locationAddress.getLocationCountry());
        if (country != null) {
            this.countryId = country.id;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Returns an empty string for null, so cloneAddressLocationInfo() and the display code never
     * receive a null id.
     */
    public String getAddressID() {
        return addressID == null ? "" : addressID;
    }

    public void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    public String getPostalCode() {
        return postalCode == null ? "" : postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Besides mapping null to empty, this getter removes newlines and writes the result back into
     * the field, so reading it changes state. "Block 5", a newline and "Main Rd" are stored and
     * returned as "Block 5Main Rd", with no space added.
     */
    public String getAddress() {
        if (address == null) {
            return "";
        }
        if (address.contains("\n")) {
            address = address.replaceAll("\n", "");
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFloorNumber() {
        // A floor of "#" on its own counts as no floor, so it reads as empty just as null does.
        if (floorNumber == null || floorNumber.equals("#")) {
            return "";
        }
        return floorNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getMemberDeliveryAddressId() {
        return memberDeliveryAddressId;
    }

    public void setMemberDeliveryAddressId(String memberDeliveryAddressId) {
        this.memberDeliveryAddressId = memberDeliveryAddressId;
    }

    /**
     * Joins the address, floor and postal code with "%s %s%s", putting a comma only before the
     * postal code. The null checks always pass because these getters return empty strings. For
     * example, "10 Main St", "#02-01" and "123456" give "10 Main St #02-01, 123456"; with the
     * floor and postal code empty the result is "10 Main St " with a trailing space.
     */
    public String getDeliveryAddressDisplay() {
        return String.format("%s %s%s",
                (getAddress() != null && !getAddress().equals("")) ? getAddress() : "",
                (getFloorNumber() != null && !getFloorNumber().equals("")) ? getFloorNumber() : "",
                (getPostalCode() != null && !getPostalCode().equals("")) ? ", " + getPostalCode() : ""
        );
    }


    /**
     * Builds a new address from a place-search prediction: coordinates, address text, feature and
     * sub-address, and postal code. countryId is looked up from the country code only when that
     * code is non-empty and otherwise stays 0. No id or floor is set, so their getters return
     * empty strings.
     */
    public static AddressInfo fromPredictionInfo(Context context, AddressPredictionInfo addressPredictionInfo) {

        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setLatitude(addressPredictionInfo.getLatitude());
        addressInfo.setLongitude(addressPredictionInfo.getLongtitude());
        addressInfo.setAddress(addressPredictionInfo.getAddressString());
        addressInfo.featureAddress = addressPredictionInfo.featureAddress;
        addressInfo.subAddress = addressPredictionInfo.subAddress;
        addressInfo.postalCode = addressPredictionInfo.postalCode;

        if (!TextUtils.isEmpty(addressPredictionInfo.countryCode)) {
            addressInfo.countryId = Utility.getCountryIdFromCode(context, addressPredictionInfo.countryCode);
        }
        return addressInfo;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCanDeliver(int canDeliver) {
        this.canDeliver = canDeliver;
    }


    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getCanDeliver() {
        return canDeliver;
    }

    public String getState() {
        return state;
    }

    public String getPhone() {
        return phone;
    }

    public int getPhoneCountryId() {
        return phoneCountryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDeliveryTimeText() {
        return deliveryTimeText;
    }

    public String getOutOfDeliveryDescription() {
        return outOfDeliveryDescription;
    }

    public AddressLocationVN getCityVN() {
        return cityVN;
    }

    public AddressLocationVN getDistrictVN() {
        return districtVN;
    }

    public AddressLocationVN getWardVN() {
        return wardVN;
    }

    public void setDeliveryTimeText(String deliveryTimeText) {
        this.deliveryTimeText = deliveryTimeText;
    }

    public void setOutOfDeliveryDescription(String outOfDeliveryDescription) {
        this.outOfDeliveryDescription = outOfDeliveryDescription;
    }

    public void setCityVN(AddressLocationVN cityVN) {
        this.cityVN = cityVN;
    }

    public void setDistrictVN(AddressLocationVN districtVN) {
        this.districtVN = districtVN;
    }

    public void setWardVN(AddressLocationVN wardVN) {
        this.wardVN = wardVN;
    }

    /**
     * Copies a location record into this address and uses its id for both addressID and
     * memberDeliveryAddressId. The boolean deliverable flag becomes canDeliver 1 or 0, and the
     * city, district and ward objects go into cityVN, districtVN and wardVN. Coordinates, phone,
     * tier strings and country text keep their current values.
     */
    public void cloneAddressLocationInfo(AddressLocationInfo addressLocationInfo) {
        this.addressID = addressLocationInfo.getAddressID();
        this.memberDeliveryAddressId = addressLocationInfo.getAddressID();
        this.address = addressLocationInfo.getAddress();
        this.isDefault = addressLocationInfo.isDefault();
        this.countryId = addressLocationInfo.getCountryId();
        this.deliveryTimeText = addressLocationInfo.getDeliveryTimeText();
        this.outOfDeliveryDescription = addressLocationInfo.getOutOfDeliveryDescription();
        this.canDeliver = addressLocationInfo.isCanDeliver() ? 1 : 0;
        this.floorNumber = addressLocationInfo.getFloorNumber();
        this.postalCode = addressLocationInfo.getPostalCode();
        this.cityVN = addressLocationInfo.getCity();
        this.districtVN = addressLocationInfo.getDistrict();
        this.wardVN = addressLocationInfo.getWard();
        this.detailAddress = addressLocationInfo.getDetailAddress();
    }

    /**
     * Reverse of the copy above, read through getters. A null id comes out as "", a "#" floor as
     * "", and newlines are removed from the address, including in this object's own field.
     * canDeliver is true only when it equals 1, and memberDeliveryAddressId is not carried over.
     */
    public AddressLocationInfo cloneAddressLocationInfo() {
        AddressLocationInfo addressLocationInfo = new AddressLocationInfo();
        addressLocationInfo.setAddressID(this.getAddressID());
        addressLocationInfo.setAddress(this.getAddress());
        addressLocationInfo.setDetailAddress(this.getDetailAddress());
        addressLocationInfo.setDefault(this.isDefault());
        addressLocationInfo.setCountryId(this.getCountryId());
        addressLocationInfo.setDeliveryTimeText(this.getDeliveryTimeText());
        addressLocationInfo.setOutOfDeliveryDescription(this.getOutOfDeliveryDescription());
        addressLocationInfo.setCanDeliver(this.canDeliver == 1 ? true : false);
        addressLocationInfo.setFloorNumber(this.getFloorNumber());
        addressLocationInfo.setPostalCode(this.getPostalCode());
        addressLocationInfo.setCity(this.getCityVN());
        addressLocationInfo.setDistrict(this.getDistrictVN());
        addressLocationInfo.setWard(this.getWardVN());
        return addressLocationInfo;
    }



    public String getTier_1() {
        return tier_1;
    }

    public void setTier_1(String tier_1) {
        this.tier_1 = tier_1;
    }

    public String getTier_2() {
        return tier_2;
    }

    public void setTier_2(String tier_2) {
        this.tier_2 = tier_2;
    }

    public String getTier_3() {
        return tier_3;
    }

    public void setTier_3(String tier_3) {
        this.tier_3 = tier_3;
    }

    /**
     * Builds a pipe-separated one-line address. When countryId equals
     * Constants.COUNTRY_ID_VIETNAM, it returns deliveryInstruction with each comma turned into "
     * |", so "12 Le Loi, Ward 1" becomes "12 Le Loi | Ward 1". It returns "" when
     * deliveryInstruction is null.
     */
    public String getMixPanelAddressFormat() {

        if (countryId == Constants.COUNTRY_ID_VIETNAM){
            return deliveryInstruction == null ? "" : deliveryInstruction.replace(",", " |");
        }else {
            // Starts from the raw address field rather than getAddress, so newlines are kept and a
            // "#" floor is appended as it is. address must be non-null here, because concat is
            // called on it.
            String fullAddress = address;
            // Floor, postal code, state and tier_1 are appended in that fixed order, each as " |
            // value", whenever Utility.isEmpty reports the value as not empty.
            if (!Utility.isEmpty(floorNumber)) {
                fullAddress = fullAddress.concat(" | " + floorNumber);
            }
            if (!Utility.isEmpty(postalCode)) {
                fullAddress = fullAddress.concat(" | " + postalCode);
            }
            if (!Utility.isEmpty(state)) {
                fullAddress = fullAddress.concat(" | " + state);
            }
            if (!Utility.isEmpty(tier_1)) {
                fullAddress = fullAddress.concat(" | " + tier_1);
            }
            // The country name, looked up from countryId, is always appended last. For example,
            // "10 Main St" with floor "#02", postal code "123456" and no state or tier gives "10
            // Main St | #02 | 123456 | " followed by that name.
            fullAddress = fullAddress.concat(" | " + Utility.getCountryName(countryId).name);
            return fullAddress;
        }

    }
}
