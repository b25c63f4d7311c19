package com.quavolio.modules.features.audio_training.training_recreate_sentences.data

/** Holds the selected item of the listening recreate-sentences training (bound by AppModule). */
interface ITrainigSelectedItemRepository
