package com.quavolio.android.clean.di;

import android.content.Context;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.di.app.AppModule;
import com.quavolio.android.clean.di.app.DaggerAppComponent;
import com.quavolio.android.clean.di.app.NetworkModule;
import com.quavolio.modules.features.signup.di.DaggerSignUpFlowComponent;
import com.quavolio.modules.features.signup.di.SignUpFlowComponent;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application graph that LeoApp builds at start, and the feature components built on it.
 */
public final class ComponentManager {
    private static final ComponentManager INSTANCE = new ComponentManager();

    private AppComponent appComponent;
    private SignUpFlowComponent signUpFlowComponent;

    private ComponentManager() {
    }

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void initAppComponent(Context context, CoroutineScope applicationScope) {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(context.getApplicationContext(), applicationScope))
                .networkModule(new NetworkModule(context.getApplicationContext()))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public SignUpFlowComponent getSignUpFlowComponent() {
        if (signUpFlowComponent == null) {
            signUpFlowComponent = DaggerSignUpFlowComponent.builder().appComponent(appComponent).build();
        }
        return signUpFlowComponent;
    }
}
