/*
 * Turns listening responses into app models. Each set keeps its id, its name and a LinkedHashMap
 * from material id to trained flag in server order; a repeated id keeps its first position but
 * takes its last flag.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.domain

import com.quavolio.android.clean.models.TrainingRecreateSentences
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response.ListeningRecreateSentenceCollectionResponse
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response.ListeningSetResponse

/** Keeps the server's order of the materials in each set. */
fun mapperToBaseTrainingListModel(sets: List<ListeningSetResponse>): List<TrainingSetListModel> =
    sets.map { set ->
        TrainingSetListModel(set.id, set.name, set.items.associateTo(LinkedHashMap()) { it.id to it.isTrained })
    }

/**
 * isLast is used as given. isLastSentences compares by reference, so it must be asked about the
 * same PhraseItem object from the collection's list.
 */
fun mapperToTrainingModel(
    item: ListeningRecreateSentenceCollectionResponse.PhraseItem,
    isLast: Boolean
): TrainingRecreateSentences.Item = TrainingRecreateSentences.Item(item.soundUrl, item.text, item.translate, isLast)
