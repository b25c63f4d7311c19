/*
 * Shows one lesson's theory, with course, module and lesson titles, and hands the start button to
 * the presenter. Moxy injects the presenter built by providePresenter from the module and lesson
 * ids in the launching intent. onCreate inflates the layout and wires the buttons. The presenter
 * then calls showLesson to fill the screen, showError when loading fails and openTest to move on
 * to the test. createIntent builds the intent that carries those ids.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCourseLessonPresenter
import com.quavolio.android.databinding.FmtExpressCourseTheoryBinding

/** The theory page of a lesson: course, module and lesson titles and the theory; start opens the test. */
class ExpressCourseLessonActivity : DefaultOrientationMvpAppCompatActivity(), ExpressCourseLessonView {

    @InjectPresenter
    lateinit var presenter: ExpressCourseLessonPresenter

    /**
     * The ids come from the intent extras that createIntent writes; an intent without them gives 0
     * for both ids.
     */
    @ProvidePresenter
    fun providePresenter() = ExpressCourseLessonPresenter(
        ComponentManager.getInstance().appComponent.expressCourseInteractor(),
        intent.getIntExtra(EXTRA_MODULE_ID, 0),
        intent.getIntExtra(EXTRA_LESSON_ID, 0))

    /**
     * Set in onCreate, which must run before the presenter's first call reaches this view, or the
     * lateinit access throws.
     */
    private lateinit var binding: FmtExpressCourseTheoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FmtExpressCourseTheoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        // The presenter decides when to call openTest, which moves on to the test.
        binding.start.setOnClickListener { presenter.onStartClick() }
    }

    override fun showLesson(course: ExpressCourseModel, module: ExpressCourseModuleModel, lesson: ExpressCourseLessonModel) {
        binding.title.text = course.title
        binding.subtitle.text = module.title
        binding.lesson.text = lesson.title
        // A null theory is loaded as an empty HTML page; the base URL is null.
        binding.content.loadDataWithBaseURL(null, lesson.theory.orEmpty(), "text/html", "utf-8", null)
    }

    override fun showError(error: Throwable) {
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun openTest(course: ExpressCourseModel, module: ExpressCourseModuleModel, lesson: ExpressCourseLessonModel) {
        startActivity(ExpressCourseTestActivity.createIntent(this, module, lesson))
        // Finishing here removes the theory screen, so going back from the test does not return to
        // it.
        finish()
    }

    companion object {
        private const val EXTRA_MODULE_ID = "ExpressCourseLessonActivity_MODULE_ID"
        private const val EXTRA_LESSON_ID = "ExpressCourseLessonActivity_LESSON_ID"

        /**
         * Only the module and lesson ids travel in the intent; providePresenter reads them back.
         */
        fun createIntent(context: Context, module: ExpressCourseModuleModel, lesson: ExpressCourseLessonModel): Intent =
            Intent(context, ExpressCourseLessonActivity::class.java)
                .putExtra(EXTRA_MODULE_ID, module.id)
                .putExtra(EXTRA_LESSON_ID, lesson.id)
    }
}
