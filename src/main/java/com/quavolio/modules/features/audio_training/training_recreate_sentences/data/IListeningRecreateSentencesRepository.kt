package com.quavolio.modules.features.audio_training.training_recreate_sentences.data

/** Repository of the listening recreate-sentences training (bound app-wide by AppModule). */
interface IListeningRecreateSentencesRepository
