/*
 * Drives GrammarTrainingRepositoryImpl against an in-memory GrammarTrainingService that records
 * each topic asked for and each progress body sent. A lesson started for a topic is mapped from
 * its DTO with its strings trimmed, and the repository keeps that topic so a later progress result
 * is sent under it. When the start or the result upload fails, the tests expect errors and no
 * finish result, while FinishGrammarUseCase builds its summary from a result the server accepted.
 * House statistics are mapped from the service's fixed answer.
 */
package com.quavolio.next.data.repository.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarMechanicsDomain
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.core.model.house_grammar.GrammarStatistics
import com.quavolio.next.data.source.network.dto.city.grammar_training.GrammarStatisticDto
import com.quavolio.next.data.source.network.dto.city.grammar_training.HouseGrammarStatisticsDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarMechanicDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarProgressDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarStatusDto
import com.quavolio.next.data.source.network.dto.grammar_training.GrammarTrainingDto
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.result.ErrorDto
import com.quavolio.next.data.source.network.service.GrammarTrainingService
import com.quavolio.next.domain.grammar_training.FinishGrammarUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GrammarTrainingRepositoryImplTest {

    /** Answers [lesson] for every topic and keeps what was asked and sent. */
    private class Server(private val lesson: ApiResult<GrammarTrainingDto>, private val taken: ApiResult<Unit> = ApiResult.Success(Unit)) : GrammarTrainingService {
        /**
         * Topic ids in the order startTraining reached the service; one start gives one entry.
         */
        val asked = mutableListOf<String>()
        /**
         * Progress bodies in the order they were sent; stays empty when the repository sends
         * nothing.
         */
        val sent = mutableListOf<GrammarProgressDto>()

        override suspend fun startTraining(topicId: String): ApiResult<GrammarTrainingDto> {
            asked += topicId
            return lesson
        }

        override suspend fun setTrainingResult(body: GrammarProgressDto): ApiResult<Unit> {
            sent += body
            return taken
        }

        override suspend fun getHouseGrammarStatistics(): ApiResult<HouseGrammarStatisticsDto> =
            ApiResult.Success(HouseGrammarStatisticsDto(listOf(GrammarStatisticDto(grammarCount = 12, grammarLearned = 5, tense = "past-simple"))))
    }

    @Test
    fun `house statistics are keyed by tense with learned of total`() = runBlocking {
        // The lesson answer is an error here, and the statistics call still succeeds.
        val result = GrammarTrainingRepositoryImpl(Server(ApiResult.ServerError(404, ErrorDto("none")))).getHouseGrammarStatistics()

        // grammarLearned 5 becomes currentProgress and grammarCount 12 becomes generalProgress,
        // under the tense id.
        assertEquals(Result.Success(listOf(GrammarStatistics("past-simple", currentProgress = 5, generalProgress = 12))), result)
    }

    /**
     * tenseId is what goes to the server; tenseTitle is what the finish summary shows.
     */
    private val topic = TopicModelDomain(tenseTitle = "Past Simple", tenseId = "past-simple")

    /**
     * One sentence, id 11, whose ENTER mechanic failed; the id is an Int here and a Long in the
     * sent DTO.
     */
    private val progress = GrammarProgressDomain(
        progress = listOf(
            GrammarProgressDomain.ProgressItemDomain(
                id = 11,
                mechanicsProgress = listOf(
                    GrammarProgressDomain.MechanicsResultDomain(GrammarMechanicsDomain.ENTER, GrammarStatusDomain.FAILURE)
                )
            )
        )
    )

    @Test
    fun `a started lesson is mapped and its result is sent under the started topic`() = runBlocking {
        // Most strings in this DTO carry stray spaces, so the assertions below show which fields
        // the mapping trims.
        val server = Server(
            ApiResult.Success(
                GrammarTrainingDto(
                    sentences = listOf(
                        GrammarTrainingDto.Sentences(
                            id = 11, word = " went ", template = "I {{TEMPLATE_KEY}} home. ",
                            options = listOf(" go", "went "), answer = "went", translate = " Я пошёл домой "
                        )
                    ),
                    config = GrammarTrainingDto.Config(
                        listOf(GrammarTrainingDto.Step(GrammarMechanicDto.CHOOSE, 0), GrammarTrainingDto.Step(GrammarMechanicDto.MAKE, 0))
                    ),
                    rules = listOf(" Past actions take -ed ")
                )
            )
        )
        val repository = GrammarTrainingRepositoryImpl(server)

        val training = (repository.startTraining(topic) as Result.Success).data
        // The progress carries no topic, so the repository has to have kept it from startTraining.
        repository.setTrainingResult(progress)

        // One start makes one service call, with the topic's tenseId rather than its title.
        assertEquals(listOf("past-simple"), server.asked)
        val sentence = training.sentences.single()
        assertEquals("went", sentence.word)
        assertEquals("I {{TEMPLATE_KEY}} home.", sentence.template)
        assertEquals(listOf("go", "went"), sentence.options)
        assertEquals(listOf(GrammarMechanicsDomain.CHOOSE, GrammarMechanicsDomain.MAKE), training.config.steps.map { it.mechanic })
        assertEquals(listOf("Past actions take -ed"), training.rules)
        assertEquals(topic, training.tense)
        val sent = server.sent.single()
        assertEquals("past-simple", sent.topicId)
        // Sentence id 11 arrives as 11L, and ENTER and FAILURE map to the DTO values of the same
        // name.
        assertEquals(11L, sent.progress.single().id)
        assertEquals(
            GrammarProgressDto.MechanicsResultDto(GrammarMechanicDto.ENTER, GrammarStatusDto.FAILURE),
            sent.progress.single().mechanicsProgress.single()
        )
    }

    @Test
    fun `a lesson the server refuses is an error and no result is sent for it`() = runBlocking {
        // The service refuses the lesson with 404, so no topic is started.
        val server = Server(ApiResult.ServerError(404, ErrorDto("Topic not found")))
        val repository = GrammarTrainingRepositoryImpl(server)

        val result = repository.startTraining(topic)
        // Sent anyway, to show that a result without a started lesson does not reach the server.
        repository.setTrainingResult(progress)

        assertTrue(result is Result.Error)
        assertTrue(server.sent.isEmpty())
    }

    @Test
    fun `the finish result counts passed mechanics and fails a sentence with any failed mechanic`() = runBlocking {
        val server = Server(
            ApiResult.Success(
                GrammarTrainingDto(
                    sentences = listOf(
                        GrammarTrainingDto.Sentences(id = 11, word = "went", template = "I {{TEMPLATE_KEY}} home.", options = listOf("go", "went"), answer = "went", translate = "Я пошёл домой"),
                        GrammarTrainingDto.Sentences(id = 12, word = "saw", template = "I {{TEMPLATE_KEY}} him.", options = listOf("see", "saw"), answer = "saw", translate = "Я видел его")
                    ),
                    config = GrammarTrainingDto.Config(listOf(GrammarTrainingDto.Step(GrammarMechanicDto.CHOOSE, 0))),
                    rules = emptyList()
                )
            )
        )
        val repository = GrammarTrainingRepositoryImpl(server)
        repository.startTraining(topic)
        fun result(mechanic: GrammarMechanicsDomain, status: GrammarStatusDomain) =
            GrammarProgressDomain.MechanicsResultDomain(mechanic, status)
        // Sentence 11 has CHOOSE passed and ENTER failed, sentence 12 has CHOOSE passed; the
        // lesson config lists only CHOOSE, so the counts below come from the results, not from the
        // config.
        repository.setTrainingResult(
            GrammarProgressDomain(
                listOf(
                    GrammarProgressDomain.ProgressItemDomain(11, listOf(result(GrammarMechanicsDomain.CHOOSE, GrammarStatusDomain.SUCCESS), result(GrammarMechanicsDomain.ENTER, GrammarStatusDomain.FAILURE))),
                    GrammarProgressDomain.ProgressItemDomain(12, listOf(result(GrammarMechanicsDomain.CHOOSE, GrammarStatusDomain.SUCCESS)))
                )
            )
        )

        val finish = (FinishGrammarUseCase(repository)() as Result.Success).data

        assertEquals("Past Simple", finish.tenseName)
        // Three mechanic results in all (two for 11, one for 12), two of them SUCCESS.
        assertEquals(3, finish.totalSteps)
        assertEquals(2, finish.correctSteps)
        // One failed mechanic makes sentence 11 FAILURE even though its CHOOSE passed.
        assertEquals(mapOf(11L to GrammarStatusDomain.FAILURE, 12L to GrammarStatusDomain.SUCCESS), finish.sentencesProgress)
    }

    @Test
    fun `a result the server does not take is an error and gives no finish result`() = runBlocking {
        val lesson = GrammarTrainingDto(sentences = emptyList(), config = GrammarTrainingDto.Config(emptyList()), rules = emptyList())
        // The lesson starts, but the service answers the result upload with 500.
        val repository = GrammarTrainingRepositoryImpl(Server(ApiResult.Success(lesson), ApiResult.ServerError(500, ErrorDto("down"))))
        repository.startTraining(topic)

        assertTrue(repository.setTrainingResult(progress) is Result.Error)
        // A refused upload leaves nothing for the finish use case to build from.
        assertTrue(FinishGrammarUseCase(repository)() is Result.Error)
    }

    @Test
    fun `no finish result before a result was sent`() = runBlocking {
        // Nothing was started or sent, so the finish use case has nothing to summarise.
        assertTrue(FinishGrammarUseCase(GrammarTrainingRepositoryImpl(Server(ApiResult.ServerError(404, ErrorDto("none")))))() is Result.Error)
    }
}

