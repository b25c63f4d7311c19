/*
 * Runs the sign-up flow as one activity that a SignUpFlowCoordinator drives. The activity
 * registers itself as the coordinator's navigator, and each navigateTo call with a
 * SignUpFlowScreen first sets the back button and progress bar, then swaps a fragment into the
 * container, shows a dialog, or starts another activity. Dependencies come from the sign-up
 * component in ComponentManager, which is also stored in four feature deps stores. The coordinator
 * is started only on a fresh launch, with the state taken from the intent, and is cleaned in
 * onDestroy. Quiz results return through an activity-result launcher that notifies the
 * coordinator.
 */
package com.quavolio.modules.features.signup.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.neo.app.activity.IActionBarVisibilityChanger
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.android.Consts
import com.quavolio.android.app.fragment.RestorePasswordFragment
import com.quavolio.commonui.view.ProgressBarView
import com.quavolio.modules.base.MvvmLeoActivity
import com.quavolio.modules.base.navigation.IFlowNavigator
import com.quavolio.modules.core.core_ui.utils.setSupportActionBarTitle
import com.quavolio.modules.features.language_level.di.LanguageLevelDepsStore
import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment
import com.quavolio.modules.features.language_locale.di.LanguageLocaleDepsStore
import com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleFragment
import com.quavolio.modules.features.language_target.di.LanguageTargetDepsStore
import com.quavolio.modules.features.language_target.presentation.view.LanguageTargetFragment
import com.quavolio.modules.features.navigation.IFeatureNavigator
import com.quavolio.modules.features.personalplan.di.PlanLoaderDepsStore
import com.quavolio.modules.features.personalplan.presentation.view.PlanLoaderFragment
import com.quavolio.modules.features.quiz.QuizActivity
import com.quavolio.modules.features.signup.presentation.bindaccount.BindAccountFragment
import com.quavolio.modules.features.signup.presentation.confirmemail.ConfirmEmailFragment
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountFragment
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountSuccessDialog
import com.quavolio.modules.features.signup.presentation.delayedregistration.DelayedRegistrationFragment
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator.State
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowScreen
import com.quavolio.modules.features.signup.presentation.premiumgift.PremiumGiftFragment
import com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment
import com.quavolio.modules.features.signup.presentation.selectlanguage.SelectLanguageCreateAccountFragment
import com.quavolio.modules.features.signup.presentation.username.UserNameFragment
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.extensions.replaceFragmentIfNotContainsSameType
import com.quavolio.next.data.source.memory.NextMemoryCache
import javax.inject.Inject

class SignUpFlowActivity : MvvmLeoActivity(), IFlowNavigator<SignUpFlowScreen>, IActionBarVisibilityChanger {

    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: ProgressBarView
    private lateinit var backButton: ImageButton

    /**
     * Read from the launching intent on every access, so it defaults to false whenever the extra
     * was not put.
     */
    private val isDelayedRegFlow: Boolean get() = intent.getBooleanExtra(IS_DELAYED_REGISTRATION, false)
    /**
     * Null when the intent carries no state, as with the createIntent overload that takes no
     * state.
     */
    private val state: State? get() = intent.getSerializableExtra(REGISTRATION_STATE) as State?

    @Inject
    lateinit var coordinator: SignUpFlowCoordinator
    @Inject
    lateinit var featureNavigator: IFeatureNavigator
    @Inject
    lateinit var memoryCache: NextMemoryCache

    /**
     * Registered as a field initializer, so it exists before the activity is started. The callback
     * ignores the result code, so the coordinator hears that the quiz finished whether it
     * completed or was cancelled.
     */
    private val quizLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { coordinator.onQuizFinished() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so this activity always uses the light theme whatever the
        // system setting.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        val component = ComponentManager.getInstance().signUpFlowComponent
        // Injection and the deps stores are filled before super.onCreate, which is where saved
        // fragments are recreated, so the injected fields and stores are already set by then.
        component.inject(this)
        LanguageLevelDepsStore.deps = component
        PlanLoaderDepsStore.deps = component
        LanguageLocaleDepsStore.deps = component
        LanguageTargetDepsStore.deps = component
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        // Order matters: setupToolbar initialises the lateinit views that setupClickListeners and
        // navigateTo use, so coordinator.onStart must run last or it would touch uninitialised
        // properties.
        setupCoordinator()
        setupToolbar()
        setupOnBackPressed()
        setupClickListeners()
        // Skipped after recreation because the fragment manager restores the current screen
        // itself, and starting the coordinator again would navigate a second time.
        if (savedInstanceState == null) {
            coordinator.onStart(state)
        }
    }

