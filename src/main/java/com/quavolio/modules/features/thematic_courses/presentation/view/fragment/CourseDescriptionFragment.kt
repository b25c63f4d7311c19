/*
 * Dialog that displays a course title and description; the modules screen's toolbar menu opens it
 * with the course's name and description. Both strings travel in the fragment arguments, and
 * providePresenter reads them back to build the presenter, which pushes them to showDescription.
 * The view binding exists only between onViewCreated and onDestroyView, and showDescription does
 * nothing outside that window.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.databinding.NeoFmtCoursesDescriptionDialogBinding
import com.quavolio.modules.features.thematic_courses.presentation.presenter.CourseDescriptionPresenter
import com.quavolio.modules.features.thematic_courses.presentation.view.view.ICourseDescriptionView

/**
 * Dialog with a course's description. Nothing in this build opens it yet; it shows the title and
 * text given to [newInstance].
 */
class CourseDescriptionFragment : MvpAppCompatDialogFragment(), ICourseDescriptionView {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"

        @JvmStatic
        fun newInstance(title: String, description: String) = CourseDescriptionFragment().apply {
            // Arguments are used instead of constructor parameters because the system recreates
            // fragments through the no-argument constructor and keeps only the arguments bundle.
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: CourseDescriptionPresenter

    @ProvidePresenter
    fun providePresenter() = CourseDescriptionPresenter(
        arguments?.getString(ARG_TITLE).orEmpty(),
        arguments?.getString(ARG_DESCRIPTION).orEmpty()
    )

    private var binding: NeoFmtCoursesDescriptionDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.neo_fmt_courses_description_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NeoFmtCoursesDescriptionDialogBinding.bind(view).apply {
            // The close button is the dialog's own control and does not involve the presenter.
            closeDescription.setOnClickListener { dismiss() }
        }
    }

    override fun showDescription(title: String, description: String) {
        binding?.apply {
            txtTitleDescription.text = title
            txtContentDescription.text = description
        }
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding a destroyed view hierarchy while
        // the fragment itself lives on.
        binding = null
        super.onDestroyView()
    }
}
