/*
 * Lists the express courses in the layout's RecyclerView through CoursesAdapter. The presenter is
 * built from the app component's interactor, and its showCourses replaces the adapter's list. A
 * card tap goes to the presenter, whose openCourse starts ExpressCourseActivity for that course.
 * The toolbar's navigation button closes the screen.
 */
package com.quavolio.android.clean.presentation.express_course.view.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.express_course.presenter.dashboard.ExpressCourseDashboardPresenter
import com.quavolio.android.clean.presentation.express_course.view.course.ExpressCourseActivity
import com.quavolio.android.databinding.AcExpressCourseDashboardBinding
import com.quavolio.android.databinding.ExpressCourseCardBinding

/** The express courses, one card each (title, description, level); a tap opens the course. */
class ExpressCourseDashboardActivity : DefaultOrientationMvpAppCompatActivity(), ExpressCourseDashboardView {

    @InjectPresenter
    lateinit var presenter: ExpressCourseDashboardPresenter

    @ProvidePresenter
    fun providePresenter() =
        ExpressCourseDashboardPresenter(ComponentManager.getInstance().appComponent.expressCourseInteractor())

    private lateinit var binding: AcExpressCourseDashboardBinding
    /**
     * Built with the activity, before Moxy injects presenter; the lambda reads presenter only when
     * a card is tapped.
     */
    private val adapter = CoursesAdapter { presenter.onCourseClick(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcExpressCourseDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }

    /**
     * Each call drops the previous list, and an empty list leaves no cards.
     */
    override fun showCourses(courses: List<ExpressCourseModel>) = adapter.setItems(courses)

    override fun showError(error: Throwable) {
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the course id goes on to the course screen, through ExpressCourseActivity.createIntent.
     */
    override fun openCourse(course: ExpressCourseModel) {
        startActivity(ExpressCourseActivity.createIntent(this, course))
    }

    private class CoursesAdapter(
        private val onClick: (ExpressCourseModel) -> Unit
    ) : RecyclerView.Adapter<CoursesAdapter.Holder>() {

        private var items: List<ExpressCourseModel> = emptyList()

        class Holder(val binding: ExpressCourseCardBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * notifyDataSetChanged redraws every card, because the new list is not compared with the
         * old one.
         */
        fun setItems(items: List<ExpressCourseModel>) {
            this.items = items
            notifyDataSetChanged()
        }

        /**
         * Inflated against parent but not attached to it, since RecyclerView attaches the holder's
         * view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ExpressCourseCardBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))

        /**
         * Holders are reused, so each bind sets all three texts and the click listener again for
         * the course now at position.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val course = items[position]
            (holder.binding.title as TextView).text = course.title
            (holder.binding.description as TextView).text = course.description
            (holder.binding.levelText as TextView).text = course.level
            holder.binding.root.setOnClickListener { onClick(course) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ExpressCourseDashboardActivity::class.java)
    }
}
