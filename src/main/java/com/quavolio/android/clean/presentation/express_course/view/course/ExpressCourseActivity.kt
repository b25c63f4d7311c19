/*
 * Shows one course's modules in a RecyclerView that onCreate builds in code and adds to the
 * layout's container. The presenter is made from the app component, with the course id taken from
 * the intent. Its showCourse hands the module list and the done lesson ids to ModulesAdapter,
 * which works out each row's progress. Row taps go through the presenter, which answers with
 * openModule to start the module screen.
 */
package com.quavolio.android.clean.presentation.express_course.view.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.express_course.presenter.course.ExpressCoursePresenter
import com.quavolio.android.clean.presentation.express_course.view.module.ExpressCourseModuleActivity
import com.quavolio.android.databinding.AcExpressCourseBinding
import com.quavolio.android.databinding.ExpressCourseItemBinding

/**
 * One express course: its modules in order, each with its lessons done out of all (marked when all
 * are done); a tap opens the module. Coming back here shows what was done meanwhile.
 */
class ExpressCourseActivity : DefaultOrientationMvpAppCompatActivity(), ExpressCourseView {

    @InjectPresenter
    lateinit var presenter: ExpressCoursePresenter

    /**
     * The course id falls back to 0 when the intent has no such extra, as when the activity is not
     * started through createIntent.
     */
    @ProvidePresenter
    fun providePresenter() = ExpressCoursePresenter(
        ComponentManager.getInstance().appComponent.expressCourseInteractor(),
        ComponentManager.getInstance().appComponent.expressCourseProgressRepository(),
        intent.getIntExtra(EXTRA_COURSE_ID, 0))

    /**
     * Built with the activity, before Moxy injects presenter; the lambda reads presenter only when
     * a row is tapped.
     */
    private val adapter = ModulesAdapter { presenter.onModuleClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AcExpressCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        binding.container.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * onRestart runs only when the activity comes back after being stopped, such as from a module
     * screen, and not on the first start.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.loadCourse()
    }

    override fun showCourse(course: ExpressCourseModel, doneLessonIds: Set<Int>) {
        title = course.title
        adapter.setItems(course.modules, doneLessonIds)
    }

    override fun showError(error: Throwable) {
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun openModule(course: ExpressCourseModel, module: ExpressCourseModuleModel) {
        startActivity(ExpressCourseModuleActivity.createIntent(this, course, module))
    }

    private class ModulesAdapter(
        private val onClick: (ExpressCourseModuleModel) -> Unit
    ) : RecyclerView.Adapter<ModulesAdapter.Holder>() {

        /**
         * Both are replaced together in setItems and read by onBindViewHolder, so a row's progress
         * always matches the same pair.
         */
        private var items: List<ExpressCourseModuleModel> = emptyList()
        private var doneLessonIds: Set<Int> = emptySet()

        class Holder(val binding: ExpressCourseItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun setItems(items: List<ExpressCourseModuleModel>, doneLessonIds: Set<Int>) {
            this.items = items
            this.doneLessonIds = doneLessonIds
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ExpressCourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Holders are reused, so each bind sets every view again, including the check mark's
         * visibility and the click listener for the module now at position.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val module = items[position]
            holder.binding.module.text = module.title
            holder.binding.description.text = module.description
            // Example: a module with lessons 1, 2, 3 and 4 and done ids {1, 3, 9} counts 2, draws
            // progress 2 of 4 and hides the mark; id 9 belongs to no lesson here and is ignored. A
            // module with no lessons counts 0 of 0 and shows the mark.
            val done = module.lessons.count { it.id in doneLessonIds }
            holder.binding.progress.max = module.lessons.size.toFloat()
            holder.binding.progress.progress = done.toFloat()
            holder.binding.status.setImageResource(R.drawable.ic_check_course)
            holder.binding.status.visibility = if (done == module.lessons.size) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener { onClick(module) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val EXTRA_COURSE_ID = "ExpressCourseActivity_COURSE_ID"

        /**
         * Only the course id travels in the intent, under EXTRA_COURSE_ID, which providePresenter
         * reads back.
         */
        fun createIntent(context: Context, course: ExpressCourseModel): Intent =
            Intent(context, ExpressCourseActivity::class.java).putExtra(EXTRA_COURSE_ID, course.id)
    }
}
