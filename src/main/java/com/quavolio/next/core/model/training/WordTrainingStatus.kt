/*
 * Outcome of training a word: success, failure or skipped.
 */
package com.quavolio.next.core.model.training

enum class WordTrainingStatus { SUCCESS, FAILURE, SKIP }
