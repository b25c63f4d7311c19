/*
 * Sets up process-wide state at startup: error routing, logging, per-language plural rules, SDKs,
 * the dependency graph and scheduled background work. Steps in onCreate run in a fixed order
 * because later steps read what earlier ones produce. The injected fields exist only after
 * appComponent.inject, and resetCacheIfUpdate, initWorkManager and the work configuration all rely
 * on them. The class also stores itself so code without a Context can reach the application
 * context. It observes the process lifecycle to set a stories flag whenever the app goes to the
 * background.
 */
package com.quavolio.android.app

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy

import com.androidquery.callback.BitmapAjaxCallback
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavolio.android.clean.data.WorkerFactoriesDelegate
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.IRateInteractor
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IPromoRepository
import com.quavolio.android.content.res.Plurals
import com.quavolio.android.content.res.plurals.PluralsVersionEs
import com.quavolio.android.content.res.plurals.PluralsVersionPt
import com.quavolio.android.content.res.plurals.PluralsVersionRu
import com.quavolio.android.content.res.plurals.PluralsVersionTr
import com.quavolio.android.droidkit.DroidKit
import com.quavolio.android.droidkit.LeoDevConfig
import com.quavolio.android.graphics.StaticBitmaps
import com.quavolio.modules.core.third_party.IThirdPartyServiceInitializer
import com.quavolio.modules.features.deeplinks.data.domain.IDeepLinkInteractor
import com.quavolio.android.utils.ConfigUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.YandexMetricaUtils
import com.quavolio.next.core.utils.externalScope
import com.quavolio.next.data.repository.user.UserProfileRepository
import com.quavolio.next.data.sync.remote_config.getConfigSyncWorkRequest
import com.quavolio.next.domain.preferences.SetAutoShowingStoriesFlagUseCase
import com.vk.api.sdk.VK

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject
import javax.inject.Named

/**
 * Besides being the Application, it supplies the WorkManager configuration and observes the
 * lifecycle of the whole process.
 */
open class LeoApp : Application(), Configuration.Provider, DefaultLifecycleObserver {

    @Inject
    lateinit var workerFactoriesDelegate: WorkerFactoriesDelegate
    @Inject
    lateinit var deepLinks: IDeepLinkInteractor
    @Inject
    @Named("hms services initializer")
    lateinit var hmsServicesInitializer: IThirdPartyServiceInitializer
    @Inject
    lateinit var setAutoShowingStoriesFlag: SetAutoShowingStoriesFlagUseCase
    @Inject
    lateinit var appPreferencesRepository: IAppPreferencesRepository
    @Inject
    lateinit var userProfileRepository: UserProfileRepository
    @Inject
    lateinit var promoRepository: IPromoRepository
    /**
     * Not injected; it is assigned from the rate component in onCreate before resetCacheIfUpdate
     * uses it.
     */
    lateinit var rateInteractor: IRateInteractor


    override fun onCreate() {
        super<Application>.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Registered before any other setup, so Rx errors raised during the later initialisation
        // already go through the custom handler.
        registerRxErrorHandler()
        registerActivityLifecycleCallbacks(ApplicationLifecycle.getInstance())
        Stetho.initializeWithDefaults(this)
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().apply {
            this.setCrashlyticsCollectionEnabled(true)
        }
        // Set before the component graph is built, so anything reading LeoApp.context during the
        // steps below finds it assigned.
        sContext = this
        //Logger
        DroidKit.registerLogger(this)
        //Languages plural
        Plurals.addVersion(PluralsVersionRu(), "ru")
        Plurals.addVersion(PluralsVersionPt(), "pt")
        Plurals.addVersion(PluralsVersionTr(), "tr")
        Plurals.addVersion(PluralsVersionEs(), "es")
        // Latin American Spanish reuses the plain Spanish rule set under its own key.
        Plurals.addVersion(PluralsVersionEs(), "es_LA")

        initVkSdk()

        YandexMetricaUtils.switchOnYandexMetrica(this)
        ComponentManager.getInstance().initAppComponent(this, externalScope)
        // Fills every @Inject field; nothing that reads those fields may run before this line,
        // since lateinit fields throw on access while unset.
        ComponentManager.getInstance().appComponent.inject(this)

        hmsServicesInitializer.initServices(this)

        rateInteractor = ComponentManager.getInstance().rateComponent.rateInteractor
        // Needs both the injected repositories and rateInteractor, so it must stay after injection
        // and the assignment above.
        resetCacheIfUpdate()
        StatisticsUtils.setUserDeviceTypeProperty(ConfigUtils.isTablet(applicationContext))
        // WorkManager.getInstance reads workManagerConfiguration from this class, which needs
        // workerFactoriesDelegate, so this call must stay after injection.
        initWorkManager()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun initWorkManager() {
        val workManager = androidx.work.WorkManager.getInstance(this)
        // KEEP leaves an already scheduled job with this name untouched, so relaunching the app
        // does not restart its period.
        workManager.enqueueUniquePeriodicWork(
            "REMOTE_CONFIG_SYNC_WORK",
            ExistingPeriodicWorkPolicy.KEEP,
            getConfigSyncWorkRequest()
        )
    }

    fun initVkSdk() {
        VK.initialize(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed at the start of attachBaseContext, before code that could load classes from
        // secondary dex files.
        MultiDex.install(this)
        LeoDevConfig.init(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Clears both bitmap caches when the system reports low memory.
        BitmapAjaxCallback.clearCache()
        StaticBitmaps.clear()
    }

    override fun onTerminate() {
        ApplicationLifecycle.getInstance().terminate()
        super.onTerminate()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactoriesDelegate)
            .build()

    /**
     * ProcessLifecycleOwner sends onStop when the whole app goes to the background, not when a
     * single activity stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        setAutoShowingStoriesFlag(true)
    }

    private fun resetCacheIfUpdate() {
        // Example: a saved code of 1200 is raised to 1343 and the promo cache is cleared; on later
        // launches 1343 is not below 1343, so the block is skipped.
        if (appPreferencesRepository.savedVersionCode < 1343) {
            appPreferencesRepository.savedVersionCode = 1343
            promoRepository.resetCache()
        }
        // A missing or different saved name triggers this once; after "5.3.0" is saved, later
        // launches match and skip markCheckUpdate.
        if ("5.3.0" != appPreferencesRepository.savedVersionName) {
            appPreferencesRepository.saveVersionName("5.3.0")
            rateInteractor.markCheckUpdate()
        }
    }

    private fun registerRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                return@setErrorHandler
            }
            val currentThread = Thread.currentThread()
            // Any other error goes to the current thread's uncaught-exception handler, the same
            // path an uncaught throw would take.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
        }
    }

    companion object {
        const val DEVELOPER_MODE = false
        private const val CODE_VERSION_WITHOUT_ADAPTIVE_DASHBOARD = 240
        /**
         * Because it is lateinit, reading context before onCreate assigns it throws.
         */
        private lateinit var sContext: Context

        @JvmStatic
        val context: Context
            get() = sContext.applicationContext
    }
}
