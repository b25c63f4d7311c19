/*
 * Signs the user out, wipes local data, and builds the Google sign-in and credential clients used
 * at login. logoutFromQuavoLio does the teardown only for a LeoActivity. It clears login state and
 * the Facebook session, empties every table in TABLES_TO_DELETE, and resets settings while keeping
 * the saved email. It then removes offline files, cookies, notifications and popups, and finishes
 * with RESULT_OK. The sign-in helpers come in pairs, one for the auto-managed GoogleApiClient and
 * one for GoogleSignInClient. requestSmartLockCredentials needs the former, because only that
 * client adds the credentials API.
 */
package com.quavolio.android.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.quavolio.android.R;
import com.quavolio.android.api.LeoHttpClient;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.SettingsManager;
import com.quavolio.android.app.service.NotificationService;
import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.CourseModel;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.content.model.MediaEntryModel;
import com.quavolio.android.content.model.PassedTrainingModel;
import com.quavolio.android.content.model.ReadedPagesSyncModel;
import com.quavolio.android.content.model.TrainedWordModel;
import com.quavolio.android.content.model.WordContextModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.model.jungle.CollectionItemModel;
import com.quavolio.android.content.model.jungle.ContentCollectionSearchModel;
import com.quavolio.android.content.model.jungle.ContentMainSearchModel;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.ContentOfflineStatusModel;
import com.quavolio.android.content.model.jungle.ContentsToDeleteModel;
import com.quavolio.android.content.model.jungle.DownloadQueueModel;
import com.quavolio.android.content.model.jungle.FilesToDeleteModel;
import com.quavolio.android.content.model.jungle.JungleSyncModel;
import com.quavolio.android.content.model.jungle.OfflineContentsInfoModel;
import com.quavolio.android.content.model.jungle.OfflineDictionaryModel;
import com.quavolio.android.content.model.jungle.PageModel;
import com.quavolio.android.content.model.jungle.ProgressStorageModel;
import com.quavolio.android.content.model.jungle.ThemeContentConnectionModel;
import com.quavolio.android.content.model.jungle.ThemeModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class AccountUtils {

    /**
     * Account type set on the credential request in requestSmartLockCredentials.
     */
    private static final String LL_INDENTITY_RPVIDER = "https://accounts.example";

    /**
     * Content URIs that are wiped on logout; a table missing from this array keeps its rows after
     * logout.
     */
    private static final Uri[] TABLES_TO_DELETE = {
            WordModel.BASE, GlossaryModel.BASE, GlossaryWordsModel.LIGAMENT, TrainedWordModel.BASE, PassedTrainingModel.BASE, MediaEntryModel.BASE, MergeWordsModel.BASE, LeoHttpClient.HttpRequestCacheModel.BASE,
            DownloadQueueModel.BASE, ThemeModel.BASE, ThemeContentConnectionModel.BASE, ProgressStorageModel.BASE, CollectionItemModel.BASE, OfflineDictionaryModel.BASE,
            OfflineContentsInfoModel.BASE, PageModel.BASE, ReadedPagesSyncModel.BASE, JungleSyncModel.BASE, FilesToDeleteModel.BASE, ContentsToDeleteModel.BASE, ContentModel.BASE,
            ContentCollectionSearchModel.BASE, ContentMainSearchModel.BASE, ContentOfflineStatusModel.BASE, CourseModel.BASE, WordContextModel.BASE, VideoStreamModel.BASE
    };

    public static void logoutFromQuavoLio(Activity activity) {
        // For any other activity the whole call does nothing, so no data is cleared.
        if (activity instanceof LeoActivity) {

            LoginManager.getInstance().logout();
            ComponentManager.getInstance().getAppComponent().provideLoginRepository().clearLoginData();
            logoutFromFacebook();
            JungleVideoUtils.clearAllVideoData(activity);
            LeoActivity leoActivity = (LeoActivity) activity;
            ContentResolver db = activity.getContentResolver();
            // A null selection makes each delete remove every row of that table.
            for (Uri uri : TABLES_TO_DELETE) {
                db.delete(uri, null, null);
            }

            SettingsManager sm = leoActivity.getSettingsManager();
            // The email is read before clear() and written back after it. commit() writes
            // synchronously, so the email is stored before the activity finishes.
            String email = sm.getPrefs().getString("com.quavolio.android.preferences.EMAIL", null);
            sm.clear();
            // keep email
            sm.getPrefs().edit().putString("com.quavolio.android.preferences.EMAIL", email).commit();

            FileUtils.removeOfflineContents(activity);
            GrammarTestUtils.deleteDb(activity);

            leoActivity.getApi().clearCookies();
            removeNotifications(leoActivity);
            ActivityUtils.dismissAllPopupDialogs(leoActivity);

            // RESULT_OK tells the activity that started this one that logout went through.
            leoActivity.setResult(Activity.RESULT_OK);
            leoActivity.finish();
        }
    }

    private static void logoutFromFacebook() {
        // Without a current access token there is no Facebook session to end, so the SDK logout is
        // skipped.
        if (AccessToken.getCurrentAccessToken() != null) {
            com.facebook.login.LoginManager.getInstance().logOut();
        }
    }

    private static void removeNotifications(Activity activity) {
        // The service is started with a mode extra before NotificationsUtils removes the
        // notifications already shown.
        Intent intent = new Intent(activity, NotificationService.class);
        intent.putExtra("com.quavolio.android.intent.extra.NOTIFICATION_MODE", 255);
        activity.startService(intent);
        NotificationsUtils.removeAll(activity);
    }

    /** The names of the Google accounts on the device, in the order the account manager lists them. */
    public static List<String> getGoogleAccountNames(Context context) {
        // Returns an empty list when the device has no Google accounts.
        final List<String> names = new ArrayList<>();
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            names.add(account.name);
        }
        return names;
    }

    @NotNull
    public static GoogleApiClient createGoogleSignInClient(@NotNull FragmentActivity activity,
                                                           @NotNull GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Requests the email and a server auth code for the OAuth client id from resources, the
        // same options as the GoogleSignInClient overload.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestServerAuthCode(activity.getString(R.string.config_api_gplus_oauth_client_id))
                .build();

        // enableAutoManage connects and disconnects the client along with the activity's lifecycle
        // and sends connection failures to the listener. Because both the credentials API and the
        // sign-in API are added, this client also serves requestSmartLockCredentials.
        return new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, onConnectionFailedListener)
                .addApi(Auth.CREDENTIALS_API)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * A Google sign-in client asking for the email and a server auth code, not tied to the
     * activity's lifecycle.
     */
    @NotNull
    public static GoogleSignInClient createGoogleSignInClient(@NotNull FragmentActivity activity) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestServerAuthCode(activity.getString(R.string.config_api_gplus_oauth_client_id))
                .build();
        return GoogleSignIn.getClient(activity, gso);
    }

    @NotNull
    public static Intent getGoogleSignInIntent(@NotNull GoogleSignInClient client) {
        // One overload for each client kind: this one takes a GoogleSignInClient, the next takes
        // the GoogleApiClient built above.
        return client.getSignInIntent();
    }

    @NotNull
    public static Intent getGoogleSignInIntent(@NotNull GoogleApiClient client) {
        return Auth.GoogleSignInApi.getSignInIntent(client);
    }

    public static void requestSmartLockCredentials(GoogleApiClient credentialsClient, ResultCallback<CredentialRequestResult> resultCallback) {
        // Password logins are allowed, and the request is limited to the account type above.
        CredentialRequest credentialRequest = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .setAccountTypes(LL_INDENTITY_RPVIDER)
                .build();

        // Asynchronous: the result arrives through resultCallback, not as a return value.
        Auth.CredentialsApi.request(credentialsClient, credentialRequest).setResultCallback(resultCallback);
    }
}
