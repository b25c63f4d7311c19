/*
 * Holds one stories block: display fields, nullable start, finish and auto-show dates, a viewed
 * flag, and its StoriesItem list.
 */
package com.quavolio.next.core.model.stories

import java.util.Date

data class StoriesBlock(
    val imageUrl: String,
    val title: String,
    val internalName: String,
    val startDate: Date?,
    val finishDate: Date?,
    val type: String,
    val isAutoShow: Boolean,
    val autoShowedDate: Date?,
    val blockId: Long,
    val isViewed: Boolean,
    val storiesItems: List<StoriesItem>
)
