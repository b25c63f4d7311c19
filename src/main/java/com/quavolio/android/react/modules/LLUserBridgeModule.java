/*
 * Keeps a cached copy of the logged-in user and answers JavaScript queries from it. onChange
 * compares each new model with the previous cache before replacing it, so it can tell a login from
 * a logout from a field change. Because the observer is registered only while the host is resumed,
 * mLoginModel can lag behind LoginManager after a pause until the next notification. getUserData
 * also copies the remember cookie into the WebView cookie store. resetUserToken uses that same
 * cookie to request a new mobile token.
 */
package com.quavolio.android.react.modules;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.LeoApiImpl;
import com.quavolio.android.api.PersistentCookieStore;
import com.quavolio.android.api.callback.UserTokenCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.network.RememberCookieStore;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.util.Observable;
import com.quavolio.android.droidkit.util.Observer;

import org.apache.http.cookie.Cookie;

/**
 * Mirrors LoginManager's LoginModel to JavaScript. Getters read the cached mLoginModel; onChange
 * emits login, logout and field-change events while the host is resumed.
 */
public class LLUserBridgeModule extends ReactContextBaseJavaModule implements LifecycleEventListener, Observer<LoginModel> {

    protected static final String MODULE_NAME = "LLUserBridgeModule";

    private static final String EVENT_NAME_LOGIN = "Login";
    private static final String EVENT_NAME_LOGOUT = "Logout";
    private static final String EVENT_NAME_PREMIUM_DID_CHANGE = "PremiumDidChange";
    private static final String EVENT_NAME_DEMO_DID_CHANGE = "DemoDidChange";
    private static final String EVENT_NAME_USER_EXPERIENCE_DID_CHANGE = "UserExperienceDidChange";

    private static final String USER_DATA_FIELD_USER_ID = "userID";
    private static final String USER_DATA_FIELD_TOKEN = "token";
    private static final String USER_DATA_FIELD_USER_EXPERIENCE = "userExperience";
    private static final String USER_DATA_FIELD_NATIVE_LANGUAGE = "nativeLanguage";
    private static final String USER_DATA_FIELD_IS_DEMO = "isDemo";
    private static final String USER_DATA_FIELD_IS_PREMIUM = "isPremium";

    /**
     * The same context passed to super, kept so that onChange can call getJSModule.
     */
    private final ReactApplicationContext mContext;

    private final LoginManager mLoginManager;
    /**
     * Null means no user is logged in. It holds the previous value that onChange compares against,
     * so it must be reassigned only after all the comparisons.
     */
    private LoginModel mLoginModel;

    public LLUserBridgeModule(ReactApplicationContext context) {
        super(context);
        mContext = context;
        mLoginManager = LoginManager.getInstance();
        mLoginModel = LoginManager.getInstance().getLoginModel();
    }

    @Override
    public void onHostResume() {
        // Registered on each resume and removed on pause and on destroy; onChange runs only while
        // registered.
        mLoginManager.registerObserver(this);
    }

    @Override
    public void onHostPause() {
        mLoginManager.unregisterObserver(this);
    }

    @Override
    public void onHostDestroy() {
        mLoginManager.unregisterObserver(this);
    }

    @Override
    public void initialize() {
        getReactApplicationContext().addLifecycleEventListener(this);
    }

    @Override
    public void onChange(Observable<LoginModel> observable, LoginModel value) {

        DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter = mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);

        // Going from null to a model emits Login with the user id; going from a model to null
        // emits Logout with no payload. Replacing one model with another emits neither event.
        if (mLoginModel == null && value != null) {
            eventEmitter.emit(EVENT_NAME_LOGIN, getUserID(value));
        } else if (mLoginModel != null && value == null) {
            eventEmitter.emit(EVENT_NAME_LOGOUT, null);
        }

        // Each field is compared separately. For example, an old model with 120 XP and a new one
        // with 150 XP, with the same demo and gold flags, emits only UserExperienceDidChange with
        // 150.
        if (mLoginModel != null && value != null) {

            if (mLoginModel.getUserDemo() != value.getUserDemo()) {
                eventEmitter.emit(EVENT_NAME_DEMO_DID_CHANGE, isUserDemo(value));
            }

            if (mLoginModel.isGold() != value.isGold()) {
                eventEmitter.emit(EVENT_NAME_PREMIUM_DID_CHANGE, isUserPremium(value));
            }

            if (mLoginModel.getXpPoints() != value.getXpPoints()) {
                eventEmitter.emit(EVENT_NAME_USER_EXPERIENCE_DID_CHANGE, getUserExperience(value));
            }
        }

