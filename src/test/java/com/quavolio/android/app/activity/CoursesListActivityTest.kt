package com.quavolio.android.app.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.layOut
import com.quavolio.android.app.learnCardIntent
import com.quavolio.android.app.navigationButton
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.texts
import com.quavolio.android.app.waitUntil
import com.quavolio.android.view.CourseListItem
import com.quavolio.server.CoursesRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A user signed in on the login screen starts the launcher, which opens the dashboard; there the
 * Learn tab's card [word] is tapped. The Intent of the screen the card starts.
 */
fun startedFromLearnCard(word: String): Intent {
    assertTrue(signIn("dana@example.com"))
    return learnCardIntent(word)
}

/** The shown rows of [list] (views of [type]), once laid out as on a phone's screen. */
fun <T : View> rows(list: ViewGroup, type: Class<T>): List<T> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance(type)
}

/**
 * Grammar courses: the card lists the server's courses of the chosen level; a tap opens the course,
 * under its name, left by the bar's up button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
class CoursesListActivityTest {

    @Test
    fun theCardListsTheLevelsCoursesAndATapOpensOne() {
        CoursesRoutes.addGrammarCourse(3, "Present Simple", 1, 40)
        CoursesRoutes.addGrammarCourse(4, "Articles", 1, 0)
        CoursesRoutes.addGrammarCourse(9, "Conditionals", 3, 0)
        val intent = startedFromLearnCard("Grammar courses")
        assertEquals(CoursesListActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(CoursesListActivity::class.java, intent).setup().use { controller ->
            val list = controller.get()
            val grid = list.findViewById<GridView>(android.R.id.list)
            fun names() = rows(grid, CourseListItem::class.java).map { it.findViewById<TextView>(R.id.text_name).text.toString() }
            assertTrue(waitUntil { names() == listOf("Present Simple", "Articles") })
            assertEquals(View.GONE, list.findViewById<View>(R.id.loading_bar).visibility)

            val row = rows(grid, CourseListItem::class.java)[1]
            grid.performItemClick(row, grid.getPositionForView(row), 0)
            val course = shadowOf(list).nextStartedActivity
            assertEquals(CourseActivity::class.java.name, course.component!!.className)
            assertEquals("Articles", course.getStringExtra("NAME"))
            assertTrue(course.getStringExtra("URL")!!.endsWith("/course/4"))
            // The course page shows the course's name in its bar, whose up button leaves it.
            Robolectric.buildActivity(CourseActivity::class.java, course).setup().use { page ->
                layOut(page.get())
                val bar = page.get().findViewById<ViewGroup>(R.id.action_bar)
                assertTrue(texts(bar).toString(), texts(bar).contains("Articles"))
                tapAt(navigationButton(bar))
                assertTrue(page.get().isFinishing)
            }
        }
    }
}
