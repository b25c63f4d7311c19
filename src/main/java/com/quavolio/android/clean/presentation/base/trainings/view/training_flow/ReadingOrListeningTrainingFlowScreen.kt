/*
 * Groups the stage values of each training kind under one Stage interface, so the flow presenter
 * and fragment can pass any training's stage through a single type.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.training_flow

/** The stages of a reading or listening training flow, per training. */
object ReadingOrListeningTrainingFlowScreen {

    /**
     * Stages of different trainings may share a name, such as DEMO_RECREATE; they are distinct
     * values, told apart by their enum class.
     */
    interface Stage {
        enum class RecreateStory : Stage {
            DEMO_READING,
            DEMO_RECREATE,
            READING,
            RECREATE
        }

        enum class ListeningRecreateStory : Stage {
            DEMO_RECREATE,
            LISTENING,
            RECREATE
        }

        enum class InsertWords : Stage {
            INSERT_ANSWERS
        }

        enum class ListeningRecreateSentences : Stage {
            QUESTIONS
        }
    }
}
