/*
 * Mutable holder pairing an optional combined translation with a list of related words.
 */
package com.quavolio.modules.features.wordset.domain.dto

class UpdatedWordWithAssociationDomain(
    var combinedTranslation: String?,
    var listRelatedWords: List<WordDomain>
)
