/*
 * Acts as an eagerly created singleton that holds the React Native package list and the default
 * initial props. Packages are created lazily and then cached: a trimmed main package without
 * NetInfoModule, the app's LLReactPackage, and four third-party packages. getAllPackages always
 * returns a new mutable list in that order, which getExtendedPackages extends and the builder
 * factory uses. The initial props carry the device language under a nested localization bundle.
 */
package com.quavolio.android.react;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.BV.LinearGradient.LinearGradientPackage;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.netinfo.NetInfoModule;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.microsoft.codepush.react.CodePush;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class LLReactUtils {
    private static final String JS_MODULE_NAME = "index.android";
    private static final String BUNDLE_ASSET_NAME = "index.android.bundle";

    /**
     * This initial Bundle is replaced at once by the constructor's call to
     * createDefaultInitialProps.
     */
    private Bundle mDefaultInitialProps = new Bundle();
    private static final String LOCALIZATION = "localization";
    private static final String LOCALIZATION_CURRENT_LANGUAGE = "currentLanguage";

    public static final String NOT_IMPLEMENTED_TAG = "RN::NotImplemented";

    private MainReactPackage mMainReactPackage;
    private LLReactPackage mCustomReactPackage;
    private List<ReactPackage> mThirdPartyReactPackages;

    /**
     * Created at class load, so getInstance needs no locking; the string constants it depends on
     * are compile-time constants and are already set.
     */
    private static final LLReactUtils instance = new LLReactUtils();

    public static LLReactUtils getInstance() {
        return instance;
    }

    private LLReactUtils() {
        createDefaultInitialProps();
    }

    /**
     * Replaces the bundle rather than editing it, so bundles handed out earlier keep the old
     * language. The value is the bare language code, for example "en" for an English locale.
     */
    public void createDefaultInitialProps() {
        mDefaultInitialProps = new Bundle();

        Bundle localizationProps = new Bundle();
        String currentLanguage = Locale.getDefault().getLanguage();
        localizationProps.putString(LOCALIZATION_CURRENT_LANGUAGE, currentLanguage);

        mDefaultInitialProps.putBundle(LOCALIZATION, localizationProps);
    }

    public Bundle getInitialProps() {
        return mDefaultInitialProps;
    }

    public Bundle getInitialProps(Bundle customProps) {
        if (customProps == null) {
            return mDefaultInitialProps;
        }
        // Bundle.clone is shallow, and putAll overwrites on equal keys. A custom "localization"
        // entry therefore replaces the whole nested default bundle instead of merging into it.
        Bundle initialProps = (Bundle) mDefaultInitialProps.clone();
        initialProps.putAll(customProps);
        return initialProps;
    }

    /**
     * Lazy creation here takes no lock, so concurrent first calls could each build a package.
     */
    public MainReactPackage getMainReactPackage() {
        // main react package without NetInfoModule
        return mMainReactPackage != null
                ? mMainReactPackage
                : (mMainReactPackage = new MainReactPackage() {
                    @Override
                    public List<ModuleSpec> getNativeModules(ReactApplicationContext context) {
                        // The copy into a new ArrayList allows removal whatever kind of list the
                        // superclass returns.
                        List<ModuleSpec> nativeModules = new ArrayList<>(super.getNativeModules(context));

                        Iterator<ModuleSpec> iterator = nativeModules.listIterator();
                        while (iterator.hasNext()) {
                            ModuleSpec spec = iterator.next();
                            // The type is compared exactly, so every spec of NetInfoModule is
                            // removed, but subclasses are not.
                            if (spec.getType().equals(NetInfoModule.class)) {
                                iterator.remove();
                            }
                        }

                        return nativeModules;
                    }
                });

    }

    public LLReactPackage getCustomReactPackage() {
        return mCustomReactPackage != null
                ? mCustomReactPackage
                : (mCustomReactPackage = new LLReactPackage());
    }

    public List<ReactPackage> getThirdPartyReactPackages(Context context) {
        // The context is used only on the first call; later calls return the cached list and
        // ignore their argument. Arrays.asList gives a fixed-size list, which is why callers
        // receive copies through getAllPackages.
        return mThirdPartyReactPackages != null
                ? mThirdPartyReactPackages
                : (mThirdPartyReactPackages = Arrays.<ReactPackage>asList(
                    new CodePush("YOUR_CODEPUSH_DEPLOYMENT_KEY",
                            context, false),
                    new RNDeviceInfo(),
                    new SvgPackage(),
                    new LinearGradientPackage()));
    }

    public List<ReactPackage> getAllPackages(final Context context) {
        // The anonymous ArrayList subclass fills itself in an instance initializer and returns a
        // new mutable list on every call, in the order main, custom, then third-party packages.
        return new ArrayList<ReactPackage>() {
            {
                add(getMainReactPackage());
                add(getCustomReactPackage());
                addAll(getThirdPartyReactPackages(context));
            }
        };
    }

    public List<ReactPackage> getExtendedPackages(
            Context context, List<ReactPackage> extensions) {
        List<ReactPackage> packages = getAllPackages(context);
        // Extensions are appended after the standard packages, and the cached lists are left
        // untouched because this list is a fresh copy.
        packages.addAll(extensions);

        return packages;
    }

    public ReactInstanceManagerBuilder getReactInstanceManagerBuilder(
            Application application, Context context) {
        // Unlike LLReactNativeHost, this builder always loads the bundle from assets and starts in
        // BEFORE_CREATE. Callers must finish configuring it, for example with an activity, before
        // calling build.
        return ReactInstanceManager.builder()
                .setApplication(application)
                .setBundleAssetName(BUNDLE_ASSET_NAME)
                .setJSMainModulePath(JS_MODULE_NAME)
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .addPackages(getInstance().getAllPackages(context));
    }
}
