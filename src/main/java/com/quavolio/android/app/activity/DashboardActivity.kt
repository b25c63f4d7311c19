/*
 * Runs the main screen: a bottom tab bar switches one fragment container between the home, study,
 * jungle and chat screens, and a toolbar shows the avatar, language flag, premium badge and help
 * button. Each tab keeps one fragment per class, tagged with its class name. Switching tabs hides
 * the visible fragment and shows or adds the chosen one. The home tab is shown directly. The
 * study, jungle and chat tabs only notify the presenter, and their fragments appear when the
 * matching view callbacks run. Dependencies are injected from the dashboard component before the
 * base `onCreate`, and that component is cleared in `onDestroy`. While the screen is resumed, a
 * local broadcast receiver turns sync results into a status refresh or an old-version dialog.
 * Companion factories build intents that start a new task, with an extra that picks the first tab.
 */
package com.quavolio.android.app.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavolio.android.R
import com.quavolio.android.app.fragment.FirstDayDialog
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.service.ContentService
import com.quavolio.android.app.service.SyncService
import com.quavolio.android.app.service.UserDictService
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.dashboard.DaggerDashboardComponent
import com.quavolio.android.clean.di.dashboard.DashboardModule
import com.quavolio.android.clean.models.ProductModel
import com.quavolio.android.clean.presentation.dashboard.presenter.DashboardPresenter
import com.quavolio.android.clean.presentation.dashboard.view.IDashboardView
import com.quavolio.android.clean.presentation.rating.RateActivity
import com.quavolio.android.content.res.Plurals
import com.quavolio.android.databinding.AcDashboardMultilingualBinding
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.android.neo.app.fragment.dashboard.NeoStudyFragment
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.android.view.BottomNavigationViewHelper
import com.quavolio.android.view.setBadgeVisibility
import com.quavolio.modules.core.global_constants.DateTimeStringsConst
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeTabFragment
import com.quavolio.modules.features.help.HelpButtonBehaviour
import com.quavolio.modules.features.help.IHelpButtonHolderScreen
import com.quavolio.modules.features.jungle.presentation.view.fragment.NeoJungleMainScreenFragment
import com.quavolio.modules.features.language.domain.LanguagePurposeTypeEnum
import com.quavolio.modules.features.language.domain.dto.LanguageEnum
import com.quavolio.modules.features.leo_chat.presentation.LeoChatFragment
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideFragment
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideViewSettings
import com.quavolio.modules.features.oldversion.view.UpdateAppVersionDialogFragment
import com.quavolio.modules.features.user_profile.presentation.view.activity.LanguageActivity
import com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity
import com.quavolio.modules.features.wordtrainings.presentation.view.WordTrainingListFragment
import com.quavolio.android.utils.CrashlyticsUtils
import com.quavolio.android.utils.GrammarTestUtils
import com.quavolio.modules.utils.ImageLoader
import com.quavolio.modules.utils.LeoGuideUtils
import com.quavolio.modules.utils.ShortcutsHandler
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.findRootView
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingActivityWithCallbacks
import com.quavolio.modules.utils.extensions.getLocalBroadcastManager
import com.quavolio.modules.utils.extensions.hideKeyboard
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository

import javax.inject.Inject

/**
 * Acts as the dashboard view for its presenter, and as a screen that can hold a help button.
 */
class DashboardActivity : LeoActivity(), IDashboardView, IHelpButtonHolderScreen {

    @Inject
    lateinit var configRepository: RemoteConfigRepository

    /**
     * Set both by field injection in onCreate and by the presenter binder, which assigns the
     * result of providePresenter.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: DashboardPresenter

    @Inject
    lateinit var linkNavigateManager: ILinkNavigateManager

    /**
     * True until the first tab selection after creation, so the presenter can tell that first
     * selection from later user taps.
     */
    private var isFirstTabAfterCreate = true
    /**
     * Created on every onResume and unregistered in onPause, so each registration is matched by
     * one unregistration.
     */
    private var mSyncStatusReceiver: SyncStatusReceiver? = null
    /**
     * View binding's bind works on views that are already inflated, so binding is touched only
     * after setContentView in onCreate.
     */
    private val binding by viewBindingActivityWithCallbacks(emptyVbCallback()) { activity: ComponentActivity ->
        AcDashboardMultilingualBinding.bind(findRootView(activity))
    }
    /**
     * Runs the delayed keyboard hide posted from onResume.
     */
    private val handler = Handler()
    /**
     * Read from the app component on every access; nothing is cached in this activity.
     */
    private val remoteConfigDataSource: RemoteConfigDataSource
        get() {
            return ComponentManager.getInstance().getAppComponent().frcDataSource()
        }

