/*
 * Screen for one course, built from the CourseModulesResponse the presenter loads for the stored
 * course id. showCourse fills the collapsing toolbar and its menu, then hands the whole response
 * to ModulesAdapter, which flattens it into a price row followed by each category's title and
 * lessons. A lesson tap goes back to the presenter, which stores the lesson link and calls
 * openLesson to start the lesson screen. The price row's buy button starts the payment activity
 * directly.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.ItemThematicCourseModuleBinding
import com.quavolio.android.databinding.ItemThematicCoursePricesBinding
import com.quavolio.android.databinding.ItemThematicTitleBinding
import com.quavolio.android.databinding.NeoFmtThematicCourseModulesBinding
import com.quavolio.modules.features.thematic_courses.data.dto.CourseModuleLesson
import com.quavolio.modules.features.thematic_courses.data.dto.CourseModulesResponse
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseModulesPresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.activity.ThematicCourseActivity
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseModulesView
import com.quavolio.modules.utils.ImageLoader

/**
 * The modules of the selected thematic course: its name, picture and progress in the toolbar (its
 * description behind the toolbar's "About the course"), its price or that it is open, then each
 * category's lessons; a tap on a lesson opens it.
 */
class ThematicCourseModulesFragment : MvpAppCompatFragment(), IThematicCourseModulesView {

    companion object {
        fun newInstance() = ThematicCourseModulesFragment()
    }

    @InjectPresenter
    lateinit var presenter: ThematicCourseModulesPresenter

    @ProvidePresenter
    fun providePresenter() =
        ThematicCourseModulesPresenter(ComponentManager.getInstance().appComponent.provideThematicCourseRepository())

    private var binding: NeoFmtThematicCourseModulesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_fmt_thematic_course_modules, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NeoFmtThematicCourseModulesBinding.bind(view).apply {
            toolbarCourseModule.setNavigationOnClickListener { activity?.onBackPressed() }
            errorViewCourseModule.setOnButtonClickListener { presenter.loadCourse() }
            recyclerCourseModules.layoutManager = LinearLayoutManager(view.context)
        }
    }

    override fun showLoading() {
        binding?.apply {
            prgbarCourseModule.isVisible = true
            errorViewCourseModule.isVisible = false
        }
    }

    override fun showCourse(course: CourseModulesResponse) {
        binding?.apply {
            prgbarCourseModule.isVisible = false
            errorViewCourseModule.isVisible = false
            recyclerCourseModules.isVisible = true
            collapsingToolbar.title = course.name
            toolbarCourseModule.title = course.name
            // The course's progress value fills the format argument of the subtitle string.
            toolbarCourseModule.subtitle = getString(R.string.neo_fmt_thematic_course_modules_progress, course.progress)
            // Clearing first keeps a second showCourse, such as after a retry, from inflating the
            // menu items twice.
            toolbarCourseModule.menu.clear()
            toolbarCourseModule.inflateMenu(R.menu.neo_fmt_thematic_course_modules)
            // The listener ignores which item was tapped. Every item in this menu opens the
            // description dialog with this course's name and description, and returns true to
            // consume the click.
            toolbarCourseModule.setOnMenuItemClickListener {
                CourseDescriptionFragment.newInstance(course.name, course.description).show(childFragmentManager, null)
                true
            }
            ImageLoader.load(course.picture, toolbarBackground, R.drawable.ic_no_photo)
            recyclerCourseModules.adapter = ModulesAdapter(course) { presenter.onLessonClick(it) }
        }
    }

    override fun showError() {
        binding?.apply {
            prgbarCourseModule.isVisible = false
            recyclerCourseModules.isVisible = false
            errorViewCourseModule.isVisible = true
        }
    }

    override fun openLesson() {
        // The presenter stores the lesson link before this runs. The lesson flag makes the new
        // activity show the lesson screen, which reads that link.
        startActivity(ThematicCourseActivity.getLessonIntent(requireContext()))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The price (or that the course is open), then each category's title and its lessons. */
    private class ModulesAdapter(
        private val course: CourseModulesResponse,
        private val onLessonClick: (CourseModuleLesson) -> Unit
    ) : RecyclerView.Adapter<ModulesAdapter.Holder>() {

        /**
         * One object per row: the course itself for the price row, each category name as a String,
         * then that category's lessons. For example, category A with two lessons and category B
         * with one give six rows: course, A, lesson, lesson, B, lesson.
         */
        private val rows: List<Any> = listOf<Any>(course) + course.category.flatMap { listOf<Any>(it.name) + it.lessons }

        /**
         * Typed as the ViewBinding base so that one holder class carries all three row layouts;
         * onBindViewHolder recovers the concrete type.
         */
        class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = rows.size

        /**
         * 0 is the price row, 1 a category title and 2 a lesson, so the six-row example maps to 0,
         * 1, 2, 2, 1, 2. Anything that is neither the course nor a String is taken as a lesson.
         */
        override fun getItemViewType(position: Int) = when (rows[position]) {
            is CourseModulesResponse -> 0
            is String -> 1
            else -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(when (viewType) {
                0 -> ItemThematicCoursePricesBinding.inflate(inflater, parent, false)
                1 -> ItemThematicTitleBinding.inflate(inflater, parent, false)
                else -> ItemThematicCourseModuleBinding.inflate(inflater, parent, false)
            })
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val binding = holder.binding) {
                is ItemThematicCoursePricesBinding -> binding.apply {
                    // A premium course the user has not bought offers itself for its price.
                    val locked = course.isPremium == 1 && course.paymentStatus == 0
                    // Exactly one of the two blocks is visible. isPremium 1 with paymentStatus 0
                    // shows the buy block, and any other combination shows the course as
                    // available.
                    containerBuyCourse.isVisible = locked
                    containerCourseAvailable.isVisible = !locked
                    // The same price rules apply as on the catalogue card. basePrice 10.0 with
                    // discountPrice 7.5 in "USD" shows a struck-through "10.0 USD" beside "7.5
                    // USD". A null or equal discount hides the old price and shows basePrice.
                    txtInitialPrice.text = "${course.basePrice} ${course.currency.orEmpty()}"
                    txtInitialPrice.paintFlags = txtInitialPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    txtInitialPrice.isVisible = course.discountPrice != null && course.discountPrice != course.basePrice
                    txtPrice.text = "${course.discountPrice ?: course.basePrice} ${course.currency.orEmpty()}"
                    // Started from the button's own context with a plain intent that carries no
                    // course data.
                    buttonBuyPremium.setOnClickListener { it.context.startActivity(Intent(it.context, PaymentActivity::class.java)) }
                }
                is ItemThematicTitleBinding -> binding.title.text = rows[position] as String
                is ItemThematicCourseModuleBinding -> binding.apply {
                    // The cast relies on getItemViewType, because this binding is inflated only
                    // for rows that are neither the course nor a String.
                    val lesson = rows[position] as CourseModuleLesson
                    txtModuleName.text = lesson.name
                    // Only isCompleted equal to 1 shows the completed mark; any other value hides
                    // it.
                    imgModuleProgress.isVisible = lesson.isCompleted == 1
                    ImageLoader.load(lesson.picture, imgModule, R.drawable.ic_no_photo)
                    root.setOnClickListener { onLessonClick(lesson) }
                }
            }
        }
    }
}
