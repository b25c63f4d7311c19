package com.quavolio.modules.features.jungle.presentation.dto

/**
 * A material similar to the one being read, as a card of a collection. The reader's additional
 * action dialog takes a list of them and shows none.
 */
class JungleCollectionItem
