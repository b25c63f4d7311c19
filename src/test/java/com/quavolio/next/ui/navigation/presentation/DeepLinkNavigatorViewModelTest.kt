/*
 * Tests DeepLinkNavigatorViewModel without a server. Its repositories are java.lang.reflect.Proxy
 * instances that give one fixed answer to every call. The view model is built with a profile
 * result and a subscription flag. handled passes a link, drains the main looper and returns the
 * first UI event, so each test checks one event chosen from the navigation version, the
 * subscription and the link.
 */
package com.quavolio.next.ui.navigation.presentation

import android.app.Application
import android.os.Looper
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user.DarkThemeConfig
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.core.model.user_next.RegistrationTarget
import com.quavolio.next.core.model.user_next.UserNextProfile
import com.quavolio.next.core.model.user_next.ValidProduct
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import com.quavolio.next.data.repository.user_next.UserProductsRepository
import com.quavolio.next.domain.user_next.GetRemoteNextUserProfileUseCase
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkNavigatorViewModelTest {

    /**
     * Every method called on the proxy, whatever its arguments, returns answer. The answer must
     * therefore fit what the caller expects, or the cast at the call fails. For a suspend method,
     * returning a plain value counts as an immediate result.
     */
    private inline fun <reified T> answering(answer: Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer } as T

    /**
     * All fields are fixed except the navigation version, so a test changes only what it decides
     * on.
     */
    private fun profile(version: NavigationVersion) = UserNextProfile(
        userId = 1, name = "Ann", email = "ann@example.com", wordGoal = 10, languageLevelId = 1,
        fillWordLevelId = 1, theme = DarkThemeConfig.SYSTEM, avatarUrl = null, createdAt = null,
        updatedAt = null, onboardingStage = null, isOnboardingEnds = true, tzOffset = 0,
        isPremium = false, isTrialActive = false, trialExpires = null, premiumExpires = null,
        registrationTarget = RegistrationTarget.NEW_LEO, isTransferable = false, appLoading = "",
        wordSetStatisticList = emptyList(), isDelayedRegistration = false, canUseTrial = true,
        studyingGoal = "", edPlanId = 1, edLevelId = 1, navigationVersion = version, exp = 0,
        lastRewardName = "", quizPaywallShowed = false,
    )

    /**
     * The subscription flag goes in as the first ValidProduct argument, and the other product
     * fields stay empty.
     */
    private fun viewModel(profile: Result<UserNextProfile>, subscribed: Boolean) = DeepLinkNavigatorViewModel(
        GetRemoteNextUserProfileUseCase(answering<UserNextProfileRepository>(profile)),
        answering<UserProductsRepository>(Result.Success(ValidProduct(subscribed, false, null, null, emptyList())))
    )

    private fun DeepLinkNavigatorViewModel.handled(link: String?): DeepLinkNavigatorViewModel.UiEvent {
        handleDeepLink(link)
        // Work that handleDeepLink posts to the main looper runs here, before the event is read.
        shadowOf(Looper.getMainLooper()).idle()
        // first() suspends until an event is emitted and takes only that one.
        return runBlocking { uiEvent.first() }
    }

    @Test
    fun `an offer link of a free user opens the paywall of its placement over the education plan`() {
        // A free user with NAVIGATION_V3 gets the paywall event carrying both of the link's query
        // values.
        val event = viewModel(Result.Success(profile(NavigationVersion.NAVIGATION_V3)), subscribed = false)
            .handled("quavolio://offer?paywall_placement=push&offer_page_place_arg=spring")

        assertEquals(
            DeepLinkNavigatorViewModel.UiEvent.NavigateToPaywallActivityOverCityEducationPlanActivity("push", "spring"),
            event
        )
    }

    @Test
    fun `a subscriber's offer link opens the dashboard without the link`() {
        // Being subscribed outweighs the offer link, and the dashboard event carries null for the
        // link.
        val event = viewModel(Result.Success(profile(NavigationVersion.CITY)), subscribed = true)
            .handled("quavolio://offer?paywall_placement=push")

        assertEquals(DeepLinkNavigatorViewModel.UiEvent.NavigateToNextDashboardActivity(null), event)
    }

    @Test
    fun `a failed profile load is an error and ends loading`() {
        val error = IOException("offline")
        val viewModel = viewModel(Result.Error(error), subscribed = false)

        // The same exception instance comes back in the Error event.
        assertEquals(DeepLinkNavigatorViewModel.UiEvent.Error(error), viewModel.handled(null))
        // Loading is cleared on failure too, not only when a destination is chosen.
        assertFalse(viewModel.uiState.value.loading)
    }
}
