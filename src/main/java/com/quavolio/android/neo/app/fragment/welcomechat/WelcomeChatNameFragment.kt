/*
 * Shows the welcome-chat step where the user enters a name, and forwards every edit and button tap
 * to an injected WelcomeChatNamePresenter. The presenter answers through the IWelcomeChatNameView
 * callbacks: it can enable the save button, toggle the skip button, prefill the field, or move on
 * to another screen through the hosting WelcomeChatNavigation activity, the sign-up flow or the
 * paywall. View fields are assigned while the layout is inflated and before the presenter is first
 * asked to act, so callbacks can rely on them.
 */
package com.quavolio.android.neo.app.fragment.welcomechat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatNamePresenter
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatNameView
import com.quavolio.android.clean.presentation.welcomechat.view.WelcomeChatNavigation
import com.quavolio.modules.core.core_ui.components.input.createFiltersForName
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.extensions.showKeyboardForCurrentOrAvailableFocusView
import javax.inject.Inject

class WelcomeChatNameFragment : MvpAppCompatFragment(), IWelcomeChatNameView {

    /**
     * Filled by the welcome-chat component and then handed to the MVP delegate through
     * providePresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: WelcomeChatNamePresenter

    private lateinit var buttonSaveName: ImageButton
    private lateinit var buttonSkip: TextView
    private lateinit var edittextName: EditText

    @ProvidePresenter
    fun providePresenter(): WelcomeChatNamePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binder's providePresenter reads the lateinit field, so injection must come before
        // super.onCreate, where the MVP delegate sets up presenters; reversing the order would
        // throw on an uninitialized property.
        ComponentManager.getInstance()
            .welcomeChatComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fmt_welcome_chat_name, container, false)
        // Views and listeners are wired before initName, because its initName callback writes into
        // edittextName.
        setViews(rootView)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        // setText in the initName callback fires the text watcher, so the presenter also receives
        // the prefilled name through updateName.
        presenter.initName()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        edittextName.requestFocus()
        activity?.showKeyboardForCurrentOrAvailableFocusView(edittextName)
        // Logged only on a fresh creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            StatisticsUtils.logEvent(requireContext(), "welcome_name_screen_showed")
        }
    }

    private fun setViews(rootView: View) {
        // setEditTextName runs last so that buttonSkip and buttonSaveName are already assigned
        // when it calls presenter.checkName, in case the presenter answers with button callbacks.
        setOnNextClick(rootView)
        setOnSaveNameClick(rootView)
        setEditTextName(rootView)
    }

    private fun setEditTextName(rootView: View) {
        val editText = rootView.findViewById<EditText>(R.id.edittext_welcome_chat_name)
        editText.filters = createFiltersForName()
        editText.addTextChangedListener(object : TextWatcher {
            // Fires on every change, including programmatic setText, passing the whole current
            // text rather than the changed range.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                presenter.updateName(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // Any of these IME actions behaves like tapping the save button; returning true consumes
        // the action, false lets the system handle it.
        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_GO -> {
                    presenter.onSaveNameClick()
                    true
                }
                else -> false
            }
        }

        edittextName = editText

        presenter.checkName()
    }

    private fun setOnSaveNameClick(rootView: View) {
        val button = rootView.findViewById<ImageButton>(R.id.buttonSaveName)
        button.setOnClickListener { view ->
            view.startAnimation(AnimationUtils.loadAnimation(button.context, R.anim.click_image))

            presenter.onSaveNameClick()
            StatisticsUtils.logEvent(button.context, "welcome_name_next_button_tapped")
            // Records the text as it is at tap time, whether or not the presenter accepts it.
            StatisticsUtils.setUserProperty("name", edittextName.text.toString())
        }
        buttonSaveName = button
    }

    private fun setOnNextClick(rootView: View) {
        val button = rootView.findViewById<TextView>(R.id.button_welcome_chat_intro_skip)
        button.setOnClickListener {
            StatisticsUtils.logEvent(button.context, "welcome_name_skip_button_tapped")
            presenter.onFinishChatClick()
        }
        buttonSkip = button
    }

    /**
     * Skipping and saving both lead to the same next screen; they differ only in which presenter
     * path led here.
     */
    override fun skipChat() {
        (activity as? WelcomeChatNavigation)?.startSexFragment()
    }

    override fun saveNameDone() {
        (activity as? WelcomeChatNavigation)?.startSexFragment()
    }

    override fun enableSaveName() {
        buttonSaveName.isEnabled = true
    }

    override fun disableSaveName() {
        buttonSaveName.isEnabled = false
    }

    override fun showSkipButton() {
        buttonSkip.visibility = View.VISIBLE
    }

    override fun hideSkipButton() {
        // INVISIBLE keeps the button's space in the layout, so the rest of the screen does not
        // shift.
        buttonSkip.visibility = View.INVISIBLE
    }

    override fun initName(name: String) {
        edittextName.setText(name)
        // Puts the cursor after the last character; for the prefill "Anna" the selection becomes
        // 4.
        edittextName.setSelection(edittextName.text.length)
    }

    override fun onStartRegistration() {
        (activity as? WelcomeChatNavigation)?.finishWelcomeChat()
    }

    override fun onChatSurveyCompleted() {
        (activity as? WelcomeChatNavigation)?.finishWelcomeChatAfterLogin()
    }

    override fun onStartLevel() {
        // If the fragment is no longer attached, context is null and nothing is started.
        context?.let {
            startActivity(
                SignUpFlowActivity.createIntent(
                    it,
                    SignUpFlowCoordinator.State.LANGUAGE_LEVEL,
                    false
                )
            )
        }
    }

    override fun onShowPaywall() {
        // requireContext is reached only when activity is non-null, so it is not called while the
        // fragment is detached.
        activity?.startActivities(
            DashboardActivity.createStartIntentWithPayWall(requireContext())
        )
    }

    override fun showError() {
        ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
    }
}
