package com.quavolio.android.clean.models

/** The training sets, with the selected set id and text id when one is selected. */
data class TrainingSetListWithSelectedItem(
        val trainingList: List<TrainingSetListModel>,
        val selectedSetIdWithTextId: Pair<Long, Long>? = null
)
