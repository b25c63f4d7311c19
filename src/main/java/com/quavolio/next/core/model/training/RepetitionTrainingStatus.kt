/*
 * The two outcomes of a repetition training: success or failure.
 */
package com.quavolio.next.core.model.training

enum class RepetitionTrainingStatus { SUCCESS, FAILURE }