    /**
     * Builds a new dashboard component on each call and takes its presenter; the presenter binder
     * calls this when it needs an instance.
     */
    @ProvidePresenter
    fun providePresenter(): DashboardPresenter {
        return DaggerDashboardComponent.builder()
            .appComponent(ComponentManager.getInstance().getAppComponent())
            .dashboardModule(DashboardModule()).build().provideDashboardPresenter()
    }

    /**
     * Edge-to-edge drawing puts content under the system bars, so this listener moves the insets
     * into paddings: the top inset goes to the app bar, the bottom inset goes to the tab bar, and
     * the keyboard height goes to the fragment container.
     */
    private fun handleWindowInsets() {
        val rootView = window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            // Обработка статус бара (сверху)
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() )
            binding.appbar.setPadding(0, statusBarInsets.top, 0, 0)

            // Устанавливаю нижний отступ, равный высоте навигационной панели
            binding.bottomnavigationDashboardMainScreenTab.setPadding(0, 0, 0, statusBarInsets.bottom)

            // Обработка клавиатуры
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // The tab bar already sits below the container, so only the part of the keyboard above
            // it is padded. For example, with a keyboard 900 px high and a tab bar 168 px high,
            // the padding is 732; with no keyboard it is 0.
            val paddingBottom = if (imeInsets.bottom > 0) {
                imeInsets.bottom - binding.bottomnavigationDashboardMainScreenTab.height
            } else {
                0
            }

            // Применение отступов для контейнера
            binding.containerMainFragment.setPadding(0, 0, 0, paddingBottom)

