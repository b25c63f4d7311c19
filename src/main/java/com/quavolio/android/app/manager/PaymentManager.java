/*
 * Runs in-app payments in two modes, an external pay URL opened in a browser or the Google Play
 * flow through an OpenIAB helper, and then validates Play purchases with the server. The
 * constructor builds the helper, loadInventory starts its asynchronous setup, and startPurchase
 * first asks the server for a purchase id before choosing the mode. The caller's purchase listener
 * receives Play results, and handleActivityResult must be forwarded from the activity for that
 * flow to finish. validatePurchase sends signed purchase data once per developer payload and then
 * reports analytics. The helper field is shared state: it is guarded by this object's lock and
 * becomes null after dispose.
 */
package com.quavolio.android.app.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.api.callback.ActivityResultCallback;
import com.quavolio.android.api.callback.PaymentResultCallback;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.content.model.PurchaseModel;
import com.quavolio.android.content.model.ValidatePaymentModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.utils.AppUtils;
import com.quavolio.android.utils.Analytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.onepf.oms.OpenIabHelper;
import org.onepf.oms.appstore.googleUtils.IabHelper;
import org.onepf.oms.appstore.googleUtils.IabResult;

public class PaymentManager {

    /**
     * Null after dispose, and the manager never recreates it, so every use checks for null and
     * gives up with a warning or false.
     */
    private OpenIabHelper iabHelper;
    /**
     * Read only in the validation success callback; when it is null, price analytics are skipped
     * but the status event is still sent.
     */
    private PurchaseModel product;

    public void setProduct(PurchaseModel product) {
        this.product = product;
    }

    public enum PaymentMode{
        XSOLLA,
        GOOGLE_PLAY
    }

    /**
     * Supplied by the caller and handed unchanged to every Google Play purchase flow this manager
     * launches.
     */
    private IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener ;

    /**
     * isInventoryLoaded reads this without the lock, and the setup callback may write it from
     * another thread, so volatile makes that write visible to readers.
     */
    private volatile boolean inventoryLoaded;
    /**
     * Sent as the "testGroup" parameter of the "payments:status" finish event; stays empty unless
     * setTestGroup is called.
     */
    private String testGroup = "";

    public PaymentManager(IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener) {
        this.purchaseFinishedListener = purchaseFinishedListener;

        //init googleIabHelper
        Map<String, String> storeKeys = new HashMap<>();
        // Registers the Google Play store key, produced by AppUtils.getStoreKey, under the OpenIAB
        // store name "com.google.play".
        storeKeys.put("com.google.play",
                AppUtils.getStoreKey("Ph7vTWLylQ0NWcCTibr/wNzqah2IjXlRCUkSyPdYWUDYlLF3FFoaIG2GvQ+BFGdu7ucSY9jjZHUwO5dQ7g+sV1s7dhkCkudPVE71BXURvWjTL4ZkImU6LflFFAPzcs2Yk7OUgnrS8BSWCgn50ze5zHKNgnghXGWEEiw/+tyHyUZ0EMkocE41RZtpNW3kLXEYQvCQuxJK8XJf3ibw+JwFv1SnVVkrH9LP14xZ93J3YBZw4eJGKtlZSMxdsSdbAHS7/ev/3gOQf1XlT4ubPhu2ZuI1QJKZVMyuQTLpseILUiky5lSlDEljr5pb3H+wpWc2CT1nNXbWCtDG/8Rq3wclBszoHCvQJytFnXOuoQTlaPovSblkefe4LMQRzZcu1kyfXBJsSCO0eH8="));

        if (iabHelper != null) {
            iabHelper.dispose();
        }
        iabHelper = new OpenIabHelper(LeoApp.getContext(), storeKeys);
    }


    public void setTestGroup(String testGroup) {
        this.testGroup = testGroup;
    }

