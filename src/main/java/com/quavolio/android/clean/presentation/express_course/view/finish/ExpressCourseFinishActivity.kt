/*
 * Shows the result of a finished lesson. Everything arrives through intent extras written by
 * createIntent: the module id, lesson id, right answers, question count and seconds.
 * providePresenter turns these back into the presenter's arguments. The presenter answers with
 * showResult, openModule or close, and onCreate wires the back and next-module buttons to it.
 */
package com.quavolio.android.clean.presentation.express_course.view.finish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.express_course.presenter.finish.ExpressCourseFinishPresenter
import com.quavolio.android.clean.presentation.express_course.view.module.ExpressCourseModuleActivity
import com.quavolio.android.databinding.AcExpressCourseFinishBinding

/** The end of a lesson: its title, its score (right answers and percent), the time spent, and the next module if any. */
class ExpressCourseFinishActivity : DefaultOrientationMvpAppCompatActivity(), ExpressCourseFinishView {

    @InjectPresenter
    lateinit var presenter: ExpressCourseFinishPresenter

    /**
     * Each extra is read with the same key and type it was put with. A missing int extra becomes
     * 0, and missing seconds become 0L.
     */
    @ProvidePresenter
    fun providePresenter() = ExpressCourseFinishPresenter(
        ComponentManager.getInstance().appComponent.expressCourseInteractor(),
        intent.getIntExtra(EXTRA_MODULE_ID, 0),
        ExpressCourseResultModel(
            intent.getIntExtra(EXTRA_LESSON_ID, 0),
            intent.getIntExtra(EXTRA_RIGHT_ANSWERS, 0),
            intent.getIntExtra(EXTRA_QUESTIONS, 0)),
        intent.getLongExtra(EXTRA_SECONDS, 0L))

    private lateinit var binding: AcExpressCourseFinishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcExpressCourseFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hidden on every creation, and nothing in this activity shows it again.
        binding.containerResultLesson.visibility = View.GONE
        binding.back.setOnClickListener { presenter.onBackClick() }
        binding.nextModule.setOnClickListener { presenter.onNextModuleClick() }
    }

    override fun showResult(
        module: ExpressCourseModuleModel,
        lesson: ExpressCourseLessonModel,
        nextModule: ExpressCourseModuleModel?,
        result: ExpressCourseResultModel,
        seconds: Long
    ) {
        binding.header.text = lesson.title
        binding.exerciseResult.text = getString(R.string.ac_express_course_finish_score, result.rightAnswers, result.questions)
        // Integer division truncates: 7 right of 9 gives 700 / 9 = 77.
        binding.percent.text = getString(R.string.ac_express_course_finish_percent, result.rightAnswers * 100 / result.questions)
        // Example: 125 seconds show as 2 minutes and 5 seconds.
        binding.timerText.text = getString(R.string.express_course_time_spent, seconds / 60, seconds % 60)
        // With no next module the button is hidden and its text set to null.
        binding.nextModule.visibility = if (nextModule != null) View.VISIBLE else View.GONE
        binding.nextModule.text = nextModule?.title
    }

    override fun showError(error: Throwable) {
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun openModule(course: ExpressCourseModel, module: ExpressCourseModuleModel) {
        startActivity(ExpressCourseModuleActivity.createIntent(this, course, module))
        // Finishing here means going back from the module screen skips this result.
        finish()
    }

    override fun close() = finish()

    companion object {
        private const val EXTRA_MODULE_ID = "ExpressCourseFinishActivity_MODULE_ID"
        private const val EXTRA_SECONDS = "ExpressCourseFinishActivity_SECONDS"
        private const val EXTRA_LESSON_ID = "ExpressCourseFinishActivity_LESSON_ID"
        private const val EXTRA_RIGHT_ANSWERS = "ExpressCourseFinishActivity_RIGHT_ANSWERS"
        private const val EXTRA_QUESTIONS = "ExpressCourseFinishActivity_QUESTIONS"

        // seconds is a Long, so it has to be read back with getLongExtra; getIntExtra would return
        // its default instead.
        fun createIntent(context: Context, module: ExpressCourseModuleModel, result: ExpressCourseResultModel, seconds: Long): Intent =
            Intent(context, ExpressCourseFinishActivity::class.java)
                .putExtra(EXTRA_MODULE_ID, module.id)
                .putExtra(EXTRA_LESSON_ID, result.lessonId)
                .putExtra(EXTRA_RIGHT_ANSWERS, result.rightAnswers)
                .putExtra(EXTRA_QUESTIONS, result.questions)
                .putExtra(EXTRA_SECONDS, seconds)
    }
}
