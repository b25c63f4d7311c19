// Stand-in for OpenIAB's Purchase (org.onepf.oms.appstore.googleUtils): one purchase of a SKU.
package org.onepf.oms.appstore.googleUtils;

public class Purchase {
    private final String mSku;
    private final String mOrderId;
    private final String mDeveloperPayload;
    private final String mOriginalJson;
    private final String mSignature;

    public Purchase(String sku, String orderId, String developerPayload) {
        this(sku, orderId, developerPayload, null, null);
    }

    /** originalJson and signature: the store's signed purchase data and its signature. */
    public Purchase(String sku, String orderId, String developerPayload, String originalJson, String signature) {
        // originalJson is stored unparsed in this stub, unlike OpenIAB, whose Purchase reads SKU
        // and order ID from that JSON.
        mSku = sku;
        mOrderId = orderId;
        mDeveloperPayload = developerPayload;
        mOriginalJson = originalJson;
        mSignature = signature;
    }

    public String getSku() {
        return mSku;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public String getSignature() {
        return mSignature;
    }
}
