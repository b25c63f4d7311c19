package com.quavolio.android.clean.presentation.express_course.view.module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.express_course.presenter.module.ExpressCourseModulePresenter
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseLessonActivity
import com.quavolio.android.databinding.AcExpressCourseModuleBinding

/** One module of an express course under its title; start opens its lesson. */
class ExpressCourseModuleActivity : DefaultOrientationMvpAppCompatActivity(), ExpressCourseModuleView {

    @InjectPresenter
    lateinit var presenter: ExpressCourseModulePresenter

    @ProvidePresenter
    fun providePresenter() = ExpressCourseModulePresenter(
        ComponentManager.getInstance().appComponent.expressCourseInteractor(),
        intent.getIntExtra(EXTRA_MODULE_ID, 0))

    private lateinit var binding: AcExpressCourseModuleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcExpressCourseModuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.start.setOnClickListener { presenter.onStartClick() }
    }

    override fun showModule(course: ExpressCourseModel, module: ExpressCourseModuleModel) {
        binding.collapsingToolbar.title = module.title
        title = course.title
    }

    override fun showError(error: Throwable) {
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun openLesson(course: ExpressCourseModel, module: ExpressCourseModuleModel) {
        startActivity(ExpressCourseLessonActivity.createIntent(this, module))
    }

    companion object {
        private const val EXTRA_MODULE_ID = "ExpressCourseModuleActivity_MODULE_ID"

        fun createIntent(context: Context, course: ExpressCourseModel, module: ExpressCourseModuleModel): Intent =
            Intent(context, ExpressCourseModuleActivity::class.java).putExtra(EXTRA_MODULE_ID, module.id)
    }
}
