package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

/** A text training (insert words, insert spaces, recreate story) with its limits. */
class TrainingModel(
        val config: Config,
        val text: Text
) : TrainingCommonType() {

    companion object {
        val typeFromToken: Type = object : TypeToken<TrainingModel>() {}.type
    }

    class Config(val constrains: Constrains?) : Serializable

    /** lives: mistakes allowed; time: seconds for the training. */
    class Constrains(val lives: Int, val time: Long) : Serializable

    class Text(val id: Long, val items: List<Item>) : Serializable {

        class Item(
                spelling: String,
                isNotSimbol: Boolean,
                val position: Int,
                val isSpace: Boolean,
                val isPunct: Boolean
        ) : BaseTextItem(spelling, isNotSimbol) {

            constructor(item: Item) : this(item.spelling, item.isNotSimbol, item.position, item.isSpace, item.isPunct)

            /** Joins a neighbouring punctuation item to this word, before or after it. */
            fun addPunct(item: Item, before: Boolean) {
                if (!item.isPunct) return
                spelling = if (before) item.spelling + spelling else spelling + item.spelling
            }
        }
    }
}
