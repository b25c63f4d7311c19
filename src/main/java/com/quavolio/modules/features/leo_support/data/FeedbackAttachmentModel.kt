/*
 * Bundles a file with its feedback item and type string.
 */
package com.quavolio.modules.features.leo_support.data

import java.io.File

data class FeedbackAttachmentModel(
    val file: File,
    val itemFeedbackModel: ItemFeedbackModel,
    val type: String
)
