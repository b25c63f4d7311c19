/*
 * Drives the login screen. Each edit of the e-mail or password field goes to LoginPresenter, and
 * the password button asks it to sign in. Each social button starts its provider's flow and hands
 * the resulting token or login to the presenter with its ExternalAccount kind: Facebook goes
 * through LoginManager and a Graph "me" request, while Google, Huawei, VK and WeChat use activity
 * result launchers. The presenter answers through LoginView to show progress or errors and to pick
 * the next screen. Fragment steps replace R.id.container on the back stack; the dashboard, welcome
 * chat and level survey are activities.
 */
package com.quavolio.android.neo.app.fragment.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.quavolio.android.Consts
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.login.presenter.LoginPresenter
import com.quavolio.android.clean.presentation.login.presenter.LoginPresenter.ExternalAccount
import com.quavolio.android.clean.presentation.login.view.LoginView
import com.quavolio.android.databinding.NeoFmtLoginBinding
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.android.neo.app.activity.WelcomeChatActivity
import com.quavolio.android.utils.AccountUtils
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.android.utils.NetworkUtils
import com.quavolio.android.wxapi.WXEntryActivity
import com.quavolio.modules.core.corerepository.dto.LoginButtonConfig
import com.quavolio.modules.core.third_party.CreateIntentResult
import com.quavolio.modules.core.third_party.ParseIntentResult
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.VkUtils
import com.quavolio.modules.utils.createBundleForFbReqeust
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.handleFacebookAuthData
import com.quavolio.modules.utils.isGMSAvailable
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAuthenticationResult

/**
 * Sign-in by e-mail and password or through a social network, as the sign-up's registration screen
 * runs its buttons; the result opens the dashboard or the step still missing.
 */
class LoginFragment : MvpAppCompatFragment(), LoginView {

    /**
     * Reads views through NeoFmtLoginBinding, whose bind matches the neo_fmt_login layout that
     * onCreateView inflates.
     */
    private val binding by viewBindingFragment(NeoFmtLoginBinding::bind)

    /**
     * Filled in by the presenter binder's bind; as a lateinit, touching it before then throws.
     */
    @InjectPresenter
    lateinit var presenter: LoginPresenter

    /**
     * The binder's providePresenter calls this when the library needs an instance; the presenter
     * takes the login interactor from the sign-up flow component.
     */
    @ProvidePresenter
    fun providePresenter(): LoginPresenter =
        LoginPresenter(ComponentManager.getInstance().signUpFlowComponent.loginInteractor)

    /**
     * One Facebook callback manager for the fragment's life: the one registered with fbCallback in
     * onCreate and passed to every logInWithReadPermissions call below.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * A getter, not a stored value, so each use asks ComponentManager again; the Google client
     * lives in that container, not in this fragment.
     */
    private val googleApiClientContainer get() = ComponentManager.getInstance().signUpFlowComponent.googleApiClientContainer

    /**
     * Looked up on each use, like googleApiClientContainer.
     */
    private val hmsAuthScreenNavigationHandler get() = ComponentManager.getInstance().appComponent.provideHmsApiAuthScreenNavigationHandler()

