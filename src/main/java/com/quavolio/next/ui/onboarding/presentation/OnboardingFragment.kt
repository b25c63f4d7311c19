/*
 * A page index walks a fixed list of four onboarding pages, drawn by show into the content
 * container over a child CityMainFragment. A tap on a page's content ends in next, which saves the
 * stage of the page being left and either shows the following page or finishes the onboarding.
 * Choices made on one page are written into later page objects of the same list: the level goes
 * into InterestsItem and the house UUID into CityMainStages. The advancing flag lets only one
 * advance run at a time.
 */
package com.quavolio.next.ui.onboarding.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentOnboardingBinding
import com.quavolio.android.databinding.FragmentOnboardingHouseInfoBinding
import com.quavolio.android.databinding.ViewOnboardingInterestItemBinding
import com.quavolio.android.databinding.ViewOnboardingLanguageLevelItemBinding
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.onboarding.OnboardingType
import com.quavolio.next.core.model.user.OnboardingLanguageLevel
import com.quavolio.next.core.utils.extension.downloadImage
import com.quavolio.next.data.repository.user.mapper.toOnboardingStage
import com.quavolio.next.domain.interests.GetInterestsUseCase
import com.quavolio.next.ui.city.presentation.CityMainFragment
import kotlinx.coroutines.launch

/**
 * Onboarding of the next dashboard, over the city map: the user's level, an interest and the house
 * the server keeps for the onboarding, then the city's stages, where that house is bought. Leaving a
 * page stores its stage; the last (SHOW_MAP_WITH_ONE_HOUSE) ends the onboarding and opens the city.
 */
class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {

