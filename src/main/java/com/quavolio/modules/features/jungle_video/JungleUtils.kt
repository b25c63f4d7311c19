package com.quavolio.modules.features.jungle_video

import android.content.Context
import com.quavolio.android.content.model.jungle.ContentModel
import com.quavolio.modules.features.jungle_video.presentation.view.NeoJungleVideoContentActivity

/** Opens the video screen of [content]; [isOpenLastViewedTime] resumes it where it was left. */
fun checkBuildConfigTestModeAndOptionallyStartJungleActivity(
    content: ContentModel,
    isOpenLastViewedTime: Boolean,
    context: Context
) {
    context.startActivity(
        NeoJungleVideoContentActivity.getIntent(context, content.contentId.toLong(), isOpenLastViewedTime)
    )
}
