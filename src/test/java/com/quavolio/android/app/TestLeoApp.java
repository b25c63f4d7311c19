package com.quavolio.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;

import com.quavolio.android.droidkit.LeoDevConfig;

import androidx.work.impl.WorkManagerImpl;

import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.DashboardRoutingManager;
import com.quavolio.android.app.manager.RecentWordsChangedDispatcher;
import com.quavolio.android.app.manager.TedVideoMetricsManager;
import com.quavolio.android.app.manager.goal.GoalsManager;
import com.quavolio.android.app.manager.survey.SurveyManager;
import com.quavolio.android.app.appwidget.states.State;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.quavolio.android.clean.data.Timer;
import com.quavolio.android.clean.data.memory.MemoryWithDiskCacheSource;
import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.content.LeoDbHelper;
import com.quavolio.android.content.ModelDataStoreHelper;

import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicBoolean;
import com.quavolio.android.app.manager.VideoSRTManager;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.react.LLReactNativeHost;
import com.quavolio.android.app.service.UserDictService;
import com.quavolio.server.BattlesRoutes;
import com.quavolio.server.CityRoutes;
import com.quavolio.server.ConfigRoutes;
import com.quavolio.server.CoursesRoutes;
import com.quavolio.server.FilesRoutes;
import com.quavolio.server.SignUpRoutes;
import com.quavolio.server.ProgressMapRoutes;
import com.quavolio.server.DictionaryRoutes;
import com.quavolio.server.WordsTrainingsRoutes;
import com.quavolio.server.TextTrainingsRoutes;
import com.quavolio.server.UserDictRoutes;
import com.quavolio.server.GoalsRoutes;
import com.quavolio.server.GrammarRoutes;
import com.quavolio.server.SurveyRoutes;
import com.quavolio.server.LeoChatRoutes;
import com.quavolio.server.LegacyAccountRoutes;
import com.quavolio.server.JungleRoutes;
import com.quavolio.server.LocalServer;
import com.quavolio.server.UserProfileRoutes;
import com.quavolio.server.NextRoutes;
import com.quavolio.server.NextDictionaryRoutes;
import com.quavolio.server.NextTrainingsRoutes;
import com.quavolio.server.PaymentRoutes;
import com.quavolio.server.InterestsRoutes;
import com.quavolio.server.WelcomeTestRoutes;
import com.quavolio.server.JungleContentRoutes;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.lang.reflect.Modifier;
import java.time.Duration;

/**
 * The app as the tests run it (robolectric.properties): LeoApp, pointed at the backend stand-in on
 * this machine the way a developer points it, through the configuration app's preferences that
 * LeoDevConfig reads. One server serves the whole test run; each app gets fresh routes.
 */
public class TestLeoApp extends LeoApp {

    private static final String CONFIGURATION_PACKAGE = "com.quavolio.android.configuration";

    private static LocalServer server;

    /** The backend stand-in of the running app. */
    public static LocalServer server() {
        return server;
    }