    /**
     * The app component is looked up again on each access.
     */
    private val app get() = ComponentManager.getInstance().getAppComponent()
    /**
     * The list order fixes the flow, and page indexes into it; the items are mutable and carry
     * choices forward to later pages.
     */
    private val pages = listOf(
        OnboardingType.LanguageLevelItem(R.string.next_onboarding_language_level_hint, null),
        OnboardingType.InterestsItem(R.string.next_onboarding_interests_hint, null),
        OnboardingType.HouseInfoItem(R.string.next_onboarding_house_info_hint, null),
        OnboardingType.CityMainStages(R.string.next_onboarding_city_stages_hint),
    )
    /**
     * Index of the page shown; it reaches pages.size only after the last page, when the onboarding
     * ends.
     */
    private var page = 0
    /**
     * True while a stage write or an interest save runs, so repeat taps do nothing.
     */
    private var advancing = false
    /**
     * Views added for the current page, removed before the next page is drawn.
     */
    private val shown = mutableListOf<View>()
    private lateinit var binding: FragmentOnboardingBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingBinding.bind(view)
        // Reset because a coroutine of the old view is cancelled with that view and may never have
        // cleared the flag.
        advancing = false
        if (savedInstanceState == null) {
            // The city is added only on first creation; after recreation the fragment manager
            // restores it. commitNow makes it present before show runs, and CityMainStages later
            // looks it up by container id.
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, CityMainFragment()).commitNow()
        }
        show()
    }

    private fun show() {
        val item = pages[page]
        // Clears the previous page's rows before this page is drawn.
        shown.forEach(binding.contentContainer::removeView)
        shown.clear()
        // A page with no hint text id clears the hint.
        binding.hint.text = item.hintTextId?.let(::getString)
        when (item) {
            is OnboardingType.LanguageLevelItem -> OnboardingLanguageLevel.values().forEachIndexed { i, level ->
                val row = ViewOnboardingLanguageLevelItemBinding.inflate(layoutInflater, binding.contentContainer, false)
                // The i-th level takes the i-th entry of both string arrays, so each array needs
                // at least as many entries as there are levels.
                row.textHeader.text = resources.getStringArray(R.array.next_onboarding_language_levels)[i]
                row.textSecondary.text = resources.getStringArray(R.array.next_onboarding_language_level_descriptions)[i]
                add(row.root) {
                    // The chosen level is stored on the interests page object, which is how it
                    // reaches that later page.
                    pages.filterIsInstance<OnboardingType.InterestsItem>().forEach { it.selectedLanguageLevel = level }
                    next()
                }
            }
            is OnboardingType.InterestsItem -> load({ GetInterestsUseCase(app.provideRemoteConfigRepository())() }) { result ->
                if (result !is Result.Success) return@load next()
                // Reached only after a successful fetch; a failed fetch skips the page through
                // next, storing its stage with no interest saved.
                result.data.forEach { interest ->
                    val row = ViewOnboardingInterestItemBinding.inflate(layoutInflater, binding.contentContainer, false)
                    row.textHeader.text = interest.label
                    row.image.downloadImage(interest.imageUrl)
                    add(row.root) {
                        // Blocks a second tap while the save runs; the flag is cleared just before
                        // next so that next itself is not blocked by it.
                        if (advancing) return@add
                        advancing = true
                        viewLifecycleOwner.lifecycleScope.launch {
                            app.provideUserProfileRepository().setUserInterests(listOf(interest.id))
                            advancing = false
                            next()
                        }
                    }
                }
            }
            is OnboardingType.HouseInfoItem -> load({ app.provideHouseRepository().getUserHouses() }) { result ->
                val house = (result as? Result.Success)?.data?.map { it.house }?.firstOrNull { it.isOnboarding && !it.isBuilt }
                    ?: return@load next()
                // Only the first house marked for onboarding and not yet built is kept; with no
                // such house, or after a failed fetch, the page is skipped.
                item.house = house
                val info = FragmentOnboardingHouseInfoBinding.inflate(layoutInflater, binding.contentContainer, false)
                info.houseName.text = house.title
                info.houseDescription.text = house.description
                // zip stops at the shorter list, so a house with two levels fills the first two
                // texts and leaves the third as laid out.
                listOf(info.firstLevelText, info.secondLevelText, info.thirdLevelText).zip(house.houseLevels) { text, level -> text.text = level.level }
                add(info.root) {
                    // The chosen house's UUID goes to the stages page, which buys the house when
                    // it is shown.
                    pages.filterIsInstance<OnboardingType.CityMainStages>().forEach { it.selectedHouseUUID = house.uuId }
                    next()
                }
            }
            is OnboardingType.CityMainStages -> {
                // Removing the background lets the city map under the container show through.
                binding.contentContainer.background = null
                // Buys the house through the child city fragment's view model. The cast needs that
                // child to be a CityMainFragment, as added at view creation. Nothing is bought
                // when no house was chosen on the earlier page.
                item.selectedHouseUUID?.let { (childFragmentManager.findFragmentById(R.id.fragmentContainerView) as CityMainFragment).viewModel.buyOnboardingHouse(it) }
                // Any tap on the container moves on; on this last page, that ends the onboarding.
                binding.contentContainer.setOnClickListener { next() }
            }
            is OnboardingType.HintItem -> binding.contentContainer.setOnClickListener { next() }
        }
    }

    /** Stores the stage of the page left, then shows the next one; after the last, marks the onboarding done, then the city. */
    private fun next() {
        if (advancing) return
        advancing = true
        // The stage comes from the page being left, before the index moves; for example, leaving
        // page 0 stores the language level stage and then page 1 is shown.
        val stage = pages[page].toOnboardingStage()
        viewLifecycleOwner.lifecycleScope.launch {
            app.provideUserNextRepository().setUserNextOnboardingStage(stage)
            // After the last page (index 3), page becomes 4, equal to the size, so the onboarding
            // is marked done. advancing stays true, so any taps after that are ignored.
            if (++page < pages.size) {
                advancing = false
                return@launch show()
            }
            // Marked done only after the last stage has been written.
            app.provideUserProfileRepository().setOnboardingDone()
            findNavController().navigate(R.id.action_global_cityMainFragment)
        }
    }

    /**
     * Shows the loader while fetch runs and hides it before then is called; both run in the view's
     * scope, so they are dropped if the view is destroyed first.
     */
    private fun <T> load(fetch: suspend () -> T, then: (T) -> Unit) {
        binding.loader.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val result = fetch()
            binding.loader.isVisible = false
            then(result)
        }
    }

    /** Puts [view] under the hint or the view added before it. */
    private fun add(view: View, onClick: () -> Unit) {
        // A fresh id is needed because the next view added constrains its top to this one's id.
        view.id = View.generateViewId()
        // The top constraint chains the views: the first goes below the hint layout, and each
        // later one below the view added before it.
        view.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topToBottom = shown.lastOrNull()?.id ?: R.id.hint_layout }
        view.setOnClickListener { onClick() }
        binding.contentContainer.addView(view)
        // Recorded so show can remove it and the next add can chain to it.
        shown += view
    }
}
