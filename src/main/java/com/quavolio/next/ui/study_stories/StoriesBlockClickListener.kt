/*
 * Callback for a tap on a story block; lambdas can implement it.
 */
package com.quavolio.next.ui.study_stories

import com.quavolio.next.core.model.stories.StoriesBlock

fun interface StoriesBlockClickListener {
    fun onStoriesBlockClicked(blockStories: StoriesBlock)
}
