/*
 * Drives a sign-in or sign-up screen, chosen by the mode stored in the fragment arguments, that
 * accepts email and password or hands off to Facebook, Google, VK, Huawei or WeChat login. A click
 * reports the login method to RegistrationViewModel, then starts that provider's flow; the result
 * callbacks pass the returned tokens back to the view model. The view model answers through
 * handleState, which sets button visibility, loading and enabled flags, and through handleEvent,
 * which sends navigation to SignUpFlowCoordinator or shows popups and toasts. Injection and the
 * Facebook callback setup happen in onCreate before super.onCreate, so the injected fields exist
 * before anything reads the view model.
 */
package com.quavolio.modules.features.signup.presentation.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentRegistrationBinding
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.android.wxapi.WXEntryActivity
import com.quavolio.modules.base.fragment.BaseMVVMFragment
import com.quavolio.modules.core.core_ui.utils.hideToolbar
import com.quavolio.modules.core.global_constants.LoginMethod
import com.quavolio.modules.core.network.GoogleApiClientContainer
import com.quavolio.modules.core.third_party.CreateIntentResult
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler
import com.quavolio.modules.core.third_party.ParseIntentResult
import com.quavolio.modules.core.third_party.hms.HmsIdWithEmail
import com.quavolio.modules.features.signup.di.registration.RegistrationComponent
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.android.utils.AccountUtils
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.VkUtils
import com.quavolio.modules.utils.createBundleForFbReqeust
import com.quavolio.modules.utils.delegate.viewbinding.FragmentViewBindings
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.handleFacebookAuthData
import com.quavolio.modules.utils.isGMSAvailable
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope
import javax.inject.Inject

/**
 * The screen mode is never stored in a field; every use goes back to the arguments through
 * modeScreen.
 */
class RegistrationFragment : BaseMVVMFragment<UiState, Event>(R.layout.fragment_registration) {

    /**
     * Created in onCreate and registered with LoginManager there, so it stays null until then;
     * onFacebookClick relies on it through checkNotNull.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Binds to the fragment's existing view, so it is only usable between onViewCreated and view
     * destruction; initView and handleState read it in that window.
     */
    private val binding: FragmentRegistrationBinding by FragmentViewBindings.viewBindingFragmentWithCallbacks(
        this,
        { b -> FragmentRegistrationBinding.bind(b.requireView()) },
        emptyVbCallback()
    )

    @Inject lateinit var factory: ViewModelProvider.Factory
    /**
     * The lazy delegate reads factory on first access, which only works after the inject call in
     * onCreate has run.
     */
    override val viewModel: RegistrationViewModel by viewModels { factory }

    @Inject lateinit var googleApiClientContainer: GoogleApiClientContainer

    @Inject lateinit var signUpFlowCoordinator: SignUpFlowCoordinator

