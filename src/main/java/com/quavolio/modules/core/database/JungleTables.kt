package com.quavolio.modules.core.database

/** Table and column names of the jungle content items (LeoDatabase). */
object JungleContentEntityTable {
    const val TABLE_NAME = "jungle_content_item"

    object ColumnName {
        const val CONTENT_NAME = "content_name"
        const val PIC_URL = "pic_url"
        const val LEARNING_STATUS = "learning_status"
        const val CONTENT_ID = "network_id"
        const val TITLE = "title"
        const val IMAGE_PREVIEW_URL = "category_image_url"
        const val CREATION_DATE = "creation_date"
        const val FORMAT = "format"
        const val RATE = "rate"
        const val PAGES_COUNT = "pages_count"
        const val ITEMS_COUNT = "content_count"
        const val LEVEL = "level"
        const val USER_CREATED_ID = "user_created_id"
        const val TARGET_LANGUAGE = "target_language"
    }
}

/** Table and column names of the tags of jungle content items. */
object JungleContentTagTable {
    const val TABLE_NAME = "jungle_content_tag"

    object ColumnName {
        const val CONTENT_ID = "content_id"
        const val TAG_TITLE = "tag_title"
    }
}

/** Table and column names of the jungle materials the user has viewed. */
object JungleStudiedMaterialTable {
    const val TABLE_NAME = "jungle_studied_material"

    object ColumnName {
        const val CONTENT_ID = "content_id"
        const val MATERIAL_TYPE = "type"
        const val LAST_VIEWED_TIME = "lastViewedTime"
        const val CURRENT_VIDEO_TIME_STAMP = "currentVideoTimeStamp"
    }

    /** Value of the type column: a text or a video. */
    enum class MaterialType(val value: Int) {
        TEXT(0),
        VIDEO(1)
    }
}
