/*
 * Declares the serializable navigation keys for the quiz flow; Start is its one destination.
 */
package com.quavolio.modules.features.quiz.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface QuizRoute : NavKey {

    @Serializable
    data object Start : QuizRoute
}
