package com.quavolio.android.clean.models.trainings

/** One piece of a training text: a word, a separator or a blank. */
interface ITrainingTextItem
