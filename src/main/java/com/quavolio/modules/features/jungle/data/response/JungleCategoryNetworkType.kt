package com.quavolio.modules.features.jungle.data.response

/**
 * The categoryType a parsed material reports; category is the server's value.
 */
enum class JungleCategoryNetworkType(val category: String) {
    JUNGLE_CATEGORY_TYPE_BOOK("book"),
    JUNGLE_CATEGORY_TYPE_VIDEO("video")
}
