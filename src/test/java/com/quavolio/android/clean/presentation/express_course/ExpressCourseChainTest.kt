/*
 * Drives one express-course chain through Robolectric: each screen is built from the Intent that
 * the screen before it started, so control runs splash, dashboard, course list, course, module,
 * lesson, test, finish, and back to the module. The helper next consumes the shadow's queue of
 * started activities until one of the wanted class appears, so a screen's intent must be read
 * after the tap that starts it and before any later tap on that screen. Each tapAt follows layOut,
 * so views have real positions at the configured phone size. The module's controller is stopped
 * while the lesson runs and later restarted, and only then is the done mark checked.
 */
package com.quavolio.android.clean.presentation.express_course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.layOut
import com.quavolio.android.app.navigationButton
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.tapText
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.clean.presentation.express_course.view.course.ExpressCourseActivity
import com.quavolio.android.clean.presentation.express_course.view.dashboard.ExpressCourseDashboardActivity
import com.quavolio.android.clean.presentation.express_course.view.finish.ExpressCourseFinishActivity
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseLessonActivity
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseTestActivity
import com.quavolio.android.clean.presentation.express_course.view.module.ExpressCourseModuleActivity
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.android.neo.app.fragment.dashboard.NeoStudyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Other courses (express courses) from the launcher: the Learn tab's card lists the courses of the
 * data file; a course shows its modules, a module its lessons; a lesson shows its theory, takes a
 * right and a wrong answer, the finish shows the score, and the module then shows the lesson as done.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressCourseChainTest {

    /** The screen of class [expected] that [activity] started (the app's own screens, such as the dashboard's paywall, are passed over). */
    private fun next(activity: Activity, expected: Class<*>): Intent {
        // generateSequence ends at the first null from nextStartedActivity, so one pass either
        // finds the wanted class or empties the queue; intents passed over are consumed and no
        // later call sees them.
        val intent = waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == expected.name } }
        // The class name becomes the failure message when no matching intent arrived.
        assertNotNull(expected.name, intent)
        return intent!!
    }

    /**
     * The decor view is the window's root, so text lookups also reach the toolbar and any dialog
     * in that window.
     */
    private fun root(activity: Activity): View = activity.window.decorView

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun aLessonIsLearntPractisedScoredAndThenShownAsDone() {
        assertTrue(signIn("erin@example.com"))
        // use closes the splash controller once the dashboard's intent has been taken from its
        // queue.
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { next(it.get(), DashboardActivity::class.java) }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.bottomnavigationDashboardMainScreenTab).findViewById<View>(R.id.action_start_study).performClick()
        // isVisible holds only once the fragment is added, has a view and is not hidden, so this
        // waits for the Learn tab to actually show.
        val study = waitFor { dashboard.supportFragmentManager.fragments.firstOrNull { it is NeoStudyFragment && it.isVisible } }!!
        tapText(study.requireView(), "Other courses")

        val courses = Robolectric.buildActivity(ExpressCourseDashboardActivity::class.java, next(dashboard, ExpressCourseDashboardActivity::class.java)).setup().get()
        assertTrue(waitUntil { withText(root(courses), "English for Travel") != null && withText(root(courses), "Everyday Grammar") != null })
        // The toolbar stands at the top, the list below it; a course's row is tapped where it stands, and the arrow goes back as Back does.
        layOut(courses)
        val toolbar = courses.findViewById<ViewGroup>(R.id.toolbar)
        // The toolbar's top-left corner must sit at screen point (0, 0).
        assertEquals(listOf(0, 0), IntArray(2).also(toolbar::getLocationOnScreen).toList())
        tapAt(withText(root(courses), "English for Travel")!!)
        // The course's intent is taken before the arrow is tapped, so the arrow's effect is judged
        // on its own by isFinishing.
        val courseIntent = next(courses, ExpressCourseActivity::class.java)
        tapAt(navigationButton(toolbar))
        assertTrue(courses.isFinishing)

        // The course is built from the saved intent even though the list that started it is
        // finishing.
        val course = Robolectric.buildActivity(ExpressCourseActivity::class.java, courseIntent).setup().get()
        assertTrue(waitUntil { withText(root(course), "At the airport") != null && withText(root(course), "At the hotel") != null })
        // A module's arrow stands at the top left under its toolbar and closes the module onto the course, as Back does.
        val closesByArrow = { module: Activity ->
            layOut(module)
            val arrow = module.findViewById<View>(R.id.backIcon)
            assertEquals(listOf(0, module.findViewById<View>(R.id.toolbar).bottom), IntArray(2).also(arrow::getLocationOnScreen).toList())
            tapAt(arrow)
            assertTrue(module.isFinishing && !course.isFinishing)
        }
        // The hotel module is opened and closed first, so the airport module later is a second
        // instance, opened from a course that stayed alive.
        tapText(root(course), "At the hotel")
        val hotel = Robolectric.buildActivity(ExpressCourseModuleActivity::class.java, next(course, ExpressCourseModuleActivity::class.java)).setup().get()
        assertTrue(waitUntil { withText(root(hotel), "Booking a room") != null })
        closesByArrow(hotel)
        tapText(root(course), "At the airport")

        // The controller is kept so the module's lifecycle can be driven again after the lesson.
        val moduleController = Robolectric.buildActivity(ExpressCourseModuleActivity::class.java, next(course, ExpressCourseModuleActivity::class.java)).setup()
        val module = moduleController.get()
        assertTrue(waitUntil { withText(root(module), "Checking in") != null && withText(root(module), "Boarding") != null })
        val lessonRow = withText(root(module), "Checking in")!!.parent as View
        // Before the lesson is finished, its row's status mark is hidden.
        assertFalse(lessonRow.findViewById<View>(R.id.status).isShown)
        layOut(module)
        tapAt(module.findViewById(R.id.start))
        // Stopping the module stands for it going to the background while the lesson and test run
        // on top.
        moduleController.pause().stop()

        val lesson = Robolectric.buildActivity(ExpressCourseLessonActivity::class.java, next(module, ExpressCourseLessonActivity::class.java)).setup().get()
        // Null until the WebView's shadow has recorded a loadDataWithBaseURL call; then its HTML
        // data is the theory.
        val theory = waitFor { shadowOf(lesson.findViewById<WebView>(R.id.content)).lastLoadDataWithBaseURL?.data }
        assertTrue(theory, theory!!.contains("passport"))
        tapText(root(lesson), "Start")

        val test = Robolectric.buildActivity(ExpressCourseTestActivity::class.java, next(lesson, ExpressCourseTestActivity::class.java)).setup().get()
        assertTrue(waitUntil { withText(root(test), "Can I see your ___, please?") != null })
        // Each of the first two questions is paused and continued (by the dialog's Continue, then by the screen's),
        // answered, and left by Next, each tapped where it stands at a phone's size.
        val tap = { id: Int -> layOut(test); tapAt(test.findViewById(id)) }
        val tapWord = { text: String -> layOut(test); tapAt(withText(root(test), text)!!) }
        // Each triple is the answer tapped, the result text expected and the button that ends the
        // pause: the dialog's Continue for the first question, the screen's own for the second.
        listOf(Triple("passport", "Right!", R.id.btnContinue),
            Triple("a trolley", "Wrong. The right answer: hand luggage", R.id.unpause)).forEach { (answer, result, goOn) ->
            tap(R.id.pause)
            // The Exit button being shown proves the pause dialog is open.
            assertTrue(test.findViewById<View>(R.id.btnExit).isShown)
            tap(goOn)
            assertFalse(test.findViewById<View>(R.id.dialog).isShown)
            tapWord(answer)
            assertTrue(withText(root(test), result) != null)
            tap(R.id.next)
        }
        assertTrue(withText(root(test), "Choose the right question.") != null)
        tapWord("Where is gate twelve?")
        tapWord("Finish")

        val finish = Robolectric.buildActivity(ExpressCourseFinishActivity::class.java, next(test, ExpressCourseFinishActivity::class.java)).setup().get()
        // Right, wrong, then right gives 2 of 3; 2/3 is about 66.7, and the expected text shows it
        // as 66%, not rounded up to 67.
        assertTrue(waitUntil { withText(root(finish), "Right answers: 2 of 3") != null && withText(root(finish), "66%") != null })
        finish.findViewById<View>(R.id.back).performClick()
        assertTrue(finish.isFinishing)

        // Restarting and resuming brings the module back to the foreground, where its rows must
        // now reflect the finished lesson.
        moduleController.restart().resume()
        assertTrue(waitUntil { (withText(root(module), "Checking in")!!.parent as View).findViewById<View>(R.id.status).isShown })
        assertFalse((withText(root(module), "Boarding")!!.parent as View).findViewById<View>(R.id.status).isShown)
        layOut(module)
        // Boarding is still not done, and tapping it must start its lesson; that intent is only
        // consumed, never built, before the module is closed by its arrow.
        tapAt(withText(root(module), "Boarding")!!)
        next(module, ExpressCourseLessonActivity::class.java)
        closesByArrow(module)
    }
}
