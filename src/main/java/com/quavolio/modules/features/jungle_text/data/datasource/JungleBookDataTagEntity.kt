/*
 * A mutable id and title holder; it is not a data class, so equality is by identity.
 */
package com.quavolio.modules.features.jungle_text.data.datasource

class JungleBookDataTagEntity(
    var id: Long,
    var title: String
)
