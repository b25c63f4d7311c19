package com.quavolio.next.core.model.city

/** Exercises of a house: how many there are and how many the user has done. */
data class HouseExercises(
    val total: Int,
    val progress: Int,
)

/** Done exercises of the situation in percent (0 when it has none). */
fun HouseResult.Situation.toIntProgress(): Int =
    if (totalExercises <= 0) 0 else (exercisesProgress * 100 / totalExercises).coerceIn(0, 100)
