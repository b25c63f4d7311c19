package com.quavolio.modules.features.recreate_audio_story.data

/** Cache of the listening recreate-story training (exposed by AppComponent). */
interface IListeningRecreateStoryTrainingRepository
