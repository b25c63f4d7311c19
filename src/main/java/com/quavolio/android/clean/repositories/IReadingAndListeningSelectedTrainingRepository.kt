package com.quavolio.android.clean.repositories

import io.reactivex.Completable
import io.reactivex.Maybe

/** The reading/listening set and text picked for the next start (e.g. from the progress map). */
interface IReadingAndListeningSelectedTrainingRepository {
    fun selectTrainingSetIdAndTextId(setId: Long, textId: Long): Completable
    /** The picked (set id, text id), which is forgotten once read; empty when none was picked. */
    fun getSelectedForStartSetIdAndTextIdWithClear(): Maybe<Pair<Long, Long>>
}
