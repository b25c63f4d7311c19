/*
 * Keeps one app-wide AppComponent and builds feature components on top of it. initAppComponent
 * builds that graph from the application context and a coroutine scope. Some feature components
 * are cached in fields until their clear method, or release(), drops them. The rate, payments,
 * welcome chat and profile components are built anew on every call. Every getter passes the
 * current appComponent into its builder, so initAppComponent has to run before any of them.
 */
package com.quavolio.android.clean.di;

import android.content.Context;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.di.app.AppModule;
import com.quavolio.android.clean.di.app.DaggerAppComponent;
import com.quavolio.android.clean.di.app.NetworkModule;
import com.quavolio.android.clean.di.component.CleanAppComponent;
import com.quavolio.android.clean.di.component.DaggerCleanAppComponent;
import com.quavolio.android.clean.di.dashboard.DaggerDashboardComponent;
import com.quavolio.android.clean.di.dashboard.DashboardComponent;
import com.quavolio.android.clean.di.payments.DaggerPaymentsComponent;
import com.quavolio.android.clean.di.payments.PaymentsComponent;
import com.quavolio.android.clean.di.dashboard.DashboardModule;
import com.quavolio.android.clean.di.rate.DaggerRateComponent;
import com.quavolio.android.clean.di.rate.RateComponent;
import com.quavolio.android.clean.di.surveychat.DaggerWelcomeChatComponent;
import com.quavolio.android.clean.di.surveychat.WelcomeChatComponent;
import com.quavolio.modules.features.dashboard.di.DaggerHomeDashboardComponent;
import com.quavolio.modules.features.dashboard.di.HomeDashboardComponent;
import com.quavolio.modules.features.dashboard.di.HomeDashboardModule;
import com.quavolio.modules.features.leosprint.di.DaggerLeoSprintMechanicComponent;
import com.quavolio.modules.features.leosprint.di.LeoSprintMechanicComponent;
import com.quavolio.modules.features.progressmap.di.DaggerProgressMapComponent;
import com.quavolio.modules.features.progressmap.di.ProgressMapComponent;
import com.quavolio.modules.features.signup.di.DaggerSignUpFlowComponent;
import com.quavolio.modules.features.signup.di.SignUpFlowComponent;
import com.quavolio.modules.features.user_profile.di.DaggerProfileComponent;
import com.quavolio.modules.features.user_profile.di.ProfileComponent;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application graph that LeoApp builds at start, and the feature components built on it.
 */
public final class ComponentManager {
    /**
     * Created once when the class loads; the private constructor keeps it the only instance.
     */
    private static final ComponentManager INSTANCE = new ComponentManager();

    /**
     * Null until initAppComponent runs; each later call replaces it with a new graph.
     */
    private AppComponent appComponent;
    /**
     * A null field here means the matching getter builds that component on its next call.
     */
    private SignUpFlowComponent signUpFlowComponent;
    private DashboardComponent dashboardComponent;
    private CleanAppComponent component;
    private HomeDashboardComponent homeDashboardComponent;
    private LeoSprintMechanicComponent leoSprintMechanicComponent;
    private ProgressMapComponent progressMapComponent;

    private ComponentManager() {
    }

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    /**
     * Both modules get the application context, even when an Activity is passed as context.
     */
    public void initAppComponent(Context context, CoroutineScope applicationScope) {
        // Only the sign-up component is reset below. The other cached components stay built on the
        // previous graph until their own clear method or release() runs.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(context.getApplicationContext(), applicationScope))
                .networkModule(new NetworkModule(context.getApplicationContext()))
                .build();
        // The sign-up component is built on the app graph; a new graph needs a new one.
        signUpFlowComponent = null;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public SignUpFlowComponent getSignUpFlowComponent() {
        // Built on the first call and reused until initAppComponent drops it.
        if (signUpFlowComponent == null) {
            signUpFlowComponent = DaggerSignUpFlowComponent.builder().appComponent(appComponent).build();
        }
        return signUpFlowComponent;
    }

    /** Built on first use by the dashboard screen; cleared when that screen is destroyed. */
    public DashboardComponent getDashboardComponent() {
        if (dashboardComponent == null) {
            dashboardComponent = DaggerDashboardComponent.builder()
                    .appComponent(appComponent)
                    .dashboardModule(new DashboardModule())
                    .build();
        }
        return dashboardComponent;
    }

    /**
     * Only nulls the field; the next getDashboardComponent builds a fresh one on the current
     * appComponent.
     */
    public void clearDashboardComponent() {
        dashboardComponent = null;
    }

    /** Built on first use by the home dashboard screen; cleared when that screen is destroyed. */
    public HomeDashboardComponent getHomeDashboardComponent() {
        if (homeDashboardComponent == null) {
            homeDashboardComponent = DaggerHomeDashboardComponent.builder()
                    .appComponent(appComponent)
                    .homeDashboardModule(new HomeDashboardModule())
                    .build();
        }
        return homeDashboardComponent;
    }

    /**
     * The next getHomeDashboardComponent builds a fresh one, with a new HomeDashboardModule.
     */
    public void clearHomeDashboardComponent() {
        homeDashboardComponent = null;
    }

    /** The component the older clean screens inject from; release() drops it with the screen. */
    public CleanAppComponent component() {
        // AppComponentHolder keeps its own CleanAppComponent field, so this instance and the one
        // it hands out are separate objects built on the same AppComponent.
        if (component == null) {
            component = DaggerCleanAppComponent.builder().appComponent(appComponent).build();
        }
        return component;
    }

    /**
     * The next component() call builds a new CleanAppComponent.
     */
    public void release() {
        component = null;
    }

    /**
     * Nothing is cached, so two calls return two separate components.
     */
    public RateComponent getRateComponent() {
        return DaggerRateComponent.builder().appComponent(appComponent).build();
    }

    /** A new injector for each payment screen. */
    public PaymentsComponent getPaymentsComponent() {
        return DaggerPaymentsComponent.builder().appComponent(appComponent).build();
    }

    /**
     * Built anew on every call, like the rate component.
     */
    public WelcomeChatComponent getWelcomeChatComponent() {
        return DaggerWelcomeChatComponent.builder().appComponent(appComponent).build();
    }

    /** Kept from the first sprint screen until the sprint is left (clearLeoSprintMechanicComponent). */
    public LeoSprintMechanicComponent getLeoSprintMechanicComponent() {
        // Repeated calls during a sprint return this same instance; after the clear, the next call
        // builds one on the current appComponent.
        if (leoSprintMechanicComponent == null) {
            leoSprintMechanicComponent = DaggerLeoSprintMechanicComponent.builder().appComponent(appComponent).build();
        }
        return leoSprintMechanicComponent;
    }

    public void clearLeoSprintMechanicComponent() {
        leoSprintMechanicComponent = null;
    }

    /** The profile screens' component (voice settings). */
    public ProfileComponent getProfileComponent() {
        // Not cached: each call returns a new component.
        return DaggerProfileComponent.builder().appComponent(appComponent).build();
    }

    /** Built on first use by the progress map screen; cleared when that screen is destroyed. */
    public ProgressMapComponent getProgressMapComponent() {
        // Reused until clearProgressMapComponent nulls the field.
        if (progressMapComponent == null) {
            progressMapComponent = DaggerProgressMapComponent.builder().appComponent(appComponent).build();
        }
        return progressMapComponent;
    }

    public void clearProgressMapComponent() {
        progressMapComponent = null;
    }
}
