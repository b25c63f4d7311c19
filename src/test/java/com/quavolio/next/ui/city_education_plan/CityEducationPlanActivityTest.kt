/*
 * Drives CityEducationPlanActivity under Robolectric against server routes seeded per test. The
 * activity is started in one of three ways: from its own start intent, from the splash launcher
 * after sign-in, or from a view link passed through the launcher and DeepLinkNavigatorActivity.
 * Compose screens are read through their semantics nodes and clicked by invoking the nodes' click
 * actions; classic views are found by id and tapped. The plan activity that a link or the launcher
 * opened is kept in a field, and the teardown closes it after each test.
 */
package com.quavolio.next.ui.city_education_plan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.quavolio.android.app.layOut
import com.quavolio.android.app.navigationButton
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.next.ui.navigation.presentation.DeepLinkNavigatorActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.domain.user_next.SyncNextUserProfileUseCase
import com.quavolio.modules.features.brainstorm.presentation.BrainstormTrainingActivity
import com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation.WordCardTrainingFragment
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationCityFragment
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectBottomSheetFragment
import com.quavolio.next.ui.study.presentation.not_enough_word.NotEnoughWordToRepeatDialog
import com.quavolio.server.WordsTrainingsRoutes
import com.quavolio.next.ui.dictionary.presentation.DictionaryFragment
import com.quavolio.next.ui.dictionary_create_word.presentation.DictionaryCreateWordFragment
import com.quavolio.next.ui.user_profile.presentation.UserProfileFlowActivity
import com.quavolio.next.ui.word_search.presentation.WordSearchFragment
import com.quavolio.server.NextDictionaryRoutes
import com.quavolio.server.NextRoutes
import com.quavolio.server.ConfigRoutes
import com.quavolio.server.CityRoutes
import com.quavolio.android.app.TestLeoApp
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardFragment
import com.quavolio.next.ui.paywall.presentation.PaywallActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A synced NAVIGATION_V3 user lands on the education-plan city (the start of
 * CityEducationPlanActivity's graph): the header with the streak and premium button and the task
 * the plan puts the user on (with or without a promo banner); the header's dictionary and profile buttons open their screens,
 * the dictionary's search shows what it finds, and its word card turns from the word to the translation;
 * a link handed to the plan through the launcher opens its screen, and one that matches none the browser;
 * Back and the toolbar's arrow return from the dictionary and the word search to the city, and Back there leaves.
 */
@RunWith(RobolectricTestRunner::class)
class CityEducationPlanActivityTest {

    /**
     * Runs before each test. The sync is called on the test thread inside runBlocking, so the
     * profile is stored before any activity starts.
     */
    @Before
    fun seedSyncedUser() {
        NextRoutes.createProfile(JSONObject().put("email", "ann@example.com").put("user_name", "Ann"))
        // Plan 1 and level 10 match the level list put just below, whose only level has id 10.
        NextRoutes.createSettings(
            JSONObject().put("navigation_version", "navigation_v3").put("exp", 12)
                .put("ed_plan_id", 1).put("ed_level_id", 10)
        )
        NextRoutes.putEducationPlanLevels(1, JSONArray().put(beginner()))
        NextRoutes.putStreak(JSONObject().put("count", 4).put("streak_days", 4).put("was_studying", true))
        runBlocking { SyncNextUserProfileUseCase(ComponentManager.getInstance().getAppComponent().provideUserNextRepository())() }
        // The screen's Compose content is drawn frame by frame as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun `without a promo banner the plan shows the current task and the header, and the profile button opens the profile`() {
        val controller = start()
        // Polls until the title of the task the plan puts the user on appears.
        val shown = waitFor(controller) { "Order a coffee" in texts(it) }

        val app = RuntimeEnvironment.getApplication()
        assertTrue("the current task is not shown: ${texts(shown)}", "Order a coffee" in texts(shown))
        // The streak count of 4 seeded in setup appears as plain text.
        assertTrue("the streak is not shown: ${texts(shown)}", "4" in texts(shown))
        assertTrue("no premium button: ${texts(shown)}", app.getString(R.string.premium) in texts(shown))

        // The click action is invoked on the semantics node directly, with no touch event. idle
        // then lets the activity start go through.
        headerButtons(shown).profile.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // nextStartedActivity reads and removes the intent the activity started, without launching
        // it.
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(UserProfileFlowActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun `the dictionary button opens the dictionary, whose search lists the word found`() {
        // With a banner seeded, the wait is for the premium text in the header rather than for the
        // task title.
        NextRoutes.addPromoBanner(JSONObject().put("id", 7).put("image_url", "").put("banner_type", JSONObject().put("type", "discount")))
        val controller = start()
        val shown = waitFor(controller) { app -> texts(app).contains(RuntimeEnvironment.getApplication().getString(R.string.premium)) }

        headerButtons(shown).dictionary.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // Both the nav host's current destination and its primary fragment must be the dictionary.
        val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertEquals(R.id.dictionaryDashboardFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is DictionaryFragment)

        // The search's list takes the height the screen leaves it and shows the word found.
        NextDictionaryRoutes.addTranslation("lamp", "лампа")
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.search_view).performClick()
        // This is a lambda, so each call reads the fragment that is current at that moment. It
        // returns null until the search has taken the dictionary's place.
        val search = { (navHost.childFragmentManager.primaryNavigationFragment as? WordSearchFragment)?.view }
        assertTrue(waitUntil(Duration.ofMillis(100)) { search() != null })
        // Typing the translation must list the English word in one row.
        search()!!.findViewById<EditText>(R.id.searchWord).setText("лампа")
        val list = { search()!!.findViewById<RecyclerView>(R.id.words_list) }
        assertTrue("list height ${list().height}", waitUntil(Duration.ofMillis(100)) {
            list().height > 0 && list().childCount == 1 && list().getChildAt(0).findViewById<TextView>(R.id.word_text).text.toString() == "lamp"
        })
    }

    @Test
    fun `a word of the dictionary opens on its word side, and the flip button turns it to the translation`() {
        NextDictionaryRoutes.addWord(12, "pear", "груша", "new")
        val controller = start()
        headerButtons(waitFor(controller) { "Order a coffee" in texts(it) }).dictionary.config[SemanticsActions.OnClick].action!!.invoke()
        val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.view }
        // One seeded word gives one row, and tapping that row opens its word card in the same nav
        // host.
        assertTrue(waitUntil(Duration.ofMillis(100)) { screen()?.findViewById<RecyclerView>(R.id.words_list)?.childCount == 1 })
        screen()!!.findViewById<RecyclerView>(R.id.words_list).getChildAt(0).performClick()

        assertTrue(waitUntil(Duration.ofMillis(100)) { screen()?.findViewById<TextView>(R.id.translation_text)?.text?.toString() == "груша" })
        val word = screen()!!.findViewById<View>(R.id.word_text)
        val translation = screen()!!.findViewById<View>(R.id.translation_text)
        // The card opens on the word side, with the word visible and the translation gone. The
        // flip swaps both at once, and no wait is needed before checking them.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(word.visibility, translation.visibility))
        screen()!!.findViewById<View>(R.id.flip_button).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(word.visibility, translation.visibility))
    }

    @Test
    fun `the task card opens the level picker, and the level chosen there is saved`() {
        // This level list replaces the one from setup, so the picker offers Elementary alongside
        // the current Beginner.
        NextRoutes.putEducationPlanLevels(1, JSONArray().put(beginner()).put(JSONObject().put("id", 20).put("name", "Elementary")))
        val controller = start()
        val shown = waitFor(controller) { "Order a coffee" in texts(it) }
        // Among the clickable nodes, the task card is the one whose own merged text holds the task
        // title.
        val card = shown.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Order a coffee" in texts(listOf(it)) }

        card.config[SemanticsActions.OnClick].action!!.invoke()
        val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        var row: View? = null
        // Each of up to 100 rounds moves the clock by 100 ms and sleeps 100 ms, until the bottom
        // sheet's view holds a row named Elementary.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val picker = navHost.childFragmentManager.fragments.filterIsInstance<EducationLevelSelectBottomSheetFragment>().firstOrNull()
            row = picker?.view?.let { rowOf(it, "Elementary") }
            if (row != null) break
            Thread.sleep(100)
        }
        // The row is the parent of the level's text view, as rowOf returns it.
        requireNotNull(row) { "the level picker shows no level Elementary" }.performClick()
        idle()
        val picker = navHost.childFragmentManager.fragments.filterIsInstance<EducationLevelSelectBottomSheetFragment>().first()
        picker.requireView().findViewById<View>(R.id.continue_button).performClick()
        // Polls the settings stored on the server, so the check is on what the app sent and not on
        // what the screen shows.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (NextRoutes.storedSettings().optInt("ed_level_id") == 20) break
            Thread.sleep(100)
        }

        assertEquals(20, NextRoutes.storedSettings().optInt("ed_level_id"))
    }

    @Test
    fun `a link given to the launcher opens the city, then the link's dictionary`() {
        // The assertions check that the dictionary is current and that the city sits directly
        // below it on the back stack.
        val navHost = startFromLink("quavolio://dictionary")
        assertTrue(waitUntil(Duration.ofMillis(100)) { navHost.navController.currentDestination?.id == R.id.dictionaryDashboardFragment })
        assertEquals(R.id.educationCityFragment, navHost.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun `a paywall link given to the city opens the paywall screen`() {
        // With this paywall config stored, the link is expected to start PaywallActivity.
        ConfigRoutes.put("ANDROID_BANNERS_PAYWALL-AND-BANNERS", """{"paywall_type":"web_view"}""")
        val navHost = startFromLink("quavolio://paywall")
        val opened = waitFor(Duration.ofMillis(100)) { shadowOf(navHost.requireActivity()).nextStartedActivity }
        assertEquals(PaywallActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun `a search link opens the word search on its word, which lists the word found`() {
        NextDictionaryRoutes.addTranslation("harbour", "гавань")
        val navHost = startFromLink("quavolio://search/harbour")
        // The word in the link's path is the search term, and a single row holding it is expected.
        val list = { (navHost.childFragmentManager.primaryNavigationFragment as? WordSearchFragment)?.view?.findViewById<RecyclerView>(R.id.words_list) }
        assertTrue(waitUntil(Duration.ofMillis(100)) { list()?.childCount == 1 && "harbour" in texts(list()!!.getChildAt(0)) })
    }

    @Test
    fun `a study link opens the study dashboard, which goes on to the city`() {
        // Watched from the plan's creation: the link's reply may come, and the dashboard go (even before its
        // fragment is attached), while the plan is set up.
        val visited = mutableListOf<Int>()
        // openLink registers these callbacks before the activity is created, so the listener is
        // added the moment the nav host fragment exists and sees its first destination.
        val navHost = startFromLink("quavolio://study", watch = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                (f as? NavHostFragment)?.navController?.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
            }
        })
        // Two conditions must hold together: the dashboard was visited at some point, and the
        // current destination is the city again.
        val back = waitUntil(Duration.ofMillis(100)) {
            R.id.studyDashboardFragment in visited && navHost.navController.currentDestination?.id == R.id.educationCityFragment
        }
        // Told as they are once the wait is over.
        assertTrue("visited $visited, now at ${navHost.navController.currentDestination}", back)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun `Back and the toolbar's arrow go back from the word search and the dictionary to the city, and Back in the city leaves`() {
        NextDictionaryRoutes.addTranslation("harbour", "гавань")
        val navHost = startFromLink("quavolio://search/harbour")
        val activity = navHost.requireActivity()
        // A primary fragment counts only once it has a view, so a fragment that is still being
        // created is not taken as arrived.
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
        val back = { activity.onBackPressedDispatcher.onBackPressed() }
        // Lays the activity out and taps the toolbar's one ImageButton child, its up arrow. single
        // throws if there is none or more than one.
        val arrow = {
            layOut(activity)
            val toolbar = screen()!!.requireView().findViewById<ViewGroup>(R.id.toolbar)
            tapAt((0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single())
        }
        // Runs the given action and waits until the current screen is an instance of the given
        // class.
        fun returns(to: Class<*>, by: () -> Unit) {
            by()
            assertTrue("not back on ${to.simpleName}: ${screen()}", waitUntil(Duration.ofMillis(100)) { to.isInstance(screen()) })
        }
        fun openDictionary() {
            // Reads the header from the plan the link opened, which is kept in linked.
            headerButtons(waitFor(linked!!) { "Order a coffee" in texts(it) }).dictionary.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(waitUntil(Duration.ofMillis(100)) { screen() is DictionaryFragment })
        }

        // The path is search to city by the arrow, dictionary to city by the arrow, then
        // dictionary to search and back twice by Back, which ends on the city.
        assertTrue(waitUntil(Duration.ofMillis(100)) { screen() is WordSearchFragment })
        returns(EducationCityFragment::class.java, arrow)
        openDictionary()
        returns(EducationCityFragment::class.java, arrow)
        openDictionary()
        screen()!!.requireView().findViewById<View>(R.id.search_view).performClick()
        assertTrue(waitUntil(Duration.ofMillis(100)) { screen() is WordSearchFragment })
        returns(DictionaryFragment::class.java, back)
        returns(EducationCityFragment::class.java, back)

        // Back on the city finishes the activity.
        back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a study link that comes while the plan is stopped goes on to the onboarding once the plan is back`() {
        // The user's onboarding is not done (the stand-in's profile). The dashboard comes while the plan is
        // stopped, which drops its navigation to the city, so the onboarding it starts comes first (the city
        // first is the study link's test above, where the dashboard is gone before the profile is read).
        val handler = android.os.Handler(Looper.getMainLooper())
        // The plan stays paused after setup. The listener stops it from the front of the main
        // queue the moment the dashboard becomes the destination, so the stop runs ahead of any
        // message already queued.
        val navHost = startFromLink("quavolio://study", paused = true, watch = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                (f as? NavHostFragment)?.navController?.addOnDestinationChangedListener { _, destination, _ ->
                    if (destination.id == R.id.studyDashboardFragment) handler.postAtFrontOfQueue { linked!!.stop() }
                }
            }
        })
        // A stopped activity's lifecycle sits at CREATED.
        assertTrue(waitUntil(Duration.ofMillis(100)) { linked!!.get().lifecycle.currentState == Lifecycle.State.CREATED })
        // Brings the plan back to resumed. The onboarding is then expected to become the
        // destination.
        linked!!.restart().resume()
        // The onboarding screen is recognised by the fragment container view inside it.
        val onboarding = { navHost.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.fragmentContainerView) }
        assertTrue("${navHost.navController.currentDestination}", waitUntil(Duration.ofMillis(100)) { onboarding() != null })
        assertEquals(R.id.onboardingFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun `an onboarding completed from a study link is done, and the next study links open the city`() {
        val navHost = onboardingFromStudyLink()
        // Taps a level, an interest and a house, in the order the onboarding shows them. Choosing
        // the onboarding house must mark it built on the server.
        listOf("Medium", "Music", "Bakery").forEach(::tapRow)
        assertTrue(waitUntil(Duration.ofMillis(100)) { CityRoutes.userHouse("house-1").getBoolean("is_built") })
        layOut(navHost.requireActivity())
        // A tap on the content container after the last page is expected to land on the city.
        tapAt(navHost.requireActivity().findViewById(R.id.content_container))
        assertTrue(waitUntil(Duration.ofMillis(100)) { navHost.navController.currentDestination?.id == R.id.educationCityFragment })
        // The server must store the onboarding as ended.
        assertTrue(NextRoutes.storedSettings().getBoolean("is_onboarding_ends"))
        // This runs twice. Each time the plan is closed and the study link is opened fresh, and
        // the dashboard must pass through without showing the onboarding.
        repeat(2) {
            // The old plan is closed before the new link is opened, and openLink then puts the new
            // plan in linked.
            linked!!.pause().stop().destroy()
            val visited = mutableListOf<Int>()
            val again = openLink("quavolio://study", watch = destinations { visited += it })
            // Once the dashboard is gone, the onboarding it would start has come or never will.
            assertTrue(visited.toString(), waitUntil(Duration.ofMillis(100)) {
                R.id.studyDashboardFragment in visited && again.navController.currentDestination?.id == R.id.educationCityFragment &&
                    again.childFragmentManager.fragments.none { it is StudyDashboardFragment }
            })
            assertFalse(visited.toString(), R.id.onboardingFragment in visited)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun `the city's syncs during the onboarding show no error, and each row is taken at its first tap`() {
        NextRoutes.createWallet() // the user's wallet, made on another phone, is not on this one
        val navHost = onboardingFromStudyLink()
        // Counts every request to the wallet endpoint, whatever its method. Two or more means the
        // city synced more than once during the onboarding.
        val requests = { TestLeoApp.server().requests().count { it.endsWith(" /api/v1/city/wallet") } }
        assertTrue(waitUntil(Duration.ofMillis(100)) { requests() >= 2 })
        listOf("Medium", "Music", "Bakery").forEach(::tapRow)
        // tapRow sets errorShown on every poll while it waits, so this check covers every moment
        // the rows were watched.
        assertFalse(errorShown)
    }

    @Test
    fun `a learn-words link of a premium user opens the brainstorm training on the user's words`() {
        // A year-long premium product is added, so the user counts as premium for this link.
        NextRoutes.addUserProduct("premium_year", "google", "2031-06-01T00:00:00.000Z")
        // Seeds five words with ids 1 to 5, each translated by its own word with a suffix.
        listOf("harbour", "anchor", "sail", "wave", "shore").forEachIndexed { i, word -> WordsTrainingsRoutes.addWord(1, i + 1, word, "$word-ru") }
        val navHost = startFromLink("quavolio://learnwords")
        val opened = waitFor(Duration.ofMillis(100)) { shadowOf(navHost.requireActivity()).nextStartedActivity }
        assertEquals(BrainstormTrainingActivity::class.java.name, opened?.component?.className)
        // The training activity is built from the started intent, and one of its word-card steps
        // must show the first word.
        val training = Robolectric.buildActivity(BrainstormTrainingActivity::class.java, opened).setup().get()
        assertTrue(waitUntil(Duration.ofMillis(100)) {
            training.supportFragmentManager.fragments.any { step -> step is WordCardTrainingFragment && step.view?.let { "harbour" in texts(it) } == true }
        })
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun `a repeat-words link of a premium user with too few words shows the not-enough-words dialog, whose submit opens the word search`() {
        NextRoutes.addUserProduct("premium_year", "google", "2031-06-01T00:00:00.000Z")
        // A single word is marked for repeating, which the test name calls too few.
        NextDictionaryRoutes.addWord(12, "pear", "груша", "repeat")
        val navHost = startFromLink("quavolio://repeatwords")
        val dialog = { navHost.childFragmentManager.fragments.filterIsInstance<NotEnoughWordToRepeatDialog>().firstOrNull()?.view }
        // Its window is laid out on a later frame than the one it is added in.
        assertTrue(waitUntil(Duration.ofMillis(100)) { (dialog()?.findViewById<View>(R.id.submit_button)?.width ?: 0) > 0 })
        val app = RuntimeEnvironment.getApplication()
        assertTrue(texts(dialog()!!).toString(), app.getString(R.string.dialog_not_enough_word_to_repeat_title) in texts(dialog()!!))

        // Its submit must both open the word search and remove the dialog.
        tapAt(dialog()!!.findViewById(R.id.submit_button))
        assertTrue(waitUntil(Duration.ofMillis(100)) { navHost.childFragmentManager.primaryNavigationFragment is WordSearchFragment && dialog() == null })
    }

    @Test
    fun `a link that matches no screen goes to the browser`() {
        val app = RuntimeEnvironment.getApplication()
        // A browser activity outside the app is registered with a view filter for https, so an
        // https view intent resolves to it in the package manager.
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        startFromLink("https://quavolio.example/blog")
        // Each poll takes the next intent the application started. An intent that is not a view is
        // dropped, and polling goes on.
        val opened = waitFor(Duration.ofMillis(100)) { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://quavolio.example/blog", opened?.dataString)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun `the dictionary's total card shows all words after a filter, and a word's card shows transcription and status and goes back by its arrow`() {
        NextDictionaryRoutes.addWord(12, "pear", "груша", "new")
        // The second word carries a transcription and a different status from the first, so the
        // learned filter keeps one of the two.
        NextDictionaryRoutes.addWord(13, "plum", "[plʌm]", "слива", "learned")
        val navHost = startFromLink("quavolio://dictionary")
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.view }
        val words = { screen()?.findViewById<RecyclerView>(R.id.words_list)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty() }
        assertTrue(waitUntil(Duration.ofMillis(100)) { words().size == 2 })
        val total = screen()!!.findViewById<View>(R.id.total_count)
        assertTrue(texts(total).toString(), "All words" in texts(total))
        // The learned count cuts the list to one word, and the total card then brings both back.
        screen()!!.findViewById<View>(R.id.learned_count).performClick()
        assertTrue(waitUntil(Duration.ofMillis(100)) { words().size == 1 })
        total.performClick()
        assertTrue(waitUntil(Duration.ofMillis(100)) { words().size == 2 })

        words().first { "plum" in texts(it) }.performClick()
        assertTrue(waitUntil(Duration.ofMillis(100)) { screen()?.findViewById<TextView>(R.id.transcription_text)?.text?.toString() == "[plʌm]" })
        assertEquals(View.VISIBLE, screen()!!.findViewById<View>(R.id.word_status_image).visibility)
        // The card's arrow goes back to the dictionary, as Back does.
        layOut(navHost.requireActivity())
        // After layout, the toolbar's navigation button, its arrow, is tapped.
        tapAt(navigationButton(screen()!!.findViewById(R.id.toolbar)))
        assertTrue(waitUntil(Duration.ofMillis(100)) { navHost.childFragmentManager.primaryNavigationFragment is DictionaryFragment })
    }

    /**
     * From the launcher: the header's dictionary button, the search entry tapped. Words the stand-in doesn't know show
     * the empty result, whose "Add word" opens the sheet on the word; a field of spaces shows the hint; while the
     * stand-in can't be reached the error view shows, and its Retry searches again; a found word's add button opens the
     * sheet with the translation found. Each Save reaches the stand-in.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun `the word search adds the words it doesn't find, retries once the stand-in answers, and adds a found word with its translation`() {
        NextDictionaryRoutes.addTranslation("harbour", "гавань")
        val controller = startFromLauncher()
        val activity = controller.get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val screen = { navHost.childFragmentManager.primaryNavigationFragment?.view }
        headerButtons(waitFor(controller) { "Order a coffee" in texts(it) }).dictionary.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(Duration.ofMillis(100)) { navHost.childFragmentManager.primaryNavigationFragment is DictionaryFragment })
        layOut(activity)
        tapAt(screen()!!.findViewById(R.id.search_view))
        assertTrue(waitUntil(Duration.ofMillis(100)) { navHost.childFragmentManager.primaryNavigationFragment is WordSearchFragment })
        val search = screen()!!
        val field = search.findViewById<EditText>(R.id.searchWord)
        // A view counts as shown only after layout, when isShown is true and both its sizes are
        // above zero.
        fun shown(view: View) = waitUntil(Duration.ofMillis(100)) { layOut(activity); view.isShown && view.width > 0 && view.height > 0 }
        val sheet = { navHost.childFragmentManager.fragments.filterIsInstance<DictionaryCreateWordFragment>().firstOrNull()?.view }
        /** Saves the open sheet on [word]: [translation] typed, or else waited for as the sheet's lookup finds it. */
        fun saveSheet(word: String, translation: String, typed: Boolean = true) {
            assertTrue(waitUntil(Duration.ofMillis(100)) { sheet() != null })
            assertEquals(word, sheet()!!.findViewById<EditText>(R.id.word_input).text.toString())
            val translate = sheet()!!.findViewById<EditText>(R.id.translate_input)
            if (typed) translate.setText(translation)
            // When the translation is not typed, the wait lasts until the sheet's own lookup fills
            // it in and Save is enabled.
            assertTrue(waitUntil(Duration.ofMillis(100)) { translate.text.toString() == translation && sheet()!!.findViewById<View>(R.id.button_save).isEnabled })
            layOut(sheet()!!.rootView)
            tapAt(sheet()!!.findViewById(R.id.button_save))
            assertTrue(waitUntil(Duration.ofMillis(100)) { sheet() == null })
            // The server keeps the saved translation under word, then translate, then word.
            assertEquals(translation, NextDictionaryRoutes.word(word)?.getJSONObject("word")?.getJSONObject("translate")?.getString("word"))
        }

        // Both words are unknown to the server, so each is added from the empty result. For the
        // first word the test also checks that closing the sheet sends nothing.
        for ((word, translation) in listOf("lighthouse" to "маяк", "buoy" to "буй")) {
            field.setText(word)
            val empty = search.findViewById<View>(R.id.empty_result)
            assertTrue(word, shown(empty.findViewById(R.id.hint_text)))
            tapAt(empty.findViewById(R.id.add_word_button))
            if (word == "lighthouse") {
                // The sheet's cross closes it and sends nothing.
                assertTrue(waitUntil(Duration.ofMillis(100)) { sheet() != null })
                layOut(sheet()!!.rootView)
                tapAt(navigationButton(sheet()!!.findViewById(R.id.toolbar)))
                assertTrue(waitUntil(Duration.ofMillis(100)) { sheet() == null })
                assertEquals(null, NextDictionaryRoutes.word(word))
                tapAt(empty.findViewById(R.id.add_word_button))
            }
            saveSheet(word, translation)
        }
        // With a field of spaces only, the hint shows and the empty result does not.
        field.setText("   ")
        assertTrue(shown(search.findViewById<View>(R.id.hint_view).findViewById(R.id.hint_text)))
        assertFalse(search.findViewById<View>(R.id.empty_result).isShown)

        // While the server is unreachable, the search shows the service-unavailable text. Once the
        // server is reachable again, Retry loads the row with the word and its translation.
        TestLeoApp.server().setUnreachable(true)
        field.setText("harbour")
        val error = search.findViewById<View>(R.id.error_view)
        assertTrue(shown(error.findViewById<TextView>(R.id.message_text)))
        assertEquals(activity.getString(R.string.service_unavailable), error.findViewById<TextView>(R.id.message_text).text.toString())
        TestLeoApp.server().setUnreachable(false)
        tapAt(error.findViewById(R.id.update_button))
        val list = search.findViewById<RecyclerView>(R.id.words_list)
        assertTrue(waitUntil(Duration.ofMillis(100)) { layOut(activity); list.childCount == 1 && texts(list.getChildAt(0)).containsAll(listOf("harbour", "гавань")) })
        assertFalse(error.isShown)
        // The found row's add button opens the sheet already filled with the translation that was
        // found.
        tapAt(list.getChildAt(0).findViewById(R.id.add_word_button))
        saveSheet("harbour", "гавань", typed = false)
    }

    /**
     * Signs the plan's user in, then opens [link] with the launcher as the system does; the link
     * goes to DeepLinkNavigatorActivity and on to the plan. The plan's nav host.
     */
    /** The plan a link opened: closed after the test, so the link's work left running ends with it. */
    private var linked: ActivityController<CityEducationPlanActivity>? = null

    @After
    fun closeLinkedPlan() {
        // Closes the last plan opened through pause, stop and destroy, and does nothing when the
        // test opened none.
        linked?.pause()?.stop()?.destroy()
    }

    private fun startFromLink(link: String, paused: Boolean = false, watch: FragmentManager.FragmentLifecycleCallbacks? = null): NavHostFragment {
        // The login screen runs on frames as a device draws them.
        ShadowChoreographer.setPaused(false)
        assertTrue(signIn("ann@example.com"))
        // The choreographer is paused again before the link is opened, so the plan's frames move
        // only with the looper clock.
        ShadowChoreographer.setPaused(true)
        return openLink(link, paused, watch)
    }

    /** Signs the user in and starts the launcher as the system does: the plan it opens, set up. */
    private fun startFromLauncher(): ActivityController<CityEducationPlanActivity> {
        ShadowChoreographer.setPaused(false)
        assertTrue(signIn("ann@example.com"))
        ShadowChoreographer.setPaused(true)
        // The launcher is built and set up, its started intent is taken, and use closes the
        // launcher afterwards.
        val plan = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }
        }
        assertEquals(CityEducationPlanActivity::class.java.name, plan?.component?.className)
        // The plan is kept in linked so that the teardown closes it.
        return Robolectric.buildActivity(CityEducationPlanActivity::class.java, plan).setup().also { linked = it }
    }

    /** Opens [link] with the launcher as the system does, for the user signed in. The plan's nav host. */
    private fun openLink(link: String, paused: Boolean = false, watch: FragmentManager.FragmentLifecycleCallbacks? = null): NavHostFragment {
        val app = RuntimeEnvironment.getApplication()
        // setClass points the intent at the splash activity, while its data stays the link.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashScreenActivity::class.java)
        val navigator = Robolectric.buildActivity(SplashScreenActivity::class.java, view).setup().use { launcher ->
            waitFor { shadowOf(launcher.get()).nextStartedActivity }
        }
        // The launcher hands the link to the navigator, which starts the plan. Each step's intent
        // is taken from the activity that came before it.
        val plan = Robolectric.buildActivity(DeepLinkNavigatorActivity::class.java, navigator).setup().use { next ->
            waitFor(Duration.ofMillis(100)) { shadowOf(next.get()).nextStartedActivity }
        }
        assertEquals(CityEducationPlanActivity::class.java.name, plan?.component?.className)
        val built = Robolectric.buildActivity(CityEducationPlanActivity::class.java, plan)
        linked = built
        // The callbacks are registered before create and are recursive, so they also fire for
        // fragments inside the nav host.
        watch?.let { built.get().supportFragmentManager.registerFragmentLifecycleCallbacks(it, true) }
        // Paused (covered) before the link's work comes back from the profile's fetch.
        val controller = (if (paused) built.create().start().postCreate(null).resume().pause() else built.setup())
        // The nav host is looked up only after the lifecycle calls above, once the activity's
        // fragments exist.
        return controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    }

    /** Whether the error snackbar was seen while [tapRow] waited. */
    private var errorShown = false

    /**
     * Signs in a user whose onboarding is not done and opens the study link while the plan is stopped (see the test
     * above), so the dashboard starts the onboarding: its level, the interests Travel and Music, the house Bakery.
     */
    private fun onboardingFromStudyLink(): NavHostFragment {
        // The config offers two interest options for the onboarding's interest page.
        ConfigRoutes.put("SUGGESTS_USER_INTERESTS", """{"items":[{"value":"travel","label":"Travel"},{"value":"music","label":"Music"}]}""")
        // This onboarding house starts unbuilt, and choosing it during the onboarding is expected
        // to mark it built.
        CityRoutes.addUserHouse(JSONObject().put("uu_id", "house-1").put("id", 1).put("title", "Bakery").put("description", "Bread")
            .put("color", "#FFAA00").put("img", "").put("house_subs_type", "freemium").put("house_level", JSONArray())
            .put("situation_levels", JSONArray()).put("street", 1).put("price", 100).put("training_version", 1)
            .put("word_set", "").put("is_onboarding", true).put("is_built", false))
        val handler = android.os.Handler(Looper.getMainLooper())
        // Stops the plan from the front of the queue the moment the dashboard becomes the
        // destination.
        val navHost = startFromLink("quavolio://study", paused = true, watch = destinations {
            if (it == R.id.studyDashboardFragment) handler.postAtFrontOfQueue { linked!!.stop() }
        })
        assertTrue(waitUntil(Duration.ofMillis(100)) { linked!!.get().lifecycle.currentState == Lifecycle.State.CREATED })
        // visible attaches the activity's window, so layout and taps reach the onboarding views.
        linked!!.restart().resume().visible()
        return navHost
    }

    /** Taps the onboarding's row that shows [text] once it is there; the next page (or the city) must follow. */
    private fun tapRow(text: String) {
        val activity = linked!!.get()
        val error = activity.getString(R.string.service_unavailable)
        // The rows are the direct children of content_container, looked up again on every call.
        val rows = { activity.findViewById<ViewGroup>(R.id.content_container)?.let { c -> (0 until c.childCount).map(c::getChildAt) }.orEmpty() }
        val row = { rows().firstOrNull { text in texts(it) } }
        assertTrue(text, waitUntil(Duration.ofMillis(100)) { row() != null })
        // The error text is checked before the tap and on every poll after it. errorShown only
        // ever turns true.
        errorShown = errorShown || error in texts(activity.window.decorView)
        layOut(activity)
        tapAt(row()!!)
        // A row counts as taken once it is gone, because the next page has replaced it.
        assertTrue("$text not taken", waitUntil(Duration.ofMillis(100)) {
            errorShown = errorShown || error in texts(activity.window.decorView)
            row() == null
        })
    }

    /** Calls [visit] with each destination of the plan's nav host, from its creation. */
    private fun destinations(visit: (Int) -> Unit) = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
            (f as? NavHostFragment)?.navController?.addOnDestinationChangedListener { _, destination, _ -> visit(destination.id) }
        }
    }

    /** The row of the level list that shows [name]. */
    private fun rowOf(view: View, name: String): View? {
        // On a match, returns the text view's parent, which is the row. Otherwise it searches the
        // children depth first, and the first match wins.
        if (view is TextView && view.id == R.id.level && view.text.toString() == name) return view.parent as View
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rowOf(group.getChildAt(it), name) } }
    }

    private fun start(): ActivityController<CityEducationPlanActivity> {
        // Opens the plan directly at its default destination, with no sign-in and no launcher.
        val intent = CityEducationPlanActivity.createStartIntent(
            RuntimeEnvironment.getApplication(), CityEducationPlanActivity.OpenDestination.DEFAULT
        )
        return Robolectric.buildActivity(CityEducationPlanActivity::class.java, intent).setup()
    }

    /** Level 10 of plan 1: its theme Food has 1 of 3 tasks done, so the user is on the second. */
    private fun beginner() = JSONObject().put("id", 10).put("name", "Beginner").put("themes", JSONArray().put(
        JSONObject().put("id", 100).put("title", "Food").put("tasks_amount", 3).put("tasks_completed", 1)
            .put("tasks", JSONArray()
                .put(task(1, "Name the fruit"))
                .put(task(2, "Order a coffee"))
                .put(task(3, "Read a menu")))
    ))

    /**
     * Every task is a word task, and its training id is 400 plus its own id; for example, task 2
     * gets 402.
     */
    private fun task(id: Int, title: String) =
        JSONObject().put("id", id).put("title", title).put("description", "Words").put("task_type", "word")
            .put("training_id", 400 + id)

    /**
     * Moves the looper clock five times by 100 ms, half a second of frames in all.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun waitFor(
        controller: ActivityController<CityEducationPlanActivity>,
        shown: (List<SemanticsNode>) -> Boolean
    ): List<SemanticsNode> {
        var nodes = emptyList<SemanticsNode>()
        // Up to 100 rounds of a 100 ms clock step and a 100 ms sleep. It returns the last nodes
        // read, so callers still assert on them when the wait ran out.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            nodes = nodes(controller.get().window.decorView)
            if (shown(nodes)) break
            Thread.sleep(100)
        }
        return nodes
    }

    /**
     * Collects the semantics nodes of every Compose root in the view tree. Merging is on, so a
     * child's text counts as text of its clickable parent.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node can carry several text parts, and all of them are flattened into one list.
     */
    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private class HeaderButtons(val dictionary: SemanticsNode, val profile: SemanticsNode)

    /** The header's row holds the premium, dictionary and profile buttons, in this order. */
    private fun headerButtons(nodes: List<SemanticsNode>): HeaderButtons {
        /**
         * Keeps the clickable nodes in tree order, where the header's three buttons sit next to
         * one another.
         */
        val clickable = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val premium = clickable.indexOfFirst {
            texts(listOf(it)).contains(RuntimeEnvironment.getApplication().getString(R.string.premium))
        }
        assertTrue("no premium button", premium >= 0)
        /**
         * The two clickable nodes after premium are the dictionary and profile buttons. An index
         * past the end of the list throws.
         */
        return HeaderButtons(clickable[premium + 1], clickable[premium + 2])
    }
}
