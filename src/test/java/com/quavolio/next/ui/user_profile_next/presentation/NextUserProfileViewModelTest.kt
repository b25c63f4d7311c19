package com.quavolio.next.ui.user_profile_next.presentation

import android.os.Looper
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.core.ui.view.BannerType
import com.quavolio.next.core.utils.extension.asDate
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase
import com.quavolio.next.domain.user_next.GetNextUserProfileFlowUseCase
import com.quavolio.next.domain.user_next.SyncNextUserProfileUseCase
import com.quavolio.next.domain.user_products.UserProductsUseCase
import com.quavolio.server.NextRoutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** N19: the profile screen's subscription banner follows the user's products on the server. */
@RunWith(RobolectricTestRunner::class)
class NextUserProfileViewModelTest {

    private fun viewModel(): NextUserProfileViewModel {
        val app = ComponentManager.getInstance().getAppComponent()
        val profiles = app.provideUserNextRepository()
        return NextUserProfileViewModel(
            GetNextUserProfileFlowUseCase(profiles),
            SyncNextUserProfileUseCase(profiles),
            GetPaywallTypeUseCase(app.provideRemoteConfigRepository()),
            UserProductsUseCase(app.provideUserProductsRepository()),
            app.appPreferencesRepository(),
        )
    }

    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun `a bought subscription shows the active banner and, once cancelled, hides the cancel button`() {
        val expires = "2031-05-01T00:00:00.000Z"
        NextRoutes.createProfile(JSONObject().put("email", "kim@example.com").put("user_name", "Kim"))
        NextRoutes.createSettings(JSONObject())
        NextRoutes.addUserProduct("premium_year", "google", expires)
        runBlocking { ComponentManager.getInstance().getAppComponent().provideUserNextRepository().sync() }

        val viewModel = viewModel()
        waitFor { viewModel.uiState.value.bannerType != null }
        assertEquals(BannerType.PREMIUM_ACTIVE, viewModel.uiState.value.bannerType)
        assertEquals(expires.asDate(), viewModel.uiState.value.activeSubscriptionDate)

        viewModel.cancelSubscription()
        waitFor { viewModel.uiState.value.bannerType == BannerType.PREMIUM_ACTIVE_AND_BUTTON_INVISIBLE }
        assertEquals(UiEvent.ActionShowCanceledSubscriptionDialog, runBlocking { viewModel.uiEvent.first() })
        assertEquals(BannerType.PREMIUM_ACTIVE_AND_BUTTON_INVISIBLE, viewModel.uiState.value.bannerType)
    }
}