    private fun setupOnBackPressed() {
        // System back goes through the same handler as the toolbar back button, so both follow one
        // rule.
        ActivityUtils.setBackPressedListener(this) {
            onBackButtonClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, after the framework teardown in
        // super.onDestroy.
        coordinator.clean()
    }

    private fun setupToolbar() {
        toolbar = findViewById<Toolbar>(R.id.toolbar).apply {
            visibility = View.VISIBLE
        }
        progressBar = findViewById(R.id.progress_bar)
        backButton = findViewById(R.id.back_button)
        // An empty title keeps the toolbar free of text until showActionBar sets one.
        setSupportActionBarTitle("")
    }

    /**
     * Wires the coordinator's callbacks to featureNavigator. Each lambda captures this activity as
     * the context for the next feature.
     */
    private fun setupCoordinator() {
        coordinator.run {
            navigator = this@SignUpFlowActivity
            delayedRegFlow = this@SignUpFlowActivity.isDelayedRegFlow
            // The four values come from the coordinator and are passed to the dashboard unchanged.
            onFlowComplete = { isFirstStudy, isDelayedRegFlow, navigationVersion, targetId ->
                featureNavigator.dashboard(this@SignUpFlowActivity, isFirstStudy, isDelayedRegFlow, navigationVersion, targetId)
            }
            onSignInFlowStart = {
                featureNavigator.login(this@SignUpFlowActivity, it)
            }
            onNextSignUpFlowStart = {
                featureNavigator.nextSignUp(this@SignUpFlowActivity)
            }
        }
    }

    private fun setupClickListeners() {
        backButton.setOnClickListener {
            onBackButtonClick()
        }
    }

    /**
     * Chrome is updated before the screen opens, so a screen that starts another activity still
     * leaves the button and bar in the right state here.
     */
    override fun navigateTo(screen: SignUpFlowScreen) {
        checkBackButtonVisibility(screen)
        updateProgress(screen)
        openNextScreen(screen)
    }

    /**
     * Only LanguageLevel and UserName carry a progress value. For example, UserName with progress
     * 60 shows the bar at 60 with the rounded drawable, and every other screen hides it.
     */
    private fun updateProgress(screen: SignUpFlowScreen) {
        when (screen) {
            is SignUpFlowScreen.LanguageLevel -> {
                setProgressDrawable(R.drawable.bg_quiz_progress_bar_round_corners)
                showProgressBar(screen.progress)
            }
            is SignUpFlowScreen.UserName -> {
                setProgressDrawable(R.drawable.bg_quiz_progress_bar_round_corners)
                showProgressBar(screen.progress)
            }
            else -> hideProgressBar()
        }
    }

    /**
     * The back button is visible on exactly these five screens and gone on all others.
     */
    private fun checkBackButtonVisibility(screen: SignUpFlowScreen) {
        backButton.visibility = when (screen) {
            is SignUpFlowScreen.Registration,
            is SignUpFlowScreen.LoginOld,
            is SignUpFlowScreen.BindAccount,
            is SignUpFlowScreen.ConfirmEmail,
            is SignUpFlowScreen.ResetPassword -> View.VISIBLE

            else -> View.GONE
        }
    }

    /**
     * Reads the coordinator's current screen, not the one last passed to navigateTo. On
     * Registration, LoginOld, or before any screen is set, it calls back(). On any other screen
     * the press is consumed with no action.
     */
    private fun onBackButtonClick() {
        when (coordinator.currentScreen) {
            SignUpFlowScreen.Registration, SignUpFlowScreen.LoginOld, null -> back()
            else -> Unit
        }
    }

    /**
     * The when is exhaustive over SignUpFlowScreen. RegistrationOld and Quiz start other
     * activities while this one stays underneath, Success shows a dialog, and all the rest replace
     * the container fragment.
     */
    private fun openNextScreen(screen: SignUpFlowScreen) {
        when (screen) {
            SignUpFlowScreen.RegistrationOld -> startActivity(NeoLoginActivity.createIntent(true, this))
            SignUpFlowScreen.LoginOld -> openLoginScreen()
            SignUpFlowScreen.Registration -> openRegistrationScreen()
            SignUpFlowScreen.DelayedRegistration -> openDelayedRegistrationScreen()
            is SignUpFlowScreen.NativeLanguage -> openNativeLanguageScreen()
            is SignUpFlowScreen.TargetLanguage -> openTargetLanguageScreen()
            is SignUpFlowScreen.LanguageLevel -> openLanguageLevelScreen()
            is SignUpFlowScreen.Quiz -> openQuiz(screen.flowName)
            is SignUpFlowScreen.UserName -> openUserNameScreen()
            SignUpFlowScreen.PlanLoading -> openPlanLoadingScreen()
            SignUpFlowScreen.CreateAccount -> openCreateAccountScreen()
            SignUpFlowScreen.Success -> openRegistrationSuccessScreen()
            SignUpFlowScreen.PremiumGift -> openPremiumGiftScreen()
            SignUpFlowScreen.BindAccount -> openBindAccountScreen()
            SignUpFlowScreen.ConfirmEmail -> openConfirmEmailScreen()
            SignUpFlowScreen.SelectLangAndCreateAccount -> openSelectLangAndCreateAccountScreen()
            is SignUpFlowScreen.ResetPassword -> openResetPasswordScreen(screen.email)
        }
    }

    private fun openResetPasswordScreen(email: String) {
        // The email travels in the fragment's arguments under the shared Consts key rather than a
        // constructor, so it is present again when the fragment is recreated.
        replaceFragment(RestorePasswordFragment().apply {
            arguments = Bundle().apply { putString(Consts.Intent.FIELD_EMAIL, email) }
        })
    }

    private fun openSelectLangAndCreateAccountScreen() {
        replaceFragment(SelectLanguageCreateAccountFragment.newInstance())
    }

    private fun openConfirmEmailScreen() {
        replaceFragment(ConfirmEmailFragment())
    }

    private fun openBindAccountScreen() {
        replaceFragment(BindAccountFragment.newInstance())
    }

    private fun openPremiumGiftScreen() {
        replaceFragment(PremiumGiftFragment.newInstance())
    }

    /**
     * The dialog is added by tag on top of whatever fragment is in the container and does not
     * replace it.
     */
    private fun openRegistrationSuccessScreen() {
        val message = resources.getString(R.string.create_account_dialog_title_txt)
        CreateAccountSuccessDialog.newInstance(message)
            .show(supportFragmentManager, CreateAccountSuccessDialog::class.simpleName)
    }

    private fun openCreateAccountScreen() {
        replaceFragment(CreateAccountFragment.newInstance())
    }

    private fun openTargetLanguageScreen() {
        // The cache gets the value 2 here and 1 for the native-language step, always before the
        // fragment is created.
        memoryCache.set("reg_step", 2)
        replaceFragment(LanguageTargetFragment.newInstance(true))
    }

    private fun openNativeLanguageScreen() {
        memoryCache.set("reg_step", 1)
        replaceFragment(LanguageLocaleFragment.newInstance())
    }

    private fun openDelayedRegistrationScreen() {
        replaceFragment(DelayedRegistrationFragment.newInstance())
    }

    private fun openPlanLoadingScreen() {
        replaceFragment(PlanLoaderFragment.newInstance())
    }

    private fun openUserNameScreen() {
        replaceFragment(UserNameFragment.newInstance())
    }

    private fun openLanguageLevelScreen() {
        replaceFragment(LanguageLevelFragment.newInstance())
    }

    private fun openQuiz(flowName: String) {
        val intent = QuizActivity.createIntent(this, flowName)
        // Zero enter and exit animation resources make the quiz open without a transition.
        quizLauncher.launch(intent, ActivityOptionsCompat.makeCustomAnimation(this, 0, 0))
    }

    /**
     * Every fragment screen passes through this helper into R.id.container, so a change of
     * container or transaction rules is made in one place.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.replaceFragmentIfNotContainsSameType(
            fragment,
            R.id.container
        )
    }

    /**
     * Registration and LoginOld share RegistrationFragment and differ only in the mode passed to
     * it.
     */
    private fun openRegistrationScreen() {
        replaceFragment(RegistrationFragment.newInstance(RegistrationFragment.Companion.ModeScreen.SIGN_UP))
    }

    private fun openLoginScreen() {
        replaceFragment(RegistrationFragment.newInstance(RegistrationFragment.Companion.ModeScreen.SIGN_IN))

    }

    /**
     * Shows the toolbar with the given title and background, then pushes the container down by the
     * toolbar margin dimension so the content does not sit under it.
     */
    override fun showActionBar(titleId: Int) {
        toolbar.apply {
            visibility = View.VISIBLE
            title = getString(titleId)
            background = ResourcesCompat.getDrawable(
                this@SignUpFlowActivity.resources,
                R.color.neo_background_main,
                theme
            )
        }
        // If the container is missing or its params are not margin params, only the toolbar
        // changes.
        findViewById<FrameLayout>(R.id.container)?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.neo_login_activity_toolbar_margin_bottom),
                    0,
                    0
                )
                // The params are assigned back so the new top margin is applied on the next layout
                // pass.
                it.layoutParams = this
            }
        }
    }

    override fun hideActionBar() {

    }

    private fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    private fun showProgressBar(progress: Int): ProgressBarView? {
        progressBar.visibility = View.VISIBLE
        progressBar.setProgress(progress)
        return progressBar
    }

    private fun setProgressDrawable(@DrawableRes drawable: Int) {
        progressBar.setProgressDrawable(drawable)
    }

    override fun back() {
        ActivityUtils.onLogoutFinished(this)
    }

    companion object {

        private const val REGISTRATION_STATE = "REGISTRATION_STATE"
        private const val IS_DELAYED_REGISTRATION = "IS_DELAYED_REGISTRATION"

        /**
         * This overload puts no state extra, so the activity's state reads null and
         * coordinator.onStart receives null.
         */
        fun createIntent(context: Context, isDelayedRegFlow: Boolean = false): Intent =
            Intent(context, SignUpFlowActivity::class.java)
                .putExtra(IS_DELAYED_REGISTRATION, isDelayedRegFlow)

        /**
         * Puts the state extra even when it is null.
         */
        fun createIntent(context: Context, state: State? = null, isDelayedRegFlow: Boolean = false): Intent =
            Intent(context, SignUpFlowActivity::class.java)
                .putExtra(IS_DELAYED_REGISTRATION, isDelayedRegFlow)
                .putExtra(REGISTRATION_STATE, state)
    }

}