    /**
     * Sets up the billing helper asynchronously and marks the inventory as loaded on success.
     */
    public synchronized void loadInventory() {
        if (iabHelper == null) {
            Logger.warn("Can't load inventory - openIabHelper is already destroyed");
            return;
        }
        // The listener runs later, so dispose may already have cleared the helper; the null check
        // is repeated under the lock before the flag is set.
        iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess() && iabHelper != null) {
                    synchronized (PaymentManager.this) {
                        if (iabHelper != null) {
                            inventoryLoaded = true;
                        }
                    }
                }
            }
        });
    }

    public synchronized boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Returns false once the helper is disposed, so the caller knows the result was not
        // consumed here.
        return iabHelper != null && iabHelper.handleActivityResult(requestCode, resultCode, intent);
    }

    public synchronized void dispose() {
        if (iabHelper != null) {
            iabHelper.dispose();
        }
        // After this call loadInventory and launchGooglePlayPurchase only log a warning, and
        // handleActivityResult returns false.
        iabHelper = null;
    }

    /**
     * The lock covers only issuing the request; the result callback runs later without it.
     */
    public synchronized void startPurchase(final int productId, final String currency, final PaymentMode mode, final LeoActivity activity) {
        LeoApi api = activity.getApi();
        api.execute(api.newPaymentRequest(productId, currency, null)
                .setRequestCallback(new RequestProcessCallback(activity))
                .setResultCallback(new ActivityResultCallback(activity) {
                    @Override
                    public void onResult(AsyncHttpRequest request, int purchaseId, String payUrl) {
                        switch (mode) {
                            case XSOLLA:
                                openUrl(activity, payUrl);
                                break;
                            case GOOGLE_PLAY:
                                // The numeric product id becomes the SKU string and the server's
                                // purchase id becomes the developer payload, e.g. productId 42 and
                                // purchaseId 1001 give SKU "42" and payload "1001", which
                                // validatePurchase later parses back to 1001.
                                launchGooglePlayPurchase(productId, purchaseId, purchaseFinishedListener, activity);
                                break;
                        }
                    }
                }));
    }

    public boolean isInventoryLoaded() {
        return this.inventoryLoaded;
    }

    private void openUrl(Activity activity, String payUrl) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(payUrl));
        activity.startActivity(browserIntent);
    }

    private void launchGooglePlayPurchase(int productId, int purchaseId, IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener, androidx.fragment.app.FragmentActivity activity) {
        if (iabHelper != null) {
            // Request code 0 is the value Play results will carry back through
            // handleActivityResult.
            iabHelper.launchPurchaseFlow(activity, String.valueOf(productId), 0, purchaseFinishedListener, String.valueOf(purchaseId));
        } else {
            Logger.warn("Can't launch purchase - openIabHelper is already destroyed");
        }
    }

    /**
     * Sends the purchase to the server for validation, at most once per developer payload.
     */
    public void validatePurchase(String orderId,
                                 String itemId,
                                 String developerPayload,
                                 String signedData,
                                 String signature,
                                 final LeoApi leoApi) {
        // A purchase without a payload cannot be matched to a server purchase id, so it is dropped
        // with a warning.
        if (TextUtils.isEmpty(developerPayload)) {
            Logger.warn("developerPayload");
            return;
        } else if (leoApi == null) {
            Logger.error("LeoApi is null");
            return;
        }

        try {
            // The payload must be a decimal integer; a value like "abc" throws
            // NumberFormatException, which the catch below logs, and no request is sent.
            final ValidatePaymentModel model = new ValidatePaymentModel(Integer.valueOf(developerPayload), signedData, signature);

            final JSONObject requestBody;
            requestBody = model.toJSONObject();

            // Read now so the asynchronous success callback can use it without keeping the model.
            final boolean isGold = model.getIsGold();

            final Context context = LeoApp.getContext();
            final SettingsManager settingsManager = new SettingsManager(context);
            final SharedPreferences prefs = settingsManager.getPrefs();

            //for prevent sending double request for this consumable purchase
            if (!prefs.getBoolean("com.quavolio.android.preferences.PURCHASE_COMPLETED_PREFIX_" + developerPayload, false)) {
                leoApi.execute(leoApi.newValidatePaymentRequest(requestBody)
                        .setResultCallback(new PaymentResultCallback(context, LoginManager.getInstance().getLoginModel()) {
                            @Override
                            public void onSuccess(AsyncHttpRequest request) {
                                // apply() writes asynchronously; the in-memory value is updated at
                                // once, so a second call in the same process already sees it.
                                prefs.edit().putBoolean("com.quavolio.android.preferences.PURCHASE_COMPLETED_PREFIX_" + developerPayload, true).apply();
                                if (product != null) {
                                    // The discounted price wins when the product has a discount,
                                    // otherwise the base price is tracked.
                                    String price = product.hasDiscount() ? product.getDiscountPrice() : product.getBasePrice();
                                    Analytics.trackPurchase(price, product.getPaymentCurrency(), developerPayload);
                                    // The extra revenue events fire only for a native RU user
                                    // paying in RUB.
                                    if (LoginManager.getInstance().isRuNative() && "RUB".equals(product.getPaymentCurrency())) {
                                        Map<String, Object> eventParams = new HashMap<String, Object>();
                                        eventParams.put("revenue_float", price);
                                        Analytics.trackEvent("wzab2b", eventParams);
                                        Analytics.sendYandexEvent(LeoApp.getContext(), "yandex_phone_payment", eventParams);
                                        Analytics.sendEvent(LeoApp.getContext(), "yandex_phone_payment_inner", eventParams);
                                    }
                                }
                                // Sent after every successful validation, whether or not a product
                                // was set.
                                Map<String, Object> eventParams = new HashMap<String, Object>();
                                eventParams.put("order_id", developerPayload);
                                eventParams.put("testGroup", testGroup);
                                Analytics.sendStatusEvent(LeoApp.getContext(), "payments:status", "finish", eventParams);
                                if (isGold) {
                                    Analytics.sendSimpleEvent(LeoApp.getContext(), "Store: Gold Status Purchased");
                                }
                            }
                        }));
            }
        }
        catch (NumberFormatException
                | IllegalAccessException
                | JSONException e) {
            // Failures in parsing the payload or building the request body end here; nothing is
            // sent and no preference is written.
            Logger.error(e);
        }
    }
}
