/*
 * One quiz button with a title and subtitle; nextScreen nests a further QuizScreenFlowDto, so
 * buttons chain screens together.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class QuizButtonsDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("nextScreen")
    var nextScreen: QuizScreenFlowDto? = null
)
