package com.quavolio.android.clean.models.trainings

/** The blank the next answer goes into. */
interface ISelectedBlankTrainingTextItem<T> : ITrainingTextItem {
    fun toBlank(): IBlankTrainingTextItem<T>
    fun toBlankWithAnswer(answer: T): IBlankTrainingTextItem<T>
}
