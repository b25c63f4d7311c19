/*
 * Wraps the AppMetrica SDK for activation, user profile attributes, counters, events and revenue.
 * StatisticsUtils calls the package-private methods to mirror its events and properties into
 * AppMetrica. Values are mapped onto AppMetrica's typed string, number or boolean attributes.
 * Unsupported property types, bad currency codes and reporting state errors are logged rather than
 * rethrown.
 */
package com.quavolio.modules.utils;

import android.app.Application;
import android.text.TextUtils;

import com.quavolio.android.content.model.PurchaseModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;
import com.yandex.metrica.push.YandexMetricaPush;

import java.util.Currency;
import java.util.Map;
import java.util.Objects;

public class YandexMetricaUtils {

    /**
     * Revenue is reported in micros, so one currency unit is 1,000,000.
     */
    private static final Long YANDEX_METRICA_PRICE_COEFFICIENT = 1000000L;

    /**
     * JSON payloads attached to revenue reports to mark the kind of purchase.
     */
    private static final String YANDEX_METRICA_OFFER =  "{\"type\":\"offer\"}";
    private static final String YANDEX_METRICA_COURSE =  "{\"type\":\"course\"}";
    private static final String YANDEX_METRICA_SUBSCRIPTION =  "{\"type\":\"subscription\"}";


    /**
     * Activation comes first, with location tracking off; activity auto-tracking and push
     * initialization then run on the same application.
     */
    public static void switchOnYandexMetrica(Application leoApp) {
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .withLocationTracking(false)
                .build();
        YandexMetrica.activate(leoApp.getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(leoApp);
        YandexMetricaPush.init(leoApp.getApplicationContext());
    }

    public static void setUserProfileId(String userId) {
        YandexMetrica.setUserProfileID(userId);
    }

    /**
     * Adds delta to a custom counter attribute; StatisticsUtils passes 1 or -1.
     */
    static void setUserPropertyCounterThroughYandexMetrica(String propertyName, int delta) {
        YandexMetrica.reportUserProfile(UserProfile
                .newBuilder()
                .apply(Attribute.customCounter(propertyName).withDelta(delta))
                .build());
    }

    /**
     * An entry whose value is unsupported or null is logged and skipped; the remaining entries
     * still go out in one profile report.
     */
    static void setUserPropertiesThroughYandexMetrica(Map<String, Object> userProperties) {
        UserProfile.Builder builder = UserProfile.newBuilder();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            try {
                setUserProperty(builder, entry.getKey(), entry.getValue());
            } catch (IllegalArgumentException e) {
                Logger.error("AppMetrica  error", e.getMessage());
            }
        }
        YandexMetrica.reportUserProfile(builder.build());
    }

    /**
     * A profile is reported even when the value is rejected, with no attribute applied.
     */
    static void setUserPropertyThroughYandexMetrica(String propertyName, Object value) {
        UserProfile.Builder builder = UserProfile.newBuilder();
        try {
            setUserProperty(builder, propertyName, value);
        } catch (IllegalArgumentException e) {
            Logger.error("AppMetrica  error", e.getMessage());
        }
        YandexMetrica.reportUserProfile(builder.build());
    }

    private static void setUserProperty(UserProfile.Builder builder, String propertyName, Object value) {
        // This check has to come before the generic Boolean branch. A Boolean userPremiumStatus is
        // stored as the YES or NO string constant, while other Boolean properties become boolean
        // attributes. Any value that is not a String, Integer, Long, Double, Float or Boolean
        // throws, and both callers catch that.
        if (Objects.equals(propertyName, "userPremiumStatus") && value instanceof Boolean) {
            builder.apply(Attribute.customString(propertyName).withValue(((Boolean) value) ? NeoAnalyticsConst.UserProperty.PropertyValue.YES.getValue() : NeoAnalyticsConst.UserProperty.PropertyValue.NO.getValue()));
        } else if (value instanceof String) {
            builder.apply(Attribute.customString(propertyName).withValue((String) value));
        } else if (value instanceof Integer) {
            builder.apply(Attribute.customNumber(propertyName).withValue((Integer) value));
        } else if (value instanceof Long) {
            builder.apply(Attribute.customNumber(propertyName).withValue((Long) value));
        } else if (value instanceof Double) {
            builder.apply(Attribute.customNumber(propertyName).withValue((Double) value));
        } else if (value instanceof Float) {
            builder.apply(Attribute.customNumber(propertyName).withValue((Float) value));
        } else if (value instanceof Boolean) {
            builder.apply(Attribute.customBoolean(propertyName).withValue((Boolean) value));
        } else {
            throw new IllegalArgumentException("Unsupported user property type");
        }
    }

    /**
     * A category is joined with ":" here, where Firebase uses "_". An empty or null name is only
     * logged. Null or empty params use the overload without a map.
     */
    static void logEventThroughYandexMetrica(String category, String eventName, Map<String, Object> params) {
        if(!TextUtils.isEmpty(eventName)) {
            if(!TextUtils.isEmpty(category)) {
                eventName = category + ":" + eventName;
            }
            try {
                if (params != null && !params.isEmpty()) {
                    YandexMetrica.reportEvent(eventName, params);
                } else {
                    YandexMetrica.reportEvent(eventName);
                }
            } catch (IllegalStateException e) {
                Logger.error("AppMetrica  error", e.getMessage());
            }
        }
        else {
            Logger.error("AppMetrica  error empty ");
        }
    }

    /**
     * Example: a price of 2.5 becomes 2,500,000 micros. A null price leaves the total at 0 but is
     * still reported, while a null or unknown currency code skips the report. Float times long is
     * computed in float, so large prices are rounded to float precision before the cast.
     */
    public static void logEventRevenueYandexMetrica(Float price, String currencyCode, String productId, TypeRevenueYandexMetrica type) {

        Currency currency = null;
        try {
            currency = Currency.getInstance(currencyCode);
        } catch (NullPointerException | IllegalArgumentException e) {
            Logger.error("AppMetrica  error", e.getMessage());
        }
        long totalReceiptValue = 0;
        try {
            totalReceiptValue = (long) (price * YANDEX_METRICA_PRICE_COEFFICIENT);
        }catch (Exception e) {

        }
        if(currency != null){
            YandexMetrica.reportRevenue(Revenue.newBuilderWithMicros(totalReceiptValue, currency)
                    .withProductID(productId)
                    .withPayload(getPayloadWithType(type))
                    .build());
        }
    }

    public static void logEventRevenueYandexMetrica(PurchaseModel purchaseModel, TypeRevenueYandexMetrica type) {
        if(purchaseModel != null) {
            float price = 0;
            try {
                // The discount price wins when present; a missing or unparseable price is reported
                // as 0.
                price = Float.parseFloat(purchaseModel.getDiscountPrice() != null ? purchaseModel.getDiscountPrice() : purchaseModel.getBasePrice());
            }catch (Exception e){

            }
            logEventRevenueYandexMetrica(price, purchaseModel.getPaymentCurrency(),
                    String.valueOf(purchaseModel.getProductId()), type);
        }
    }

    /**
     * Maps each revenue type to its JSON payload constant.
     */
    private static String getPayloadWithType(TypeRevenueYandexMetrica type){
        switch (type) {
            case OFFER: return YANDEX_METRICA_OFFER;
            case COURSE: return YANDEX_METRICA_COURSE;
            case SUBSCRIPTION: return YANDEX_METRICA_SUBSCRIPTION;
        }
        return "";
    }

    public enum TypeRevenueYandexMetrica {
        OFFER, COURSE, SUBSCRIPTION
    }
}
