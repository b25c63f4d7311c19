package com.quavolio.modules.features.config.data.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavolio.modules.features.config.domain.ConfigDomain

/** One row (config_id 1) holding each feature switch as the text "true" or "false". */
@Entity(tableName = "miltilingual_config")
data class ConfigEntity(
    @PrimaryKey @ColumnInfo(name = "config_id") val id: Int? = CONFIG_ID,
    @ColumnInfo(name = "config_welcome_test") val welcomeTest: String,
    @ColumnInfo(name = "config_user_interests") val userInterests: String,
    @ColumnInfo(name = "config_express_courses") val expressCourses: String,
    @ColumnInfo(name = "config_grammar_courses") val grammarCourses: String,
    @ColumnInfo(name = "config_glossaries") val glossaries: String,
    @ColumnInfo(name = "config_grammar_trainings") val grammarTrainings: String,
    @ColumnInfo(name = "config_words_trainings") val wordsTrainings: String,
    @ColumnInfo(name = "config_audio_trainings") val audioTrainings: String,
    @ColumnInfo(name = "config_reading_trainings") val readingTrainings: String,
    @ColumnInfo(name = "config_thematic_courses") val thematicCourses: String,
) {
    /**
     * toBoolean is true only for the text "true" in any letter case. Any other text, such as
     * "false", "1" or an empty string, becomes false.
     */
    fun toDomain() = ConfigDomain(
        isWelcomeTestEnable = welcomeTest.toBoolean(),
        isUserInterestsEnable = userInterests.toBoolean(),
        isAvailableExpressCourse = expressCourses.toBoolean(),
        isAvailableGrammarCourse = grammarCourses.toBoolean(),
        isAvailableGlossaries = glossaries.toBoolean(),
        isAvailableGrammarTraining = grammarTrainings.toBoolean(),
        isAvailableWordsTraining = wordsTrainings.toBoolean(),
        isAvailableAudioTraining = audioTrainings.toBoolean(),
        isAvailableReadingTraining = readingTrainings.toBoolean(),
        isAvailableThematicCourses = thematicCourses.toBoolean(),
    )

    companion object {
        // The fixed key every saved config row uses.
        const val CONFIG_ID = 1

        fun fromDomain(config: ConfigDomain) = ConfigEntity(
            welcomeTest = config.isWelcomeTestEnable.toString(),
            userInterests = config.isUserInterestsEnable.toString(),
            expressCourses = config.isAvailableExpressCourse.toString(),
            grammarCourses = config.isAvailableGrammarCourse.toString(),
            glossaries = config.isAvailableGlossaries.toString(),
            grammarTrainings = config.isAvailableGrammarTraining.toString(),
            wordsTrainings = config.isAvailableWordsTraining.toString(),
            audioTrainings = config.isAvailableAudioTraining.toString(),
            readingTrainings = config.isAvailableReadingTraining.toString(),
            thematicCourses = config.isAvailableThematicCourses.toString(),
        )
    }
}
