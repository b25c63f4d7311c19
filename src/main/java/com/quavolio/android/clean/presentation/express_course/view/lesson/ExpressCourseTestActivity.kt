/*
 * Screen that hosts a lesson's practices fragment and hands off to the finish screen. The
 * presenter is built from module and lesson ids read from the launching intent, which fall back to
 * 0 when an extra is missing, so the screen should be started through createIntent. showPractices
 * puts the practices fragment in the container. The fragment's Listener callback passes its result
 * on to the presenter, and openFinish starts the finish screen and closes this one.
 */
package com.quavolio.android.clean.presentation.express_course.view.lesson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.express_course.ExpressCourseLessonModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.models.express_course.ExpressCourseResultModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCourseTestPresenter
import com.quavolio.android.clean.presentation.express_course.view.finish.ExpressCourseFinishActivity
import com.quavolio.android.databinding.AcExpressCourseBinding

/** Holds the practices of a lesson; when they end, the finish screen opens with their result. */
class ExpressCourseTestActivity : DefaultOrientationMvpAppCompatActivity(), ExpressCourseTestView,
    ExpressCoursePracticesFragment.Listener {

    @InjectPresenter
    lateinit var presenter: ExpressCourseTestPresenter

    /**
     * The presentation library calls this through the binder; the ids are whatever createIntent
     * stored, or 0 if the extra is absent.
     */
    @ProvidePresenter
    fun providePresenter() = ExpressCourseTestPresenter(
        ComponentManager.getInstance().appComponent.expressCourseInteractor(),
        intent.getIntExtra(EXTRA_MODULE_ID, 0),
        intent.getIntExtra(EXTRA_LESSON_ID, 0))

    /**
     * Set in onCreate; showPractices reads it, so it relies on onCreate having run first.
     */
    private lateinit var binding: AcExpressCourseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcExpressCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showPractices(moduleId: Int, lessonId: Int) {
        // After recreation the fragment manager restores the existing fragment, and a replayed
        // showPractices would otherwise replace it with a fresh one.
        if (supportFragmentManager.findFragmentById(binding.container.id) != null) return
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, ExpressCoursePracticesFragment.newInstance(moduleId, lessonId))
            .commit()
    }

    /**
     * Fragment callback: the result goes to the presenter unchanged.
     */
    override fun onPracticesFinished(result: ExpressCourseResultModel) = presenter.onPracticesFinished(result)

    override fun openFinish(course: ExpressCourseModel, module: ExpressCourseModuleModel, result: ExpressCourseResultModel, seconds: Long) {
        startActivity(ExpressCourseFinishActivity.createIntent(this, module, result, seconds))
        // Finishing right after starting the finish screen removes this screen from the back
        // stack, so going back from the finish screen skips the test.
        finish()
    }

    companion object {
        private const val EXTRA_MODULE_ID = "ExpressCourseTestActivity_MODULE_ID"
        private const val EXTRA_LESSON_ID = "ExpressCourseTestActivity_LESSON_ID"

        /**
         * Stores only the module and lesson ids, not the models, under the keys that
         * providePresenter reads back.
         */
        fun createIntent(context: Context, module: ExpressCourseModuleModel, lesson: ExpressCourseLessonModel): Intent =
            Intent(context, ExpressCourseTestActivity::class.java)
                .putExtra(EXTRA_MODULE_ID, module.id)
                .putExtra(EXTRA_LESSON_ID, lesson.id)
    }
}
