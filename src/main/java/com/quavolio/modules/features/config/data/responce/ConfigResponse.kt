package com.quavolio.modules.features.config.data.responce

import com.google.gson.annotations.SerializedName

/** Feature switches sent by the server inside the user's login data. */
data class ConfigResponse(
    @SerializedName("welcome_test") val welcomeTest: Boolean = true,
    @SerializedName("user_interests") val userInterests: Boolean = true,
    @SerializedName("express_courses") val expressCourses: Boolean = true,
    @SerializedName("grammar_courses") val grammarCourses: Boolean = true,
    @SerializedName("glossaries") val glossaries: Boolean = true,
    @SerializedName("grammar_trainings") val grammarTrainings: Boolean = true,
    @SerializedName("words_trainings") val wordsTrainings: Boolean = true,
    @SerializedName("audio_trainings") val audioTrainings: Boolean = true,
    @SerializedName("reading_trainings") val readingTrainings: Boolean = true,
    @SerializedName("thematic_courses") val thematicCourses: Boolean = true,
) {
    companion object {
        /** Used when the login data carries no config: every feature on. */
        fun getDefaultConfig(): ConfigResponse = ConfigResponse()
    }
}
