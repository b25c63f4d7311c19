package com.quavolio.next.domain.training.v2

/** Flow of the NEW_GRAMMAR trainings (one per app, AppModule). */
class TrainingGrammarV2FlowController : TrainingV2FlowController()
