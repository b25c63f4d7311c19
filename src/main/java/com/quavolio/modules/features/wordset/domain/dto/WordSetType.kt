/*
 * Tells an ordinary word set from a glossary; WordsetDetailDomain defaults to WORDSET.
 */
package com.quavolio.modules.features.wordset.domain.dto

enum class WordSetType {
    WORDSET,
    GLOSSARY
}