    /**
     * The three launchers are registered as property initializers, while the fragment is being
     * constructed, as the Activity Result API requires. Any result code other than RESULT_OK is
     * dropped without feedback.
     */
    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            processGoogleSignInActivityResult(result.data)
        }
    }

    private val huaweiSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            processHuaweiLogin(result.data)
        }
    }

    private val weChatSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            processWeChatLogin()
        }
    }

    /**
     * Stays null until initVkAuthLauncher runs in onCreate; onVkontakteClick uses a safe call, so
     * a click before then launches nothing.
     */
    var vkAuthLauncher: ActivityResultLauncher<Collection<VKScope>>? = null

    /**
     * Fetched from the app component on every access rather than kept in a field, so
     * onHuaweiLoginClick and processHuaweiLogin each make their own lookup.
     */
    private val hmsAuthScreenNavigationHandler: IThirdPartyScreenNavigationHandler<Unit, HmsIdWithEmail>
        get() = ComponentManager.getInstance().appComponent.provideHmsApiAuthScreenNavigationHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        RegistrationComponent.create().inject(this)
        callbackManager = CallbackManager.Factory.create()
        // Facebook delivers login outcomes to callbackManager, which forwards them to fbCallback.
        LoginManager.getInstance().registerCallback(callbackManager, fbCallback)
        super.onCreate(savedInstanceState)
        initVkAuthLauncher()
    }

    private fun initVkAuthLauncher() {
        // Registered on the fragment while it is being created, which is allowed whatever state
        // the activity is in. A missing email is passed on as an empty string.
        vkAuthLauncher = registerForActivityResult(VK.getVKAuthActivityResultContract()) { result ->
            if (result is VKAuthenticationResult.Success) {
                viewModel.onVkLoginSuccessful(result.token.accessToken, result.token.email ?: "")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initGoogleApiService needs the activity for the GMS check and for building the sign-in
        // client.
        initGoogleApiService()
        hideToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle is null only on the first showing, so after a rotation or a restore the
        // analytics event and setMode are not repeated.
        savedInstanceState ?: run {
            StatisticsUtils.logEvent(
                context,
                when (modeScreen) {
                    ModeScreen.SIGN_IN -> "welcome_sign_in_screen_showed"
                    ModeScreen.SIGN_UP -> "welcome_sign_up_screen_showed"
                },
                "type_of_screen",
                NeoAnalyticsConst.WelcomeChainOnboarding.TypeOfScreen.ONE_TYPE.type
            )
            viewModel.setMode(modeScreen)
        }
    }

    override fun initView() {
        // The title, the continue button text and the forgot-password handling all branch on the
        // same mode, e.g. SIGN_IN gives the login title and the login button text.
        binding.title.text = when (modeScreen) {
            ModeScreen.SIGN_IN -> getString(R.string.neo_label_leo_login)
            ModeScreen.SIGN_UP -> getString(R.string.neo_label_leo_register)
        }
        binding.continueButton.setBtnText(
            when (modeScreen) {
                ModeScreen.SIGN_IN -> getString(R.string.neo_button_login)
                ModeScreen.SIGN_UP -> getString(R.string.btn_continue)
            }
        )
        when (modeScreen) {
            // The return value is not used here; in sign-in mode the forgot-password button is set
            // up later, when handleEvent receives Event.NewWelcomeChainUi.
            ModeScreen.SIGN_IN -> viewModel.isNewWelcomeChainUi()
            // isInvisible keeps the button's space in the layout, unlike GONE.
            ModeScreen.SIGN_UP -> binding.buttonForgotPassword.isInvisible = true
        }

        initListener()
    }

    /**
     * With the new UI the button is hidden but keeps its space. Otherwise it is shown in the azul
     * color and centered by a horizontal bias of 0.5, but only when it sits in a ConstraintLayout;
     * other layout params are left unchanged.
     */
    private fun initButtonForgotPassword(isNewWelcomeChainUi: Boolean) {
        if (isNewWelcomeChainUi) {
            binding.buttonForgotPassword.isInvisible = true
        } else {
            binding.buttonForgotPassword.isVisible = true
            binding.buttonForgotPassword
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.palette_color_azul))
            val layoutParams = binding.buttonForgotPassword.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.horizontalBias = 0.5f
                binding.buttonForgotPassword.layoutParams = layoutParams
            }
        }
    }

    /**
     * Every social button gets the same listener, and setLoginClick tells them apart by view id.
     */
    private fun initListener() {
        setClickListener(binding.buttonLoginFacebook)
        setClickListener(binding.buttonLoginGoogle)
        setClickListener(binding.buttonLoginVk)
        setClickListener(binding.buttonLoginFacebookLocale)
        setClickListener(binding.buttonLoginGoogleLocale)
        setClickListener(binding.buttonForgotPassword)
        setClickListener(binding.buttonLoginHuaweiWorld)

        binding.continueButton.setOnClickListener { onLoginClick() }

        binding.inputedittxtCreateAccountEmail.addTextChangedListener(object : TextWatcher {

            // Clears any email error as soon as the user starts editing.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { removeEmailError() }
            override fun afterTextChanged(s: Editable) { viewModel.onTextEmailChanged(s.toString().trim { it <= ' ' }) }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.inputedittxtCreateAccountPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The password is passed as typed, without trimming.
            override fun afterTextChanged(s: Editable) { viewModel.onTextPasswordChanged(s.toString()) }
        })
    }

    /**
     * A null view is skipped and the call returns null instead of Unit.
     */
    fun setClickListener(view: View?): Unit? =
        view?.setOnClickListener { setLoginClick(it.id) }

    /**
     * The Google buttons are only ever hidden here, never shown again. If both social-button flags
     * are true, the CSI branch runs last and VK ends up visible; if neither is set, VK keeps its
     * previous visibility.
     */
    override fun handleState(state: UiState) {

        if (state.isGoogleButtonShown.not()) {
            hideGoogleButton()
        }
        if (state.isDefaultSocialButtonsVisible) {
            setVisibleDefaultSocialButtons()
        }
        if (state.isCsiSocialButtonsVisible){
            setVisibleCsiSocialButtons()
        }

        // Loading and enabled state are applied on every state, whatever the other flags say.
        binding.continueButton.setLoading(state.isLoading)
        setAccountRegistrationEnabled(state.isRegistrationAllowed)
    }

    /**
     * Any event not listed falls through to the generic service-unavailable toast.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            Event.InvalidEmail -> setInvalidEmail()
            Event.AccountCreatedSuccessful -> createAccountSuccessful()
            is Event.AccountCreationFailed -> createAccountFailed(event.err)
            Event.InvalidCredentialsError -> onInvalidCredentialsError()
            Event.NetworkError -> onInetError()
            Event.NeedEmailConfirm -> onSetEmailAndLanguage()
            Event.NeedAccountBinding -> startAccountBind()
            Event.NeedLanguageLevelSurvey -> onStartLanguageLevelSurvey()
            is Event.LoginSuccessful -> onLoginSuccessful(event.isNextApp)
            is Event.NewWelcomeChainUi -> initButtonForgotPassword(event.isNewWelcomeChainUi)
            else -> ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
        }
    }

    private fun processWeChatLogin() {
        viewModel.onWeChatLoginSuccessful()
    }

    /**
     * A null intent or a result that does not parse is ignored; a missing email is sent as an
     * empty string.
     */
    private fun processHuaweiLogin(data: Intent?) {
        data?.let {
            val result = hmsAuthScreenNavigationHandler.tryHandleResult(it)
            if (result is ParseIntentResult.Parsed) {
                val (idToken, email) = result.result
                viewModel.onHuaweiAuthorization(idToken, email.orEmpty())
            }
        }
    }

    /**
     * Each provider can be reached by more than one id, e.g. the plain and the locale Facebook
     * buttons both go to onFacebookClick.
     */
    private fun setLoginClick(viewId: Int) {
        when (viewId) {
            R.id.buttonLoginFacebook,
            R.id.buttonLoginFacebookLocale -> onFacebookClick()
            R.id.buttonLoginGoogle,
            R.id.buttonLoginGoogleLocale -> onGooglePlusClick()
            R.id.button_create_account_wechat -> onWechatClick()
            R.id.buttonLoginVk -> onVkontakteClick()
            R.id.buttonLoginHuawei,
            R.id.buttonLoginHuaweiRu,
            R.id.buttonLoginHuaweiWorld -> onHuaweiLoginClick()
            R.id.button_forgot_password -> onForgetPasswordClick()
        }
    }

    private fun onForgetPasswordClick() {
        StatisticsUtils.logEvent(context, "welcome_sign_in_forg_pass_button_tapped")
        // The trimmed email text is passed to the reset flow, so the next screen receives what was
        // typed; if the field's text is null, nothing happens beyond the analytics event.
        binding.inputedittxtCreateAccountEmail.text?.let {
            signUpFlowCoordinator.onResetPassword(it.toString().trim())
        }
    }

    /**
     * The login method is only reported and the flow only launched if the handler could build an
     * intent; otherwise the click does nothing.
     */
    private fun onHuaweiLoginClick() {
        val result = hmsAuthScreenNavigationHandler.tryCreateIntent(requireActivity(), null)
        if (result is CreateIntentResult.Created) {
            viewModel.onRegistrationButtonClicked(LoginMethod.HUAWEI)
            huaweiSignInLauncher.launch(result.intent)
        }
    }

    private fun onVkontakteClick() {
        // The method is reported before the flow starts, so the view model records it even if the
        // user then cancels.
        viewModel.onRegistrationButtonClicked(LoginMethod.VK)
        vkAuthLauncher?.launch(VkUtils.buildVkParams())
    }

    private fun onWechatClick() {
        viewModel.onRegistrationButtonClicked(LoginMethod.WECHAT)
        weChatSignInLauncher.launch(WXEntryActivity.createIntent(requireActivity()))
    }

    private fun onSetEmailAndLanguage() {
        signUpFlowCoordinator.onConfirmEmail()
    }

    private fun onLoginSuccessful(nextApp: Boolean) {
        signUpFlowCoordinator.completeFlow(isNextApp = nextApp)
    }

    private fun createAccountSuccessful() {
        signUpFlowCoordinator.onRegistrationStarted()
    }

    private fun startAccountBind() {
        signUpFlowCoordinator.onBindAccount()
    }

    private fun onStartLanguageLevelSurvey() {
        signUpFlowCoordinator.onStart(SignUpFlowCoordinator.State.LANGUAGE_LEVEL)
    }

    private fun createAccountFailed(error: String?) {
        // Any failure clears the cached Google account, so a later Google attempt starts again
        // from account selection.
        googleSignOut()
        // A non-empty message is shown as a popup; a null or empty one falls back to the
        // service-unavailable toast.
        if (!TextUtils.isEmpty(error)) {
            ActivityUtils.showPopupNew(requireActivity(), error)
        } else {
            ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
        }
    }

    private fun onInetError() {
        // Open popups are dismissed first so the no-connection popup does not stack on top of
        // them.
        ActivityUtils.dismissAllPopupDialogs(activity)
        ActivityUtils.showPopupNew(requireActivity(), getString(R.string.no_connection))
    }

    private fun onInvalidCredentialsError() {
        ToastCompat.showToastIfContextExists(this, R.string.invalid_credentials, Toast.LENGTH_SHORT)
    }

    private fun setAccountRegistrationEnabled(isEnabled: Boolean) {
        binding.continueButton.isEnabled = isEnabled
    }

    ///facebook login/account
    private val fbCallback = object : FacebookCallback<LoginResult> {

        override fun onSuccess(loginResult: LoginResult) {
            // The login token alone is not passed on; a Graph "me" request with the fields from
            // createBundleForFbReqeust runs first, and the view model is called only if that
            // request returns a JSON object. A failed Graph call ends silently.
            val request = GraphRequest.newMeRequest(loginResult.accessToken) { obj, response ->
                if (obj != null) {
                    val (userId, accessToken) = loginResult.handleFacebookAuthData(obj)
                    viewModel.onFacebookLoginSuccessful(userId, accessToken)
                }
            }
            request.parameters = createBundleForFbReqeust()
            request.executeAsync()
        }

        override fun onCancel() {
            Logger.debug("Facebook login was canceled")
        }

        override fun onError(exception: FacebookException) {
            // This callback can arrive after the fragment has left its activity, and onInetError
            // calls requireActivity, which would throw then.
            if (activity != null) {
                onInetError()
            }
            Logger.error(exception.message)
        }
    }

    private fun onFacebookClick() {
        viewModel.onRegistrationButtonClicked(LoginMethod.FACEBOOK)
        // Asks for the email and public_profile read permissions; the outcome arrives in
        // fbCallback through callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(
            requireActivity(),
            checkNotNull(callbackManager),
            listOf("email", "public_profile")
        )
    }

    //G+

    private fun onGooglePlusClick() {
        viewModel.onRegistrationButtonClicked(LoginMethod.GOOGLE)
        loginGPlus()
    }

    fun onLoginClick() {
        // The email flow uses the email and password already sent to the view model by the text
        // watchers.
        viewModel.onRegistrationButtonClicked(LoginMethod.EMAIL)
        viewModel.createAccount()
    }


    private fun loginGPlus() {
        // With no connection a popup is shown; with no Google client, as when GMS was unavailable,
        // the click does nothing.
        if (!NetworkUtils.isOnline(activity)) {
            onInetError()
        } else {
            googleApiClientContainer.getApiClient()?.let {
                val signInIntent = AccountUtils.getGoogleSignInIntent(it)
                googleSignInLauncher.launch(signInIntent)
            }
        }
    }

    private fun processGoogleSignInActivityResult(data: Intent?) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; any exception
            // leads to a sign-out with no message.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account = task.getResult(ApiException::class.java)
            tryGPlusExternalLoginOnUIThread(account.serverAuthCode, account.email)
        } catch (e: Exception) {
            googleSignOut()
        }
    }

    private fun tryGPlusExternalLoginOnUIThread(token: String?, email: String?) {
        // Without a server auth code nothing can be sent on, so the user gets a toast and Google
        // is signed out; a null email is passed through as is.
        if (TextUtils.isEmpty(token)) {
            ActivityUtils.dismissAllPopupDialogs(activity)
            ActivityUtils.showToast(activity, R.string.service_unavailable)
            googleSignOut()
        } else {
            viewModel.onGoogleLoginSuccessful(token, email)
        }
    }


    private fun setInvalidEmail() {

    }

    fun removeEmailError() {
        binding.inputedittxtCreateAccountEmail.error = null
    }

    //common

    private fun initGoogleApiService() {
        // The client is created each time the activity is created and then signed out at once, so
        // the picker does not reuse an account from an earlier session.
        if (activity != null && requireContext().isGMSAvailable()) {
            googleApiClientContainer.setApiClient(AccountUtils.createGoogleSignInClient(requireActivity()))
            googleSignOut()
        }
    }

    private fun setVisibleDefaultSocialButtons() {
        binding.buttonLoginVk.visibility = View.GONE
    }

    private fun setVisibleCsiSocialButtons() {
        binding.buttonLoginVk.visibility = View.VISIBLE
    }

    private fun hideGoogleButton() {
        binding.buttonLoginGoogleLocale.visibility = View.GONE
        binding.buttonLoginGoogle.visibility = View.GONE
    }

    /**
     * A missing argument or one of another type falls back to SIGN_UP, e.g. a fragment created
     * without newInstance shows the sign-up screen.
     */
    private val modeScreen: ModeScreen
        get() = (arguments?.getSerializable(MODE_TYPE) as? ModeScreen) ?: ModeScreen.SIGN_UP

    private fun googleSignOut() {
        // Does nothing when no Google client was set up.
        googleApiClientContainer.getApiClient()?.signOut()
    }

    companion object {

        private const val MODE_TYPE = "MODE_TYPE"
        /**
         * Stores the mode in the arguments bundle, which is restored with the fragment, so
         * modeScreen still reads the same mode after recreation.
         */
        fun newInstance(modeScreen: ModeScreen): RegistrationFragment {
            val fragment = RegistrationFragment()
            val args = Bundle()
            args.putSerializable(MODE_TYPE, modeScreen)
            fragment.arguments = args
            return fragment
        }

        /**
         * Declared inside the companion object and used inside the class as ModeScreen.
         */
        enum class ModeScreen {SIGN_IN, SIGN_UP}
    }
}
