/*
 * Base screen that hosts a React Native root view inside a navigation-drawer activity. It forwards
 * Android lifecycle, back-key, low-memory, app foreground/background and locale-change events to
 * the JS side. onCreate calls init, which inflates the layout, starts the React application in a
 * new root view, and registers a lifecycle listener and a locale receiver; onDestroy calls deinit,
 * which undoes these steps. The root view goes into the content container only after it attaches
 * to a React instance. Each forwarding path first asks the shared host for this class's instance
 * manager and skips the React work when it gets null. Subclasses supply the component name,
 * initial props and selection update.
 */
package com.quavolio.android.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.quavolio.android.R;
import com.quavolio.android.app.ApplicationLifecycle;
import com.quavolio.android.react.LLReactNativeHost;

import java.util.Map;

public abstract class LLReactBaseActivity extends NavigationDrawerActivity implements DefaultHardwareBackBtnHandler {
    public static final String BACKGROUND_PHONE = "background_phone";
    public static final String BACKGROUND_TABLET = "background_tablet";

    // application events
    public static final String EVENT_APPLICATION_WILL_ENTER_FOREGROUND = "ApplicationWillEnterForeground";
    public static final String EVENT_APPLICATION_DID_BECOME_ACTIVE = "ApplicationDidBecomeActive";
    public static final String EVENT_APPLICATION_WILL_RESIGN_ACTIVE = "ApplicationWillResignActive";
    public static final String EVENT_APPLICATION_DID_ENTER_BACKGROUND = "ApplicationDidEnterBackground";
    public static final String EVENT_APPLICATION_WILL_TERMINATE = "ApplicationWillTerminate";
    public static final String EVENT_APPLICATION_DID_RECEIVE_MEMORY_WARNING = "ApplicationDidReceiveMemoryWarning";

    // view controller events
    public static final String EVENT_VIEW_WILL_APPEAR = "ViewWillAppear";
    public static final String EVENT_VIEW_DID_APPEAR = "ViewDidAppear";
    public static final String EVENT_VIEW_WILL_DISAPPEAR = "ViewWillDisappear";
    public static final String EVENT_VIEW_DID_DISAPPEAR = "ViewDidDisappear";

    /**
     * The content container, looked up lazily by getContentView and then cached.
     */
    private ViewGroup mContentView;
    /**
     * Created in init and set to null in deinit. createContent, destroyContent and emitViewEvent
     * check it for null before use.
     */
    private ReactRootView mReactRootView;
    private final ApplicationLifecycle.ChangeListener mApplicationLifecycleChangeListener = new LLApplicationLifecycleChangeListener();
    private final IntentFilter mLocaleChangeFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
    private final BroadcastReceiver mLocaleChangeReceiver = new LLLocaleChangeReceiver();
    /**
     * Shared host. getReactInstanceManager asks it for the manager tied to this activity's class.
     */
    private final LLReactNativeHost mReactNativeHost = LLReactNativeHost.getInstance();

