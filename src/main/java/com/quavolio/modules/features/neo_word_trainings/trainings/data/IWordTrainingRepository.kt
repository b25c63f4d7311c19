package com.quavolio.modules.features.neo_word_trainings.trainings.data

/** Repository of the word-training mechanics (exposed by AppComponent). */
interface IWordTrainingRepository
