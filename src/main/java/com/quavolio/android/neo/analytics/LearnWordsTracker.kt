package com.quavolio.android.neo.analytics

/**
 * Parameters of the "learn words" analytics events (training list clicks, word-set card marks).
 */
class LearnWordsTracker {

    object Params {
        /** Parameters of a word-set card action: the set, what was done ("learned", "toLearn") and the word. */
        @JvmStatic
        fun build(wordsetId: Int, action: String, word: String?): HashMap<String, Any> = hashMapOf(
            "wordsetId" to wordsetId,
            "action" to action,
            "word" to (word ?: "")
        )
    }

    companion object {
        /** Parameters of a click on a training: its id and the list it was opened from ("myDict" or "other"). */
        fun buildClickParams(trainingId: String?, screen: String): HashMap<String, Any> = hashMapOf(
            "training" to (trainingId ?: ""),
            "filter" to screen
        )
    }
}
