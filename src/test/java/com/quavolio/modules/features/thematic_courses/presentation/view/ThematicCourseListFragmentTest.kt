/*
 * Checks the thematic course activity against the courses routes. In list mode it shows a tab per
 * theme and cards for the first theme's courses. A card click starts the activity again for that
 * course's lessons, and a lesson click starts it once more with a web view loading the lesson's
 * page. Each step builds the next activity from the intent the previous one started. A second test
 * makes the routes fail, checks the error view, then clears the failure and taps retry to see the
 * list load.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.activity.rows
import com.quavolio.android.app.activity.startedFromLearnCard
import com.quavolio.android.app.layOut
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.modules.features.thematic_courses.presentation.view.activity.ThematicCourseActivity
import com.quavolio.server.CoursesRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Thematic courses: the card lists the server's themes and their courses; a
 * course shows its lessons, and a lesson opens its page. A failed request shows the error view,
 * whose retry loads the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class ThematicCourseListFragmentTest {

    /**
     * Maps each card in the given recycler by the text of its name view; two cards with the same
     * name would keep only the last, so the set checks rely on unique names.
     */
    private fun ThematicCourseActivity.cards(id: Int, nameId: Int) =
        rows(findViewById(id), CardView::class.java).associateBy { it.findViewById<TextView>(nameId).text.toString() }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun theCardListsTheThemesCoursesAndALessonOfACourseOpens() {
        // Two themes, but the first list shows only theme 1's courses, the airport and the hotel.
        CoursesRoutes.addTheme(1, "Travel")
        CoursesRoutes.addTheme(2, "Business")
        CoursesRoutes.addThematicCourse(1, 11, "At the airport", "Words for flying", false, 0f)
        CoursesRoutes.addThematicCourse(1, 12, "At the hotel", "Checking in", true, 4.99f)
        CoursesRoutes.addThematicCourse(2, 21, "Meetings", "Talking at work", false, 0f)
        // Two lessons of course 11, both under one module title.
        CoursesRoutes.addLesson(11, "First steps", 111, "Check-in", true)
        CoursesRoutes.addLesson(11, "First steps", 112, "Boarding", false)

        val list = Robolectric.buildActivity(ThematicCourseActivity::class.java, startedFromLearnCard("Thematic courses")).setup().get()
        assertTrue(waitUntil { list.cards(R.id.recyclerCourseList, R.id.txtCourseName).keys == setOf("At the airport", "At the hotel") })
        // The progress view must be hidden once the cards have loaded.
        assertFalse(list.findViewById<View>(R.id.prgCourses).isShown)
        val tabs = list.findViewById<TabLayout>(R.id.tabLayoutCourses)
        assertEquals(listOf("Travel", "Business"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // getValue throws if the card is missing, so a wrong list fails here and not at the click.
        list.cards(R.id.recyclerCourseList, R.id.txtCourseName).getValue("At the airport").performClick()
        val course = Robolectric.buildActivity(ThematicCourseActivity::class.java, waitFor { shadowOf(list).nextStartedActivity }).setup().get()
        assertTrue(waitUntil { course.cards(R.id.recyclerCourseModules, R.id.txtModuleName).keys == setOf("Check-in", "Boarding") })
        assertEquals("At the airport", course.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarCourseModule).title)

        // Reads the view's on-screen y, index 1 of getLocationOnScreen.
        val top = { view: View -> IntArray(2).also(view::getLocationOnScreen)[1] }
        // Each lesson, its row tapped where it stands, shows its page in the room under its toolbar.
        for ((name, id) in listOf("Boarding" to 112, "Check-in" to 111)) {
            // Lays out again before each tap, because withText and tapAt need each row's current
            // position on screen.
            layOut(course)
            tapAt(withText(course.window.decorView, name)!!)
            val lesson = Robolectric.buildActivity(ThematicCourseActivity::class.java, waitFor { shadowOf(course).nextStartedActivity }).setup().get()
            val page = lesson.findViewById<WebView>(R.id.webViewCourse)
            // The page URL must end with the lesson's id, 112 for Boarding and 111 for Check-in.
            assertTrue(waitUntil { shadowOf(page).lastLoadedUrl?.endsWith("/thematic_courses/lesson/$id") == true })
            layOut(lesson)
            // Robolectric's WebView takes no frame (its stand-in provider sets none), so the size it is given is read.
            val toolbar = lesson.findViewById<View>(R.id.toolbarWebView)
            // At w360dp-xxhdpi the width is 360 × 3 = 1080 px; the height 760 × 3 = 2280 px halves
            // to 1140, so the page must fill the full width, take more than half the height, and
            // start below the toolbar's bottom.
            assertTrue("${page.measuredWidth}x${page.measuredHeight}",
                page.measuredWidth == 1080 && page.measuredHeight > 1140 && top(page) >= top(toolbar) + toolbar.height)
        }
    }

    @Test
    fun aFailedRequestShowsTheErrorViewAndItsRetryLoadsTheList() {
        CoursesRoutes.addTheme(1, "Travel")
        CoursesRoutes.addThematicCourse(1, 11, "At the airport", "Words for flying", false, 0f)
        // Set before the activity is built, so its first request fails.
        CoursesRoutes.setUnavailable(true)
        val list = Robolectric.buildActivity(ThematicCourseActivity::class.java, startedFromLearnCard("Thematic courses")).setup().get()
        val error = list.findViewById<View>(R.id.errorViewCourse)
        assertTrue(waitUntil { error.isShown })
        // The progress view is hidden while the error is shown.
        assertFalse(list.findViewById<View>(R.id.prgCourses).isShown)

        CoursesRoutes.setUnavailable(false)
        // The retry text is searched only inside the error view and then tapped.
        com.quavolio.android.app.tapText(error, list.getString(R.string.view_error_retry))
        assertTrue(waitUntil { list.cards(R.id.recyclerCourseList, R.id.txtCourseName).keys == setOf("At the airport") })
        // A successful load hides the error view again.
        assertFalse(error.isShown)
    }
}
