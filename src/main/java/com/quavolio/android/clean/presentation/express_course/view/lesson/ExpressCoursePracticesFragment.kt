package com.quavolio.android.clean.presentation.express_course.view.lesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCoursePractiesPresenter
import com.quavolio.android.databinding.FmtExpressCoursePracticesBinding

/**
 * The practices of a module's lesson under the module's title: pause shows the pause dialog
 * (continue or exit), next ends the practices and tells the hosting [Listener].
 */
class ExpressCoursePracticesFragment : MvpAppCompatFragment(), ExpressCoursePracticesView {

    /** The screen that holds the practices and goes on when they end. */
    interface Listener {
        fun onPracticesFinished()
    }

    @InjectPresenter
    lateinit var presenter: ExpressCoursePractiesPresenter

    @ProvidePresenter
    fun providePresenter() = ExpressCoursePractiesPresenter(
        ComponentManager.getInstance().appComponent.expressCourseInteractor(),
        requireArguments().getInt(ARG_MODULE_ID))

    private var binding: FmtExpressCoursePracticesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FmtExpressCoursePracticesBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.pause.setOnClickListener { presenter.onPauseClick() }
        binding.btnContinue.setOnClickListener { presenter.onContinueClick() }
        binding.unpause.setOnClickListener { presenter.onContinueClick() }
        binding.btnExit.setOnClickListener { activity?.finish() }
        binding.close.setOnClickListener { activity?.finish() }
        binding.back.setOnClickListener { activity?.finish() }
        binding.next.setOnClickListener { presenter.onFinishClick() }
        binding.start.setOnClickListener { presenter.onFinishClick() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showModule(module: ExpressCourseModuleModel) {
        binding?.word?.text = module.title
    }

    override fun showError(error: Throwable) {
        Toast.makeText(context, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun showPaused(paused: Boolean) {
        binding?.dialog?.visibility = if (paused) View.VISIBLE else View.GONE
    }

    override fun finishPractices() {
        (activity as? Listener)?.onPracticesFinished()
    }

    companion object {
        private const val ARG_MODULE_ID = "ExpressCoursePracticesFragment_MODULE_ID"

        fun newInstance(moduleId: Int) = ExpressCoursePracticesFragment().apply {
            arguments = Bundle().apply { putInt(ARG_MODULE_ID, moduleId) }
        }
    }
}
