/*
 * Turns the server's config response into ConfigDomain: a null response is first swapped for the
 * default config, then ten of the response's flags are copied, one to each domain field.
 */
@file:JvmName("ConfigMappersKt")

package com.quavolio.modules.features.config.domain

import com.quavolio.modules.features.config.data.responce.ConfigResponse

/** A missing config (null from the server's login data) maps as the default one. */
fun ConfigResponse?.mapperConfig(): ConfigDomain {
    val response = this ?: ConfigResponse.getDefaultConfig()
    return ConfigDomain(
        isWelcomeTestEnable = response.welcomeTest,
        isUserInterestsEnable = response.userInterests,
        isAvailableExpressCourse = response.expressCourses,
        isAvailableGrammarCourse = response.grammarCourses,
        isAvailableGlossaries = response.glossaries,
        isAvailableGrammarTraining = response.grammarTrainings,
        isAvailableWordsTraining = response.wordsTrainings,
        isAvailableAudioTraining = response.audioTrainings,
        isAvailableReadingTraining = response.readingTrainings,
        isAvailableThematicCourses = response.thematicCourses,
    )
}

/**
 * Plain-argument form of the extension above; without its own JVM name both would compile to a
 * static mapperConfig(ConfigResponse) in ConfigMappersKt and clash.
 */
@JvmName("mapperConfigOf")
fun mapperConfig(response: ConfigResponse?): ConfigDomain = response.mapperConfig()