            // Возвращаем WindowInsetsCompat.CONSUMED, чтобы поглотить события инсетов
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Injection comes before super.onCreate so injected fields are set before the base class's
     * creation logic runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentManager.getInstance().getDashboardComponent().inject(this)
        ShortcutsHandler.addShortcutAddWord(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_dashboard_multilingual)
        // Called after setContentView, and followed by the insets handler that pads the views for
        // the system bars that edge-to-edge drawing now overlaps.
        enableEdgeToEdge()
        handleWindowInsets()
        initUI()
        // On a fresh start, a forced-tab extra selects that tab; otherwise the home tab is shown.
        // The selection is posted so it runs once the view is attached, and setting selectedItemId
        // goes through the tab listener, so analytics, the presenter call and the fragment display
        // all happen as for a tap. Only the first extra found, in study, jungle, chat order, is
        // used.
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra(FORCE_START_STUDY_ARG, false)) {
                binding.bottomnavigationDashboardMainScreenTab.post { binding.bottomnavigationDashboardMainScreenTab.selectedItemId = R.id.action_start_study }
            } else if (intent.getBooleanExtra(FORCE_START_JUNGLE_ARG, false)) {
                binding.bottomnavigationDashboardMainScreenTab.post { binding.bottomnavigationDashboardMainScreenTab.selectedItemId = R.id.action_start_jungle }
            } else if (intent.getBooleanExtra(FORCE_START_LEO_CHAT_ARG, false)) {
                binding.bottomnavigationDashboardMainScreenTab.post { binding.bottomnavigationDashboardMainScreenTab.selectedItemId = R.id.action_start_leo_chat }
            } else {
                // Reuses a home fragment that the fragment manager already holds under its
                // class-name tag, so no duplicate is added.
                val prevFragment = supportFragmentManager.findFragmentByTag(HomeTabFragment::class.java.name)
                showFragment(prevFragment ?: HomeTabFragment.newInstance())
            }
            // Service start-up and user analytics setup run only on a fresh start, not after
            // recreation.
            updateGlossary()
        } else {
            // After recreation, the fragment stored by onSaveInstanceState under the same key is
            // put back into the container.
            val fragm = supportFragmentManager.getFragment(savedInstanceState, STATE_CURRENT_FRGM)
            // None is stored when the state was saved before a forced tab's fragment was added;
            // the home tab, which the bar still selects, is shown then.
            if (fragm != null) replaceFragment(fragm) else showFragment(HomeTabFragment.newInstance())
        }
        disableTitle()
        // Read in onResume so the presenter can tell a recreated screen from a new one.
        isRestored = savedInstanceState != null
        binding.imgAvatarDashboard.setOnClickListener {
            presenter.onClickedAnalyticsEventToolbar("nav_bar_profile_button_tapped")
            ProfileActivity.startActivity(this@DashboardActivity)
        }
        binding.imgSelectLanguageFlagDashboard.setOnClickListener { LanguageActivity.startActivity(this@DashboardActivity, LanguagePurposeTypeEnum.CHANGE_TARGET_LEARNING_ACTIVE_LANGUAGE) }
        presenter.checkAndStartOfflineDictDownload()
        sendAnalyticEvent()

    }

    /**
     * Runs from both onCreate and onResume. The flag makes the registration event go out at most
     * once per instance. For example, an intent with START_AFTER_REGISTRATION logs in onCreate,
     * and the following onResume sees the flag already set and skips.
     */
    private fun sendAnalyticEvent() {
        val extras = intent.extras
        if (extras != null) {
            if (extras.getBoolean(START_AFTER_REGISTRATION) && !isFirstMainShownScreenSent) {
                StatisticsUtils.logEventThroughFacebook("FirstMainScreenShown")
                isFirstMainShownScreenSent = true
            }
        }
    }

    /**
     * Stores a reference to the fragment in the container so onCreate can get it back with
     * getFragment under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val fm = supportFragmentManager
        val fragment = fm.findFragmentById(R.id.container_main_fragment)
        // The current fragment is stored only when the container holds one.
        if (fragment != null) fm.putFragment(outState, STATE_CURRENT_FRGM, fragment)
    }

    /**
     * Coming back from the stopped state, pending sync operations run and a forced sync starts.
     * onResume then follows and makes the same calls.
     */
    override fun onRestart() {
        super.onRestart()
        syncManager.executePendingOperations()
        SyncService.startServiceForceSync(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        syncManager.executePendingOperations()
        // These are the three actions that SyncStatusReceiver tells apart.
        val filter = IntentFilter()
        filter.addAction("com.quavolio.android.intent.action.MERGE_FINISHED")
        filter.addAction("com.quavolio.android.intent.action.MERGE_FAILED")
        filter.addAction("com.quavolio.android.intent.action.OLD_VERSION")
        mSyncStatusReceiver = SyncStatusReceiver()
        getLocalBroadcastManager(this).registerReceiver(mSyncStatusReceiver!!, filter)
        SyncService.startServiceForceSync(applicationContext)
        // Posting the hide with a delay lets the resumed window settle before the keyboard is
        // closed.
        handler.postDelayed({ hideKeyboard(this@DashboardActivity) }, DateTimeStringsConst.POST_DELAY_FOR_KEYBOARD)
        presenter.onResume()
        presenter.checkNeedShowPaywall()
        // The second argument is true only while the home tab is the selected one.
        presenter.updatePromoInfo(isRestored, binding.bottomnavigationDashboardMainScreenTab.selectedItemId == R.id.action_start_home)
        presenter.getUserAvatarAndStatus()
        presenter.checkLeoChatConfig()
        checkIsNeededToShowLeoChatTabNewBadge()
        // Rechecks the study content only when the study tab is selected.
        checkIsShouldReloadStudyFragment()
        sendAnalyticEvent()
    }


    override fun onPause() {
        super.onPause()
        mSyncStatusReceiver?.let {
            getLocalBroadcastManager(this).unregisterReceiver(it)
        }
    }

    override fun drawUserStatusLabel(isGoldS: Boolean) {
        // The premium label is hidden for gold users and shown to everyone else.
        binding.labelStatusDashboard.visibility = if (isGoldS) View.GONE else View.VISIBLE
    }

    /**
     * The day count is both the plural quantity and its format argument. For example, giftDays 7
     * picks the plural form for 7, and that text fills trial_badge_text. The badge opens the same
     * payment screen as the premium label.
     */
    override fun showTrialTextBadge(isShow: Boolean, giftDays: Int) {
        if (isShow) {
            binding.trialTextBadge.visibility = View.VISIBLE
            binding.trialTextBadge.text = getString(R.string.trial_badge_text,
                    Plurals.getQuantityString(resources,
                            R.plurals.days_only_en_and_ru_uk,
                            giftDays,
                            giftDays))
            setPremiumBadgeClickListener(binding.trialTextBadge)
        } else {
            binding.trialTextBadge.visibility = View.GONE
        }
    }

    override fun setAvatar(imageUrl: String) {
        loadImageAvatar(imageUrl)
    }

    override fun setDefaultAvatar() {
        binding.imgAvatarDashboard.setImageResource(R.drawable.ic_default_avatar_circle)
    }

    /**
     * Reuses the tagged instance when one exists, so the training list keeps its state across tab
     * switches.
     */
    override fun showWordsTrainingFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(WordTrainingListFragment::class.java.name)
        showFragment(fragment ?: WordTrainingListFragment())
    }

    override fun showCommonStudyFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(NeoStudyFragment::class.java.name)
        showFragment(fragment ?: NeoStudyFragment())
    }

    override fun setCurrentLanguageFlag(languageItem: LanguageEnum) {
        binding.imgSelectLanguageFlagDashboard.setImageResource(languageItem.flagResourse)
    }

    /**
     * Loads a circular avatar and falls back to the default avatar drawable.
     */
    private fun loadImageAvatar(imageUrl: String) {
        ImageLoader.downloadImageCircle(imageUrl, R.drawable.ic_default_avatar_circle, binding.imgAvatarDashboard, this)
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbarDashboard)
        setupPremiumLabel()
        setTabBar()
    }

    private fun setupPremiumLabel() {
        setPremiumBadgeClickListener(binding.labelStatusDashboard)
    }

    /**
     * Shared by the premium label and the trial badge. The paywall source is always the
     * premium-badge type.
     */
    private fun setPremiumBadgeClickListener(view: View) {
        view.setOnClickListener {
            presenter.onClickedAnalyticsEventToolbar("nav_bar_premium_badge_button_tapped")
            startActivity(
                PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                    applicationContext,
                    NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.PREMIUM_BADGE.type
                )
            )
        }
    }

    /**
     * Logs a notification click only when the extra is present and non-empty; a null or empty name
     * logs nothing.
     */
    private fun checkAndSendNotificationStatistics(extras: Bundle) {
        val notification: String? = extras.getString("com.quavolio.android.intent.EXTRA_FROM_NOTIFICATION_NAME")
        if (!TextUtils.isEmpty(notification)) {
            StatisticsUtils.logEvent(applicationContext, "notification", "click", "type", notification)
        }
    }

    /**
     * The new intent is not stored with setIntent, so later reads of intent in sendAnalyticEvent
     * and updateGlossary still see the one that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            if (extras.getBoolean("HomePagerActivity_Logout", false)) {
                logout = true
            }
            checkAndSendNotificationStatistics(extras)
        }
    }

    /**
     * Only a forced sync refreshes the avatar and status; the message is not shown here.
     */
    fun onSyncCompleted(statusMessage: String, forceSync: Boolean) {
        if (forceSync) {
            presenter.getUserAvatarAndStatus()
        }
    }

    override fun showPromoScreen() {
        startActivity(Intent(this, PromoActivity::class.java))
    }

    /**
     * The prices are logged first and then passed as dialog arguments. If show throws
     * IllegalStateException, as the fragment manager does after state has been saved, the error is
     * logged and the dialog is not shown.
     */
    override fun showFirstDayDialog(productModel: ProductModel) {
        StatisticsUtils.logEvent(this, "firstDayPopup", "show", HashMap<String, Any?>().apply {
            put("basePrice", productModel.basePrice)
            put("discountPrice", productModel.discountPrice)
        })
        FirstDayDialog().apply {
            arguments = Bundle().apply {
                putString("BUNDLE_DISCOUNT_PRICE", productModel.discountPrice)
                putString("BUNDLE_OLD_PRICE", productModel.basePrice)
                putString("BUNDLE_TXT_CURRENCY", productModel.paymentCurrency)
            }
            try {
                show(supportFragmentManager, FirstDayDialog::class.java.name)
            } catch (e: IllegalStateException) {
                Logger.error(e.message)
            }
        }
    }

    override fun switchToFirstDayPremiumLabel() {
        binding.labelStatusDashboard.setImageResource(R.drawable.img_premium_first_day_50)
    }

    override fun setTrialPremiumLabel() {
        binding.labelStatusDashboard.setImageResource(R.drawable.ic_badge_7_days_free)
    }

    override fun setDefaultPremiumLabel() {
        binding.labelStatusDashboard.setImageResource(R.drawable.ic_label_premium)
    }

    override fun updatePremiumIconSource(urlSource: String) {
        ImageLoader.downloadImage(urlSource, R.drawable.ic_label_premium, binding.labelStatusDashboard, this)
    }

    override fun showRateDialog() {
        startActivity(RateActivity.createIntent(this))
    }

    /**
     * Hidden removes the click listener as well as hiding the button. Shown wraps the given
     * listener so the toolbar analytics event is logged before it runs.
     */
    override fun setHelpButtonBehaviour(behaviour: HelpButtonBehaviour) {
        when (behaviour) {
            is HelpButtonBehaviour.DisabledAndHidden -> {
                binding.imageProgressLevelInfo.setOnClickListener(null)
                binding.imageProgressLevelInfo.visibility = View.GONE
            }

            is HelpButtonBehaviour.EnabledAndShown -> {
                binding.imageProgressLevelInfo.setOnClickListener(View.OnClickListener { v: View? ->
                    presenter.onClickedAnalyticsEventToolbar("nav_bar_notification_button_tapped")
                    behaviour.clickListener.onClick(v)
                })
                binding.imageProgressLevelInfo.visibility = View.VISIBLE
            }
        }
        //exhaustive
    }

    /**
     * A null tint list keeps the icons' own colours. The jungle item is visible only when the
     * remote config flag is true. The listener returns true, so every tapped item becomes the
     * selected one.
     */
    private fun setTabBar() {
        val bottomTab = binding.bottomnavigationDashboardMainScreenTab
        bottomTab.itemIconTintList = null
        bottomTab.menu.findItem(R.id.action_start_jungle)?.isVisible = remoteConfigDataSource.getBoolean("android_jungle_tabbar_jungle")
        BottomNavigationViewHelper.setLargeImageSize(bottomTab)
        bottomTab.setOnNavigationItemSelectedListener { item ->
            presenter.onSwitchBottomTab(item.itemId == R.id.action_start_home, isFirstTabAfterCreate)
            isFirstTabAfterCreate = false
            when (item.itemId) {
                R.id.action_start_home -> onHomeClick()
                R.id.action_start_study -> onTrainingClick()
                R.id.action_start_jungle -> onJungleClick()
                R.id.action_start_leo_chat -> onLeoChatClick()
            }
            true
        }
    }

    private fun onHomeClick() {
        StatisticsUtils.logEvent(this@DashboardActivity, "tab_bar_home_button_tapped")
        val prevFragment = supportFragmentManager.findFragmentByTag(HomeTabFragment::class.java.name)
        showFragment(prevFragment ?: HomeTabFragment.newInstance())
    }

    /**
     * Shows no fragment itself. The study screen appears only through showCommonStudyFragment or
     * showWordsTrainingFragment.
     */
    private fun onTrainingClick() {
        StatisticsUtils.logEvent(this@DashboardActivity, "tab_bar_learn_button_tapped")
        presenter.onTabBarClicked(NeoAnalyticsConst.MainToolbar.MainToolbarScreen.LEARNING.type)
        presenter.checkAvailableCourseAndTrainings()
    }

    /**
     * Lets the study tab refresh its content when the screen resumes while that tab is selected.
     */
    private fun checkIsShouldReloadStudyFragment() {
        if (binding.bottomnavigationDashboardMainScreenTab.selectedItemId == R.id.action_start_study) {
            presenter.checkAvailableCourseAndTrainings()
        }
    }

    /**
     * Shows no fragment itself. The jungle screen is shown from
     * hideJungleNewBadgeAndShowJungleTab.
     */
    private fun onJungleClick() {
        StatisticsUtils.logEvent(this@DashboardActivity, "tab_bar_jungle_button_tapped")
        presenter.onTabBarClicked(NeoAnalyticsConst.MainToolbar.MainToolbarScreen.JUNGLE.type)
        presenter.setJungleTabAsSelected()
    }

    private fun startJungleFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(NeoJungleMainScreenFragment::class.java.name)
        showFragment(fragment ?: NeoJungleMainScreenFragment.newInstance())
    }

    /**
     * Shows no fragment itself. The chat screen is shown from showLeoChatTab.
     */
    private fun onLeoChatClick() {
        presenter.setLeoChatTabAsSelected()
    }

    private fun startLeoChatFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(LeoChatFragment::class.java.name)
        showFragment(fragment ?: LeoChatFragment.newInstance())
    }

    /**
     * Tags are class names, so each fragment class has at most one instance in the container. For
     * example, with home visible and study chosen for the first time, home is hidden and
     * NeoStudyFragment is added under its class-name tag; choosing home again hides study and
     * shows the kept home fragment. A plain commit throws if state has already been saved.
     */
    fun showFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        for (f in supportFragmentManager.fragments) {
            if (f.isVisible && f.id == R.id.container_main_fragment) {
                transaction.hide(f)
            }
        }
        val prevFragment = supportFragmentManager.findFragmentByTag(fragment.javaClass.name)
        if (prevFragment != null) {
            transaction.show(prevFragment)
        } else {
            transaction.add(R.id.container_main_fragment, fragment, fragment.javaClass.name)
        }
        transaction.commit()
    }

    /**
     * Returns early when a fragment of the same class already fills the container. Otherwise it
     * replaces the container's contents and commits even after state has been saved. frgm must not
     * be null.
     */
    fun replaceFragment(frgm: Fragment?) {
        val fm = supportFragmentManager
        val currentFrgm = fm.findFragmentById(R.id.container_main_fragment)
        if (currentFrgm != null && currentFrgm.javaClass.name == frgm!!.javaClass.name) return
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(R.id.container_main_fragment, frgm!!)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * A missing action bar makes the non-null assertion throw, and that exception is logged
     * instead of propagated.
     */
    private fun disableTitle() {
        try {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        } catch (ex: NullPointerException) {
            Logger.error("Error getActionBar", ex.message)
        }
    }

    /**
     * The grammar database is initialised only when it needs an update. The content service is
     * started only when its running flag is false. User ids and properties for analytics and crash
     * reports are set only when a login model exists.
     */
    private fun updateGlossary() {
        intent.extras?.let { checkAndSendNotificationStatistics(it) }
        if (GrammarTestUtils.isDbNeedsUpdate(applicationContext)) {
            GrammarTestUtils.initDb(applicationContext)
        }
        UserDictService.start(applicationContext, false)
        if (!ContentService.RUNNING.get()) {
            val csService = Intent(applicationContext, ContentService::class.java)
            applicationContext.startService(csService)
        }
        val loginModel = LoginManager.getInstance().loginModel
        if (loginModel != null) {
            StatisticsUtils.setUserId(this, loginModel.userId)
            StatisticsUtils.setUserPremiumStatusProperty(loginModel.isGold)
            CrashlyticsUtils.setUserData(loginModel.userId, loginModel.fullName, PreferenceManager.getDefaultSharedPreferences(applicationContext).getString("com.quavolio.android.preferences.EMAIL", null))
            StatisticsUtils.setUserTargetLanguageProperty(loginModel.targetLanguage)
        }
    }

    private fun showOldVersionDialog() {
        val fm = supportFragmentManager
        val dg = UpdateAppVersionDialogFragment()
        dg.show(fm, UpdateAppVersionDialogFragment::class.java.name)
    }

    private var logout = false
    private var isFirstMainShownScreenSent = false
    private var isRestored = false


    /**
     * Posted so the tab item has been laid out before its position is read. When the jungle tab
     * view is not visible, the factory yields null and no guide step is shown or logged.
     */
    override fun showLeoGuideForJungleMenu() {
        binding.bottomnavigationDashboardMainScreenTab.post {
            ImageWithGlobalPosition.createFromViewIfVisible(
                binding.bottomnavigationDashboardMainScreenTab.findViewById<View>(R.id.action_start_jungle),
                this)?.let {
                val settings = LeoGuideViewSettings.JungleMenu(
                    guideEntity = it,
                    containerBackgroundColorRes = R.color.neo_background_main
                )
                StatisticsUtils.logEvent(
                    this,
                    NeoAnalyticsConst.LeoGuide.createLeoGuideStepNumShown(settings.stepNum)
                )
                LeoGuideFragment.createNewWithReplaceInActivityRoot(activity = this, viewSettings = settings)
            }
        }
    }

    override fun setLeoChatNewBadgeVisibility(isVisible: Boolean) {
        binding.bottomnavigationDashboardMainScreenTab.setBadgeVisibility(isVisible = isVisible, menuId = R.id.action_start_leo_chat)
    }

    /**
     * Closes the open guide step, moving to the next one if there is one, before showing the
     * jungle fragment.
     */
    override fun hideJungleNewBadgeAndShowJungleTab() {
        LeoGuideUtils.findCurrentGuideAndCloseWithSetNextStepIfExists(this)
        startJungleFragment()
    }

    private fun checkIsNeededToShowLeoChatTabNewBadge() {
        presenter.checkLeoChatTabNewBadgeShown()
    }

    override fun showPaymentScreen() {
        startActivity(
            PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                applicationContext,
                NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.FIRST_ENTRANCE.type
            )
        )
    }

    override fun startRedirect() {
        linkNavigateManager.navigate()
    }

    override fun setLeoChatTabVisibility(isVisible: Boolean) {
        // A null item, when the menu has no chat entry, leaves the menu unchanged.
        findViewById<BottomNavigationView>(R.id.bottomnavigationDashboardMainScreenTab).menu.findItem(R.id.action_start_leo_chat)?.isVisible = isVisible
    }

    /**
     * Opening the chat tab also clears its new badge.
     */
    override fun showLeoChatTab() {
        setLeoChatNewBadgeVisibility(false)
        startLeoChatFragment()
    }

    /**
     * The dashboard component is cleared before the base onDestroy, so the next onCreate injects
     * from a component obtained anew from the component manager.
     */
    override fun onDestroy() {
        ComponentManager.getInstance().clearDashboardComponent()
        super.onDestroy()
    }


    //======================================================
    //SyncStatusReceiver
    //======================================================
    inner class SyncStatusReceiver : BroadcastReceiver() {
        /**
         * Comparisons ignore case, and a null action compares unequal, so any action other than
         * old-version or merge-finished gets the failed message. The force flag defaults to false
         * when the extra is absent.
         */
        override fun onReceive(context: Context, i: Intent) {
            if (i.action.equals("com.quavolio.android.intent.action.OLD_VERSION", ignoreCase = true)) {
                showOldVersionDialog()
            } else {
                var statusMessage = getString(R.string.neo_label_drawer_sync_failed)
                if (i.action.equals("com.quavolio.android.intent.action.MERGE_FINISHED", ignoreCase = true)) {
                    statusMessage = getString(R.string.neo_label_drawer_sync_ok)
                }
                onSyncCompleted(statusMessage, i.getBooleanExtra("com.quavolio.android.intent.extra.MERGE_FORCE", false))
            }
        }
    }

    /**
     * Every factory sets clear-task plus new-task, so the dashboard becomes the root of a new
     * task. The two flags are distinct single bits, so adding them equals OR-ing them.
     */
    companion object {
        @JvmStatic
        fun createStartIntent(context: Context): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun createStartIntentForRestartLeoGuide(context: Context): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(RESTART_LEO_GUIDE, true)
            return intent
        }

        @JvmStatic
        fun createStartIntentForStudyTab(context: Context): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(FORCE_START_STUDY_ARG, true)
            return intent
        }

        /**
         * Dashboard first, paywall last. The dashboard intent carries START_AFTER_REGISTRATION,
         * which sendAnalyticEvent reads.
         */
        @JvmStatic
        fun createStartIntentWithPayWall(context: Context): Array<Intent> {
            val paywallIntent = PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                context,
                NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.FIRST_ENTRANCE.type
            )
            val dashboardIntent = createStartIntent(context).apply {
                putExtra(START_AFTER_REGISTRATION, true)
            }
            return arrayOf(dashboardIntent, paywallIntent)
        }

        @JvmStatic
        fun createStartIntentForJungleTab(context: Context): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(FORCE_START_JUNGLE_ARG, true)
            return intent
        }

        @JvmStatic
        fun createStartIntentForLeoChatTab(context: Context): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(FORCE_START_LEO_CHAT_ARG, true)
            return intent
        }

        /**
         * Bundle key shared by onSaveInstanceState and the restore branch of onCreate.
         */
        private const val STATE_CURRENT_FRGM = "currentFragmentState"
        private const val FORCE_START_STUDY_ARG = "force_start_study_arg"
        private const val FORCE_START_JUNGLE_ARG = "force_start_jungle_arg"
        private const val FORCE_START_LEO_CHAT_ARG = "force_start_leo_chat_arg"

        const val RESTART_LEO_GUIDE = "restart_leo_guide"
        private const val START_AFTER_REGISTRATION = "after_registration"

        private const val CONTAINER_ID = R.id.container_main_fragment
        private const val JUNGLE_TAB_POSITION = 3
    }
}
