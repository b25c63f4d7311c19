/*
 * A single activity class serves all three thematic course screens, picked by intent flags when it
 * is created. Each screen moves forward by starting a new instance. The list starts one with the
 * course flag, and the modules screen starts one with the lesson flag, so back walks through the
 * stack of activities. What each screen shows comes from the choices stored in the course
 * repository, not from the intent.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicCourseListFragment
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicCourseModulesFragment
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicCourseWebFragment

/**
 * Host of the thematic course screens: the course list, the modules of the course selected in
 * the course repository, or the lesson selected there.
 */
class ThematicCourseActivity : DefaultOrientationMvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_thematic_courses)
        // The fragment is only placed on a fresh start. After recreation the fragment manager
        // restores it, and replacing it here would build a second copy.
        if (savedInstanceState == null) {
            // The lesson flag is checked first, so an intent carrying both flags opens the lesson.
            // With neither flag, or with isCourseSelected false, the list opens.
            val fragment: Fragment = when {
                intent.getBooleanExtra(EXTRA_OPEN_LESSON, false) -> ThematicCourseWebFragment.newInstance()
                intent.getBooleanExtra(EXTRA_COURSE_SELECTED, false) -> ThematicCourseModulesFragment.newInstance()
                else -> ThematicCourseListFragment.newInstance()
            }
            // The transaction is not added to the back stack, so back finishes the activity rather
            // than leaving it empty.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_COURSE_SELECTED = "ThematicCourseActivity_COURSE_SELECTED"
        private const val EXTRA_OPEN_LESSON = "ThematicCourseActivity_OPEN_LESSON"

        /** [isCourseSelected]: open the modules of the selected course instead of the list. */
        fun getCourseIntent(context: Context, isCourseSelected: Boolean): Intent =
            Intent(context, ThematicCourseActivity::class.java).putExtra(EXTRA_COURSE_SELECTED, isCourseSelected)

        fun getLessonIntent(context: Context): Intent =
            Intent(context, ThematicCourseActivity::class.java).putExtra(EXTRA_OPEN_LESSON, true)
    }
}
