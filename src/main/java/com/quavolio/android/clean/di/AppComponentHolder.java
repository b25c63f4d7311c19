package com.quavolio.android.clean.di;

import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.android.clean.di.component.CleanAppComponent;
import com.quavolio.android.clean.di.component.DaggerCleanAppComponent;

/**
 * Older entry to the graph: hands out the application component that ComponentManager holds, and
 * the component built on it for the services. Both are null until LeoApp has built the graph.
 */
public final class AppComponentHolder {
    private static final AppComponentHolder INSTANCE = new AppComponentHolder();

    private CleanAppComponent component;

    private AppComponentHolder() {
    }

    public static AppComponentHolder getInstance() {
        return INSTANCE;
    }

    public AppComponent getAppComponent() {
        return ComponentManager.getInstance().getAppComponent();
    }

    public CleanAppComponent getComponent() {
        AppComponent appComponent = getAppComponent();
        if (component == null && appComponent != null) {
            component = DaggerCleanAppComponent.builder().appComponent(appComponent).build();
        }
        return component;
    }

    /**
     * The component that injects the legacy word set screens.
     */
    public CleanAppComponent getMainComponent() {
        return getComponent();
    }

    /**
     * The component that injects the legacy dictionary screens.
     */
    public CleanAppComponent getDictionaryComponent() {
        return getComponent();
    }
}
