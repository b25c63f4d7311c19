/*
 * Connects Google Play Billing with the app's payment server and keeps the paywall's product data
 * in line with the store. A purchase starts with a server request that returns a purchase id. The
 * Play billing flow is then launched and the started purchase is stored in a repository. When Play
 * reports the purchase, it is acknowledged if needed and validated on the server, and on success
 * the login model, preferences and analytics are updated. Separately, PurchaseModel lists get
 * their currency, price and discount filled from Play product details and owned subscriptions.
 * Callers must run init and then connect before the billing calls. The mutable fields
 * billingClient, purchaseId and selectedModel carry state between these calls.
 */
package com.quavolio.android.app.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.quavolio.android.R;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.clean.data.network.api.PaymentApi;
import com.quavolio.android.clean.data.network.request.PaymentRequestBody;
import com.quavolio.android.clean.data.network.response.PurchaseResponse;
import com.quavolio.android.clean.data.network.response.ValidatePurchaseResponse;
import com.quavolio.android.clean.domain.dto.Utm;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.ICrashlyticsRepository;
import com.quavolio.android.clean.repositories.impl.AppPreferencesRepository;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.PurchaseModel;
import com.quavolio.android.content.model.ValidatePaymentModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.modules.core.AnalyticsEvenParam;
import com.quavolio.modules.core.coreerrors.exceptions.NoPurchaseExceptions;
import com.quavolio.modules.core.coreerrors.exceptions.PurchasesHistoryException;
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository;
import com.quavolio.modules.features.payment.domain.IGmsPaymentManager;
import com.quavolio.modules.features.payment.domain.dto.ProductIdWithCurrency;
import com.quavolio.modules.features.payment.dto.CurrentStartedPurchaseModel;
import com.quavolio.android.utils.ConfigUtils;
import com.quavolio.modules.utils.StatisticsUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;

/**
 * Everything that touches billingClient expects init to have built it; most entry points check
 * isBillingClientReady first, but getPurchaseHistory and acknowledgePurchase use it directly.
 */
public class GmsPaymentManager implements IGmsPaymentManager {

    /**
     * checkPurchase treats a developer payload equal to this literal text the same as an empty
     * payload.
     */
    private static final String NULL_VALUE = "null";

    private final PaymentApi api;
    private final ICrashlyticsRepository crashlyticsRepository;
    private final ICurrentStartedPurchasesRepository currentPurchaseRepository;
    private final IAppPreferencesRepository preferencesRepository;
    /**
     * Product picked by the UI through initSelectedProduct; sendAnalyticsOnPurchaseResult reads
     * its price and currency, and clearSelectedProductAndPurchaseId resets it.
     */
    private PurchaseModel selectedModel;
    /**
     * Replaced by init and set to null by destroy; connect and the synchronized blocks read it to
     * detect a destroy that happened during setup.
     */
    private BillingClient billingClient;
    private final String testGroup = "";

    /**
     * Server-side id of the purchase in progress, set by callGooglePlayPaymentRequest or
     * checkPurchase and sent for validation after an acknowledgment.
     */
    private String purchaseId;

    public GmsPaymentManager(PaymentApi api, ICrashlyticsRepository crashlyticsRepository, ICurrentStartedPurchasesRepository currentPurchasesRepository, IAppPreferencesRepository preferencesRepository) {
        this.api = api;
        this.crashlyticsRepository = crashlyticsRepository;
        this.currentPurchaseRepository = currentPurchasesRepository;
        this.preferencesRepository = preferencesRepository;
    }

    @Override
    public PurchaseModel getSelectedModel() {
        return selectedModel;
    }

