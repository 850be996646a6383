package com.project.WhiteCoat.remote.response.shipping_method;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes one product line inside a MerchantItem, with image, SKU, unit price, quantities and
 * row totals before and after discount. Gson fills every field, and nothing here recomputes a
 * total, so productRowTotal and productRowTotalWithDiscount are exactly what the server sent.
 */
public class Otc  implements Serializable {
    @SerializedName("flag_order")
    @Expose
    private int flagOrder;
    /**
     * The per-line discount sent by the server; it is not derived from the two row totals in this
     * class.
     */
    @SerializedName("product_discount_amount")
    @Expose
    private double productDiscountAmount;
    @SerializedName("product_image")
    @Expose
    private String productImage;
    @SerializedName("product_merchant_id")
    @Expose
    private int productMerchantId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_price")
    @Expose
    private double productPrice;
    /**
     * Quantities are doubles, so formatting one directly gives "2.0" rather than "2" and needs an
     * integer cast or format for display.
     */
    @SerializedName("product_qty")
    @Expose
    private double productQty;
    /**
     * Stock level as sent; no check against productQty is made here, so any comparison must be
     * done by the caller.
     */
    @SerializedName("product_qty_stock")
    @Expose
    private double productQtyStock;
    /**
     * Server-computed line total before discount; it is not recomputed from price times quantity,
     * so the two can differ if the server applies other rules.
     */
    @SerializedName("product_row_total")
    @Expose
    private double productRowTotal;
    @SerializedName("product_row_total_with_discount")
    @Expose
    private double productRowTotalWithDiscount;
    @SerializedName("product_sku")
    @Expose
    private String productSku;

    /**
     * Primitive int, so a missing "flag_order" reads as 0.
     */
    public int getFlagOrder() {
        return flagOrder;
    }

    public double getProductDiscountAmount() {
        return productDiscountAmount;
    }

    public String getProductImage() {
        return productImage;
    }

    public int getProductMerchantId() {
        return productMerchantId;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public double getProductQty() {
        return productQty;
    }

    public double getProductQtyStock() {
        return productQtyStock;
    }

    public double getProductRowTotal() {
        return productRowTotal;
    }

    public double getProductRowTotalWithDiscount() {
        return productRowTotalWithDiscount;
    }

    public String getProductSku() {
        return productSku;
    }
}
