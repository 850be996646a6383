/*
 * Holds one customer address row from the shipping-method response, which mixes contact and region
 * data with cart money figures such as subtotal, discount, shipping amount and grand total. Gson
 * fills every field from its snake_case key, and the class exposes only getters. Fields typed
 * Object take whatever JSON shape arrives: Gson turns a number into Double, text into String, true
 * or false into Boolean, an object into a map and an array into a list, and JSON null into null.
 * Callers must check the runtime type before casting them.
 */
package com.project.WhiteCoat.remote.response.shipping_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerAddress implements Serializable {
    @SerializedName("address_profile_name")
    @Expose
    private String addressProfileName;
    /**
     * Declared as Object, so this may hold a Double, a String or null depending on what the server
     * sends; a direct cast to one type can throw ClassCastException.
     */
    @SerializedName("cart_discount_amount")
    @Expose
    private Object cartDiscountAmount;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("company")
    @Expose
    private Object company;
    /**
     * The id fields such as country_id and customer_id are primitive ints, so a missing or null
     * key reads as 0; code that treats 0 as "no value" relies on that.
     */
    @SerializedName("country_id")
    @Expose
    private int countryId;
    @SerializedName("coupon_code")
    @Expose
    private Object couponCode;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by")
    @Expose
    private int createdBy;
    @SerializedName("customer_address_id")
    @Expose
    private int customerAddressId;
    @SerializedName("customer_id")
    @Expose
    private int customerId;
    @SerializedName("customer_notes")
    @Expose
    private Object customerNotes;
    /**
     * Money amounts stored as double are 0.0 when absent, which callers cannot tell apart from a
     * real zero.
     */
    @SerializedName("discount_amount")
    @Expose
    private double discountAmount;
    @SerializedName("discount_description")
    @Expose
    private Object discountDescription;
    @SerializedName("district_id")
    @Expose
    private int districtId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("fax")
    @Expose
    private Object fax;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("free_shipping")
    @Expose
    private Object freeShipping;
    /**
     * Coordinates are strings, as in ShippingAddress, and need parsing before any numeric use.
     */
    @SerializedName("gmap_lat")
    @Expose
    private String gmapLat;
    @SerializedName("gmap_lng")
    @Expose
    private String gmapLng;
    @SerializedName("grand_total")
    @Expose
    private double grandTotal;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("kecamatan")
    @Expose
    private String kecamatan;
    @SerializedName("kelurahan")
    @Expose
    private String kelurahan;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("merchant_id")
    @Expose
    private int merchantId;
    @SerializedName("middlename")
    @Expose
    private Object middlename;
    /**
     * Postcode is a String here but an Integer in ShippingAddress, so copying between the two
     * needs a conversion and a null check.
     */
    @SerializedName("postcode")
    @Expose
    private String postcode;
    @SerializedName("prefix")
    @Expose
    private Object prefix;
    @SerializedName("product_discount_amount")
    @Expose
    private Object productDiscountAmount;
    @SerializedName("province_id")
    @Expose
    private int provinceId;
    @SerializedName("recipient_id")
    @Expose
    private Object recipientId;
    @SerializedName("regency_id")
    @Expose
    private int regencyId;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("reserved_increment_id")
    @Expose
    private Object reservedIncrementId;
    @SerializedName("sales_quote_id")
    @Expose
    private int salesQuoteId;
    @SerializedName("save_in_address_book")
    @Expose
    private Object saveInAddressBook;
    @SerializedName("shipping_amount")
    @Expose
    private double shippingAmount;
    @SerializedName("shipping_description")
    @Expose
    private Object shippingDescription;
    @SerializedName("shipping_discount_amount")
    @Expose
    private Object shippingDiscountAmount;
    @SerializedName("shipping_method")
    @Expose
    private Object shippingMethod;
    @SerializedName("shipping_method_id")
    @Expose
    private Object shippingMethodId;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("subtotal")
    @Expose
    private double subtotal;
    @SerializedName("subtotal_with_discount")
    @Expose
    private Object subtotalWithDiscount;
    @SerializedName("suffix")
    @Expose
    private Object suffix;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("updated_by")
    @Expose
    private int updatedBy;
    /**
     * Unlike the other region ids, which are ints, village_id is a String; a numeric comparison
     * with those ids needs parsing first.
     */
    @SerializedName("village_id")
    @Expose
    private String villageId;
    @SerializedName("wallet_amount")
    @Expose
    private Object walletAmount;
    /**
     * Double, so a missing weight reads as 0.0.
     */
    @SerializedName("weight")
    @Expose
    private double weight;

    public String getAddressProfileName() {
        return addressProfileName;
    }

    /**
     * Returns the raw Object: a number arrives as Double, not Integer, even when the JSON value
     * has no fractional part.
     */
    public Object getCartDiscountAmount() {
        return cartDiscountAmount;
    }

    public String getCity() {
        return city;
    }

    public Object getCompany() {
        return company;
    }

    public Object getCouponCode() {
        return couponCode;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public int getCustomerAddressId() {
        return customerAddressId;
    }

    public int getCustomerId() {
        return customerId;
    }

    /**
     * Object type: the value can be null, a String or another JSON shape, so check with instanceof
     * before use.
     */
    public Object getCustomerNotes() {
        return customerNotes;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public Object getDiscountDescription() {
        return discountDescription;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getEmail() {
        return email;
    }

    public Object getFax() {
        return fax;
    }

    public String getFirstname() {
        return firstname;
    }

    /**
     * No boolean conversion is done; a JSON true arrives as Boolean, while 1 or "1" would arrive
     * as Double or String.
     */
    public Object getFreeShipping() {
        return freeShipping;
    }

    public String getGmapLat() {
        return gmapLat;
    }

    public String getGmapLng() {
        return gmapLng;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public int getId() {
        return id;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public String getLastname() {
        return lastname;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public Object getMiddlename() {
        return middlename;
    }

    /**
     * Returns null when the key is missing, since the field is a String.
     */
    public String getPostcode() {
        return postcode;
    }

    public Object getPrefix() {
        return prefix;
    }

    public Object getProductDiscountAmount() {
        return productDiscountAmount;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public Object getRecipientId() {
        return recipientId;
    }

    public int getRegencyId() {
        return regencyId;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Object type: a numeric id arrives as Double, so formatting it directly shows a trailing
     * ".0".
     */
    public Object getReservedIncrementId() {
        return reservedIncrementId;
    }

    public int getSalesQuoteId() {
        return salesQuoteId;
    }

    public Object getSaveInAddressBook() {
        return saveInAddressBook;
    }

    /**
     * Plain double read from the server; no sum of subtotal, discount and shipping is computed in
     * this class.
     */
    public double getShippingAmount() {
        return shippingAmount;
    }

    public Object getShippingDescription() {
        return shippingDescription;
    }

    public Object getShippingDiscountAmount() {
        return shippingDiscountAmount;
    }

    public Object getShippingMethod() {
        return shippingMethod;
    }

    /**
     * Object type: callers comparing it with an int id must convert the Double or String first.
     */
    public Object getShippingMethodId() {
        return shippingMethodId;
    }

    public String getStreet() {
        return street;
    }

    public double getSubtotal() {
        return subtotal;
    }

    /**
     * Object type, unlike subtotal, which is a double; both can appear in the same response with
     * different Java types.
     */
    public Object getSubtotalWithDiscount() {
        return subtotalWithDiscount;
    }

    public Object getSuffix() {
        return suffix;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public String getVillageId() {
        return villageId;
    }

    /**
     * Object type: null when the key is missing or JSON null, otherwise whatever shape the server
     * sends.
     */
    public Object getWalletAmount() {
        return walletAmount;
    }

    public double getWeight() {
        return weight;
    }
}
