/*
 * Holds one story item: button settings, duration, and ids of its block and user.
 */
package com.quavolio.next.core.model.stories

import java.util.Date

data class StoriesItem(
    val name: String,
    val blockId: Long,
    val internalBlockName: String,
    val imageUrl: String,
    val duration: Long,
    val isButtonShowed: Boolean,
    val buttonText: String,
    val buttonRedirectUrl: String,
    val buttonColor: String,
    val buttonTextColor: String,
    val id: Long,
    val userId: Long,
    var isViewed: Boolean,
    var viewedDate: Date?
)