    @Override
    public void onCreate() {
        // A device creates the manifest's content providers (PicassoProvider, FacebookInitProvider,
        // ...) before Application.onCreate; Robolectric creates one only when it is first queried.
        try {
            for (ProviderInfo provider : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        // A device's main thread runs on; Robolectric drops what is still queued on it when a test
        // ends. Compose's main dispatcher and snapshot manager are process-wide and schedule nothing
        // new while their queued work waits, so later tests' screens would not recompose: run it.
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } catch (RuntimeException e) {
            // Whatever the ended test left queued may fail now; the test is over.
        }
        // A device's app runs on, and its FileManager threads store the files they asked for into its database. This
        // app ends here, and such a store after Robolectric's reset would make the next test's content provider, on
        // this test's database: they end first (a minute at most). A thread just started shows no frame for a moment,
        // and may be one of them.
        try {
            for (int i = 0; i < 6000 && fileRequestsRunning(i < 100); i++) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.onTerminate();
    }

    /**
     * True while a thread runs a FileManager request, or, with {@code started}, while a thread has just started and
     * shows no frame yet (the JVM's own threads, of the system group, show none at all).
     */
    private static boolean fileRequestsRunning(boolean started) {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            ThreadGroup group = thread.getKey().getThreadGroup();
            if (started && thread.getValue().length == 0 && group != null && group.getParent() != null) {
                return true;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith(FileManager.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // A fresh process holds no content provider and no database helper yet. Robolectric drops the providers when
        // a test ends, but a thread of that test that queries after that makes one again, on that test's app and
        // database, which this app would be handed.
        Map<?, ?> providers = ReflectionHelpers.getStaticField(ShadowContentResolver.class, "providers");
        synchronized (providers) {
            providers.clear();
            ReflectionHelpers.setStaticField(LeoDbHelper.class, "sInstance", null);
        }
        super.attachBaseContext(base);
        // A device runs the app in the process its package is named after (the manifest names no
        // other); Robolectric leaves it unset, and WorkManager then takes this for a secondary process.
        getApplicationInfo().processName = getPackageName();
        // A fresh process holds nobody signed in and no WorkManager yet; an earlier test's app left
        // its login, model store and WorkManager (bound to that app's graph) in these statics.
        ReflectionHelpers.setStaticField(LoginManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ModelDataStoreHelper.class, "sDefaultStore", null);
        // Nor a dictionary load or merge under way (an earlier test may end while one still runs).
        ((AtomicBoolean) ReflectionHelpers.getStaticField(UserDictService.class, "RUNNING")).set(false);
        SyncService.RUNNING.set(false);
        // Nor React instances or a subtitle queue made for an earlier app.
        ReflectionHelpers.setStaticField(LLReactNativeHost.class, "instance", null);
        ReflectionHelpers.setStaticField(VideoSRTManager.class, "instance", null);
        // Nor remote-config values: the Firebase stand-in's server holds none until a test sets them.
        ReflectionHelpers.setStaticField(com.google.firebase.remoteconfig.FirebaseRemoteConfig.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        // Nor the components that an earlier app's screens built on its graph and left in ComponentManager
        // (a dashboard not destroyed keeps its own), nor managers holding an earlier app's context, user
        // data or broadcast receivers, nor flags an earlier screen left set.
        for (Field field : ComponentManager.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                ReflectionHelpers.setField(ComponentManager.getInstance(), field.getName(), null);
            }
        }
        ReflectionHelpers.setStaticField(GoalsManager.class, "instance", null);
        // Nor values an earlier app put in the process-wide memory cache (the progress map, a training's selected set).
        ((Map<?, ?>) ReflectionHelpers.getStaticField(MemoryWithDiskCacheSource.class, "MEMORY")).clear();
        // Nor a training's countdown an earlier test left running: its ticks reach every later timer's subscribers.
        Disposable countdown = ReflectionHelpers.getStaticField(Timer.class, "RUNNING");
        if (countdown != null) countdown.dispose();
        ReflectionHelpers.setStaticField(SurveyManager.class, "instance", null);
        ReflectionHelpers.setStaticField(RecentWordsChangedDispatcher.class, "instance", null);
        ReflectionHelpers.setStaticField(TedVideoMetricsManager.class, "instance", null);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(DashboardRoutingManager.class, "mIsGrammarRequested", false);
        ReflectionHelpers.setStaticField(State.class, "sActionButtonsLocked", false);
        // A device has a default handler for uncaught exceptions; the JVM has none, and then
        // Crashlytics' handler ends the whole test run. This one prints the crash instead.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("Uncaught exception in " + thread.getName() + ":");
                e.printStackTrace();
            });
        }
        try {
            if (server == null) {
                server = LocalServer.start();
            }
            server.reset();
            PackageInfo configuration = new PackageInfo();
            configuration.packageName = CONFIGURATION_PACKAGE;
            configuration.applicationInfo = new ApplicationInfo();
            configuration.applicationInfo.packageName = CONFIGURATION_PACKAGE;
            configuration.applicationInfo.dataDir = getDir("configuration_app", 0).getAbsolutePath();
            shadowOf(getPackageManager()).installPackage(configuration);
            createPackageContext(CONFIGURATION_PACKAGE, 0).getSharedPreferences("leoconfpref", 0).edit()
                    .putBoolean("use_dev_settings", true)
                    .putString("url", server.url())
                    .putString("api_url", server.url() + "/")
                    .putString("mobile_api_url", server.url() + "/")
                    .commit();
        } catch (IOException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        LeoDevConfig.init(this);
        // The areas' routes (stubs/com/quavolio/server/*Routes.java), one line each:
        NextDictionaryRoutes.install(server);
        BattlesRoutes.install(server);
        TextTrainingsRoutes.install(server);
        SignUpRoutes.install(server);
        ProgressMapRoutes.install(server);
        CityRoutes.install(server);
        NextTrainingsRoutes.install(server);
        DictionaryRoutes.install(server);
        WelcomeTestRoutes.install(server);
        JungleContentRoutes.install(server);
        WordsTrainingsRoutes.install(server);
        JungleRoutes.install(server);
        LegacyAccountRoutes.install(server);
        PaymentRoutes.install(server);
        GoalsRoutes.install(server);
        GrammarRoutes.install(server);
        SurveyRoutes.install(server);
        ConfigRoutes.install(server);
        UserProfileRoutes.install(server);
        LeoChatRoutes.install(server);
        NextRoutes.install(server);
        InterestsRoutes.install(server);
        FilesRoutes.install(server);
        UserDictRoutes.install(server);
        CoursesRoutes.install(server);
    }
}
