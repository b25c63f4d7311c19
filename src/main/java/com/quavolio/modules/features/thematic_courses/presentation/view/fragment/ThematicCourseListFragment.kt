/*
 * Course catalogue screen: a tab row with one tab per theme, and a list of the selected theme's
 * courses as cards. The presenter drives it through showLoading, showThemes, showError and
 * openCourse. showThemes stores the themes and rebuilds the tabs, and selecting a tab installs a
 * new adapter over that theme's courses. A card tap sends the course id to the presenter, which
 * saves it and then calls openCourse to start the modules screen.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment

import android.graphics.Paint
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
import com.google.android.material.tabs.TabLayout
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.ItemThematicCourseCardBinding
import com.quavolio.android.databinding.NeoFmtThematicCoursesBinding
import com.quavolio.modules.features.thematic_courses.data.dto.CourseItem
import com.quavolio.modules.features.thematic_courses.data.dto.CourseThematicItem
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseListPresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.activity.ThematicCourseActivity
import com.quavolio.modules.features.thematic_courses.presentation.view.view.IThematicCourseListView
import com.quavolio.modules.utils.ImageLoader

/** The thematic course collections: a tab per theme, and the chosen theme's courses as cards. */
class ThematicCourseListFragment : MvpAppCompatFragment(), IThematicCourseListView {

    companion object {
        fun newInstance() = ThematicCourseListFragment()
    }

    @InjectPresenter
    lateinit var presenter: ThematicCourseListPresenter

    @ProvidePresenter
    fun providePresenter() =
        ThematicCourseListPresenter(ComponentManager.getInstance().appComponent.provideThematicCourseRepository())

    private var binding: NeoFmtThematicCoursesBinding? = null
    /**
     * Holds the last list given to showThemes. The tab listener indexes it by tab position, so it
     * must be assigned before any tab is added.
     */
    private var themes: List<CourseThematicItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.neo_fmt_thematic_courses, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NeoFmtThematicCoursesBinding.bind(view).apply {
            toolbarCourses.setTitle(R.string.premium_with_lite_product_description_thematic_courses)
            toolbarCourses.setNavigationOnClickListener { activity?.onBackPressed() }
            // Retry reruns the presenter's load, which shows the progress bar again.
            errorViewCourse.setOnButtonClickListener { presenter.loadCourses() }
            recyclerCourseList.layoutManager = LinearLayoutManager(view.context)
            tabLayoutCourses.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tabs are added in the order of themes, so tab.position picks the matching
                    // theme. A new adapter is built on each selection instead of updating the old
                    // one.
                    recyclerCourseList.adapter = CoursesAdapter(themes[tab.position].courses) { presenter.onCourseClick(it.id) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    override fun showLoading() {
        binding?.apply {
            prgCourses.isVisible = true
            errorViewCourse.isVisible = false
        }
    }

    override fun showThemes(themes: List<CourseThematicItem>) {
        // Stored before the tabs are added, because adding the first tab fires onTabSelected,
        // which reads this field.
        this.themes = themes
        binding?.apply {
            prgCourses.isVisible = false
            errorViewCourse.isVisible = false
            recyclerCourseList.isVisible = true
            tabLayoutCourses.isVisible = true
            // Clearing first keeps a repeated showThemes, such as after a retry, from appending a
            // second set of tabs. With an empty theme list no tab is added, so the recycler keeps
            // whatever adapter it had.
            tabLayoutCourses.removeAllTabs()
            // The first tab added is selected, which shows its theme's courses.
            themes.forEach { tabLayoutCourses.addTab(tabLayoutCourses.newTab().setText(it.name)) }
        }
    }

    override fun showError() {
        binding?.apply {
            prgCourses.isVisible = false
            recyclerCourseList.isVisible = false
            tabLayoutCourses.isVisible = false
            errorViewCourse.isVisible = true
        }
    }

    override fun openCourse() {
        // The presenter has already saved the course id. The flag makes the new activity open the
        // modules screen, which reads that id.
        startActivity(ThematicCourseActivity.getCourseIntent(requireContext(), true))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private class CoursesAdapter(
        private val courses: List<CourseItem>,
        private val onClick: (CourseItem) -> Unit
    ) : RecyclerView.Adapter<CoursesAdapter.Holder>() {

        class Holder(val binding: ItemThematicCourseCardBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemThematicCourseCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = courses.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val course = courses[position]
            holder.binding.apply {
                txtCourseName.text = course.name
                prgCourse.progress = course.progress
                ImageLoader.load(course.picture, imgCourseBackground, R.drawable.ic_no_photo)
                // A premium course the user has not bought shows its lock and price.
                val locked = course.isPremium == 1 && course.paymentStatus == 0
                // For example, isPremium 1 with paymentStatus 0 shows the lock and prices.
                // paymentStatus 1, or isPremium 0, hides both.
                imgLockPremium.isVisible = locked
                containerCoursePrices.isVisible = locked
                // The old price is formatted even when hidden. With basePrice 10.0, discountPrice
                // 7.5 and currency "USD", the card shows a struck-through "10.0 USD" and then "7.5
                // USD".
                txtCourseInitialPrice.text = "${course.basePrice} ${course.currency.orEmpty()}"
                // OR-ing keeps the existing paint flags, and repeating it on a recycled holder
                // changes nothing.
                txtCourseInitialPrice.paintFlags = txtCourseInitialPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The old price shows only when a discount exists and differs from basePrice; a
                // null discountPrice, or one equal to basePrice, hides it.
                txtCourseInitialPrice.isVisible = course.discountPrice != null && course.discountPrice != course.basePrice
                // Falls back to basePrice when there is no discount, so a null discountPrice with
                // basePrice 10.0 reads "10.0 USD".
                txtCoursePrice.text = "${course.discountPrice ?: course.basePrice} ${course.currency.orEmpty()}"
                // The listener is set again on every bind, so a recycled holder reports the course
                // now at its position.
                root.setOnClickListener { onClick(course) }
            }
        }
    }
}
