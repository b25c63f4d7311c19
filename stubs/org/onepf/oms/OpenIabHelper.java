// Stand-in for OpenIAB's OpenIabHelper (org.onepf.oms), an in-app billing library no registry
// serves. No store is reached and nothing is ever paid: setup succeeds, and a purchase flow ends as
// cancelled by the user, unless a test has set a purchase for that SKU with setTestPurchase.
package org.onepf.oms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.onepf.oms.appstore.googleUtils.IabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;
import org.onepf.oms.appstore.googleUtils.Purchase;

import java.util.HashMap;
import java.util.Map;

public class OpenIabHelper {
    private static final Map<String, Purchase> sTestPurchases = new HashMap<>();

    private final Map<String, String> mStoreKeys;
    private boolean mSetupDone;
    private boolean mDisposed;

    public OpenIabHelper(Context context, Map<String, String> storeKeys) {
        mStoreKeys = new HashMap<>(storeKeys);
    }

    /** For tests only: the next purchase flow for this purchase's SKU completes with it. */
    public static synchronized void setTestPurchase(Purchase purchase) {
        sTestPurchases.put(purchase.getSku(), purchase);
    }

    private static synchronized Purchase takeTestPurchase(String sku) {
        return sTestPurchases.remove(sku);
    }

    public void startSetup(IabHelper.OnIabSetupFinishedListener listener) {
        IabResult result;
        if (mDisposed) {
            result = new IabResult(IabHelper.IABHELPER_UNKNOWN_ERROR, "Helper was disposed");
        } else if (mStoreKeys.isEmpty()) {
            result = new IabResult(IabHelper.IABHELPER_UNKNOWN_ERROR, "No store key");
        } else {
            mSetupDone = true;
            result = new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "Setup successful");
        }
        if (listener != null) {
            listener.onIabSetupFinished(result);
        }
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   IabHelper.OnIabPurchaseFinishedListener listener, String extraData) {
        IabResult result;
        Purchase purchase = null;
        if (mDisposed || !mSetupDone) {
            result = new IabResult(IabHelper.IABHELPER_UNKNOWN_ERROR, "Billing is not set up");
        } else {
            Purchase testPurchase = takeTestPurchase(sku);
            if (testPurchase == null) {
                result = new IabResult(IabHelper.BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase not made");
            } else {
                purchase = new Purchase(sku, testPurchase.getOrderId(), extraData,
                        testPurchase.getOriginalJson(), testPurchase.getSignature());
                result = new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "Success");
            }
        }
        if (listener != null) {
            listener.onIabPurchaseFinished(result, purchase);
        }
    }

    /** No store screen is ever started, so no activity result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        mDisposed = true;
        mSetupDone = false;
    }
}
