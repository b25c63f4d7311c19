package com.quavolio.next.domain.training.v2

/** Flow of the PRACTICE trainings (one per app, AppModule). */
class TrainingPracticeV2FlowController : TrainingV2FlowController()
