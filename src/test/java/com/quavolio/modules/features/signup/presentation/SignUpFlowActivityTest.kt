/*
 * Walks the sign-up flow activity through its coordinator's steps against the test server routes.
 * The long test starts at the launcher and follows the welcome screen's sign-up intent. It then
 * checks each fragment placed in the container in turn: interface language, target language,
 * level, name, account e-mail and the success dialog. After that come the payment and dashboard
 * activities, and the profile opened from the dashboard avatar. Other tests start at a given
 * coordinator state and check four things: the Remote Config quiz starting for result before the
 * level, the success dialog lasting through recreation, resuming a saved step, and back presses
 * leading out to the welcome screen.
 */
package com.quavolio.modules.features.signup.presentation

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.quiz.QuizActivity
import org.robolectric.annotation.Config
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.modules.features.language_target.presentation.view.LanguageTargetFragment
import com.quavolio.server.DictionaryRoutes
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import com.quavolio.android.content.model.LoginModel
import org.junit.Assert.assertEquals
import android.widget.EditText
import java.time.Duration
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountSuccessDialog
import com.quavolio.modules.features.signup.presentation.createaccount.SingInBottomSheetDialogFragment
import com.quavolio.modules.features.signup.presentation.username.UserNameFragment
import com.quavolio.server.SignUpRoutes
import com.quavolio.android.R
import com.quavolio.android.app.tapComposeText
import com.quavolio.android.app.tapText
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity
import com.quavolio.android.app.texts
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment
import com.quavolio.modules.features.language_locale.presentation.view.LanguageLocaleFragment
import com.quavolio.modules.features.signup.presentation.createaccount.CreateAccountFragment
import com.quavolio.modules.features.signup.presentation.navigation.SignUpFlowCoordinator
import com.quavolio.modules.features.signup.presentation.registration.RegistrationFragment
import com.quavolio.server.ConfigRoutes
import org.junit.Assert.assertTrue
import com.quavolio.android.app.fragment.SettingsFragmentTest
import com.quavolio.modules.features.welcome.presentation.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-up flow: a new sign-up gets a temporary user, then the language, level, name and plan steps lead to the account and the dashboard
 * (whose avatar opens the account's profile);
 * the onboarding quiz comes before the level when Remote Config names one for a Russian speaker learning English.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpFlowActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowGoogleApiAvailability::class])
    fun newSignUpGetsATemporaryUserAndGoesThroughTheStepsToAnAccountAndTheDashboard() {
        // The remote registration config keeps new users in this flow (without it they go to the Next sign-up).
        ConfigRoutes.put("FEATURE-FLAG_ANDROID-APP_ROUTING-TO-NEW-APP", """{"flag":false}""")
        // The target-language list later expects exactly three rows, one for each language added
        // here.
        DictionaryRoutes.addLanguage("es", "Spanish", true)
        DictionaryRoutes.addLanguage("fr", "French", true)
        DictionaryRoutes.addLanguage("de", "German", true)
        // The launcher sends the new user to the welcome screen, whose "Sign up" starts the flow.
        val welcome = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity?.takeIf { it.component?.className == WelcomeActivity::class.java.name } }!!
        }
        // The intent caught from the launcher starts the welcome activity, so the flow begins the
        // way a real launch does.
        val intent = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().use {
            // Laying out first gives the button a size and a place on screen, which tapAt needs to
            // hit it.
            layOut(it.get())
            tapAt(it.get().findViewById(R.id.buttonFirstStartupRegister))
            waitFor { shadowOf(it.get()).nextStartedActivity }!!
        }
        // Fails early if the welcome button started some other activity.
        assertEquals(SignUpFlowActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // A lambda, so each call reads the container's current fragment; the flow replaces it
            // at every step.
            val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
            val locale = waitFor { container() as? LanguageLocaleFragment }
            // The message names the shown fragment and the server requests, so a failure tells
            // where the flow stopped.
            assertNotNull("shown: ${container()}, requests: ${TestLeoApp.server().requests()}", locale)
            assertTrue(LoginManager.getInstance().isLoggedIn)
            // The first step has already logged in a temporary user; its id is kept to check later
            // that the account belongs to the same user.
            val temporaryUser = LoginManager.getInstance().loginModel.userId
            // The interface language is known once the button shows it; only then does sending go on.
            assertTrue(waitUntil {
                locale!!.requireView().findViewById<View>(R.id.sendLocaleLangButton).isShown &&
                    locale.requireView().findViewById<android.widget.TextView>(R.id.chooseLocaleLangButton).text.isNotEmpty()
            })
            // Sending is only clicked after the wait above shows the language, so the click is not
            // lost on a screen that is still loading.
            locale!!.requireView().findViewById<View>(R.id.sendLocaleLangButton).performClick()

            val target = waitFor { container() as? LanguageTargetFragment } ?: error("shown: ${container()}, requests: ${TestLeoApp.server().requests()}")
            val list = target.requireView().findViewById<RecyclerView>(R.id.recyclerProfileAllLanguage)
            // Three rows match the three languages added; a child count above zero means rows are
            // laid out and can take a click.
            assertTrue(waitUntil { list.adapter?.itemCount == 3 && list.childCount > 0 })
            // Picks the second row; the idle lets the selection settle before the select button is
            // clicked.
            list.getChildAt(1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            target.requireView().findViewById<View>(R.id.btnProfileFirstLanguageSelect).findViewById<View>(R.id.button).performClick()

            // Checking the view as well makes sure the level fragment has been created and not
            // only added.
            assertTrue(TestLeoApp.server().requests().toString(), waitUntil { container() is LanguageLevelFragment && container()!!.view != null })
            // Both requests must have reached the server by the time the level step shows: the
            // temporary login and the target language.
            assertTrue(TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/login/temporary") })
            assertTrue(TestLeoApp.server().requests().any { it.startsWith("POST /api/v1/user/target-language") })
            // The temporary user has no level yet: a level above the lowest is taken without a question.
            tapText(container()!!.requireView(), "Intermediate")

            // Waits for the name step that follows the level tap; the error names the shown
            // fragment if it never comes.
            val name = waitFor { container() as? UserNameFragment } ?: error("shown: ${container()}")
            name.requireView().findViewById<EditText>(R.id.enter_name).setText("Dana")
            name.requireView().findViewById<View>(R.id.button_continue).findViewById<View>(R.id.button).performClick()

            // The plan loader runs its bar, then the account step asks for an e-mail; a bad one can't be sent.
            val account = waitFor(Duration.ofMillis(500)) { (container() as? CreateAccountFragment)?.view } ?: error("shown: ${container()}")
            val email = account.findViewById<EditText>(R.id.create_account_email_input)
            val submit = account.findViewById<View>(R.id.create_account_submit_button)
            email.setText("dana.new@example.com")
            // The enabled state is awaited after each change of text, because validation may reach
            // the button later than setText.
            assertTrue(waitUntil { submit.isEnabled })
            email.setText("dana.new@")
            assertTrue(waitUntil { !submit.isEnabled })
            // An e-mail that has an account already offers to sign in instead.
            SignUpRoutes.addAccount("dana@example.com", "secret42")
            email.setText("dana@example.com")
            assertTrue(waitUntil { submit.isEnabled })
            submit.performClick()
            // The sign-in offer is shown as a child fragment of the account fragment, so the first
            // child is taken.
            val signInOffer = waitFor { (container() as CreateAccountFragment).childFragmentManager.fragments.firstOrNull() }
            assertTrue("shown: $signInOffer", signInOffer is SingInBottomSheetDialogFragment)
            (signInOffer as SingInBottomSheetDialogFragment).dismiss()
            // Back to the free address, which must enable the button again before the real submit.
            email.setText("dana.new@example.com")
            assertTrue(waitUntil { submit.isEnabled })
            submit.performClick()

            // The success dialog is looked up in the activity's fragment manager, with the class's
            // simple name as its tag.
            val success = waitFor { activity.supportFragmentManager.findFragmentByTag(CreateAccountSuccessDialog::class.simpleName) as? CreateAccountSuccessDialog }
            assertNotNull(TestLeoApp.server().requests().toString(), success)
            // The account is the temporary user's, with the language it chose.
            assertTrue(SignUpRoutes.hasAccount("dana.new@example.com"))
            // Creating the account keeps the temporary user's id and does not log in a new user.
            assertEquals(temporaryUser, LoginManager.getInstance().loginModel.userId)
            assertNotNull(LoginManager.getInstance().loginModel.targetLanguage)
            // Only the dismissal moves the flow on to the next activities.
            success!!.dismiss()
            // The new account's dashboard opens with the paywall over it.
            assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
            // generateSequence pops started activities until none is left, so the list holds every
            // one in start order: payment first, then the dashboard.
            val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
            assertEquals(listOf(PaymentActivity::class.java.name, DashboardActivity::class.java.name), started.map { it.component?.className })

            // The dashboard's avatar opens the new account's profile: its level, a title and the points to the next level.
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, started[1]).setup().get()
            layOut(dashboard)
            tapAt(dashboard.findViewById(R.id.imgAvatarDashboard))
            val opened = waitFor { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == ProfileActivity::class.java.name } }!!
            val profile = Robolectric.buildActivity(ProfileActivity::class.java, opened).setup().get()
            val shown = { listOf(R.id.textview_ico_level, R.id.textview_profile_status, R.id.exp_bar_right_text).map { profile.findViewById<android.widget.TextView>(it).text.toString() } }
            // A new account shows level 1, the status Beginner and 100 points to the next level.
            assertTrue(shown().toString(), waitUntil { shown() == listOf("1", "Beginner", "100 points to the next level") })
        }
    }

    @Test
    @Config(qualifiers = "ru", shadows = [ShadowGoogleApiAvailability::class])
    fun russianSpeakerLearningEnglishTakesTheQuizSwitchedOnInRemoteConfigBeforeTheLevel() {
        // Same flag as the first test, keeping the new user in this flow.
        ConfigRoutes.put("FEATURE-FLAG_ANDROID-APP_ROUTING-TO-NEW-APP", """{"flag":false}""")
        // The quiz config holds a flow named "onboarding", and the Remote Config value on the next
        // line names that same flow; the test needs both.
        ConfigRoutes.put("ANDROID_ONBOARDING_JUNGLE-QUIZ", quizConfig())
        FirebaseRemoteConfig.setServerValue("jungle_flow_quiz_android", "onboarding")
        // Two languages, matching the two rows the target list is expected to show.
        DictionaryRoutes.addLanguage("en", "English", true)
        DictionaryRoutes.addLanguage("es", "Spanish", true)
        // The launcher fetches the remote config, then sends the new user to the welcome screen.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            assertTrue(waitUntil { shadowOf(launcher.get()).peekNextStartedActivity() != null })
            // Drains every activity the launcher started; the launcher runs only for its remote
            // config fetch, and the test starts the flow itself.
            while (shadowOf(launcher.get()).nextStartedActivity != null) continue
        }
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), false)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
            // The interface language shown is the device's, Russian.
            val locale = waitFor { (container() as? LanguageLocaleFragment)?.view } ?: error("shown: ${container()}")
            // Waits until the interface language is shown on the button before sending it.
            assertTrue(waitUntil { locale.findViewById<android.widget.TextView>(R.id.chooseLocaleLangButton).text.isNotEmpty() })
            locale.findViewById<View>(R.id.sendLocaleLangButton).performClick()
            // English is preselected for a first sign-in.
            val target = waitFor { (container() as? LanguageTargetFragment)?.view } ?: error("shown: ${container()}")
            val list = target.findViewById<RecyclerView>(R.id.recyclerProfileAllLanguage)
            assertTrue(waitUntil { list.adapter?.itemCount == 2 && list.childCount > 0 })
            // No row is tapped, so the preselected language is the one sent.
            target.findViewById<View>(R.id.btnProfileFirstLanguageSelect).findViewById<View>(R.id.button).performClick()

            // The quiz is started for result; if it never starts, the error shows the native
            // language and the requests.
            val quizIntent = waitFor { shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == QuizActivity::class.java.name } }
                ?: error("native: ${LoginManager.getInstance().loginModel.langNative}, requests: ${TestLeoApp.server().requests()}")
            // The quiz shows the flow the console named from the server's configs: an answer picked on its question,
            // then its picture's page, whose button ends it; its end leads on to the level.
            Robolectric.buildActivity(QuizActivity::class.java, quizIntent).setup().use { quiz ->
                val screen = quiz.get().window.decorView
                // Each tapComposeText result is retried by waitUntil until the Compose screen
                // shows that text: the answer "Work", then Continue, then the media page's
                // "Start".
                assertTrue(waitUntil { tapComposeText(screen, "Work") })
                assertTrue(waitUntil { tapComposeText(screen, "Continue") })
                assertTrue(waitUntil { tapComposeText(screen, "Start") })
                assertTrue(waitUntil { quiz.get().isFinishing })
                // Hands the quiz's result code back to the flow activity with the same intent, as
                // a finished activity for result would.
                shadowOf(activity).receiveResult(quizIntent, shadowOf(quiz.get()).resultCode, null)
            }
            // The level step comes only after the quiz result has been received.
            assertTrue("shown: ${container()}", waitUntil { container() is LanguageLevelFragment })
        }
    }

    /** The account-created message outlives a turn of the phone: the flow moves on to the dashboard only once the user closes it. */
    @Test
    fun accountCreatedMessageStaysThroughARotationUntilItIsClosed() {
        // Logs in user 7 directly, so this test skips the temporary login; the routes on the next
        // line know the same user with native language "en".
        LoginManager.getInstance().login(LoginModel().apply {
            setUserId(7); setUserToken("token-7"); setLangNative("en"); setPremiumLevel("")
        }, false)
        DictionaryRoutes.addUser(7, "en", "")
        // Starts the flow right at the account step through the coordinator-state overload of
        // createIntent.
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), SignUpFlowCoordinator.State.CREATE_ACCOUNT)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val account = waitFor { (controller.get().supportFragmentManager.findFragmentById(R.id.container) as? CreateAccountFragment)?.view }!!
            val submit = account.findViewById<View>(R.id.create_account_submit_button)
            account.findViewById<EditText>(R.id.create_account_email_input).setText("dana.new@example.com")
            assertTrue(waitUntil { submit.isEnabled })
            submit.performClick()
            // A local function, so each call rereads the current activity's fragment manager;
            // recreate gives a new activity.
            fun success() = controller.get().supportFragmentManager.findFragmentByTag(CreateAccountSuccessDialog::class.simpleName) as? CreateAccountSuccessDialog
            assertNotNull(TestLeoApp.server().requests().toString(), waitFor { success() })

            // Recreating stands for the rotation; the dialog must come back in the new activity.
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            // Nothing may start while the dialog is still open after recreation.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
            waitFor { success() }!!.dismiss()
            // Started activities are read from the application's shadow here, since the activity
            // instance changed.
            assertTrue(waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            assertEquals(listOf(PaymentActivity::class.java.name, DashboardActivity::class.java.name),
                generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().map { it.component?.className })
        }
    }

    /** One flow, "onboarding": a question, then a picture's page. */
    private fun quizConfig() = """{"flows":[{"name":"onboarding","screens":[{"index":1,"title":"What is your goal?","is_enabled":true,
        "buttons":[{"title":"Travel"},{"title":"Work"}]},{"index":2,"is_enabled":true,"screen_type":"media",
        "imageUrl":"file:///android_asset/leo.png","mainTitleForImageScreen":"Leo helps you","buttonTitle":"Start"}]}],"loader":{"benefits":["Words"],"bottomText":"","buttonText":"Go","urlPaywall":"",
        "leoTextStart":"","leoTextFinish":"","timeBlueLoader":1,"delayAfterZoomIn":1,"zoomOutAnimation":1,"showButtonAnimation":1,"zoomInAndTextAnimation":1}}"""

    @Test
    fun unfinishedSignUpResumesAtSavedStep() {
        // Saves the level step in preferences before the activity opens, so the activity has a
        // step to resume.
        ComponentManager.getInstance().appComponent.appPreferencesRepository()
            .setSignUpFlowState(SignUpFlowCoordinator.State.LANGUAGE_LEVEL)
        // The intent the splash screen builds for an unfinished sign-up.
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), false)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            var shown: Any? = null
            // The same polling as in the quiz test: up to 50 rounds of 100 ms for any fragment to
            // appear.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                shown = controller.get().supportFragmentManager.findFragmentById(R.id.container)
                if (shown != null) break
                Thread.sleep(100)
            }
            // The first fragment shown must be the saved step, not the flow's first step.
            assertTrue("shown: $shown", shown is LanguageLevelFragment)
        }
    }

    @Test
    fun backFromCreateAccountOpensRegistrationAndBackAgainSignsOutToTheWelcomeScreen() {
        // Makes starting an activity that the manifest does not resolve fail, so the final back
        // must start a declared screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val intent = SignUpFlowActivity.createIntent(RuntimeEnvironment.getApplication(), SignUpFlowCoordinator.State.CREATE_ACCOUNT)
        Robolectric.buildActivity(SignUpFlowActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)
            assertTrue("shown: ${shown()}", waitUntil { shown() is CreateAccountFragment })
            // Back from the account step goes to registration and does not leave the flow.
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue("shown: ${shown()}", waitUntil { shown() is RegistrationFragment && shown()!!.view != null })
            val root = shown()!!.requireView()
            // The registration screen must show the register label among its texts.
            assertTrue(texts(root).toString(), texts(root).contains(activity.getString(R.string.neo_label_leo_register)))
            // VK sign-in is not available here: the tap comes back as failed and the screen stays.
            root.findViewById<View>(R.id.buttonLoginVk).performClick()
            // Lets the failed VK result come back before the screen is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("shown: ${shown()}", shown() is RegistrationFragment && !activity.isFinishing)

            // A second back from registration finishes the activity and starts the login screen,
            // which the helper must resolve to the welcome activity.
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
            assertEquals(WelcomeActivity::class.java.name, SettingsFragmentTest.loginScreenOpens(shadowOf(activity).nextStartedActivity))
        }
    }
}
