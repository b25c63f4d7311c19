/*
 * Shows the progress map screen: a step list over a parallax background, a banner area that shows
 * a picture banner, a premium or trial suggestion, or nothing, a stories button, and loading and
 * error states. The presenter drives it through the view callbacks. showProgressMap picks the
 * banner mode and fills the adapter, and unless the view was just recreated it scrolls to the step
 * to show after the first layout. Taps go back to the presenter, to analytics, or straight to
 * payment, browser and dialog screens. The Picasso banner request follows the fragment lifecycle
 * by tag, and the help button of the nearest holder screen is enabled when the map is shown and
 * disabled on first creation and on error.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentProgressMapBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.core.routing_manager.ILinkNavigateManager
import com.quavolio.modules.features.challenge.presentation.view.fragment.StartChallengeFragmentDialog
import com.quavolio.modules.features.help.HelpButtonBehaviour
import com.quavolio.modules.features.help.IHelpButtonHolderScreen
import com.quavolio.modules.features.leo_stories.domain.ModeStoriesButton
import com.quavolio.modules.features.leo_stories.presentation.dto.StoriesButtonModel
import com.quavolio.modules.features.leo_stories.presentation.view.LeoStoriesDialogFragment
import com.quavolio.modules.features.progressmap.di.DaggerProgressMapComponent
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapState
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapPresenter
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.modules.utils.ImageLoader
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.extensions.addOnFirstGlobalLayoutListener
import com.quavolio.modules.utils.getStringLangLevel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Acts as the view for ProgressMapPresenter and also receives the dismiss callbacks of the stories
 * and challenge dialogs, which it routes back to the presenter.
 */
