package com.quavolio.modules.features.jungle.domain.dto

/**
 * The user's vote on a material; id is the value sent to and read from the server and Room.
 */
enum class ContentUserVoteStatus(val id: Int) {
    CONTENT_USER_NOT_VOTED(0),
    CONTENT_USER_LIKE(1),
    CONTENT_USER_DISLIKE(-1)
}

/**
 * Format of a material; idType is the format id of the server and of jungle_content_item.
 */
enum class JungleMaterialFormat(val idType: Int) {
    TEXT_TYPE(1),
    VIDEO_TYPE(2)
}

/**
 * Kind of a jungle collection card; networkId is the type name the server sends.
 */
enum class JUNGLE_TYPE(val networkId: String) {
    JUNGLE_COLLECTION_TYPE("collection"),
    JUNGLE_THEME_TYPE("theme"),
    JUNGLE_CHANNEL_TYPE("channel"),
    JUNGLE_SELECTION("selection")
}

enum class BookMarkStatus {
    JUNGLE_BOOK_MARK_STATUS_NEW
}
