/*
 * Screen listing one module's lessons. The presenter gets the course interactor, the progress
 * repository and the module id from the launching intent, which is 0 if the extra is missing.
 * showModule rebuilds the lesson rows on each call and marks those whose id is in the done set.
 * Row taps and the start button go to the presenter, and its openLesson call starts the lesson
 * screen. onRestart asks the presenter to load again, so returning from a lesson refreshes the
 * done marks.
 */
package com.quavolio.android.clean.presentation.express_course.view.module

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
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.express_course.presenter.module.ExpressCourseModulePresenter
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseLessonActivity
import com.quavolio.android.databinding.AcExpressCourseModuleBinding
import com.quavolio.android.databinding.ExpressCourseLessonItemBinding

/**
 * One module of an express course under its title: its lessons (theme, title, minutes, done or not);
 * a tap opens a lesson, start the first one not done. Coming back here shows what was done meanwhile.
 */
class ExpressCourseModuleActivity : DefaultOrientationMvpAppCompatActivity(), ExpressCourseModuleView {

    @InjectPresenter
    lateinit var presenter: ExpressCourseModulePresenter

    /**
     * Called by the library through the binder; it reads the id that createIntent stored.
     */
    @ProvidePresenter
    fun providePresenter() = ExpressCourseModulePresenter(
        ComponentManager.getInstance().appComponent.expressCourseInteractor(),
        ComponentManager.getInstance().appComponent.expressCourseProgressRepository(),
        intent.getIntExtra(EXTRA_MODULE_ID, 0))

    private lateinit var binding: AcExpressCourseModuleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcExpressCourseModuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        // The start button only notifies the presenter; the choice of lesson is made there.
        binding.start.setOnClickListener { presenter.onStartClick() }
    }

    /**
     * onRestart runs when the activity returns from the stopped state, not on first creation; it
     * catches progress made on the lesson screen.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.load()
    }

    override fun showModule(course: ExpressCourseModel, module: ExpressCourseModuleModel, doneLessonIds: Set<Int>) {
        binding.collapsingToolbar.title = module.title
        title = course.title
        // Clears the rows from any earlier call first; without this, every reload would append a
        // second copy of the list.
        binding.container.removeAllViews()
        for (lesson in module.lessons) {
            // attachToRoot is false because the row is added explicitly below; passing the
            // container still gives the row layout params that fit it.
            val item = ExpressCourseLessonItemBinding.inflate(layoutInflater, binding.container, false)
            item.theme.text = lesson.theme
            item.themeTitle.text = module.title
            item.title.text = lesson.title
            // lesson.time fills the format argument of the string resource.
            item.time.text = getString(R.string.express_course_lesson_item_time, lesson.time)
            item.status.setImageResource(R.drawable.ic_check_course)
            // The check icon is set on every row but shown only for done lessons; for example,
            // with done ids {2} and lessons 1, 2 and 3, only the second row is marked.
            item.status.visibility = if (lesson.id in doneLessonIds) View.VISIBLE else View.GONE
            // Each loop iteration captures its own lesson, so a tap reports that row's lesson and
            // not the last one.
            item.root.setOnClickListener { presenter.onLessonClick(lesson) }
            binding.container.addView(item.root)
        }
    }

    override fun showError(error: Throwable) {
        // Every failure produces the same short toast; the error's own message is not displayed.
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun openLesson(course: ExpressCourseModel, module: ExpressCourseModuleModel, lesson: ExpressCourseLessonModel) {
        // This screen stays in the back stack, which is why onRestart fires on return.
        startActivity(ExpressCourseLessonActivity.createIntent(this, module, lesson))
    }

    companion object {
        private const val EXTRA_MODULE_ID = "ExpressCourseModuleActivity_MODULE_ID"

        /**
         * Only the module id is put in the intent, under the key providePresenter reads; the
         * course argument is not stored.
         */
        fun createIntent(context: Context, course: ExpressCourseModel, module: ExpressCourseModuleModel): Intent =
            Intent(context, ExpressCourseModuleActivity::class.java).putExtra(EXTRA_MODULE_ID, module.id)
    }
}
