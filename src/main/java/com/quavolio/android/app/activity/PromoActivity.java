package com.quavolio.android.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavolio.android.R;
import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.clean.domain.managers.IPromoManager;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The promo offer screen the dashboard opens while a promo runs. Its layout holds the promo
 * fragment; the screen closes itself when the promo is no longer active.
 */
public class PromoActivity extends AppCompatActivity {

    @Inject
    IPromoManager promoManager;

    private Disposable promoCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ComponentManager.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_promo);
        promoCheck = promoManager.isPromoActive(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(active -> {
                    if (!active) finish();
                }, error -> finish());
    }

    @Override
    protected void onDestroy() {
        if (promoCheck != null) promoCheck.dispose();
        super.onDestroy();
    }
}
