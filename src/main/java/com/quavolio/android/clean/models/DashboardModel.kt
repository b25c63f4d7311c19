package com.quavolio.android.clean.models

/** Types of the dashboard's tasks. */
class DashboardModel {

    /** The training a dashboard task starts. */
    enum class TrainingTag {
        WORDS_CARDS, SENTENCE, AUDIOSTORY, SET_WORDS, SET_SPACES, BUILD_STORY
    }

    /** A grammar course task: the course [courseId] at [url]. */
    class GrammarTask {
        var courseId: Int = 0
        var url: String? = null
    }
}
