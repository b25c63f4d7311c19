/*
 * Fragment that lists the tasks of one progress map step. The presenter pushes the step through
 * showStep, which sets the host activity's title and hands the tasks and the user's gold flag to
 * the private adapter. A tap on a row goes back to the presenter, which may answer with navigate
 * or close.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentProgressMapStepBinding
import com.quavolio.android.databinding.ItemProgressmapTaskCardBinding
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.progressmap.di.DaggerProgressMapComponent
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapStepInfoWithTasks
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapStepPresenter
import com.squareup.picasso.Picasso

/** The tasks of the step selected on the progress map; a tap on a task selects it. */
class ProgressMapStepFragment : MvpAppCompatFragment(), IProgressMapStepView {

    companion object {
        @JvmStatic
        fun newInstance() = ProgressMapStepFragment()
    }

    @InjectPresenter
    lateinit var presenter: ProgressMapStepPresenter

    @ProvidePresenter
    fun providePresenter(): ProgressMapStepPresenter =
        DaggerProgressMapComponent.builder().appComponent(ComponentManager.getInstance().appComponent)
            .build().stepPresenter

    /**
     * The lambda reads the lateinit presenter only on a click, after Moxy has injected it, so the
     * adapter can be built together with the fragment.
     */
    private val tasksAdapter = TasksAdapter { presenter.onTaskClick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_progress_map_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is used only here and not kept; the adapter outlives the view and is
        // attached to each new list.
        FragmentProgressMapStepBinding.bind(view).recyclerTasks.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tasksAdapter
        }
    }

    override fun showStep(step: ProgressMapStepInfoWithTasks, isUserGold: Boolean) {
        // activity is null while the fragment is detached, and then the title is skipped.
        activity?.title = step.title
        tasksAdapter.setTasks(step.tasks, isUserGold)
    }

    override fun navigate(linkStr: String) {
        // Resolves the link through the app component's navigation manager with no extra
        // parameters.
        ComponentManager.getInstance().appComponent.provideNavigateManager()
            .navigateByLinkString(linkStr, emptyMap())
    }

    override fun close() {
        // Finishes the host activity, which closes the whole step screen.
        activity?.finish()
    }

    private class TasksAdapter(private val onTaskClick: (DashboardTask) -> Unit) :
        RecyclerView.Adapter<TasksAdapter.TaskViewHolder>() {

        private var tasks: List<DashboardTask> = emptyList()
        private var isUserGold = false

        /**
         * Replaces the whole list and redraws every row; no diff is computed.
         */
        fun setTasks(tasks: List<DashboardTask>, isUserGold: Boolean) {
            this.tasks = tasks
            this.isUserGold = isUserGold
            notifyDataSetChanged()
        }

        override fun getItemCount() = tasks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TaskViewHolder(
            ItemProgressmapTaskCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: TaskViewHolder, position: Int) = with(holder.binding) {
            val task = tasks[position]
            // A null title or subtitle shows as empty text.
            title.text = task.title.orEmpty()
            description.text = task.subtitle.orEmpty()
            lesson.isVisible = false
            // The done mark appears at a progress of 100 or more, so 100 shows it and 99 hides it.
            imgIsTrained.isVisible = task.progress >= 100
            // The lock appears only for premium tasks when the user isn't gold; a premium task
            // seen by a gold user shows no lock.
            lockPremium.isVisible = task.isPremium && !isUserGold
            // Rows are recycled, so when there is no image the pending load from the row's
            // previous task is cancelled and the old picture is cleared.
            if (!task.imgUrl.isNullOrEmpty()) Picasso.get().load(task.imgUrl).into(backgroundImage)
            else { Picasso.get().cancelRequest(backgroundImage); backgroundImage.setImageDrawable(null) }
            // Set on every bind so a click reports the task now shown in this row.
            root.setOnClickListener { onTaskClick(task) }
        }

        class TaskViewHolder(val binding: ItemProgressmapTaskCardBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
