package com.quavolio.android.clean.models.trainings

/** A blank in a training text, holding the answer put into it (null while empty). */
interface IBlankTrainingTextItem<T> : ITrainingTextItem {
    val answer: T?
    fun toSelectedBlank(): ISelectedBlankTrainingTextItem<T>
    fun toBlankWithAnswer(answer: T): IBlankTrainingTextItem<T>
}
