/*
 * Process-wide holder of the logged-in user's LoginModel, loaded lazily from the default model
 * data store, cached in a volatile field, and announced to registered observers when it changes.
 * Readers get clones from getLoginModel, edit them and pass them back through commitChanges or
 * applyChangesAsync, which store a changed model and refresh the analytics user properties. login
 * stores a new model from raw source or from an object, updateUserToken changes only the token,
 * and logout clears both the cache and the stored model.
 */
package com.quavolio.android.app.manager;

import android.text.TextUtils;

import com.quavolio.android.content.ModelDataStoreHelper;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.util.Observable;
import com.quavolio.android.droidkit.util.Observer;
import com.quavolio.android.neo.constants.NeoAnalyticsConst;
import com.quavolio.android.utils.CrashlyticsUtils;
import com.quavolio.modules.utils.LevelUtilsKt;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.modules.utils.YandexMetricaUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginManager {

    /**
     * Double-checked locking: volatile makes a fully built instance visible to threads that skip
     * the synchronized block.
     */
    private static volatile LoginManager instance;
    private volatile LoginModel loginModel;
    private final Observable<LoginModel> loginObservable = new Observable<LoginModel>();
    /**
     * Runs asynchronous commits one at a time, in submission order.
     */
    private final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    private LoginManager() {
    }

    /**
     * The new observer is called at once with a copy of the current model, which is null when no
     * model is stored.
     */
    public void registerObserver(final Observer<LoginModel> observer) {
        if (observer == null) {
            Logger.error("null parameters");
            return;
        }
        loginObservable.registerObserver(observer);
        observer.onChange(loginObservable, getLoginModel());
    }

    public void unregisterObserver(final Observer<LoginModel> observer) {
        if (observer == null) {
            Logger.error("null parameters");
            return;
        }
        loginObservable.unregisterObserver(observer);
    }

    /**
     * Loads from the store on first use and caches the result; a clone is returned so the caller's
     * edits do not touch the cached model until committed.
     */
    public synchronized LoginModel getLoginModel() {
        if (loginModel == null) {
            loginModel = ModelDataStoreHelper.getDefaultModelDataStore().getModel(LoginModel.class);
            if (loginModel == null) {
                return null;
            }
        }
        return (LoginModel) loginModel.clone();
    }

    public void commitChanges(final LoginModel loginModel) {
        commit(loginModel, false);
    }

    public void applyChangesAsync(final LoginModel loginModel) {
        commit(loginModel, true);
    }

    public void login(final String loginModelSource, boolean isNewAccount) {
        if (TextUtils.isEmpty(loginModelSource)) {
            Logger.error("null parameters");
            return;
        }
        // putRawModel stores the source and returns the parsed model; on null nothing changes and
        // no observer is notified.
        final LoginModel loginModel = ModelDataStoreHelper.getDefaultModelDataStore().putRawModel(loginModelSource, LoginModel.class);
        if (loginModel != null) {
            synchronized (this) {
                this.loginModel = loginModel;
                this.loginModel.setUserFromNewAccountRegistration(isNewAccount);
            }
            loginObservable.notifyDataChanged(this.loginModel);
            Logger.debug("Logged in as:\n" + this.loginModel.getUserId());
            StatisticsUtils.setUserPremiumStatusProperty(this.loginModel.isGold());
        }
    }

    /**
     * Unlike the string variant, this stores the model's toString form, notifies no observers, and
     * makes the caller's object itself the cached model.
     */
    public void login(final LoginModel loginModel, boolean isNewAccount) {
        if (loginModel != null) {
            ModelDataStoreHelper.getDefaultModelDataStore().putRawModel(loginModel.toString(), LoginModel.class);
            synchronized (this) {
                this.loginModel = loginModel;
                this.loginModel.setUserFromNewAccountRegistration(isNewAccount);
            }
            Logger.debug("Logged in as:\n" + this.loginModel.getUserId());
            StatisticsUtils.setUserPremiumStatusProperty(this.loginModel.isGold());
        }
    }

    public void updateUserToken(final String userToken) {
        final LoginModel localLoginModel = getLoginModel();
        // Needs both the cached field and a loaded copy; when the new token equals the current one
        // the copy still equals the cache, so nothing is written or notified.
        if (this.loginModel != null && localLoginModel != null) {
            synchronized (this) {
                localLoginModel.setUserToken(userToken);
                if (localLoginModel.equals(this.loginModel)) {
                    //no changes
                    return;
                }
                loginModel = localLoginModel;
                ModelDataStoreHelper.getDefaultModelDataStore().putModel(loginModel);
                loginObservable.notifyDataChanged(loginModel);
            }
        }
    }

    /**
     * Checks the field first and falls back to a store load, so a model saved in an earlier
     * process still counts as logged in.
     */
    public boolean isLoggedIn() {
        return loginModel != null || getLoginModel() != null;
    }

    public void logout() {
        synchronized (this) {
            loginModel = null;
            // Crash reporting user data is reset under the same lock as the cache; the stored
            // model is deleted afterwards, outside it.
            CrashlyticsUtils.setUserData(null, null, null);
        }
        ModelDataStoreHelper.getDefaultModelDataStore().deleteModel(LoginModel.class);
    }

    private void commit(final LoginModel newLoginModel, boolean async) {
        if (newLoginModel == null) {
            Logger.error("null parameters");
            return;
        }
        boolean isChanged = false;
        synchronized (this) {
            // Compares with equals, so committing an unchanged copy from getLoginModel only logs
            // and skips the store write, analytics and notification. The field is replaced before
            // the write, so getLoginModel already sees the new value while an async write is
            // pending.
            if (!newLoginModel.equals(loginModel)) {
                loginModel = newLoginModel;
                isChanged = true;
            }
        }
        if (isChanged) {
            if (async) {
                singleThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        updateAndNotify(newLoginModel);
                    }
                });
            } else {
                updateAndNotify(newLoginModel);
            }
        } else {
            Logger.debug("no need to update");
        }
    }

    /**
     * Reads only the cached field, so it returns false until something has loaded or set the
     * model.
     */
    public boolean isRuNative() {
        return loginModel != null && "ru".equals(loginModel.getLangNative());
    }

    private void updateAndNotify(final LoginModel loginModel) {
        ModelDataStoreHelper.getDefaultModelDataStore().putModel(loginModel);
        updateAnalyticsUserProperties(loginModel);
        loginObservable.notifyDataChanged(loginModel);
    }

    private void updateAnalyticsUserProperties(final LoginModel loginModel) {
        YandexMetricaUtils.setUserProfileId(Integer.toString(loginModel.getUserId()));
        final Map<String, Object> userPropsMap = new HashMap<>();
        userPropsMap.put("native_lang", loginModel.getLangNative());
        userPropsMap.put("userTargetLanguage", loginModel.getTargetLanguage());
        userPropsMap.put("target_language_level", LevelUtilsKt.getStringLangLevel(loginModel.getLangLevel()));
        userPropsMap.put("userPremiumStatus", loginModel.isGold());
        // A premium level of "unlimited" in any letter case maps to the YES value; anything else
        // maps to NO.
        userPropsMap.put("isPremiumunlim",
                loginModel.getPremiumLevel().equalsIgnoreCase("unlimited") ?
                        NeoAnalyticsConst.UserProperty.PropertyValue.YES.getValue() :
                        NeoAnalyticsConst.UserProperty.PropertyValue.NO.getValue());
        userPropsMap.put("premium_end_date", loginModel.getPremiumUntil());
        userPropsMap.put("meatballs", loginModel.getMeatballs());
        // The user id is sent both as a number and, under the next key, as a string.
        userPropsMap.put("user_id", loginModel.getUserId());
        userPropsMap.put("user_id_string", Integer.toString(loginModel.getUserId()));
        userPropsMap.put("userLocaleLanguage", loginModel.getLangNative());

        StatisticsUtils.setUserProperties(userPropsMap);
    }
}
