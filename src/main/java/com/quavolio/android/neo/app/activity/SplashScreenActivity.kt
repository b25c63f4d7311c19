/*
 * Routes a launch to the right first screen once a minimum splash delay and a remote config fetch
 * have both finished, while running one-time startup chores. onCreate handles any push or view
 * deep link, seeds notification time preferences, loads cached media file paths through a loader
 * and fires analytics. Each onResume restarts the timer-plus-fetch operation and onPause cancels
 * it, so enterApp only runs while the screen is in front. enterApp then checks login state, cookie
 * and token, and sign-up progress in a fixed order before picking the new or old dashboard.
 * Background Rx work shares one CompositeDisposable that is cleared in onDestroy.
 */
package com.quavolio.android.neo.app.activity

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.quavolio.android.Consts
import com.quavolio.android.R
import com.quavolio.android.api.PersistentCookieStore
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.service.SyncService
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.ILoginRepository
import com.quavolio.android.clean.repositories.IWelcomeChainConfigRepository
import com.quavolio.android.content.model.MediaEntryModel
import com.quavolio.android.content.res.FileCache
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.core.third_party.IThirdPartyAppUpdateChecker
import com.quavolio.modules.features.language.domain.LanguagePurposeTypeEnum
import com.quavolio.modules.features.language_level.presentation.LanguageLevelActivity
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.features.user_profile.presentation.view.activity.LanguageActivity
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository
import com.quavolio.modules.features.welcome.presentation.WelcomeActivity
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.android.utils.NotificationsUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.YandexMetricaUtils
import com.quavolio.modules.utils.isHMSBuildAndAvailable
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import com.quavolio.next.domain.redirect.use_case.SaveDataFromPushUseCase
import com.quavolio.next.ui.city_education_plan.CityEducationPlanActivity
import com.quavolio.next.ui.dashboard.presentation.NextDashboardActivity
import com.quavolio.next.ui.navigation.presentation.DeepLinkNavigatorActivity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class SplashScreenActivity : LauncherActivity(), LoaderManager.LoaderCallbacks<Cursor> {
    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var loginRepository: ILoginRepository
    @Inject
    lateinit var appPreferencesRepository: IAppPreferencesRepository
    @Inject
    lateinit var webViewPageRepository: IWebViewPageRepository
    @Inject
    lateinit var welcomeChainConfigRepository: IWelcomeChainConfigRepository
    @Inject
    lateinit var userNextProfileRepository: UserNextProfileRepository

    /**
     * The named qualifier selects the update checker used for HMS builds, which checkAppUpdate
     * calls only when HMS is available.
     */
    @Inject
    @Named("hms update checker")
    lateinit var hmsAppUpdateChecker: IThirdPartyAppUpdateChecker

    @Inject
    lateinit var remoteConfigDataSource: RemoteConfigDataSource

    @Inject
    lateinit var configRepository: RemoteConfigRepository

    @Inject
    lateinit var saveDataFromPush: SaveDataFromPushUseCase

    /**
     * Holds one-shot background tasks started in onCreate; disposing it in onDestroy drops their
     * callbacks so they cannot touch a destroyed activity.
     */
    var disposable = CompositeDisposable()
    /**
     * Tracks only the current splash-delay operation, replaced on every resume, separate from the
     * other tasks so it can be cancelled on pause without affecting them.
     */
    var prepareAppDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The system splash API is only installed on Android 12 and later, so the handle stays
        // null on older versions and every later use is guarded by the same SDK check.
        var splash: SplashScreen? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splash = installSplashScreen()
        }

        // Injection runs before super.onCreate so the lateinit repositories exist before anything
        // in the base class or below reads them.
        ComponentManager.getInstance().appComponent.inject(this)

        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A condition that is always true keeps the system splash visible until this activity
            // starts another screen and finishes.
            splash!!.setKeepOnScreenCondition { true }
        }

        // Runs before the layout is set and before the splash delay, so a deep link from a push is
        // handled on the first creation of the screen.
        handleReceivedDeepLinkFromPush()

        setContentView(R.layout.ac_splash)

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The random notification time is generated only when no hour is stored yet, so it is
        // picked once and kept across launches.
        if (!prefs.contains("com.quavolio.android.preferences.NOTIFICATION_HOUR")) {
            val time = Consts.Preferences.getNotificationRandomTime()
            val editor = prefs.edit()

            editor.putInt("com.quavolio.android.preferences.NOTIFICATION_HOUR", time[0])
            editor.putInt("com.quavolio.android.preferences.NOTIFICATION_MINUTE", time[1])
            editor.apply()
        }

        // Starts the cursor loader that fills FileCache. The results arrive in onLoadFinished
        // independently of navigation.
        supportLoaderManager.initLoader(R.id.loader_file_cache, null, this)

        NotificationsUtils.removeAll(this)
        checkAppUpdate()

        sendFirstSessionLaunchAnalyticsEvent()
        saveEventUserEnterApp()
    }

    override fun onResume() {
        super.onResume()

        // Cancelling first means that a resume after a pause starts a fresh 1.5 second wait
        // instead of running two operations at once.
        cancelPrepareAppOperationIfNeed()
        initPrepareAppOperation()
        StatisticsUtils.logEvent(this, "session_launch")
    }

    override fun onPause() {
        // Stops a pending navigation while the activity is not visible. onResume starts it again.
        cancelPrepareAppOperationIfNeed()

        super.onPause()
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Only rows whose url and file are both non-null are selected, so onLoadFinished can pass
        // column 0 as the key and column 1 as the value.
        return CursorLoader(this, MediaEntryModel.BASE,
                arrayOf("url", "file"), "url NOT NULL AND file NOT NULL",
                null, null)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // A null or empty cursor skips the loop, leaving FileCache unchanged.
        if (data != null && data.moveToFirst()) {
            do {
                FileCache.getInstance().put(data.getString(0), data.getString(1))
            } while (data.moveToNext())
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        loader.abandon()
    }

    private fun enterApp() {
        if (loginManager != null) {
            // Errors while reading the user id for the analytics profile are swallowed so they
            // never block navigation.
            try {
                YandexMetricaUtils.setUserProfileId(loginManager.loginModel.userId.toString())
            } catch (e: Throwable) {
            }

        }

        // The checks run in order and the first match returns. A user who is neither logged in nor
        // has an initialised login model goes to the welcome screen.
        if (!loginManager.isLoggedIn && !loginRepository.loginModel().isModelInit) {
            startActivity(WelcomeActivity.createIntent(this))
            finish()

            return
        }

        // Logs out only when a login model exists, checkCookie returns false and the stored user
        // token is null or empty.
        if (loginManager.loginModel != null && !checkCookie() && TextUtils.isEmpty(loginManager.loginModel.userToken)) {
            ActivityUtils.onLogoutFinished(this)
            return
        }

        // A user still in registration resumes sign-up only when a saved flow state exists and is
        // not DEFAULT; otherwise the dashboard choice below runs.
        if (loginRepository.loginModel().isInRegistrationFlow) {
            val state = appPreferencesRepository.getSignUpFlowState()
            if (state != null && state !== SignUpFlowCoordinator.State.DEFAULT) {
                startActivity(SignUpFlowActivity.createIntent(
                        this,
                        false
                ))
                finish()
                return
            }
        }

        if (appPreferencesRepository.isLeoNext) {
            startNextDashboard()
        } else {
            // The sync service is started only when its RUNNING flag is false, avoiding a second
            // start call; the new dashboard path never starts it.
            if (!SyncService.RUNNING.get()) {
                startService(Intent(this, SyncService::class.java))
            }
            startOldDashboard()
        }
    }

    fun checkCookie(): Boolean {
        val cookieStore = PersistentCookieStore(this)
        val cookie = cookieStore.getCookie("remember")
        // Returns true only when a "remember" cookie is stored and its value is null or empty; a
        // missing cookie gives false.
        return cookie != null && TextUtils.isEmpty(cookie.value)
    }

    fun checkSurvey() {
        // Checked in order: a null or empty target language opens native language choice, then a
        // negative language level opens the level survey, and only after both pass does the old
        // dashboard open.
        if (loginManager.loginModel.targetLanguage == null) {
            startNativeLanguage()
            return
        }

        val targetLanguage = loginManager.loginModel.targetLanguage

        if (targetLanguage.isEmpty()) {
            startNativeLanguage()
            return
        }

        if (loginManager.loginModel.langLevel < 0) {
            startSurveyLevel()
            return
        }

        startOldDashboard()
    }

    private fun startNativeLanguage() {
        LanguageActivity.startActivity(this, LanguagePurposeTypeEnum.FIRST_LANGUAGE_CHOOSE)
        finish()
    }

    private fun startSurveyLevel() {
        val intent = LanguageLevelActivity.createIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    private fun startOldDashboard() {
        val intent = Intent(this@SplashScreenActivity, DashboardActivity::class.java)
        // NEW_TASK with CLEAR_TASK replaces the whole back stack, so Back from the dashboard
        // cannot return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun startNextDashboard() {
        // Runs in lifecycleScope because reading the stored navigation version is a suspend call;
        // the coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val navigationVersion = appPreferencesRepository.getUserNextNavigationVersion()

            // With no stored navigation version the default next dashboard opens.
            if (navigationVersion == null) {
                startActivity(
                    NextDashboardActivity.createStartIntent(
                        this@SplashScreenActivity,
                        false
                    )
                )
                finish()

                return@launch
            }

            // The stored string must exactly match a NavigationVersion constant name, since
            // valueOf throws for any other value.
            when (NavigationVersion.valueOf(navigationVersion)) {
                NavigationVersion.CITY, NavigationVersion.NAVIGATION_V2 -> {
                    startActivity(
                        NextDashboardActivity.createStartIntent(
                            this@SplashScreenActivity,
                            false
                        )
                    )
                    finish()
                }

                NavigationVersion.NAVIGATION_V3 -> {
                    // A missing profile or missing exp counts as 0, so for example a new user with
                    // exp 0 is sent to the SPLASH destination and any positive exp to DEFAULT.
                    val exp = userNextProfileRepository.userProfile()?.exp ?: 0

                    val targetDestination = if (exp > 0) {
                        CityEducationPlanActivity.OpenDestination.DEFAULT
                    } else {
                        CityEducationPlanActivity.OpenDestination.SPLASH
                    }

                    startActivity(
                        CityEducationPlanActivity.createStartIntent(
                            this@SplashScreenActivity,
                            targetDestination
                        )
                    )
                    finish()
                }
            }
        }
    }

    private fun checkAppUpdate() {
        if (isHMSBuildAndAvailable(this)) {
            hmsAppUpdateChecker.checkUpdate(this)
        }
    }

    private fun cancelPrepareAppOperationIfNeed() {
        // Disposes only a live operation; a null or already disposed one is left alone.
        prepareAppDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    private fun initPrepareAppOperation() {
        // merge completes only when both sources finish, so navigation waits at least 1500 ms. If
        // the config fetch takes 3 seconds, enterApp runs at about 3 seconds.
        prepareAppDisposable = Completable.merge(
            listOf(
                Completable.timer(1500L, TimeUnit.MILLISECONDS, Schedulers.computation()),
                remoteConfigDataSource.fetchDataAndActivate(
                    Schedulers.io(),
                    remoteConfigDataSource.cacheExpiration,
                ).ignoreElement()
                    .onErrorComplete(),
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                enterApp()
            }, {
                // The error path also calls enterApp, so the user is never left stuck on the
                // splash.
                enterApp()
            })
    }

    private fun saveEventUserEnterApp() {
        // The flag is written on the io scheduler and any error is ignored, since nothing waits on
        // the result.
        disposable.add(
            Completable.fromAction { appPreferencesRepository.setUserEnterApp(true) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    private fun handleReceivedDeepLinkFromPush() {
        val receivedIntent = this.intent
        // A "deepLink" extra takes priority; the intent data string is used only for a VIEW action
        // without that extra.
        val deepLink = when {
            receivedIntent.hasExtra("deepLink") -> {
                receivedIntent.getStringExtra("deepLink")
            }

            receivedIntent.action != null && receivedIntent.action == Intent.ACTION_VIEW -> {
                receivedIntent.dataString
            }

            else -> null
        }

        // For the next app variant a non-empty link goes straight to the deep link navigator, logs
        // push_open with its utm parameters and skips the older handling below.
        if (appPreferencesRepository.isLeoNext && deepLink != null && deepLink.isNotEmpty()) {
            this.startActivity(
                DeepLinkNavigatorActivity.createStartIntentAfterDeepLinkHandle(
                    this,
                    deepLink
                )
            )
            StatisticsUtils.logEvent(
                this,
                "push_open",
                getUtmAsMap(deepLink)
            )
            return
        }

        if (deepLink != null && deepLink.isNotEmpty()) {
            val deepLinkUri = Uri.parse(deepLink)

            // Links to the hard-coded host are ignored here. For other hosts the webUrl extra is
            // saved first (an empty string when absent), and the link is handed on only after that
            // save completes.
            if (deepLinkUri?.host != "track.app.example") {
                val url = receivedIntent.getStringExtra("webUrl") ?: ""
                disposable.add(
                    webViewPageRepository.saveOfferUrlString(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            setDeepLink(deepLink)
                        }, {
                            // ignore error
                        })
                )
            }
        }
    }

    private fun setDeepLink(deepLink: String) {
        // Hands the link to deepLinks and records the push open with the link's utm parameters.
        deepLinks.handleReceivedDeepLinkFromPush(deepLink)
        StatisticsUtils.logEvent(
            this,
            "push_open",
            getUtmAsMap(deepLink)
        )
    }

    private fun sendFirstSessionLaunchAnalyticsEvent() {
        disposable.add(
            Single.fromCallable { appPreferencesRepository.isLaunchFirstTime }
                .map {
                    if (it) {
                        appPreferencesRepository.setLaunchFirstTime(false)
                    }

                    it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        val calendar = Calendar.getInstance()
                        val analyticParams: MutableMap<String, Any> = HashMap()

                        analyticParams["cohort_day"] =
                            calendar[Calendar.DAY_OF_MONTH]
                        analyticParams["cohort_week"] =
                            calendar[Calendar.WEEK_OF_MONTH]
                        // The event adds FIX_NUMBER_MONTH to the zero-based Calendar month, while
                        // the user property below keeps the raw zero-based value, so the two
                        // cohort_month values differ.
                        analyticParams["cohort_month"] =
                            calendar[Calendar.MONTH] + NeoAnalyticsConst.AppLaunchEvent.FIX_NUMBER_MONTH

                        StatisticsUtils.logEvent(
                            this,
                            "first_session_launch",
                            analyticParams
                        )

                        val analyticProperties: MutableMap<String, Any> = HashMap()

                        analyticProperties["cohort_day"] =
                            calendar[Calendar.DAY_OF_MONTH]
                        analyticProperties["cohort_week"] =
                            calendar[Calendar.WEEK_OF_MONTH]
                        analyticProperties["cohort_month"] =
                            calendar[Calendar.MONTH]
                        // Formats the launch day as year, month and day digits with
                        // COHORT_DATE_PATTERN in the device locale.
                        analyticProperties["cohort_date"] =
                            SimpleDateFormat(
                                COHORT_DATE_PATTERN,
                                Locale.getDefault()
                            ).format(calendar.time)

                        StatisticsUtils.setUserProperties(analyticProperties)
                    }
                }, {
                    Logger.error(it.message)
                })
        )
    }

    private fun getUtmAsMap(link: String): Map<String, String> {
        try {
            val map = HashMap<String, String>()
            val linkUri = Uri.parse(link)
            val queryParams = linkUri.queryParameterNames

            queryParams.forEach {
                if (it.contains("utm", ignoreCase = true)) {
                    map[it] = linkUri.getQueryParameter(it) ?: ""
                }
            }

            return map
        } catch (_: Exception) {
            return emptyMap()
        }
    }

    companion object {
        /**
         * Pattern for the cohort_date user property: four-digit year, two-digit month and
         * two-digit day with no separators.
         */
        private const val COHORT_DATE_PATTERN = "yyyyMMdd"
    }
}
