/*
 * Shows five language-level buttons and turns each tap into a recorded event plus a call on the
 * presenter. The presenter then drives this view back through the interface methods: it shows or
 * hides a loading dialog, reports errors, or moves on to the dashboard, the welcome test, the
 * paywall or the plan-loader screen. The presenter is not created here. The binder class reads the
 * @InjectPresenter field and gets an instance from providePresenter, which builds a Dagger
 * component on top of the app component held by ComponentManager.
 */
package com.quavolio.android.neo.app.fragment.welcomechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.surveychat.DaggerSurveyComponents
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.presentation.welcome_personal_plan_loader.PersonalPlanLoaderFragment
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestActivity
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectLevelPresenter
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatSelectLevel
import com.quavolio.android.databinding.FmtWelcomeChatLevelBinding
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

class SurveySelectLevelFragment : MvpAppCompatFragment(), IWelcomeChatSelectLevel,
    View.OnClickListener {

    /**
     * Wraps the view inflated in onCreateView through FmtWelcomeChatLevelBinding::bind, so it can
     * be read only once that view exists, from onViewCreated on.
     */
    private val binding by viewBindingFragment(FmtWelcomeChatLevelBinding::bind)

    /**
     * Assigned by the binder's bind, never inside this class; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: WelcomeChatSelectLevelPresenter

    /**
     * The binder's providePresenter calls this, and every call builds a fresh component, so any
     * sharing of presenters depends on what getPresenter returns.
     */
    @ProvidePresenter
    fun providePresenter(): WelcomeChatSelectLevelPresenter {
        val component = DaggerSurveyComponents.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
        return component.getPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fmt_welcome_chat_level, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonWelcomeChatLevelZero.setOnClickListener(this)
        binding.buttonWelcomeChatLevelBeginner.setOnClickListener(this)
        binding.buttonWelcomeChatLevelIntermediate.setOnClickListener(this)
        binding.buttonWelcomeChatLevelAdvanced.setOnClickListener(this)
        binding.buttonWelcomeChatLevelUnknown.setOnClickListener(this)
        // The bundle is null only on a first creation, so a recreated fragment, for example after
        // rotation, does not record the screen-shown event again.
        if (savedInstanceState == null) {
            StatisticsUtils.logEvent(context, "welcome_language_level_screen_showed")
        }
    }

    /**
     * Each branch records the same event name with its level's value, then calls the matching
     * presenter method. The intermediate button maps to MIDDLE and the unknown button to NONE. Ids
     * outside these five cases fall through with no effect.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.buttonWelcomeChatLevelZero -> {
                StatisticsUtils.logEvent(
                    context,
                    "welcome_language_level_button_tapped",
                    "target_language_level", WelcomeChatLevelModel.UserLevel.ZERO.value
                )
                presenter.onZeroClick()
            }
            R.id.buttonWelcomeChatLevelBeginner -> {
                StatisticsUtils.logEvent(
                    context,
                    "welcome_language_level_button_tapped",
                    "target_language_level", WelcomeChatLevelModel.UserLevel.BEGINNER.value
                )
                presenter.onBeginnerClick()
            }
            R.id.buttonWelcomeChatLevelIntermediate -> {
                StatisticsUtils.logEvent(
                    context,
                    "welcome_language_level_button_tapped",
                    "target_language_level", WelcomeChatLevelModel.UserLevel.MIDDLE.value
                )
                presenter.onMiddleClick()
            }
            R.id.buttonWelcomeChatLevelAdvanced -> {
                StatisticsUtils.logEvent(
                    context,
                    "welcome_language_level_button_tapped",
                    "target_language_level", WelcomeChatLevelModel.UserLevel.ADVANCED.value
                )
                presenter.onAdvancedClick()
            }
            R.id.buttonWelcomeChatLevelUnknown -> {
                StatisticsUtils.logEvent(
                    context,
                    "welcome_language_level_button_tapped",
                    "target_language_level", WelcomeChatLevelModel.UserLevel.NONE.value
                )
                presenter.onUnknownClick()
            }
        }
    }

    override fun showProgressBar() {
        // When the fragment has no activity, the dialog is skipped without any error, and the same
        // holds for hideProgressBar and showErrorInet.
        activity?.let {
            ActivityUtils.showLoadingDialog(
                it,
                R.string.sync_status_process
            )
        }
    }
    override fun hideProgressBar() {
        activity?.let {

            ActivityUtils.dismissPopupDialogs(it)
        }
    }

    override fun showError() {
        ToastCompat.showToastIfContextExists(this, R.string.service_unavailable, Toast.LENGTH_SHORT)
    }

    override fun showErrorInet() {
        activity?.let {
            ActivityUtils.showPopupNew(it, getString(R.string.no_connection))
        }
    }

    override fun setLevelSuccess() {
        // requireContext throws if the fragment is detached, whereas
        // setLevelSuccessStartWelcomeTest quietly does nothing in that case.
        startActivity(DashboardActivity.createStartIntent(requireContext()))
    }

    override fun setLevelSuccessStartWelcomeTest() {
        context?.let {
           startActivity(WelcomeTestActivity.createStartIntent(it))
        }
    }

    override fun openPayWallScreen() {
        // startActivities takes an array of intents and launches them together as one stack, with
        // the last intent shown on top.
        requireActivity().startActivities(DashboardActivity.createStartIntentWithPayWall(requireContext()))
    }

    override fun startPersonalPlanLoadingScreen() {
        // Puts the loader in place of this fragment in container_survey and adds the change to the
        // back stack under the loader's simple class name, so Back returns here. A null
        // fragmentManager skips the whole transaction.
        fragmentManager?.beginTransaction()?.replace(
            R.id.container_survey,
            PersonalPlanLoaderFragment.newInstance()
        )
            ?.addToBackStack(PersonalPlanLoaderFragment::class.simpleName)
            ?.commit()
    }

    /**
     * newInstance takes no arguments, so the fragment relies on no bundle state.
     */
    companion object {
        @JvmStatic
        fun newInstance(): SurveySelectLevelFragment {
            return SurveySelectLevelFragment()
        }
    }
}
