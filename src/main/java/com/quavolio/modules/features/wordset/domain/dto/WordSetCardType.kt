/*
 * Three card shapes for a word set: small square, big square and rectangle.
 */
package com.quavolio.modules.features.wordset.domain.dto

enum class WordSetCardType {
    SQUARE_SMALL,
    SQUARE_BIG,
    RECTANGLE
}
