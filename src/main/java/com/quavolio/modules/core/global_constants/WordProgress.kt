package com.quavolio.modules.core.global_constants

/** How far a word is trained, as the server's progress [value]. */
enum class WordProgress(val value: Int) {
    NOT_TRAINED(0),
    STARTED_TO_TRAIN(1),
    HALF_TRAINED(2),
    ALMOST_TRAINED(3),
    FINISHED_TRAINING(4)
}
