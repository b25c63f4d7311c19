/*
 * Holds one store product, read from server JSON through the Gson @SerializedName names, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a parcel stores no field names. The two price
 * maps go through writePriceMap and readPriceMap, which keep a null map apart from an empty one.
 * The display prices and the discount flag have no serialized name and are set through the
 * setters; clearDiscount resets the flag and the discount price together.
 */
package com.quavolio.android.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import java.util.Map;

/**
 * A product of the store as the server describes it: its id and purchase id, the Gold period in
 * months, the server price (payment_summ) and the prices per currency code. basePrice,
 * discountPrice and paymentCurrency are set from the store's answer before the product is shown.
 */
public class PurchaseModel implements Parcelable {

    @SerializedName("product_id")
    private int productId;

    @SerializedName("purchase_id")
    private String purchaseId;

    @SerializedName("gold_period")
    private String goldPeriod;

    @SerializedName("payment_summ")
    private String paymentSumm;

    @SerializedName("payment_currency")
    private String paymentCurrency;

    @SerializedName("base_price")
    private Map<String, Double> basePriceMap;

    @SerializedName("discount_price")
    private Map<String, Double> discountPriceMap;

    /**
     * These three have no serialized name; they are set through the setters after parsing and are
     * written last in the parcel.
     */
    private String basePrice;
    private String discountPrice;
    private boolean discountedPrice;

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same place in
     * both, or every later value is read from the wrong bytes.
     */
    protected PurchaseModel(Parcel in) {
        productId = in.readInt();
        purchaseId = in.readString();
        goldPeriod = in.readString();
        paymentSumm = in.readString();
        paymentCurrency = in.readString();
        basePriceMap = readPriceMap(in);
        discountPriceMap = readPriceMap(in);
        basePrice = in.readString();
        discountPrice = in.readString();
        // The flag travels as an int, 1 for true and 0 for false, and any nonzero int reads back
        // as true.
        discountedPrice = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeString(purchaseId);
        dest.writeString(goldPeriod);
        dest.writeString(paymentSumm);
        dest.writeString(paymentCurrency);
        writePriceMap(dest, basePriceMap);
        writePriceMap(dest, discountPriceMap);
        dest.writeString(basePrice);
        dest.writeString(discountPrice);
        dest.writeInt(discountedPrice ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PurchaseModel> CREATOR = new Creator<PurchaseModel>() {
        @Override
        public PurchaseModel createFromParcel(Parcel in) {
            return new PurchaseModel(in);
        }

        @Override
        public PurchaseModel[] newArray(int size) {
            return new PurchaseModel[size];
        }
    };

    private static void writePriceMap(Parcel dest, Map<String, Double> map) {
        // A size of -1 marks a null map, so readPriceMap can give back null rather than an empty
        // map; for example {USD=4.99} is written as 1, then USD, then 4.99.
        dest.writeInt(map == null ? -1 : map.size());
        if (map != null) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeDouble(entry.getValue());
            }
        }
    }

    private static Map<String, Double> readPriceMap(Parcel in) {
        final int size = in.readInt();
        // Only the -1 written for a null map is negative; an empty map is written as 0 and comes
        // back as an empty HashMap.
        if (size < 0) {
            return null;
        }
        final Map<String, Double> map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // Each entry is a key followed by its value, the order writePriceMap uses.
            map.put(in.readString(), in.readDouble());
        }
        return map;
    }

    public int getProductId() {
        return productId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getGoldPeriod() {
        return goldPeriod;
    }

    public String getPaymentSumm() {
        return paymentSumm;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public void setPaymentCurrency(String paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
    }

    public Map<String, Double> getBasePriceMap() {
        return basePriceMap;
    }

    public Map<String, Double> getDiscountPriceMap() {
        return discountPriceMap;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public boolean hasDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(boolean discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    /**
     * Returns the same flag as hasDiscountedPrice.
     */
    public boolean hasDiscount() {
        return discountedPrice;
    }

    /** Drops the discount: only the base price is shown. */
    public void clearDiscount() {
        // The discount price is cleared along with the flag, so neither hasDiscount nor
        // getDiscountPrice reports the old discount afterwards.
        discountedPrice = false;
        discountPrice = null;
    }
}
