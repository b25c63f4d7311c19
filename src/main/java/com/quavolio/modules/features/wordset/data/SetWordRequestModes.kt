/*
 * Word change request modes with their string form; only LEARNING exists.
 */
package com.quavolio.modules.features.wordset.data

enum class SetWordRequestModes(val value: String) {
    LEARNING("learning")
}
