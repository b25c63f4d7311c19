/*
 * Shows the finish screen of a jungle reading or video session and routes its Next and back
 * actions to whichever navigator suits the flow type passed in at creation. The flow type is
 * stored in the arguments bundle by newInstance and read back on each click, on resume and on back
 * press. The fragment finds navigators by walking up its parent fragments to the first matching
 * provider, or falling back to the activity. The presenter is created through Dagger and, on a
 * fresh start, is asked for the result, which it delivers back through showJungleReadingResult.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentJungleFinishBinding
import com.quavolio.modules.core.core_ui.components.navigation.ISystemBackNavigationHandler
import com.quavolio.modules.features.jungle.domain.dto.JungleContentLearningResultDomain
import com.quavolio.modules.features.jungle.presentation.view.JungleContentNavigationFlowType
import com.quavolio.modules.features.jungle_text.di.DaggerJungleReaderFinishComponent
import com.quavolio.modules.features.jungle_text.di.JungleFinishModule
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleFinishPresenter
import com.quavolio.modules.features.jungle_text.view.IJungleFinishView
import com.quavolio.modules.features.jungle_text.view.IJungleReaderNavigationView
import com.quavolio.modules.features.jungle_text.view.IJungleReaderNavigationView.ToolbarState
import com.quavolio.modules.features.jungle_video.presentation.view.IJungleVideoContentNavigator
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.extensions.getStringSupportSpannableArgs
import com.quavolio.modules.utils.extensions.makeBold

/**
 * The MVP view for the finish screen, which also takes over system back handling so back presses
 * are resolved per flow type.
 */
class JungleFinishFragment : MvpAppCompatFragment(), IJungleFinishView,
    ISystemBackNavigationHandler {

    companion object {
        /**
         * Bundle key under which the flow type is stored in and read from the fragment arguments.
         */
        private const val CURRENT_NAVIGATION_FLOW = "CURRENT_NAVIGATION_FLOW"

        @JvmStatic
        fun newInstance(navigationFlow: JungleContentNavigationFlowType): JungleFinishFragment {
            return JungleFinishFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        CURRENT_NAVIGATION_FLOW,
                        navigationFlow
                    )
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: JungleFinishPresenter

    /**
     * Builds a fresh Dagger component each time it is called, wiring in the shared app component
     * from ComponentManager, and returns the presenter it exposes.
     */
    @ProvidePresenter
    fun providePresenter(): JungleFinishPresenter =
        DaggerJungleReaderFinishComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .jungleFinishModule(JungleFinishModule())
            .build()
            .presenter

    /**
     * Bound from the view inflated in onCreateView, so it is only usable between onViewCreated and
     * the view's destruction.
     */
    private val binding: FragmentJungleFinishBinding by viewBindingFragment(FragmentJungleFinishBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_jungle_finish, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnTouchListener { _, _ ->
            // Всегда вернем true,
            // чтобы тачи не дошли до вьюх, которые находятся под этим фрагментом
            true
        }

        binding.buttonNext.setOnClickListener {
            // The Next button closes the reader in the plain reading flow, but closes the video
            // when reading sits above a video or in the video flow; a missing navigator makes the
            // click do nothing.
            when (getCurrentNavigationFlow()) {
                JungleContentNavigationFlowType.READING -> provideReaderNavigator()?.closeReader()
                JungleContentNavigationFlowType.READING_ABOVE_VIDEO -> provideVideoNavigator()?.closeVideo()
                JungleContentNavigationFlowType.VIDEO -> provideVideoNavigator()?.closeVideo()
            }
        }

        // The result is requested only on a fresh creation, so recreating the view from saved
        // state does not repeat the request.
        if (savedInstanceState == null) {
            presenter.getReaderResult()
        }
    }

    override fun onResume() {
        // Hides the toolbar through the reader navigator in both reading flows and through the
        // video navigator in the video flow, before the base onResume runs.
        when (getCurrentNavigationFlow()) {
            JungleContentNavigationFlowType.READING -> provideReaderNavigator()?.setToolbarState(
                ToolbarState.Hidden
            )
            JungleContentNavigationFlowType.READING_ABOVE_VIDEO -> {
                provideReaderNavigator()?.setToolbarState(ToolbarState.Hidden)
            }
            JungleContentNavigationFlowType.VIDEO -> provideVideoNavigator()?.setVisibilityForToolbar(
                false
            )
        }
        super.onResume()
    }

    override fun showJungleReadingResult(result: JungleContentLearningResultDomain) {
        // Each count is turned into its own plural phrase and bolded, then slotted into the
        // description format; for example pagesLearned = 3 gives the bold pages phrase built from
        // 3. The words-added plural is chosen by wordsAdded but takes no format arguments.
        binding.textLearned.text = getStringSupportSpannableArgs(
            resources,
            R.string.neo_jungle_result_description_format,
            resources.getQuantityString(
                R.plurals.neo_jungle_pages_remembered_format,
                result.pagesLearned,
                result.pagesLearned
            ).makeBold(),
            resources.getQuantityString(
                R.plurals.neo_jungle_words_count_format,
                result.wordsAdded,
                result.wordsAdded
            ).makeBold(),
            resources.getQuantityString(R.plurals.neo_jungle_words_added_to_dictionary, result.wordsAdded),
            resources.getQuantityString(
                R.plurals.neo_jungle_words_count_format,
                result.vocabularyIncreased,
                result.vocabularyIncreased
            ).makeBold()
        )

        // The hungry value of the result is placed into the percent pattern string.
        binding.percentText.text = getString(R.string.percent_count_pattern, result.hungry)
    }

    override fun onBackPressed(): Boolean {
        // Back returns to the reader screen in both reading flows and closes the video in the
        // video flow.
        when (getCurrentNavigationFlow()) {
            JungleContentNavigationFlowType.READING -> provideReaderNavigator()?.showReaderScreen()
            JungleContentNavigationFlowType.READING_ABOVE_VIDEO -> provideReaderNavigator()?.showReaderScreen()
            JungleContentNavigationFlowType.VIDEO -> provideVideoNavigator()?.closeVideo()
        }

        // Always reports the back press as handled, even when no navigator is found.
        return true
    }

    private fun provideVideoNavigator(): IJungleVideoContentNavigator? {
        // Climbs the parent chain until it reaches a video navigator provider or runs out of
        // parents.
        var parent = parentFragment
        while (parent != null && parent !is IJungleVideoContentNavigator.Provider) {
            parent = parent.parentFragment
        }
        // Если среди родительских фрагментов провайдера нет, берем его у активити
        return ((parent ?: activity) as? IJungleVideoContentNavigator.Provider)
            ?.jungleVideoContentNavigator
    }

    /**
     * Same lookup as provideVideoNavigator, but for the reader navigator provider; returns null
     * when neither a parent nor the activity provides one.
     */
    private fun provideReaderNavigator(): IJungleReaderNavigationView? {
        var parent = parentFragment
        while (parent != null && parent !is IJungleReaderNavigationView.Provider) {
            parent = parent.parentFragment
        }
        // Если среди родительских фрагментов провайдера нет, берем его у активити
        return ((parent ?: activity) as? IJungleReaderNavigationView.Provider)
            ?.jungleReaderNavigator
    }

    private fun getCurrentNavigationFlow() =
        arguments?.getSerializable(CURRENT_NAVIGATION_FLOW) as JungleContentNavigationFlowType
}
