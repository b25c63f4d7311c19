/*
 * Builds the store screen. Gold users get a card pager and a days-left counter, and other users
 * get the pager plus up to two buy buttons built from purchase models in the arguments. A buy
 * button logs a click and starts a Google Play purchase through the hosting PaymentActivity's
 * PaymentManager. executePurchase instead opens a provider popup offering Google Play or an
 * alternate provider. onActivityCreated rebuilds that popup's listeners after recreation, using
 * the product id saved in onSaveInstanceState. An asynchronous check of the first-day and promo
 * managers decides whether the first-day marker shows, and its subscription sits in a
 * CompositeDisposable cleared in onDestroy.
 */
package com.quavolio.android.app.fragment.payment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavolio.android.R;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.fragment.AbsLeoFragment;
import com.quavolio.android.app.fragment.PaymentProviderPopup;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.PaymentManager;
import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.clean.domain.managers.IFirstDayManager;
import com.quavolio.android.clean.domain.managers.IPromoManager;
import com.quavolio.android.content.model.PurchaseModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.ConfigUtils;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.widget.RichTextView;
import com.quavolio.android.widget.adapter.GoldStatusPagerAdapter;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class PaymentFragment extends AbsLeoFragment {

    public static final String SAVED_CURRENT_PRODUCT_ID = "SAVED_CURRENT_PRODUCT_ID";
    public static final String BUNDLE_PURCHASE_MODEL_LIST = "BUNDLE_PURCHASE_MODEL_LIST";
    /**
     * Product behind the provider popup. It is saved and restored so the popup's listeners can be
     * rebuilt for the same product after recreation.
     */
    private int currentProductId;

    /**
     * Starts empty so onPageSelected has nothing to update until initCardPager adds the five dot
     * views.
     */
    private List<ImageView> dots = Collections.emptyList();
    private RichTextView firstDayMarker;

    /**
     * Both managers are injected in onCreate, before onCreateView subscribes to them.
     */
    @Inject IFirstDayManager firstDayManager;
    @Inject
    IPromoManager promoManager;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so both injected managers are set before any later
        // lifecycle step reads them.
        ComponentManager.getInstance().getPaymentsComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Gold status picks both the layout and the pager mode, and it is read once per view
        // creation.
        boolean isGold = LoginManager.getInstance().getLoginModel().isGold();

        int layout = isGold ? R.layout.fmt_gold_status : R.layout.fmt_payment;
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied against a container.
        View rootView = inflater.inflate(layout, null);

        firstDayMarker = (RichTextView) rootView.findViewById(R.id.first_day_marker);

        initCardPager(rootView, isGold);

        if (isGold){
            initDaysLeftCounter(rootView);
        } else {
            // Without arguments the buy buttons and the first-day check are skipped. When
            // arguments exist, the list must be stored under BUNDLE_PURCHASE_MODEL_LIST, because
            // initBuyButtons reads its size.
            Bundle arguments = getArguments();
            if (arguments != null) {
                List<PurchaseModel> purchaseModels = arguments.getParcelableArrayList(BUNDLE_PURCHASE_MODEL_LIST);
                initBuyButtons(rootView, purchaseModels);

                // The marker shows only when the first day is active and no promo is active.
                // Active first day with no promo gives true; active first day with a promo gives
                // false. An inactive first day skips the promo query and gives false. The queries
                // run on the io scheduler and the result is applied on the main thread.
                compositeDisposable.add(firstDayManager.isActive()
                        .flatMap(new Function<Boolean, SingleSource<Boolean>>() {
                            @Override
                            public SingleSource<Boolean> apply(Boolean firstDayActive) throws Exception {
                                return firstDayActive ? promoManager.isPromoActive(false)
                                        .map(new Function<Boolean, Boolean>() {
                                            @Override
                                            public Boolean apply(Boolean promoActive) throws Exception {
                                                return !promoActive;
                                            }
                                        }) : Single.just(false);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean active) throws Exception {
                                // The analytics event records the same boolean that drives the
                                // marker's visibility.
                                StatisticsUtils.logEvent(getApplicationContext(), "Store screen", "firstDay", active);
                                firstDayMarker.setVisibility(active ? View.VISIBLE: View.GONE);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On error the event is not logged and the marker keeps the
                                // visibility from its layout.
                                Logger.error(throwable.getMessage());
                            }
                        }));
            }
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Only a popup restored under this tag is rewired. It gets the same two listeners
            // executePurchase builds, for the product id read from the saved state.
            Fragment f = getFragmentManager().findFragmentByTag(PaymentProviderPopup.class.getName());
            if (f != null) {
                PaymentProviderPopup popup = (PaymentProviderPopup) f;
                PaymentActivity activity = (PaymentActivity) getActivity();
                final PaymentManager paymentManager = activity.getPaymentManager();
                currentProductId = savedInstanceState.getInt(SAVED_CURRENT_PRODUCT_ID);

                View.OnClickListener googlePlay = initOnGooglePlayClickListener(currentProductId, paymentManager, activity);
                View.OnClickListener alternate = initAlternateClickListener(currentProductId, paymentManager, activity);
                popup.setOnGooglePlayClickListener(googlePlay);
                popup.setOnAlternateClickListener(alternate);
            }
        }
        Activity activity = getActivity();
        // The drawer and toolbar are enabled only for a PaymentActivity host. The purchase paths
        // elsewhere in this class cast to PaymentActivity without this check.
        if (activity != null && PaymentActivity.class.isInstance(activity)) {
            PaymentActivity paymentActivity = ((PaymentActivity) activity);
            paymentActivity.setNavigationDrawerEnabled(true);
            paymentActivity.setToolbarVisibility(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing drops the first-day subscription so its callback cannot touch firstDayMarker
        // afterwards. clear, unlike dispose, leaves the container usable.
        compositeDisposable.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SAVED_CURRENT_PRODUCT_ID, currentProductId);
    }

    /**
     * Records the product first, so onSaveInstanceState can keep it while the popup is open.
     */
    private void executePurchase(final int productId) {
        currentProductId = productId;
        PaymentActivity activity = ((PaymentActivity) getActivity());
        final PaymentManager paymentManager = activity.getPaymentManager();
        View.OnClickListener googlePlay = initOnGooglePlayClickListener(productId, paymentManager, activity);
        View.OnClickListener alternate = initAlternateClickListener(productId, paymentManager, activity);
        PaymentProviderPopup popup = new PaymentProviderPopup();
        popup.setOnGooglePlayClickListener(googlePlay);
        popup.setOnAlternateClickListener(alternate);
        popup.show(getFragmentManager(), PaymentProviderPopup.class.getName());
    }

    private View.OnClickListener initOnGooglePlayClickListener(final int productId, final PaymentManager paymentManager, final PaymentActivity activity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If paymentManager reports the inventory is not loaded, only a toast appears and
                // no purchase starts.
                if (paymentManager.isInventoryLoaded()) {
                    HashMap<String, Object> params = new HashMap<>(2);
                    params.put("productId", String.valueOf(productId));
                    params.put("testGroup", "legacyPayment");
                    // The event carries the product id as a string plus the fixed test group
                    // label.
                    StatisticsUtils.logEvent(LeoApp.getContext(),
                            "payments:buy",
                            "click",
                            params);
                    paymentManager.startPurchase(productId, "", PaymentManager.PaymentMode.GOOGLE_PLAY, activity);
                } else {
                    ActivityUtils.showToast(getActivity(), R.string.payment_not_supported);
                }
            }
        };
    }

    private View.OnClickListener initAlternateClickListener(final int productId, final PaymentManager paymentManager, final PaymentActivity activity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsUtils.logEvent(
                        LeoApp.getContext(),
                        "alternate_payment_redirect",
                        "id",
                        String.valueOf(productId)
                );
                // Unlike the Google Play path, this one does not check whether the inventory is
                // loaded.
                paymentManager.startPurchase(productId, "2pay", PaymentManager.PaymentMode.XSOLLA, activity);
            }
        };
    }

    private void initCardPager(View rootView, boolean isGold) {
        // Holds the five dot views in order, so index i is highlighted when page i is selected.
        dots = new ArrayList<>(5);
        dots.add((ImageView) rootView.findViewById(R.id.dot_0));
        dots.add((ImageView) rootView.findViewById(R.id.dot_1));
        dots.add((ImageView) rootView.findViewById(R.id.dot_2));
        dots.add((ImageView) rootView.findViewById(R.id.dot_3));
        dots.add((ImageView) rootView.findViewById(R.id.dot_4));
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        viewPager.setAdapter(new GoldStatusPagerAdapter(getFragmentManager(), isGold));
        viewPager.setOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Gold days left. A premiumUntil ten days after now gives 10, and a past date gives a negative
     * count clamped to 0. Empty or unparsable text leaves 0. The outer catch covers an
     * IllegalArgumentException from formatting the text.
     */
    private void initDaysLeftCounter(View rootView) {
        try{
            DateTime now = new DateTime();
            int days = 0;
            String premiumUntil = LoginManager.getInstance().getLoginModel().getPremiumUntil();
            if (!TextUtils.isEmpty(premiumUntil)){
                try {
                    // Joda parses the string in ISO-8601 form. A bad value throws
                    // IllegalArgumentException, which is logged and leaves days at 0.
                    DateTime goldUntil = new DateTime(premiumUntil);
                    days = Days.daysBetween(now, goldUntil).getDays();
                    if (days < 0){
                        days = 0;
                    }
                } catch (IllegalArgumentException e) {
                    Logger.error(e.getMessage());
                }
            }

            RichTextView daysCounter = (RichTextView) rootView.findViewById(R.id.text_days_counter);
            if (daysCounter != null){
                String format = Plurals.getQuantityString(getResources(),
                        R.plurals.payment_days_left_count,
                        days);
                // The plural string chosen for the count is used as a format string, with days as
                // its argument.
                daysCounter.setText(String.format(Locale.ENGLISH, format, days));
            }
        } catch (IllegalArgumentException e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Uses at most the first two models: index 0 for the main button and index 1 for the secondary
     * one, ignoring any more. The screen-view event lists the ids of the buttons set up. An empty
     * list only logs a warning and leaves both buttons untouched.
     */
    private void initBuyButtons(View rootView, List<PurchaseModel> purchaseModels) {
        int productsCount = purchaseModels.size();
        if (productsCount >= 2){
            initBuyButton(rootView, purchaseModels.get(0), R.id.btn_main_product);
            initBuyButton(rootView, purchaseModels.get(1), R.id.btn_secondary_product);
            sendScreenViewAnalytics(
                    String.valueOf(purchaseModels.get(0).getProductId()),
                    String.valueOf(purchaseModels.get(1).getProductId())
            );
        } else if (productsCount == 1){
            initBuyButton(rootView, purchaseModels.get(0), R.id.btn_main_product);
            sendScreenViewAnalytics(
                    String.valueOf(purchaseModels.get(0).getProductId())
            );
        } else {
            Logger.warn("Invalid purchase models");
        }
    }

    /**
     * Makes the button visible and wires it straight to the Google Play path, not to the provider
     * popup.
     */
    private void initBuyButton(View rootView, PurchaseModel purchaseModel, int btnId) {
        View btn = rootView.findViewById(btnId);
        btn.setVisibility(View.VISIBLE);
        PaymentActivity activity = (PaymentActivity) getActivity();
        PaymentManager paymentManager = activity.getPaymentManager();
        btn.setOnClickListener(initOnGooglePlayClickListener(
                purchaseModel.getProductId(),
                paymentManager,
                activity
        ));

        String goldPeriod = purchaseModel.getGoldPeriod();
        // A non-numeric period is logged and counts as 0 for plural selection, but the raw text
        // still goes into the description. For example "12" picks the plural form for 12 and
        // formats as "12".
        int months = 0;
        try{
            months = Integer.parseInt(goldPeriod);
        } catch (NumberFormatException e){
            Logger.error(e.getMessage());
        }
        String description = String.format(Locale.ENGLISH,
                Plurals.getQuantityString(getResources(), R.plurals.months, months), goldPeriod);

        RichTextView descriptionView = (RichTextView) btn.findViewById(R.id.description);
        descriptionView.setText(description);
        // Discounted models show the struck-through base price plus the discount price. Others
        // show only the base price.
        if (purchaseModel.hasDiscountedPrice()){
            setDiscountedPrice(btn, purchaseModel);
        } else {
            setPrice(btn, purchaseModel);
        }
    }

    private void setDiscountedPrice(View btn, PurchaseModel purchaseModel) {
        //old price
        RichTextView oldPriceView = (RichTextView) btn.findViewById(R.id.old_price);
        // OR keeps the existing paint flags and adds strike-through.
        oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceView.setText(purchaseModel.getBasePrice());
        oldPriceView.setVisibility(View.VISIBLE);

        setPrice(btn, purchaseModel);
    }

    private void setPrice(View btn, PurchaseModel purchaseModel) {
        RichTextView priceView = (RichTextView) btn.findViewById(R.id.price);
        // Amount, a space, then the currency sign. For example a discount price "199" in "RUB"
        // shows "199" followed by the configured rouble sign string.
        String price = String.format(Locale.ENGLISH, "%s %s",
                purchaseModel.hasDiscountedPrice() ? purchaseModel.getDiscountPrice() : purchaseModel.getBasePrice(),
                getCurrency(purchaseModel.getPaymentCurrency()));
        priceView.setText(price);
    }

    /**
     * Maps three currency codes to configured sign strings and returns any other code unchanged. A
     * null code throws NullPointerException in the string switch.
     */
    private String getCurrency(String currency) {
        int currencyResourceId;
        switch (currency) {
            case "RUB" :
                currencyResourceId = R.string.config_currency_sign_ru;
                break;
            case "BRL" :
                currencyResourceId = R.string.config_currency_sign_br;
                break;
            case "TL" :
                currencyResourceId = R.string.config_currency_sign_tr;
                break;
            default :
                return currency;
        }

        currency = getString(currencyResourceId);

        return currency;
    }

    /**
     * One-button variant of the screen-view event, with the same event name and test group as the
     * two-button one.
     */
    public void sendScreenViewAnalytics(@NonNull String productId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("productId1", productId);
        params.put("testGroup", "legacyPayment");
        StatisticsUtils.logEvent(LeoApp.getContext(), "screenview", "payments", params);
    }

    public void sendScreenViewAnalytics(@NonNull String productId1, @NonNull String productId2) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("productId1", productId1);
        params.put("productId2", productId2);
        params.put("testGroup", "legacyPayment");
        StatisticsUtils.logEvent(LeoApp.getContext(), "screenview", "payments", params);
    }

    /**
     * Routes a click through executePurchase, so the provider popup appears, then logs a product
     * event. A second event is logged when the model has a gold period. A null model does nothing.
     */
    private class OnBuyClickListener implements View.OnClickListener {
        private PurchaseModel purchaseModel;

        public OnBuyClickListener(PurchaseModel purchaseModel) {
            this.purchaseModel = purchaseModel;
        }

        @Override
        public void onClick(View v) {
            if (purchaseModel != null) {
                executePurchase(purchaseModel.getProductId());
                StatisticsUtils.logEvent(getActivity(),
                        "Store: product pushed",
                        ConfigUtils.isTablet(getApplicationContext()),
                        "PURCHASE_ID",
                        String.valueOf(purchaseModel.getProductId()));
                if (purchaseModel.getGoldPeriod() != null) {
                    StatisticsUtils.logEvent(getActivity(), "Store: Gold Status pushed");
                }
            }
        }
    }

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The selected page's dot turns blue and all others grey. A position past the fifth
            // dot leaves every dot grey.
            int size = dots.size();
            for (int i = 0; i < size; i++){
                dots.get(i).setImageResource(i == position ? R.drawable.blue_dot : R.drawable.grey_dot);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
