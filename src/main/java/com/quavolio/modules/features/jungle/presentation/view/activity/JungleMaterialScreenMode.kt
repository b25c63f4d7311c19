/*
 * Travels as an intent extra; any value but JUNGLE_ALL_COLLECTIONS_LIST gets the search list.
 */
package com.quavolio.modules.features.jungle.presentation.view.activity

/** Which list NeoJungleMaterialActivity shows. */
enum class JungleMaterialScreenMode {
    JUNGLE_SEARCH_LIST_MATERIAL_MODE,
    JUNGLE_ALL_COLLECTIONS_LIST
}
