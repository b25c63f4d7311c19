package com.quavolio.modules.features.quiz.data.config

import com.google.gson.Gson
import com.quavolio.modules.features.quiz.data.mapper.toDomain
import com.quavolio.modules.features.quiz.data.network.dto.JungleQuizFlowConfig
import com.quavolio.modules.features.quiz.domain.config.JungleQuizConfigProvider
import com.quavolio.modules.features.quiz.domain.model.JungleQuizFlow
import javax.inject.Inject

/**
 * Reads the jungle quiz flow configuration from a JSON resource bundled on the classpath.
 */
class MockJungleQuizConfigProvider @Inject constructor(
    private val gson: Gson
) : JungleQuizConfigProvider {

    override suspend fun getConfig(): JungleQuizFlow {
        // A null class loader and a missing resource both end in error(), which throws
        // IllegalStateException.
        val stream = javaClass.classLoader
            ?.getResourceAsStream(CONFIG_FILE_NAME)
            ?: error("Mock jungle quiz config was not found")
        // use closes the reader, and with it the stream, even when Gson throws on malformed JSON.
        val dto: JungleQuizFlowConfig = stream
            .bufferedReader()
            .use { gson.fromJson(it, JungleQuizFlowConfig::class.java) }

        return dto.toDomain()
    }

    private companion object {
        const val CONFIG_FILE_NAME = "jungle_quiz_flow_config.json"
    }
}
