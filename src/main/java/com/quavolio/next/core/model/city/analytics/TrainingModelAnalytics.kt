package com.quavolio.next.core.model.city.analytics

import com.quavolio.next.domain.training.model.v2.GrammarEntity
import com.quavolio.next.domain.training.model.v2.GrammarRangeEntity
import com.quavolio.next.domain.training.model.v2.QuizzesEntity
import com.quavolio.next.domain.training.model.v2.TrainingModel
import com.quavolio.next.domain.training.model.v2.WordEntity

/** What the screen trained, as analytics names it: the word or the full phrase. */
fun TrainingModel.getContent(): String? = when (this) {
    is WordEntity -> words.word.value
    is GrammarEntity -> grammar.fullAnswer
    is GrammarRangeEntity -> grammars.joinToString(" ") { it.fullAnswer }
    is QuizzesEntity -> quizzes.title
    else -> null
}

fun TrainingModel.getContentType(): String? = when (this) {
    is WordEntity -> CONTENT_TYPE_WORD
    is GrammarEntity, is GrammarRangeEntity -> CONTENT_TYPE_PHRASE
    is QuizzesEntity -> CONTENT_TYPE_QUIZ
    else -> null
}

/** Id of the word or phrase trained, as the finish request lists them; null for other entities. */
fun TrainingModel.getEntityId(): Int? = when (this) {
    is WordEntity -> words.word.id
    is GrammarEntity -> grammar.id
    else -> null
}

private const val CONTENT_TYPE_WORD = "word"
private const val CONTENT_TYPE_PHRASE = "phrase"
private const val CONTENT_TYPE_QUIZ = "quiz"