    protected LLReactBaseActivity() {
        // nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init calls setContentView, which Android expects only after super.onCreate.
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();

        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();
        if (reactInstanceManager != null) {
            // View events follow the lifecycle: start sends WillAppear, resume sends DidAppear,
            // pause sends WillDisappear, and stop sends DidDisappear.
            emitViewEvent(EVENT_VIEW_WILL_APPEAR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();
        if (reactInstanceManager != null) {
            // This activity is passed as the back-button handler, so a back press that JS does not
            // handle returns through invokeDefaultOnBackPressed.
            reactInstanceManager.onHostResume(this, this);
            emitViewEvent(EVENT_VIEW_DID_APPEAR);
            updateSelection();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostPause(this);
            emitViewEvent(EVENT_VIEW_WILL_DISAPPEAR);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();
        if (reactInstanceManager != null) {
            emitViewEvent(EVENT_VIEW_DID_DISAPPEAR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // deinit undoes the registrations made in init.
        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();
        if (reactInstanceManager != null) {
            // The manager is released before deinit unmounts the root view.
            reactInstanceManager.onHostDestroy(this);
        }

        deinit();
    }

    @Override
    public void onLowMemory() {
        // Forwards a memory warning to JS as an application event with a null body.
        emitApplicationEvent(EVENT_APPLICATION_DID_RECEIVE_MEMORY_WARNING);
    }

    public abstract Map<String, Integer> getBackgroundImages();

    public abstract Bundle getInitialProps();

    public abstract String getMainComponentName();

    @Override
    protected abstract void updateSelection();

    @Override
    public void invokeDefaultOnBackPressed() {
        // React Native calls this when JS leaves back unhandled. It goes straight to the platform
        // behavior; calling this class's onBackPressed instead would route back into React again.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();
        if (reactInstanceManager == null) {
            super.onBackPressed();
        }
        else {
            // With a manager, back goes to JS first.
            reactInstanceManager.onBackPressed();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();
        if (reactInstanceManager == null) {
            return super.onKeyUp(keyCode, event);
        }

        // With a manager, key-up for back is consumed and routed through onBackPressed. Any other
        // key returns false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public void onSyncCompleted(String completedAt, boolean success) {
        // nothing
    }

    public void init() {
        setContentView(R.layout.ac_react);

        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();

        // The root view is created even without a manager, so deinit can always unmount it; in
        // that case it is simply never started.
        mReactRootView = new ReactRootView(this);
        mReactRootView.setEventListener(new ReactRootView.ReactRootViewEventListener() {
            @Override
            public void onAttachedToReactInstance(ReactRootView rootView) {
                // Placement into the container waits for this callback, so the view is added only
                // once React is attached.
                createContent();
            }
        });
        if (reactInstanceManager != null) {
            mReactRootView.startReactApplication(reactInstanceManager, getMainComponentName(), getInitialProps());
        }

        setupToolbar(null);
        initNavigationDrawer(null);

        final ApplicationLifecycle applicationLifecycle = ApplicationLifecycle.getInstance();
        // The listener turns application state changes into application events until deinit
        // removes it.
        applicationLifecycle.registerListener(mApplicationLifecycleChangeListener);

        // Receive locale changes, so we can restart the JS bundle
        registerReceiver(mLocaleChangeReceiver, mLocaleChangeFilter);
    }

    public void deinit() {
        destroyContent();

        // Once the field is null, later createContent and emitViewEvent calls skip the unmounted
        // view.
        mReactRootView.unmountReactApplication();
        mReactRootView = null;

        final ApplicationLifecycle applicationLifecycle = ApplicationLifecycle.getInstance();
        applicationLifecycle.unregisterListener(mApplicationLifecycleChangeListener);

        // Stop receiving locale changes
        unregisterReceiver(mLocaleChangeReceiver);
    }

    private ViewGroup getContentView() {
        if (mContentView == null) {
            // The cast requires R.id.content in ac_react to be a ViewGroup.
            mContentView = (ViewGroup)findViewById(R.id.content);
        }

        return mContentView;
    }

    private void createContent() {
        if (mReactRootView != null) {
            final ViewGroup contentView = getContentView();
            // Earlier children are cleared so the container holds only the root view.
            contentView.removeAllViews();
            contentView.addView(mReactRootView);
            mReactRootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void destroyContent() {
        if (mReactRootView != null) {
            final ViewGroup contentView = getContentView();
            if (contentView != null) {
                contentView.removeAllViews();
            }
        }
    }

    private void emitEvent(String eventName, @Nullable Object eventBody) {
        final ReactInstanceManager reactInstanceManager = getReactInstanceManager();
        if (reactInstanceManager != null) {
            final ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
            if (reactContext != null) {
                // Events reach JS through RCTDeviceEventEmitter. If the React context does not
                // exist yet, the event is dropped without error.
                reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, eventBody);
            }
        }
    }

    public void emitApplicationEvent(String type) {
        emitEvent(type, null);
    }

    public void emitViewEvent(String type) {
        if (mReactRootView != null) {
            final WritableMap eventBody = Arguments.createMap();
            // The body identifies this root view by its tag as target, and animated is always
            // true.
            eventBody.putInt("target", mReactRootView.getRootViewTag());
            eventBody.putBoolean("animated", true);

            emitEvent(type, eventBody);
        }
    }

    private ReactInstanceManager getReactInstanceManager() {
        // Keyed by the concrete subclass, so different screen types can receive different
        // managers. Callers treat null as meaning React is unavailable.
        return mReactNativeHost.getReactInstanceManager(this.getClass(), this);
    }

    private class LLApplicationLifecycleChangeListener implements ApplicationLifecycle.ChangeListener {

        @Override
        public void onWillChangeToState(String state) {
            // Only the states "foreground" and "background" produce events; any other state string
            // is ignored.
            switch (state){
                case "foreground":
                    emitApplicationEvent(EVENT_APPLICATION_WILL_ENTER_FOREGROUND);
                    break;

                case "background":
                    emitApplicationEvent(EVENT_APPLICATION_WILL_RESIGN_ACTIVE);
                    break;
            }
        }

        @Override
        public void onDidChangedToState(String state) {
            switch (state){
                case "foreground":
                    emitApplicationEvent(EVENT_APPLICATION_DID_BECOME_ACTIVE);
                    break;

                case "background":
                    emitApplicationEvent(EVENT_APPLICATION_DID_ENTER_BACKGROUND);
                    break;
            }
        }

        @Override
        public void onTerminate() {
            // Termination is reported with no matching did-terminate event.
            emitApplicationEvent(EVENT_APPLICATION_WILL_TERMINATE);
        }
    }

    class LLLocaleChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final ReactInstanceManager reactInstanceManager = getReactInstanceManager();
            if (reactInstanceManager != null
                && reactInstanceManager.hasStartedCreatingInitialContext())
            {
                // Rebuilds the React context in the background so the JS bundle reloads with the
                // new locale. This happens only once creation of the initial context has begun.
                reactInstanceManager.recreateReactContextInBackground();
            }
        }
    }
}