    @Override
    public synchronized void init(PurchasesUpdatedListener purchaseFinishedListener) {
        if (isBillingClientReady()) {
            billingClient.endConnection();
        }
        billingClient = BillingClient.newBuilder(LeoApp.Companion.getContext())
                .setListener(purchaseFinishedListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    @Override
    public Single<Boolean> connect(Scheduler observeResultOn) {
        // Wraps the asynchronous setup callback in a Single that resolves to true only on an OK
        // code while billingClient is still set. The inner check runs under the same lock as init
        // and destroy, so a destroy that races the callback is seen. Failed codes are logged with
        // the debug message and resolve to false.
        return Single.<Boolean>create(emitter -> billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (billingClient != null) {
                        synchronized (GmsPaymentManager.this) {
                            if (billingClient != null) {
                                emitter.onSuccess(true);
                            }
                        }
                    }
                } else {
                    crashlyticsRepository.logCrashlyticsNonFatal("native_paywall: billing setup failed, code: " +
                            billingResult.getResponseCode() + " message: " + billingResult.getDebugMessage());
                    emitter.onSuccess(false);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A Single emits only once, so a disconnect reported after a successful setup does
                // not change the earlier true.
                emitter.onSuccess(false);
            }
        })).observeOn(observeResultOn);
    }

    @Override
    public synchronized void destroy() {
        if (isBillingClientReady()) {
            billingClient.endConnection();
        }
        billingClient = null;
    }

    @Override
    public synchronized Observable<Pair<PurchaseResponse, Integer>> callPaymentRequest(
            final int productId,
            final String provider,
            String campaignId
    ) {
        // Sends the product id, provider, UTM content saved in preferences and campaign id to the
        // server; the UTM content is cleared only after a validated purchase.
        crashlyticsRepository.logCrashlyticsNonFatal("Payment: purchase init " + productId + " " + provider);
        Utm data = preferencesRepository.getUtmContentData();
        return api.paymentStartRequest(PaymentRequestBody.Companion.build(productId, provider, data.getUtmContent(), campaignId))
                  .map(paymentResponse -> {
                      crashlyticsRepository.logCrashlyticsNonFatal("Payment: purchase init success "
                              + productId + " " + new Gson().toJson(paymentResponse));
                      // The response is paired with the product id so the subscriber knows which
                      // product the returned purchase id belongs to.
                      return new Pair<>(paymentResponse, productId);
                  });
    }

    @Override
    public void callGooglePlayPaymentRequest(
            int productId,
            String purchaseId,
            Activity activity,
            String type) {
        // Without a ready client, nothing is stored and no flow starts; only a log entry and a
        // warning are written.
        if (isBillingClientReady()) {
            this.purchaseId = purchaseId;
            // The started purchase is saved as unacknowledged before the store is queried, so that
            // purchaseCompleted can later find it by product id when Play reports the purchase.
            currentPurchaseRepository.addPurchaseAndSave(new CurrentStartedPurchaseModel(String.valueOf(productId), purchaseId, new CurrentStartedPurchaseModel.PurchaseStatus.GMSPurchaseStatus(false)));
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(Collections.singletonList(
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(String.valueOf(productId))
                                    .setProductType(type)
                                    .build()))
                    .build();

            // A non-OK query result is ignored. Otherwise a billing flow is launched for each
            // returned product, which is normally one because the query names a single product id.
            billingClient.queryProductDetailsAsync(params, (billingResult, queryProductDetailsResult) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (ProductDetails productDetails : queryProductDetailsResult) {
                        try {
                            crashlyticsRepository.logCrashlyticsNonFatal("Payment: start billing flow " + productDetails);
                            BillingFlowParams.ProductDetailsParams.Builder builder =
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails);
                            // Subscriptions need an offer token. getSubscriptionOffer throws
                            // IllegalStateException when the product has no offers; the catch
                            // below logs it and no flow is launched for that product.
                            if (BillingClient.ProductType.SUBS.equals(type)) {
                                builder.setOfferToken(getSubscriptionOffer(productDetails).getOfferToken());
                            }
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(Collections.singletonList(builder.build()))
                                    .build();
                            billingClient.launchBillingFlow(activity, billingFlowParams);
                        } catch (IllegalStateException e) {
                            crashlyticsRepository.logCrashlyticsNonFatal("native_paywall: subscription offer unavailable", e);
                        }
                    }
                }
            });
        } else {
            crashlyticsRepository.logCrashlyticsNonFatal("Payment: billing client after payment request is not ready " + purchaseId);
            Logger.warn("Can't launch purchase - openIabHelper is already destroyed");
        }
    }

    @Override
    public Observable<Boolean> purchaseCompleted(Purchase googlePurchase) {
        // Only the first SKU of the purchase is used to find the started purchase, and an empty
        // SKU list or a missing stored purchase ends in false. An unacknowledged purchase is
        // acknowledged first and then validated with the purchaseId field. An already acknowledged
        // purchase is validated with the purchase id stored in the repository.
        return Maybe.defer(() -> {
            if (googlePurchase.getSkus().isEmpty()) {
                return Maybe.empty();
            } else {
                return Maybe.just(googlePurchase.getSkus().get(0));
            }
        })
                .flatMap(s -> currentPurchaseRepository.getPurchaseByProductId(s))
                .flatMap(currentStartedPurchaseModel -> {
                    if (!googlePurchase.isAcknowledged()) {
                        // acknowledgePurchase emits whatever response code Play returns, so
                        // validation follows even when the acknowledgment itself was not OK.
                        return acknowledgePurchase(googlePurchase.getPurchaseToken(), currentStartedPurchaseModel.getProductId())
                                .toObservable()
                                .flatMap(billingResult -> purchaseCompleted(String.valueOf(purchaseId), googlePurchase.getOriginalJson(), googlePurchase.getSignature()))
                                .singleElement();
                    } else {
                        return purchaseCompleted(currentStartedPurchaseModel.getPurchaseId(), googlePurchase.getOriginalJson(), googlePurchase.getSignature())
                                .singleElement();
                    }
                })
                .switchIfEmpty(Single.just(false))
                .toObservable();
    }

    @Override
    public Observable<Boolean> purchaseCompleted(PurchaseHistoryRecord googlePurchase) {

        return Maybe.defer(() -> {
            if (googlePurchase.getSkus().isEmpty()) {
                return Maybe.empty();
            } else {
                return Maybe.just(googlePurchase.getSkus().get(0));
            }
        })
                .flatMap(s -> currentPurchaseRepository.getPurchaseByProductId(s))
                .flatMap(currentStartedPurchaseModel -> {
                    // History records carry no acknowledged flag, so the decision uses the status
                    // stored in the repository. Any status that is not a GMS status, or one
                    // already acknowledged, goes straight to validation.
                    if (currentStartedPurchaseModel.getPurchaseStatus() instanceof CurrentStartedPurchaseModel.PurchaseStatus.GMSPurchaseStatus
                            && !((CurrentStartedPurchaseModel.PurchaseStatus.GMSPurchaseStatus) currentStartedPurchaseModel.getPurchaseStatus()).isAcknowleged()) {
                        return acknowledgePurchase(googlePurchase.getPurchaseToken(), currentStartedPurchaseModel.getProductId())
                                .toObservable()
                                .flatMap(billingResult -> purchaseCompleted(String.valueOf(purchaseId), googlePurchase.getOriginalJson(), googlePurchase.getSignature()))
                                .singleElement();
                    } else {
                        return purchaseCompleted(currentStartedPurchaseModel.getPurchaseId(), googlePurchase.getOriginalJson(), googlePurchase.getSignature())
                                .singleElement();
                    }
                })
                .switchIfEmpty(Single.just(false))
                .toObservable();
    }

    @Override
    public void initSelectedProduct(PurchaseModel purchaseModel) {
        selectedModel = purchaseModel;
    }

    @Override
    public Completable clearSelectedProductAndPurchaseId() {
        // Runs at subscription time; when purchaseId is null, nothing is cleared, selectedModel
        // included.
        return Completable.fromAction(() -> {
            if (purchaseId != null) {
                currentPurchaseRepository.clearPurchaseWithPurchaseId(purchaseId);
                selectedModel = null;
                purchaseId = null;
            }
        });

    }

    @Override
    public Single<List<PurchaseModel>> updatePurchaseModel(List<PurchaseModel> purchaseModels, String productType) {
        // The three sources are zipped, so an error from either billing query fails the whole
        // result. The models are changed in place and the same list is returned.
        return Single
                .zip(
                        Single.just(purchaseModels),
                        getSkuDataSingle(purchaseModels, productType),
                        getPurchaseHistory(),
                        (modelList, skuDetailsList, purchaseHistoryList) -> {
                            // First pass: product id 42 matches details whose id is "42"; that
                            // store currency is set, and then setDiscountPrice picks base and
                            // discount prices for it.
                            for (PurchaseModel model : modelList) {
                                String id = String.valueOf(model.getProductId());
                                for (ProductDetails details : skuDetailsList) {
                                    if (details.getProductId().equals(id)) {
                                        model.setPaymentCurrency(getProductCurrency(details));
                                        setDiscountPrice(model);
                                    }
                                }
                            }

                            // Second pass: for products the user already owns, the discount is
                            // cleared when the selected offer has a paid limited-period phase, and
                            // the currency is set again from the store.
                            for (PurchaseHistoryRecord record : purchaseHistoryList) {
                                for (PurchaseModel model : modelList) {
                                    String model_id = String.valueOf(model.getProductId());
                                    if (record.getSkus().contains(model_id)) {
                                        for (ProductDetails details : skuDetailsList) {
                                            if (details.getProductId().equals(model_id)) {
                                                if (hasIntroductoryPrice(details)) {
                                                    model.clearDiscount();
                                                }
                                                model.setPaymentCurrency(getProductCurrency(details));
                                            }
                                        }
                                    }
                                }
                            }
                            return modelList;
                        });
    }

    /**
     * Offers are turned into base plan and offer id pairs in the same order, so the index returned
     * by BillingOfferSelector points back into the offers list. Throws when the product lists no
     * offers.
     */
    private ProductDetails.SubscriptionOfferDetails getSubscriptionOffer(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            throw new IllegalStateException("No subscription offer: " + productDetails.getProductId());
        }
        List<BillingOfferSelector.Offer> candidates = new ArrayList<>();
        for (ProductDetails.SubscriptionOfferDetails o : offers) {
            candidates.add(new BillingOfferSelector.Offer(o.getBasePlanId(), o.getOfferId()));
        }
        int selectedIndex = BillingOfferSelector.select(candidates);
        return offers.get(selectedIndex);
    }

    /**
     * For a subscription, the currency comes from the last pricing phase of the selected offer,
     * the phase after any introductory ones. For example, phases of a free week and then a monthly
     * EUR price give "EUR". Other products use the one-time offer's currency.
     */
    private String getProductCurrency(ProductDetails productDetails) {
        if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType())) {
            List<ProductDetails.PricingPhase> paymentPhases = getSubscriptionOffer(productDetails).getPricingPhases().getPricingPhaseList();
            return paymentPhases.get(paymentPhases.size() - 1).getPriceCurrencyCode();
        }
        return productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
    }

    /**
     * A phase counts only if it costs more than zero micros and repeats a limited number of times,
     * so a free trial alone returns false. Products that are not subscriptions always return
     * false.
     */
    private boolean hasIntroductoryPrice(ProductDetails productDetails) {
        if (!BillingClient.ProductType.SUBS.equals(productDetails.getProductType())) return false;

        List<ProductDetails.PricingPhase> paymentDetails = getSubscriptionOffer(productDetails).getPricingPhases().getPricingPhaseList();
        for (ProductDetails.PricingPhase pricingPhase : paymentDetails) {
            if (pricingPhase.getPriceAmountMicros() > 0 && pricingPhase.getRecurrenceMode() == ProductDetails.RecurrenceMode.FINITE_RECURRING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is; the
     * pattern itself comes from resources.
     */
    private static String convertPaymentToString(double price) {
        return String.format(
                Locale.ENGLISH,
                LeoApp.Companion.getContext().getString(R.string.price_pattern),
                price);
    }

    private static String convertNullSafe(String string) {
        return string == null ? "" : string;
    }

    /**
     * The currency falls back to the device locale's currency when the model has none. The base
     * price is looked up under the upper-case code and then under the raw code: for "eur" with a
     * map holding only "eur", the second lookup succeeds and "eur" becomes the key for the
     * discount. If no base price is found, the default prices are used instead.
     */
    private void setDiscountPrice(PurchaseModel model) {
        String paymentCurrency = model.getPaymentCurrency();
        final String currency = TextUtils.isEmpty(paymentCurrency) ? Currency.getInstance(Locale.getDefault()).getCurrencyCode() : paymentCurrency;
        Map<String, Double> basePriceMap = model.getBasePriceMap();
        Map<String, Double> discountPriceMap = model.getDiscountPriceMap();
        if (basePriceMap == null || TextUtils.isEmpty(currency)) {
            setDefaultPrices(model, paymentCurrency);
        } else {
            String upperCurrency = currency.toUpperCase();
            Double basePrice = basePriceMap.get(upperCurrency);
            if (basePrice == null) {
                basePrice = basePriceMap.get(paymentCurrency);
                upperCurrency = paymentCurrency;
            }
            if (basePrice != null) {
                model.setBasePrice(convertPaymentToString(basePrice));
                model.setPaymentCurrency(convertNullSafe(upperCurrency));
            } else {
                setDefaultPrices(model, paymentCurrency);
                return;
            }

            // A discount is marked only when the discount map has a price under the same key. A
            // missing entry resets the model to the default prices, which replaces the base price
            // just set with the payment sum.
            if (discountPriceMap != null) {
                Double discountPrice = discountPriceMap.get(upperCurrency);
                if (discountPrice != null) {
                    model.setDiscountedPrice(true);
                    model.setDiscountPrice(convertPaymentToString(discountPrice));
                } else {
                    setDefaultPrices(model, paymentCurrency);
                }
            }
        }
    }

    /**
     * The base price first comes from the payment sum. Only when that is empty and a price map
     * exists are the USD base and discount prices used. This path never sets the discounted flag.
     */
    private void setDefaultPrices(PurchaseModel model, String paymentCurrency) {
        model.setBasePrice(convertNullSafe(model.getPaymentSumm()));
        model.setPaymentCurrency(convertNullSafe(paymentCurrency));
        if (TextUtils.isEmpty(model.getBasePrice()) && model.getBasePriceMap() != null) {
            Double basePrice = model.getBasePriceMap().get("USD");
            if (basePrice != null) {
                model.setBasePrice(convertPaymentToString(basePrice));
                model.setPaymentCurrency("USD");
            }
            if (model.getDiscountPriceMap() != null) {
                Double discountPrice = model.getDiscountPriceMap().get("USD");
                if (discountPrice != null) {
                    model.setDiscountPrice(convertPaymentToString(discountPrice));
                }
            }
        }
    }

    @Override
    public Single<List<PurchaseHistoryRecord>> getPurchaseHistory() {
        return Single.create(emitter -> {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                    (billingResult, purchases) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            final List<PurchaseHistoryRecord> records = new ArrayList<>();
                            try {
                                for (Purchase purchase : purchases) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                                    }
                                }
                                emitter.onSuccess(records);
                            } catch (JSONException e) {
                                emitter.tryOnError(e);
                            }
                        } else {
                            crashlyticsRepository.logCrashlyticsNonFatal("Payment: queryPurchases error, code: " +
                                    billingResult.getResponseCode() + " message: " + billingResult.getDebugMessage());
                            emitter.onError(new PurchasesHistoryException());
                        }
                    }
            );
        });
    }

    /**
     * Only fills in a non-empty premium date and a true gold flag, so this step never clears
     * premium. Exceptions from the setters are logged, and the model is applied either way.
     */
    private void updateLoginModel(ValidatePurchaseResponse data) {

        LoginModel lm = LoginManager.getInstance().getLoginModel();
        final String premiumUntil = data.getGoldUntil();
        final boolean isGold = data.isGold();

        try {
            if (!TextUtils.isEmpty(premiumUntil)) {
                lm.setPremiumUntil(premiumUntil);
            }
            if (isGold) {
                lm.setGold(isGold);
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        LoginManager.getInstance().applyChangesAsync(lm);
    }

    private Single<List<ProductDetails>> getSkuDataSingle(List<PurchaseModel> modelList, String productType) {
        // Deferred so that the product ids are read from the models at subscription time.
        return Single.defer(() -> {
            List<Integer> idList = new ArrayList<>();
            for (PurchaseModel model : modelList) {
                idList.add(model.getProductId());
            }

            return getSkuDataSingleForIds(idList, productType);
        });
    }

    private Single<List<ProductDetails>> getSkuDataSingleForIds(List<Integer> idList, String productType) {
        return Single.create(emitter -> {

            // A null or empty id list resolves to an empty list without asking the store.
            if (idList == null || idList.isEmpty()) {
                emitter.onSuccess(new ArrayList<>());
            } else {
                List<QueryProductDetailsParams.Product> products = new ArrayList<>();
                for (Integer id : idList) {
                    products.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(String.valueOf(id))
                            .setProductType(productType)
                            .build());
                }

                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build();

                if (isBillingClientReady()) {
                    billingClient.queryProductDetailsAsync(params,
                            (billingResult, skuDetailsList) -> {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    emitter.onSuccess(skuDetailsList);
                                } else {
                                    // Any non-OK code becomes an error with no message, which
                                    // fails the zip in updatePurchaseModel.
                                    emitter.onError(new Throwable());
                                }
                            });
                }
            }
        });
    }

    @Override
    public boolean isBillingClientReady() {
        // The field is read into a local once, so a destroy between the null check and isReady
        // cannot cause a NullPointerException.
        BillingClient client = billingClient;
        return client != null && client.isReady();
    }

    @Override
    public Single<PurchaseHistoryRecord> checkPurchase(List<PurchaseHistoryRecord> purchases) {
        // Looks for the first record that has no developer payload (empty or the literal "null")
        // and whose SKUs include the last started purchase's product id. Its purchase id is stored
        // in the purchaseId field for the later acknowledgment. If nothing matches, it logs and
        // fails with NoPurchaseExceptions.
        return Single.zip(
                currentPurchaseRepository.getLastStartedPurchase(),
                Single.just(purchases),
                (purchaseModel, recordList) -> {
                    PurchaseHistoryRecord record = null;

                    for (PurchaseHistoryRecord r : recordList) {
                        if ((TextUtils.isEmpty(r.getDeveloperPayload())
                                || NULL_VALUE.equals(r.getDeveloperPayload()))
                                && r.getSkus().contains(purchaseModel.getProductId())) {
                            record = r;
                            purchaseId = purchaseModel.getPurchaseId();
                            crashlyticsRepository.logCrashlyticsNonFatal("Payment: onPurchase find purchase in history"
                                    + record.getOriginalJson());
                            break;
                        }
                    }

                    if (record == null) {
                        crashlyticsRepository.logCrashlyticsNonFatal("Payment: onPurchase NO purchase to acknowledge and verify");
                        throw new NoPurchaseExceptions();
                    }
                    return record;
                });
    }

    @Override
    public Single<List<ProductIdWithCurrency>> getMarketCurrenciesForSubscriptionProducts(List<Integer> productIdList, String productType,
                                                                                          Scheduler observeResultOn) {
        // Keeps the order of the input ids and drops any id the store did not return: ids [1, 2]
        // with details only for "2" give a single entry for 2 with its currency. An empty id list
        // gives an empty result.
        return getSkuDataSingleForIds(productIdList, productType)
                .flatMap(skuDetailsList -> Observable.fromIterable(productIdList)
                        .filter(id -> indexOfSkuById(skuDetailsList, id) != -1)
                        .<ProductIdWithCurrency>map(id -> {
                            int productIndex = indexOfSkuById(skuDetailsList, id);
                            ProductDetails productDetails = skuDetailsList.get(productIndex);
                            ProductIdWithCurrency productIdWithCurrency = new ProductIdWithCurrency(id, getProductCurrency(productDetails));
                            return productIdWithCurrency;
                        })
                        .toList())
                .observeOn(observeResultOn);
    }

    private int indexOfSkuById(List<ProductDetails> skuDetailsList, Integer integer) {
        // Play product ids are strings, so each is compared with the integer's decimal text;
        // returns -1 when none match.
        return CollectionsKt.indexOfFirst(skuDetailsList, productDetails -> productDetails.getProductId().equals(integer.toString()));
    }

    /**
     * In the callback, the stored status is marked acknowledged and the result is emitted whatever
     * its response code is.
     */
    private Single<BillingResult> acknowledgePurchase(String googlePurchaseToken, String productId) {
        return Single.create(emitter -> {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(googlePurchaseToken)
                    .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                crashlyticsRepository.logCrashlyticsNonFatal("Payment: purchase result = " + billingResult.getResponseCode());
                currentPurchaseRepository.updatePurchaseStatus(productId, new CurrentStartedPurchaseModel.PurchaseStatus.GMSPurchaseStatus(true));
                emitter.onSuccess(billingResult);
            });
        });
    }

    /**
     * Returns false without a network call when there is no purchase id or no API. The id must be
     * numeric, because Integer.parseInt throws on any other text.
     */
    private Observable<Boolean> purchaseCompleted(final String currentPurchaseId, final String signedData, final String signature) {

        if (TextUtils.isEmpty(currentPurchaseId)) {
            crashlyticsRepository.logCrashlyticsNonFatal("Payment: no purchase id ");
            return Observable.just(false);
        }
        if (api == null) {
            crashlyticsRepository.logCrashlyticsNonFatal("Payment: has no api initialized ");
            return Observable.just(false);
        }
        ValidatePaymentModel vp = new ValidatePaymentModel(Integer.parseInt(currentPurchaseId), signedData, signature, false);
        final boolean isGold = vp.getIsGold();

        Context context = LeoApp.Companion.getContext();
        final SharedPreferences prefs = new SettingsManager(context).getPrefs();

        crashlyticsRepository.logCrashlyticsNonFatal("Payment: validateCompleted " + new Gson().toJson(vp));
        // The request runs on the IO scheduler, and the response is handled on the main thread,
        // where the login model and preferences are updated.
        return api.validatePurchase(vp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(validatePurchaseResponse -> {
                    updateLoginModel(validatePurchaseResponse);
                    crashlyticsRepository.logCrashlyticsNonFatal("Payment: validateCompletedResponse " +
                            new Gson().toJson(validatePurchaseResponse));

                    // On success, the stored started purchase is removed and a completion flag is
                    // written under a key built from the purchase id, for example the prefix
                    // followed by "123".
                    currentPurchaseRepository.clearPurchaseWithPurchaseId(currentPurchaseId);

                    String prefsKey = "com.quavolio.android.preferences.PURCHASE_COMPLETED_PREFIX_" + currentPurchaseId;
                    prefs.edit().putBoolean(prefsKey, true).apply();

                    sendAnalyticsOnPurchaseResult(currentPurchaseId);
                    AppPreferencesRepository preferenceRepository = new AppPreferencesRepository(context);
                    // Clearing the UTM content here means the next callPaymentRequest sends none
                    // until it is saved again.
                    preferenceRepository.clearUtmContentData();

                    if (isGold) {
                        StatisticsUtils.logEvent(LeoApp.Companion.getContext(), "Store: Gold Status Purchased");
                    }

                    return true;
                });
    }

    private void sendAnalyticsOnPurchaseResult(String orderId) {
        // Analytics are sent only while a product is selected. The discount price is reported when
        // the model has a discount, otherwise the base price.
        if (selectedModel != null) {
            final String productPaymentPrice = selectedModel.hasDiscount()
                    ? selectedModel.getDiscountPrice()
                    : selectedModel.getBasePrice();
            StatisticsUtils.logPurchaseFirebase(productPaymentPrice, selectedModel.getPaymentCurrency(), orderId);
            List<AnalyticsEvenParam> eventPrams = StatisticsUtils.addAnalyticsBaseParams(false);
            eventPrams.add(new AnalyticsEvenParam("itemID", orderId, true));

            // The price text is read as a number for the revenue event. A NumberFormatException is
            // logged and does not stop the remaining events.
            try {
                StatisticsUtils.logEventThroughFacebookWithRevenue("purchase", eventPrams,
                        productPaymentPrice, selectedModel.getPaymentCurrency());
            } catch (NumberFormatException e) {
                crashlyticsRepository.logCrashlyticsNonFatal("Payment: error on facebook event", e);
                Logger.error(e);
            }

            // The extra revenue events are sent only for builds where ConfigUtils.isYandex is true
            // and the payment is in RUB.
            if (ConfigUtils.isYandex() && "RUB".equals(selectedModel.getPaymentCurrency())) {
                Map<String, Object> params = new HashMap<>();
                params.put("revenue_float", productPaymentPrice);
                StatisticsUtils.logEventNoId(LeoApp.Companion.getContext(), "yandex_phone_payment", params);
                StatisticsUtils.logEvent(LeoApp.Companion.getContext(), "yandex_phone_payment_inner", params);
            }

            Map<String, String> startOptions = new HashMap<>();
            startOptions.put("order_id", orderId);
            startOptions.put("testGroup", testGroup);
            StatisticsUtils.logEvent(LeoApp.Companion.getContext(), "payments:status", "finish", startOptions);
        }
    }

}
