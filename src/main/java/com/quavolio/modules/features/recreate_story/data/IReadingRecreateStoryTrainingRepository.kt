package com.quavolio.modules.features.recreate_story.data

/** Cache of the reading recreate-story training (exposed by AppComponent). */
interface IReadingRecreateStoryTrainingRepository
