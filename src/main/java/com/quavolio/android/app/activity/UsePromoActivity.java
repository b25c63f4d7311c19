package com.quavolio.android.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quavolio.android.R;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.databinding.FmtUsePromoBinding;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.utils.ActivityUtils;

import org.json.JSONObject;

/**
 * Lets the user enter a promo code and sends it to the server (LeoApi#newUsecodeRequest). The
 * server decides what the code gives; a refused code is shown through RequestProcessCallback.
 */
public class UsePromoActivity extends LeoActivity {

    private FmtUsePromoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FmtUsePromoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnActivatePromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activatePromo();
            }
        });
    }

    private void activatePromo() {
        String code = binding.promoCode.getText() != null ? binding.promoCode.getText().toString().trim() : "";
        if (TextUtils.isEmpty(code)) {
            ActivityUtils.showToast(this, R.string.use_promo_empty);
            return;
        }
        AsyncHttpRequest<String> request = getApi().newUsecodeRequest(code)
                .setRequestCallback(new RequestProcessCallback(this, R.string.sync_status_process))
                .setErrorCallback(new RequestProcessCallback(this))
                .setResultCallback(new JsonResultCallback(getApplicationContext()) {
                    @Override
                    public void onResult(AsyncHttpRequest request, JSONObject result) {
                        ActivityUtils.showToast(UsePromoActivity.this, R.string.use_promo_activated);
                        finish();
                    }
                });
        getApi().execute(request);
    }
}
