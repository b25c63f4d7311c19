/*
 * Loads the block once from the repository's stories flow and keeps its stories and the shown
 * index in fields. show() renders one story at a time and marks it seen, both in memory and
 * through the repository. Results go back through the SavedStateHandle of the previous back-stack
 * entry, obtained from dashboardState(), and are skipped when no such entry or NavController is
 * found.
 */
package com.quavolio.next.ui.study_stories.flow.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.ItemStoriesViewBinding
import com.quavolio.next.core.model.stories.StoriesItem
import com.quavolio.next.core.utils.extension.downloadImage
import com.quavolio.next.data.repository.stories.StoriesRepository
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shows the stories of the block BLOCK_ID_KEY one by one, from the first one not yet seen: a tap on
 * the right goes on (past the last one it closes), on the left goes back. Each shown story is
 * marked seen. On close the study screen is told to refresh its blocks ("STORIES_UPDATE"); the
 * story button hands its link to the study screen ("REDIRECT_STRING_KEY").
 */
class StoriesBlockDialogFragment : DialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; code that may run later reads it as
     * nullable and stops when it is null.
     */
    private var binding: ItemStoriesViewBinding? = null
    private var stories: List<StoriesItem> = emptyList()
    private var position = 0
    /**
     * The button's colours as inflated, taken before any story changes them, so stories without
     * their own colours restore them.
     */
    private var defaultButtonBackgroundTint: ColorStateList? = null
    private var defaultButtonTextColors: ColorStateList? = null

    private val repository: StoriesRepository by lazy {
        ComponentManager.getInstance().appComponent.provideStoriesRepository()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ItemStoriesViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        defaultButtonBackgroundTint = binding.storiesButton.backgroundTintList
        defaultButtonTextColors = binding.storiesButton.textColors
        binding.next.setOnClickListener { show(position + 1) }
        // Back does nothing on the first story; next past the last one closes the dialog, because
        // show() dismisses on an index out of range.
        binding.previous.setOnClickListener { if (position > 0) show(position - 1) }
        binding.loader.isVisible = true
        val blockId = requireArguments().getLong(BLOCK_ID_KEY)
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes the flow's current list once, so later emissions do not update this
            // dialog. A missing block gives an empty list, which closes it.
            val block = repository.storiesFlow.first().find { it.blockId == blockId }
            binding.loader.isVisible = false
            stories = block?.storiesItems.orEmpty()
            // Example: seen, seen, unseen, unseen opens at index 2. If every story is seen,
            // indexOfFirst gives -1, which is coerced to 0, so it starts from the first.
            if (stories.isEmpty()) dismiss() else show(stories.indexOfFirst { !it.isViewed }.coerceAtLeast(0))
        }
    }

    private fun show(index: Int) {
        val story = stories.getOrNull(index) ?: return dismiss()
        val binding = binding ?: return
        position = index
        binding.storiesImage.downloadImage(story.imageUrl)
        binding.storiesButton.apply {
            isVisible = story.isButtonShowed
            text = story.buttonText
            // MaterialButton paints its colour as the background's tint, so the tint is what goes back.
            backgroundTintList = story.buttonColor.takeIf { it.isNotBlank() }
                ?.let { ColorStateList.valueOf(Color.parseColor(it)) } ?: defaultButtonBackgroundTint
            // The same button serves every story, so the stored text colours return when a story
            // has none. Color.parseColor throws IllegalArgumentException on a string it cannot
            // parse.
            story.buttonTextColor.takeIf { it.isNotBlank() }?.let { setTextColor(Color.parseColor(it)) }
                ?: defaultButtonTextColors?.let { setTextColor(it) }
            setOnClickListener {
                dashboardState()?.set(REDIRECT_STRING_KEY, story.buttonRedirectUrl)
                dismiss()
            }
        }
        // The in-memory flag is set first, so showing this story again in this dialog does not
        // mark it twice.
        if (!story.isViewed) {
            story.isViewed = true
            story.viewedDate = Date()
            // Uses the fragment's lifecycleScope rather than the view's, so the call is cancelled
            // only when the fragment itself is destroyed.
            lifecycleScope.launch { repository.markStoryViewed(story.id) }
        }
    }

    override fun onDestroyView() {
        dashboardState()?.set(STORIES_UPDATE_KEY, true)
        binding = null
        super.onDestroyView()
    }

    /**
     * findNavController throws IllegalStateException when no NavController is found; that case
     * becomes null so closing can go on.
     */
    private fun dashboardState() = try {
        findNavController().previousBackStackEntry?.savedStateHandle
    } catch (e: IllegalStateException) {
        null
    }

    companion object {
        private const val BLOCK_ID_KEY = "BLOCK_ID_KEY"
        private const val STORIES_UPDATE_KEY = "STORIES_UPDATE"
        private const val REDIRECT_STRING_KEY = "REDIRECT_STRING_KEY"

        enum class StoriesMode { NORMAL, AUTO_SHOWED }
    }
}
