/*
 * Word change actions with their string forms; DELETE_ALL maps to "deleteAll".
 */
package com.quavolio.modules.features.wordset.data

enum class SetWordRequestActions(val value: String) {
    UPDATE("update"),
    DELETE("delete"),
    DELETE_ALL("deleteAll"),
    ADD("add")
}