        // Assigned last, after every comparison, so the next notification compares against this
        // value. A null value is stored as well, which marks the user as logged out.
        mLoginModel = value;
    }

    @ReactMethod
    public void resetUserToken(final Promise promise) {
        final ReactApplicationContext reactApplicationContext = getReactApplicationContext();
        final PersistentCookieStore cookieStore = new PersistentCookieStore(reactApplicationContext);
        // Without the remember cookie, the promise is rejected at once and no request is sent.
        Cookie cookie = cookieStore.getCookie("remember");
        if (cookie == null) {
            promise.reject(new NoSuchKeyException("Cookie `remember` not found."));
            return;
        }

        final LeoApi api = new LeoApiImpl(reactApplicationContext);
        AsyncHttpRequest request = api.newMobileTokenRequest(cookie.getValue())
                .setResultCallback(new UserTokenCallback(reactApplicationContext) {
                    @Override
                    public void onResult(AsyncHttpRequest request) {
                        // Resolves with the token read from mLoginModel when the result arrives,
                        // not from the response object.
                        promise.resolve(mLoginModel.getUserToken());
                    }
                }).setErrorCallback(new AsyncHttpRequest.ErrorCallback() {
                    @Override
                    public void onError(AsyncHttpRequest request, Throwable error) {
                        promise.reject(error);
                    }
                });
        // The request runs asynchronously, and the promise settles in one of the two callbacks
        // above.
        api.execute(request);
    }

    @ReactMethod
    public void getUserData(Promise promise) {
        try {
            WritableMap userData = Arguments.createMap();

            // Copies the okhttp remember cookie into the WebView CookieManager under the cookie's
            // domain. Any failure here, such as a missing cookie, is logged and swallowed so the
            // user data below still resolves.
            try {
                ReactApplicationContext reactApplicationContext = getReactApplicationContext();
                CookieSyncManager.createInstance(reactApplicationContext);
                RememberCookieStore okhttpCookieStore = new RememberCookieStore(reactApplicationContext);
                okhttp3.Cookie rememberCookie = okhttpCookieStore.getCookie("remember");
                CookieManager.getInstance().setCookie(rememberCookie.domain(), rememberCookie.toString());
            } catch (Exception e) {
                Logger.error("REACT", e.getMessage());
            }

            // All six fields come from the same cached mLoginModel. If it is null, the first
            // helper throws and the outer catch rejects the promise.
            userData.putInt(USER_DATA_FIELD_USER_ID, getUserID(mLoginModel));
            userData.putString(USER_DATA_FIELD_TOKEN, getUserToken(mLoginModel));
            userData.putString(USER_DATA_FIELD_NATIVE_LANGUAGE, getUserNativeLanguage(mLoginModel));
            userData.putInt(USER_DATA_FIELD_USER_EXPERIENCE, getUserExperience(mLoginModel));
            userData.putBoolean(USER_DATA_FIELD_IS_DEMO, isUserDemo(mLoginModel));
            userData.putBoolean(USER_DATA_FIELD_IS_PREMIUM, isUserPremium(mLoginModel));

            promise.resolve(userData);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getUserID(Promise promise) {
        try {
            // Like the other getters, this resolves from the cached model, and a null model turns
            // into a rejection through the catch.
            promise.resolve(getUserID(mLoginModel));
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getUserToken(Promise promise) {
        try {
            promise.resolve(getUserToken(mLoginModel));
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getUserExperience(Promise promise) {
        try {
            promise.resolve(getUserExperience(mLoginModel));
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getUserNativeLanguage(Promise promise) {
        try {
            promise.resolve(getUserNativeLanguage(mLoginModel));
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void isUserDemo(Promise promise) {
        try {
            promise.resolve(isUserDemo(mLoginModel));
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void isUserPremium(Promise promise) {
        try {
            promise.resolve(isUserPremium(mLoginModel));
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    /**
     * These helpers dereference user without a null check; the React methods depend on their
     * try/catch to turn a null model into a rejection.
     */
    private int getUserID(LoginModel user) {
        return user.getUserId();
    }

    private String getUserToken(LoginModel user) {
        return user.getUserToken();
    }

    private String getUserNativeLanguage(LoginModel user) {
        return user.getLangNative();
    }

    private int getUserExperience(LoginModel user) {
        return user.getXpPoints();
    }

    private Boolean isUserDemo(LoginModel user) {
        return user.getUserDemo();
    }

    private Boolean isUserPremium(LoginModel user) {
        return user.isGold();
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
