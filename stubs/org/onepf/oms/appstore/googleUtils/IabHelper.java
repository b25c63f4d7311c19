// Stand-in for OpenIAB's IabHelper (org.onepf.oms.appstore.googleUtils): here only its response
// codes and the listener types the app implements.
package org.onepf.oms.appstore.googleUtils;

public final class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;

    private IabHelper() {
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }
}
