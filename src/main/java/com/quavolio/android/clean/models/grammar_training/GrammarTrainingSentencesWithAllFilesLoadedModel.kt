package com.quavolio.android.clean.models.grammar_training

/** The sentences of a grammar training, and whether all their sound files are loaded. */
data class GrammarTrainingSentencesWithAllFilesLoadedModel(
        val sentences: List<GrammarTrainingSentenceModel>,
        val allFilesLoaded: Boolean
)
