/*
 * Checks CreateAccountViewModel against the test server's NextRoutes state, building it from the
 * app component's real repositories. Each test sets an email, starts account creation and pumps
 * the main looper until the returned job completes. It then reads the first event and the email
 * held both on the server and in the local profile. The success path needs a server profile to
 * exist beforehand; without one the update is refused.
 */
package com.quavolio.next.ui.signup.create_account.presentation

import android.os.Looper
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase
import com.quavolio.next.domain.user_next.UpdateNextAccountEmailUseCase
import com.quavolio.next.ui.signup.create_account.analytics.AnalyticsCreateAccount
import com.quavolio.server.NextRoutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Creating the account sends the entered email to the server and then opens the dashboard. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountViewModelTest {

    private fun viewModel(): CreateAccountViewModel {
        val app = ComponentManager.getInstance().getAppComponent()
        return CreateAccountViewModel(
            UpdateNextAccountEmailUseCase(app.provideUserNextRepository()),
            AnalyticsCreateAccount(app.provideCompoundAnalyticsTracker()),
            GetPaywallTypeUseCase(app.provideRemoteConfigRepository()),
        )
    }

    /**
     * Alternates draining the main looper and sleeping 50 ms for up to 100 rounds, about five
     * seconds, and stops early once the job completes. A final idle runs anything the job posted
     * last. Running out of rounds does not fail the test by itself; the assertions that follow do.
     */
    private fun runUntilDone(job: Job) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) break
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the entered email is stored on the server and locally, then the dashboard opens`() {
        // The server needs an existing profile for the email update to succeed; only the user name
        // is set here.
        NextRoutes.createProfile(JSONObject().put("user_name", "Bob"))
        val viewModel = viewModel()

        viewModel.emailDataChanged("bob@example.com")
        runUntilDone(viewModel.onCreateAccount())

        assertEquals(UiEvent.ActionShowDashboard, runBlocking { viewModel.uiEvent.first() })
        assertEquals("bob@example.com", NextRoutes.storedProfile().getString("email"))
        // Reads the profile back through the repository to confirm that the email was written
        // locally and not only sent.
        val stored = runBlocking { ComponentManager.getInstance().getAppComponent().provideUserNextRepository().userProfile() }
        assertEquals("bob@example.com", stored!!.email)
    }

    @Test
    fun `an email the server refuses is reported as a failure and not stored`() {
        // No account on the server: the email update is answered 404.
        val viewModel = viewModel()

        viewModel.emailDataChanged("eve@example.com")
        runUntilDone(viewModel.onCreateAccount())

        assertTrue(runBlocking { viewModel.uiEvent.first() } is UiEvent.ActionFailed)
        val stored = runBlocking { ComponentManager.getInstance().getAppComponent().provideUserNextRepository().userProfile() }
        // A missing local profile and a profile without an email both collapse to the same value,
        // so either passes.
        assertEquals("", stored?.email ?: "")
    }
}
