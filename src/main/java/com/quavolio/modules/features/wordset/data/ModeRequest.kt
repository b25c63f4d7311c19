/*
 * Request modes, each paired with its lowercase string form in mode.
 */
package com.quavolio.modules.features.wordset.data

enum class ModeRequest(val mode: String) {
    DELETE("delete"),
    TRAINING("training"),
    BASIC("basic")
}