class ProgressMapFragment :
    MvpAppCompatFragment(),
    IProgressMapView,
    IHelpButtonHolderScreen.IActionScreen,
    LeoStoriesDialogFragment.IOnDismissListener,
    StartChallengeFragmentDialog.OnDialogDismissListener {

    companion object {
        /**
         * Shared by the banner load and the pause, resume and cancel calls, so lifecycle changes
         * affect only this image request.
         */
        private const val PICASSO_BANNER_TAG = "banner"
        @JvmStatic
        fun newInstance() = ProgressMapFragment()
    }

    @Inject
    lateinit var linkNavigateManager: ILinkNavigateManager

    @InjectPresenter
    lateinit var presenter: ProgressMapPresenter

    /**
     * True after recreation from saved state. It makes the next showProgressMap skip its
     * auto-scroll, and that call or showError clears it.
     */
    private var showProgressMapAfterRotate = false
    /**
     * Held so that onPause can remove a first-layout scroll that has not fired yet.
     */
    private var showProgressMapScrollListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Analytics are logged for every tapped step, but only enabled steps reach the presenter.
     */
    private val progressMapAdapter: ProgressMapAdapter =
        ProgressMapAdapter(object : ProgressMapAdapter.ProgressMapClickListener {
            override fun onStepClick(stepId: Int, isEnabled: Boolean) {
                sendStepButtonTappedAnalyticsEvent(stepId)
                if (isEnabled) {
                    presenter.onStepClick(stepId)
                }
            }
        })

    /**
     * Binds to the view that is already inflated through requireView, so binding works only once
     * the view exists.
     */
    private val binding: FragmentProgressMapBinding by viewBindingFragmentWithCallbacks(
        { fragment -> FragmentProgressMapBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * The MVP library calls this through the presenter binder. It builds its own
     * ProgressMapComponent from the app component instead of using the one stored in
     * ComponentManager.
     */
    @ProvidePresenter
    fun providePresenter(): ProgressMapPresenter =
        DaggerProgressMapComponent.builder().appComponent(ComponentManager.getInstance().appComponent)
            .build().presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so linkNavigateManager is set before the MVP base
        // class sets up the presenter.
        ComponentManager.getInstance().progressMapComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_progress_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // Item height is measured once from a detached step layout and given to the recycler
        // before the adapter is attached.
        recyclerWithParallaxBackground.setMeasuredItemHeight(calculateProgressMapStepHeight())
        recyclerWithParallaxBackground.adapter = progressMapAdapter
        viewPremiumSuggestionBackground.setOnClickListener(onPremiumSuggestionClickListener)
        imageLeoPremiumSuggestion.setOnClickListener(onPremiumSuggestionClickListener)
        textPremiumSuggestionTitle.setOnClickListener(onPremiumSuggestionClickListener)
        buttonPremiumSuggestion.setOnClickListener(onPremiumSuggestionClickListener)

        imageBanner.setOnClickListener {
            StatisticsUtils.logEvent(
                context,
                "progress_map_screen_banner_button_tapped",
                "button",
                NeoAnalyticsConst.BannerNeoAnalyticsEvent.BannerButtonName.OPEN.value
            )
            presenter.onBannerClick()
        }

        imageClosePremiumSuggestion.setOnClickListener {
            resetShowBanner(ShowBannerMode.NOTHING)
        }
        imageCloseBanner.setOnClickListener {
            StatisticsUtils.logEvent(
                context,
                "progress_map_screen_banner_button_tapped",
                "button",
                NeoAnalyticsConst.BannerNeoAnalyticsEvent.BannerButtonName.CLOSE.value
            )
            presenter.saveUserClosedBannerEvent()
            resetShowBanner(ShowBannerMode.NOTHING)
        }

        errorViewProgressMap.setText(getString(R.string.neo_label_jungle_no_connection))
        errorViewProgressMap.setOnButtonClickListener { presenter.onErrorRetry() }

        showProgressMapAfterRotate = savedInstanceState != null

        // The presenter outlives recreation, so first-time setup, the screen analytics event and
        // onViewCreatedFirstly run only when there is no saved state.
        if (savedInstanceState == null) {
            resetShowBanner(ShowBannerMode.NOTHING)
            provideHelpButtonHolderScreen()?.setHelpButtonBehaviour(HelpButtonBehaviour.DisabledAndHidden)
            presenter.onViewCreatedFirstly()
            StatisticsUtils.logEvent(context, "progress_map_screen_showed")
        }
    }

    override fun onResume() {
        super.onResume()
        Picasso.get().resumeTag(PICASSO_BANNER_TAG)
    }

    /**
     * Removes any scroll still waiting for layout and pauses the banner request. onResume resumes
     * the request and onStop cancels it, so its callback does not arrive while the fragment is
     * stopped.
     */
    override fun onPause() {
        showProgressMapScrollListener?.let {
            binding.recyclerWithParallaxBackground.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        Picasso.get().pauseTag(PICASSO_BANNER_TAG)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        Picasso.get().cancelTag(PICASSO_BANNER_TAG)
    }

    /**
     * Loading state: only the progress indicator stays visible.
     */
    override fun showProgress() = with(binding) {
        prgDashboard.isVisible = true
        errorViewProgressMap.isVisible = false
        recyclerWithParallaxBackground.isVisible = false
    }

    override fun showProgressMap(state: ProgressMapState): Unit = with(binding) {
        // For a picture banner, the Picasso callback picks the mode, so the banner area keeps its
        // old mode until the load ends. Every other banner type sets the mode at once.
        when (val bannerType = state.bannerType) {
            is ProgressMapState.BannerType.BuyPremium -> {
                resetBannerModeForDisabledStepsAndResetShowBanner(ShowBannerMode.PREMIUM_SUGGESTION)
            }

            is ProgressMapState.BannerType.BuyPremiumTrial -> {
                resetBannerModeForDisabledStepsAndResetShowBanner(ShowBannerMode.TRIAL_SUGGESTION)
            }

            is ProgressMapState.BannerType.BannerPicture -> {
                Picasso.get().load(bannerType.pictureUrl).tag(PICASSO_BANNER_TAG).into(
                    imageBanner,
                    object : Callback {
                        override fun onSuccess() {
                            resetBannerModeForDisabledStepsAndResetShowBanner(ShowBannerMode.BANNER)
                        }

                        override fun onError(e: Exception?) {
                            // If the load fails, a logged-in non-gold user sees the premium
                            // suggestion, while a gold user or no user sees nothing.
                            val currentUser = LoginManager.getInstance().loginModel
                            resetBannerModeForDisabledStepsAndResetShowBanner(
                                if (currentUser != null && !currentUser.isGold)
                                    ShowBannerMode.PREMIUM_SUGGESTION
                                else ShowBannerMode.NOTHING
                            )
                        }
                    }
                )
                // Runs right after the load starts, not in the success callback.
                presenter.bannerViewed()
            }

            is ProgressMapState.BannerType.Nothing -> {
                resetBannerModeForDisabledStepsAndResetShowBanner(ShowBannerMode.NOTHING)
            }
        }
        prgDashboard.isVisible = false
        errorViewProgressMap.isVisible = false
        recyclerWithParallaxBackground.isVisible = true
        progressMapAdapter.setMapState(state)

        // Skips the scroll once after recreation and leaves the recycler where it is.
        if (showProgressMapAfterRotate) {
            showProgressMapAfterRotate = false
        } else {
            // The scroll runs on the first global layout after the new state is set, and it reads
            // adapter positions at that moment.
            showProgressMapScrollListener = recyclerWithParallaxBackground
                .viewTreeObserver.addOnFirstGlobalLayoutListener {
                    val stepItemListPositionForShow = state.stepItemPositionForShow

                    val stepItemAdapterPositionForShow: Int =
                        progressMapAdapter.getRoadItemAdapterPositionByRoadItemListPosition(stepItemListPositionForShow)

                    // Keep one item above the step in view, or the level animal next to it
                    binding.recyclerWithParallaxBackground.scrollToPosition(
                        when (stepItemAdapterPositionForShow) {
                            // Example: with firstLevelAnimalAdapterPos 5 and
                            // lastLevelAnimalAdapterPos 20, step position 0 stays 0, 19 scrolls to
                            // 20, 6 scrolls to 5 and 12 scrolls to 11. Branches are tried in
                            // order, so the first match wins.
                            0 -> {
                                stepItemAdapterPositionForShow
                            }
                            progressMapAdapter.lastLevelAnimalAdapterPos - 1 -> {
                                progressMapAdapter.lastLevelAnimalAdapterPos
                            }
                            progressMapAdapter.firstLevelAnimalAdapterPos + 1 -> {
                                progressMapAdapter.firstLevelAnimalAdapterPos
                            }
                            else -> {
                                stepItemAdapterPositionForShow - 1
                            }
                        }
                    )
                }
        }
        // The help action opens the level info bottom sheet, and only while a fragment manager is
        // attached.
        provideHelpButtonHolderScreen()?.setHelpButtonBehaviour(
            HelpButtonBehaviour.EnabledAndShown {
                fragmentManager?.let {
                    val progressMapLevelInfoExpandedBottomSheetDialogFragment: DialogFragment =
                        ProgressMapLevelInfoExpandedBottomSheetDialogFragment.newInstance()
                    progressMapLevelInfoExpandedBottomSheetDialogFragment.show(it, null)
                }
            }
        )
    }

    override fun showError(): Unit = with(binding) {
        // Clearing the flag lets the map shown after a retry scroll to its step.
        showProgressMapAfterRotate = false
        prgDashboard.isVisible = false
        recyclerWithParallaxBackground.isVisible = false
        errorViewProgressMap.isVisible = true
        provideHelpButtonHolderScreen()?.setHelpButtonBehaviour(HelpButtonBehaviour.DisabledAndHidden)
    }

    override fun showPromiseDialog() {
        fragmentManager?.let {
            ProgressPromiseDialog.newInstance().show(it, null)
        }
    }

    /**
     * Reloads the map the same way as the error view's retry button.
     */
    override fun onDismissWithUpdateData() = presenter.onErrorRetry()

    override fun startBrowser(link: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, link))
    }

    override fun showSelectedStep() = startActivity(
        ProgressMapStepActivity.getIntent(requireContext())
    )

    override fun showChallengeDialog() {
        // Passes this fragment, which implements the dialog's dismiss listener interface. Nothing
        // is committed when no fragment manager is attached.
        fragmentManager?.beginTransaction()?.apply {
            add(StartChallengeFragmentDialog.createInstance(this@ProgressMapFragment), StartChallengeFragmentDialog::class.java.name)
        }?.commit()
    }

    override fun showPurchaseProgressDialog() {
        activity?.let {
            ActivityUtils.showLoadingDialog(it, R.string.purchases_payment_request)
        }
    }

    override fun hidePurchaseProgressDialog() {
        activity?.let {
            ActivityUtils.dismissPopupDialogs(it)
        }
    }

    // Nearest parent fragment acting as the holder, otherwise the activity
    override fun provideHelpButtonHolderScreen(): IHelpButtonHolderScreen? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is IHelpButtonHolderScreen) return parent
            parent = parent.parentFragment
        }
        return activity as? IHelpButtonHolderScreen
    }

    /**
     * Only forwards to resetShowBanner.
     */
    private fun resetBannerModeForDisabledStepsAndResetShowBanner(showBannerMode: ShowBannerMode) {
        resetShowBanner(showBannerMode)
    }

    private fun resetShowBanner(showBannerMode: ShowBannerMode) {
        // The banner callback can fire after the view is gone, and binding needs requireView, so
        // the method returns early instead.
        if (view == null) return
        binding.run {
            // Both suggestion modes use one layout and differ only in the title and button texts.
            // In every mode at most one of the suggestion and picture layouts is visible.
            when (showBannerMode) {
                ShowBannerMode.PREMIUM_SUGGESTION -> {
                    layoutPremiumSuggestion.isVisible = true
                    layoutBanner.isVisible = false

                    textPremiumSuggestionTitle.setText(R.string.progress_map_premium_banner_title)
                    buttonPremiumSuggestion.setText(R.string.progress_map_buy_button_title)
                }

                ShowBannerMode.TRIAL_SUGGESTION -> {
                    layoutPremiumSuggestion.isVisible = true
                    layoutBanner.isVisible = false

                    textPremiumSuggestionTitle.setText(R.string.progress_map_trial_banner_title)
                    buttonPremiumSuggestion.setText(R.string.progress_map_buy_trial_button_title)
                }

                ShowBannerMode.BANNER -> {
                    layoutPremiumSuggestion.isVisible = false
                    layoutBanner.isVisible = true
                }

                ShowBannerMode.NOTHING -> {
                    layoutPremiumSuggestion.isVisible = false
                    layoutBanner.isVisible = false
                }
            }
        }
    }

    /**
     * Shared by the suggestion background, image, title and button, so a tap anywhere on the
     * suggestion opens payment with the banner source.
     */
    private val onPremiumSuggestionClickListener = View.OnClickListener {
        startActivity(
            PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                context,
                NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.NAVIGATE_BY_BANNER.type
            )
        )
    }

    /**
     * Inflates a step item with the recycler as parent for layout params, without attaching it. It
     * then measures the item with UNSPECIFIED specs to get its natural height.
     */
    private fun calculateProgressMapStepHeight(): Int =
        binding.recyclerWithParallaxBackground.context.run {
            LayoutInflater.from(this).inflate(
                R.layout.v_progress_map_step_item, binding.recyclerWithParallaxBackground, false
            )
        }.run {
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measure(measureSpec, measureSpec)
            measuredHeight
        }

    /**
     * The click listener is set even when the button is hidden. Both content modes load the
     * animated image into storiesImage and differ only in the background drawable.
     */
    override fun showLeoStoriesButton(model: StoriesButtonModel) {
        binding.storiesButton.setOnClickListener {
            logAnalyticsStoriesClick(model.storiesName)
            startLeoStories()
        }

        when (model.mode) {
            ModeStoriesButton.Hide -> {
                binding.storiesButton.isVisible = false
            }
            is ModeStoriesButton.HaveNewContent -> {
                binding.storiesButton.isVisible = true
                binding.storiesBackGround.setImageResource(R.drawable.bg_leo_stories_button_start_have_content)
                ImageLoader.downloadAnimateFromImgUrl(model.mode.imageUrl, binding.storiesImage, null)
            }
            is ModeStoriesButton.NoNewContent -> {
                binding.storiesButton.isVisible = true
                binding.storiesBackGround.setImageResource(R.drawable.bg_leo_stories_button_start_no_content)
                ImageLoader.downloadAnimateFromImgUrl(model.mode.imageUrl, binding.storiesImage, null)
            }
        }
    }

    /**
     * Logged only while the fragment has a context.
     */
    private fun logAnalyticsStoriesClick(name: String) {
        context?.let{ context ->
            StatisticsUtils.logEvent(
                context,
                "",
                "stories_click",
                "name",
                name
            )
        }
    }

    enum class ShowBannerMode {
        PREMIUM_SUGGESTION, TRIAL_SUGGESTION, BANNER, NOTHING
    }

    /**
     * With no logged-in user, the level string comes from 0.
     */
    private fun sendStepButtonTappedAnalyticsEvent(stepId: Int) {
        val context = context
        val loginModel = LoginManager.getInstance().loginModel
        val args = mutableMapOf<String, Any>(
            "step" to stepId,
            "level" to getStringLangLevel(loginModel?.langLevel ?: 0)
        )
        StatisticsUtils.logEvent(context, "progress_map_screen_step_button_tapped", args)
    }

    /**
     * The dialog is added on the child fragment manager with a back stack entry, so back closes
     * it. show commits the transaction.
     */
    override fun startLeoStories() {
        val leoStories: DialogFragment = LeoStoriesDialogFragment.newInstance()

        val fragmentTransaction = childFragmentManager.beginTransaction()
            .addToBackStack(LeoStoriesDialogFragment::class.simpleName)
        leoStories.show(fragmentTransaction, LeoStoriesDialogFragment::class.simpleName)
    }

    /**
     * Lets the presenter react when the stories dialog closes.
     */
    override fun onStoriesDialogDismissed() {
        presenter.onLeoStoriesClosed()
    }

    /**
     * Passes the link together with a map from event names to the source values that the opened
     * screens report.
     */
    override fun navigate(linkStr: String) {
        linkNavigateManager.navigateByLinkString(
            linkStr, mapOf(
                "paywall_screen_showed" to
                        NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.NAVIGATE_BY_BANNER.type,
                "words_set_screen_showed" to
                        NeoAnalyticsConst.DictionaryEvent.DictionaryNeoAnalyticsScreen.PROGRESS_MAP.type,
            )
        )
    }

    /**
     * Releases the component that onCreate injected from.
     */
    override fun onDestroy() {
        ComponentManager.getInstance().clearProgressMapComponent()
        super.onDestroy()
    }
}