    /** Only a RESULT_OK is taken up; any other answer of a sign-in screen leaves the login screen as it is. */
    private val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) processGoogleSignInActivityResult(result.data)
    }

    /**
     * A Huawei answer counts only with RESULT_OK and non-null data, and only if the handler parses
     * it to Parsed; a missing e-mail is sent as an empty string.
     */
    private val huaweiSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val parsed = result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { hmsAuthScreenNavigationHandler.tryHandleResult(it) }
        if (parsed is ParseIntentResult.Parsed) presenter.onExternalAccountToken(ExternalAccount.HUAWEI, parsed.result.idToken, parsed.result.email.orEmpty())
    }

    /** The WeChat screen sets the account's login data itself; only the external login is left. */
    private val weChatSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) presenter.onExternalAccountLogin(ExternalAccount.WECHAT)
    }

    /**
     * Uses VK's own result contract; only a Success goes on, with the access token and the e-mail,
     * or "" when VK gives none, and every other result is dropped.
     */
    private val vkAuthLauncher = registerForActivityResult(VK.getVKAuthActivityResultContract()) { result ->
        if (result is VKAuthenticationResult.Success) presenter.onExternalAccountToken(ExternalAccount.VK, result.token.accessToken, result.token.email ?: "")
    }

    /**
     * Gets the Facebook login outcome through callbackManager; a cancel is ignored, and an error
     * shows the no-connection popup only while the fragment is attached.
     */
    private val fbCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            // The "me" request fetches the profile; only a non-null object leads on, and what goes
            // to the presenter as token is the second part of handleFacebookAuthData's result,
            // with no e-mail.
            val request = GraphRequest.newMeRequest(result.accessToken) { obj, _ ->
                if (obj != null) presenter.onExternalAccountToken(ExternalAccount.FACEBOOK, result.handleFacebookAuthData(obj).second, "")
            }
            // The parameters must be in place before executeAsync sends the request.
            request.parameters = createBundleForFbReqeust()
            request.executeAsync()
        }

        override fun onCancel() {}

        override fun onError(error: FacebookException) {
            // Keeps the popup from being asked for with no activity to host it.
            if (activity != null) showNoConnection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, before onViewCreated wires the Facebook buttons.
        LoginManager.getInstance().registerCallback(callbackManager, fbCallback)
        // The language step stored the account's language to learn: the sign-in is made again.
        parentFragmentManager.setFragmentResultListener(SelectLanguageFragment.REQUEST_KEY_LANGUAGE_STORED, this) { _, _ ->
            presenter.onLoginClick()
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the view to its container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_fmt_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every edit is forwarded as the whole text, so the presenter holds what both fields show
        // after any change.
        binding.inputedittxtLoginEmail.doAfterTextChanged { presenter.onEmailChanged(it.toString()) }
        binding.inputedittxtLoginPassword.doAfterTextChanged { presenter.onPasswordChanged(it.toString()) }
        // The e-mail the screen was opened with fills the field once; after that the typed text stays.
        if (savedInstanceState == null) {
            // The watchers are attached first, so this prefilled text reaches the presenter
            // through onEmailChanged just like typed text.
            arguments?.getString(Consts.Intent.FIELD_EMAIL)?.let { binding.inputedittxtLoginEmail.setText(it) }
        }
        // The outcome comes back later through the LoginView methods below.
        binding.buttonLoginPassword.setOnClickListener { presenter.onLoginClick() }
        binding.buttonLoginRegistration.setOnClickListener {
            // Starts NeoLoginActivity with its flag set to true, as a new activity rather than a
            // fragment in R.id.container.
            startActivity(NeoLoginActivity.createIntent(true, requireContext()))
        }
        binding.leoheadLogin.setContent(getString(R.string.neo_label_leo_login))
        // Each visit starts with no cached Google account; without Play services there is no client and the tap does nothing.
        if (requireContext().isGMSAvailable()) {
            // The client is built for this activity and kept in the shared container, which
            // onGoogleClick and processGoogleSignInActivityResult read back.
            googleApiClientContainer.setApiClient(AccountUtils.createGoogleSignInClient(requireActivity()))
            googleApiClientContainer.getApiClient()?.signOut()
        }
        // Both Facebook buttons run the same login with e-mail and public_profile read
        // permissions; the outcome arrives in fbCallback.
        listOf(binding.buttonLoginFacebook, binding.buttonLoginFacebookLocale).forEach { it.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(requireActivity(), callbackManager, listOf("email", "public_profile"))
        } }
        listOf(binding.buttonLoginGoogle, binding.buttonLoginGoogleLocale).forEach { it.setOnClickListener { onGoogleClick() } }
        listOf(binding.buttonLoginHuawei, binding.buttonLoginHuaweiRu, binding.buttonLoginHuaweiWorld).forEach { it.setOnClickListener {
            // Without HMS Core no sign-in screen can be opened, and the tap has no effect.
            val result = hmsAuthScreenNavigationHandler.tryCreateIntent(requireActivity(), null)
            if (result is CreateIntentResult.Created) huaweiSignInLauncher.launch(result.intent)
        } }
        // The parameters come from VkUtils; the answer goes to vkAuthLauncher's callback.
        binding.buttonLoginVk.setOnClickListener { vkAuthLauncher.launch(VkUtils.buildVkParams()) }
        binding.buttonLoginWechat.setOnClickListener { weChatSignInLauncher.launch(WXEntryActivity.createIntent(requireActivity())) }
    }

    /**
     * Offline, the no-connection popup shows even without Play services; online, the sign-in
     * screen opens only if onViewCreated stored a client.
     */
    private fun onGoogleClick() {
        if (!NetworkUtils.isOnline(activity)) {
            showNoConnection()
        } else {
            googleApiClientContainer.getApiClient()?.let { googleSignInLauncher.launch(AccountUtils.getGoogleSignInIntent(it)) }
        }
    }

    /** A failed Google sign-in, or one without a server auth code, clears the Google session; the latter also says so. */
    private fun processGoogleSignInActivityResult(data: Intent?) {
        try {
            // getResult throws ApiException for a failed sign-in, which the catch below turns into
            // a sign-out with no message.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            if (account.serverAuthCode.isNullOrEmpty()) {
                showLoginError()
                googleApiClientContainer.getApiClient()?.signOut()
            } else {
                // The server auth code, not an ID token, is what the presenter receives as
                // Google's token; the check above makes the !! hold.
                presenter.onExternalAccountToken(ExternalAccount.GOOGLE, account.serverAuthCode!!, account.email.orEmpty())
            }
        } catch (e: Exception) {
            // Any exception ends here, not only ApiException, and the user sees no message.
            googleApiClientContainer.getApiClient()?.signOut()
        }
    }

    /** VK and WeChat sign-in are offered only where the config says so. */
    override fun showLoginButtons(config: LoginButtonConfig) {
        binding.buttonLoginVk.visibility = if (config.isShowVk) View.VISIBLE else View.GONE
        binding.buttonLoginWechat.visibility = if (config.isShowWechat) View.VISIBLE else View.GONE
    }

    override fun setLoginEnabled(enabled: Boolean) {
        // Only the password button follows the presenter's enabled state; the social buttons are
        // not touched.
        binding.buttonLoginPassword.isEnabled = enabled
    }

    override fun showProgress() {
        // Both progress calls need an attached activity and do nothing without one.
        activity?.let { ActivityUtils.showLoadingDialog(it, R.string.sync_status_process) }
    }

    override fun hideProgress() {
        activity?.let { ActivityUtils.dismissPopupDialogs(it) }
    }

    override fun openDashboard() {
        startActivity(DashboardActivity.createStartIntent(requireContext()))
        // Finishing the activity keeps Back from returning to the login flow once the dashboard is
        // up.
        activity?.finish()
    }

    /**
     * These three steps go into R.id.container through openScreen, so Back returns to this screen.
     */
    override fun openSelectLanguage() = openScreen(SelectLanguageFragment())

    override fun openBindAccounts() = openScreen(BindAccountFragment())

    override fun openSetMail() = openScreen(SelectEmailLanguageFragment())

    override fun openWelcomeChat() {
        startActivity(WelcomeChatActivity.createIntentWithClearBackStack(context))
    }

    override fun openLevelSurvey() {
        // Enters the sign-up flow at LANGUAGE_LEVEL; unlike openDashboard, this activity is left
        // running.
        startActivity(SignUpFlowActivity.createIntent(requireContext(), SignUpFlowCoordinator.State.LANGUAGE_LEVEL, false))
    }

    override fun showInvalidCredentials() {
        // The error sits on the password field's layout, and nothing in this fragment clears it; a
        // later call sets the same text again.
        binding.inputlayoutLoginPassword.error = getString(R.string.invalid_credentials)
    }

    override fun showNoConnection() {
        activity?.let { ActivityUtils.showPopupNew(it, getString(R.string.no_connection)) }
    }

    override fun showLoginError() {
        ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
    }

    /**
     * Replaces whatever R.id.container holds and names the back-stack entry after the new
     * fragment's class, e.g. "BindAccountFragment"; Back pops it and shows this screen again.
     */
    private fun openScreen(fragment: MvpAppCompatFragment) {
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(fragment::class.simpleName)
            .commit()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write LoginFragment.newInstance(email).
         */
        @JvmStatic
        fun newInstance(email: String?): LoginFragment = LoginFragment().apply {
            // A null e-mail is stored as a null entry, which getString reads back as null, so the
            // field is left empty.
            arguments = bundleOf(Consts.Intent.FIELD_EMAIL to email)
        }
    }
}
