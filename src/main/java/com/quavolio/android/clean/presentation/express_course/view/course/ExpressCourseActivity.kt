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

/** One express course: its modules in order; a tap opens the module. */
class ExpressCourseActivity : DefaultOrientationMvpAppCompatActivity(), ExpressCourseView {

    @InjectPresenter
    lateinit var presenter: ExpressCoursePresenter

    @ProvidePresenter
    fun providePresenter() = ExpressCoursePresenter(
        ComponentManager.getInstance().appComponent.expressCourseInteractor(),
        intent.getIntExtra(EXTRA_COURSE_ID, 0))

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

    override fun showCourse(course: ExpressCourseModel) {
        title = course.title
        adapter.setItems(course.modules)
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

        private var items: List<ExpressCourseModuleModel> = emptyList()

        class Holder(val binding: ExpressCourseItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun setItems(items: List<ExpressCourseModuleModel>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ExpressCourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val module = items[position]
            holder.binding.module.text = module.title
            holder.binding.description.visibility = View.GONE
            holder.binding.progress.visibility = View.GONE
            holder.binding.status.visibility = View.GONE
            holder.binding.root.setOnClickListener { onClick(module) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val EXTRA_COURSE_ID = "ExpressCourseActivity_COURSE_ID"

        fun createIntent(context: Context, course: ExpressCourseModel): Intent =
            Intent(context, ExpressCourseActivity::class.java).putExtra(EXTRA_COURSE_ID, course.id)
    }
}
