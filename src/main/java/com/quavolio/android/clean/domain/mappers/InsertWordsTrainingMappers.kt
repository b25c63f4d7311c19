package com.quavolio.android.clean.domain.mappers

import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.models.insert_words.InsertWordsTextWithBlanksItem

/**
 * The training text as plain items, in order: words as [InsertWordsTextWithBlanksItem.TextItem.Type.TEXT],
 * spaces, punctuation and line breaks as DELIMITER. Blanks are cut from the words later.
 */
fun convertTrainingTextToTextWithBlanks(text: TrainingModel.Text): List<InsertWordsTextWithBlanksItem.TextItem> =
    text.items.map { item ->
        val type = if (item.isNotSimbol && !item.isPunct && !item.isSpace) {
            InsertWordsTextWithBlanksItem.TextItem.Type.TEXT
        } else {
            InsertWordsTextWithBlanksItem.TextItem.Type.DELIMITER
        }
        InsertWordsTextWithBlanksItem.TextItem(item.spelling, type)
    }
