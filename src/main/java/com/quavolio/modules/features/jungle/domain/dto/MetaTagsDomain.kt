/*
 * Holds a numeric id with its title; equality compares both fields.
 */
package com.quavolio.modules.features.jungle.domain.dto

data class MetaTagsDomain(
    val id: Int,
    val title: String
)
