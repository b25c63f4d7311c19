package com.quavolio.android.content.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A finished store purchase sent to the server for checking: the purchase id the server gave when
 * the purchase started, the store's signed purchase data and its signature.
 */
public class ValidatePaymentModel {

    @SerializedName("purchase_id")
    private int purchaseId;

    @SerializedName("signed_data")
    private String signedData;

    @SerializedName("signature")
    private String signature;

    @SerializedName("is_gold")
    private boolean isGold;

    public ValidatePaymentModel(int purchaseId, String signedData, String signature, boolean isGold) {
        this.purchaseId = purchaseId;
        this.signedData = signedData;
        this.signature = signature;
        this.isGold = isGold;
    }

    /** A purchase that is not a Gold status purchase. */
    public ValidatePaymentModel(int purchaseId, String signedData, String signature) {
        this(purchaseId, signedData, signature, false);
    }

    /** The request body of the legacy validation request: each field under its serialized name. */
    public JSONObject toJSONObject() throws IllegalAccessException, JSONException {
        final JSONObject json = new JSONObject();
        for (Field field : getClass().getDeclaredFields()) {
            final SerializedName name = field.getAnnotation(SerializedName.class);
            if (name != null && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                json.put(name.value(), field.get(this));
            }
        }
        return json;
    }

    public boolean getIsGold() {
        return isGold;
    }
}
