/*
 * The presenter loads the stories and calls showStories, which keeps them, sizes the progress row
 * and installs a pager adapter over them. Each selected page, and the page shown when the adapter
 * is set, goes through onStoryPage, which reports that story to the presenter as seen and moves
 * the progress row. Taps inside a page go to showPage, which moves the pager or ends the dialog.
 * The binding exists only between onViewCreated and onDestroyView, so each use of it checks for
 * null.
 */
package com.quavolio.modules.features.leo_stories.presentation.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentLeoStoriesBinding
import com.quavolio.android.databinding.LayoutStoryItemBinding
import com.quavolio.modules.features.leo_stories.domain.LeoStoryDomain
import com.quavolio.modules.features.leo_stories.presentation.presenter.LeoStoriesPresenter

/**
 * Full-screen dialog with the Leo stories, one page each: a tap on the right part goes on, on the
 * left part goes back, the button goes on and closes after the last story. The screen that opened
 * it (parent fragment or activity) hears of the dismissal through [IOnDismissListener].
 */
class LeoStoriesDialogFragment : MvpAppCompatDialogFragment(), ILeoStoriesView {

    interface IOnDismissListener {
        fun onStoriesDialogDismissed()
    }

    companion object {
        @JvmStatic
        fun newInstance() = LeoStoriesDialogFragment()
    }

    @InjectPresenter
    lateinit var presenter: LeoStoriesPresenter

    /**
     * The presenter binder calls this instead of a no-argument constructor, so the presenter gets
     * its cache source and preferences from the app component.
     */
    @ProvidePresenter
    fun providePresenter(): LeoStoriesPresenter {
        val appComponent = ComponentManager.getInstance().appComponent
        return LeoStoriesPresenter(appComponent.memoryWithDiskCacheSource(), appComponent.appPreferencesRepository())
    }

    private var binding: FragmentLeoStoriesBinding? = null
    /**
     * Empty until showStories; the adapter, onStoryPage and showPage all read this list.
     */
    private var stories: List<LeoStoryDomain.Story> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_leo_stories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLeoStoriesBinding.bind(view).apply {
            closeImageButton.setOnClickListener { dismiss() }
            storiesViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = onStoryPage(position)
            })
        }
    }

    override fun showStories(stories: List<LeoStoryDomain.Story>) {
        this.stories = stories
        // With no view the list is still stored, and the view state replays this call once a view
        // attaches again.
        val binding = binding ?: return
        binding.storiesProgressView.setStoriesCount(stories.size)
        binding.storiesViewPager.adapter = StoriesAdapter()
        // The pager does not report its first page as selected when an adapter is set, so position
        // 0 of a fresh pager is marked seen here.
        onStoryPage(binding.storiesViewPager.currentItem)
    }

    override fun closeStories() {
        dismissAllowingStateLoss()
    }

    private fun onStoryPage(position: Int) {
        stories.getOrNull(position)?.let { presenter.onStoryShown(it) }
        binding?.storiesProgressView?.setCurrent(position)
    }

    private fun showPage(position: Int) {
        when {
            position < 0 -> Unit
            // From the last page, index size minus one, a forward tap asks for index size and
            // closes the dialog; with three stories, page 2 leads to 3 and dismiss.
            position >= stories.size -> dismiss()
            else -> binding?.storiesViewPager?.currentItem = position
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The parent fragment is asked before the activity; if neither implements the listener, no
        // one is told.
        val listener = parentFragment as? IOnDismissListener ?: activity as? IOnDismissListener
        listener?.onStoriesDialogDismissed()
    }

    override fun onDestroyView() {
        // Cleared so that later calls skip the destroyed views.
        binding = null
        super.onDestroyView()
    }

    private inner class StoriesAdapter : PagerAdapter() {
        override fun getCount() = stories.size

        /**
         * instantiateItem returns the page's root view as its key, so a page matches only itself.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = LayoutStoryItemBinding.inflate(LayoutInflater.from(container.context), container, false)
            item.next.setOnClickListener { showPage(position + 1) }
            item.previous.setOnClickListener { showPage(position - 1) }
            // The last page's button gets the close text, since showPage dismisses past the end.
            item.storyItemButton.setText(if (position == stories.size - 1) R.string.close else R.string.btn_continue)
            item.storyItemButton.setOnClickListener { showPage(position + 1) }
            container.addView(item.root)
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
