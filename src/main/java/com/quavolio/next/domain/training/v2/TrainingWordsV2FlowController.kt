package com.quavolio.next.domain.training.v2

/** Flow of the WORD trainings (one per app, AppModule). */
class TrainingWordsV2FlowController : TrainingV2FlowController()
