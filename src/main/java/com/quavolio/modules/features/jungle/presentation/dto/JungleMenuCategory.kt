package com.quavolio.modules.features.jungle.presentation.dto

/**
 * Maps a category network id to its banner image URL. Any id not listed, including an empty one,
 * falls back to the same image as the user category.
 */
fun getUrlImageByFlavorType(netWorkId: String): String {
    return when (netWorkId) {
        JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_USER.netWorkId -> {
            "https://content.example/uploads/banners/image/pic-lib-1609140288.png"
        }
        JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_ALL_MATERIAL.netWorkId -> {
            "https://content.example/uploads/banners/image/pic-lib-1609140340.png"
        }
        JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_MUSIC.netWorkId -> {
            "https://content.example/uploads/banners/image/pic-lib-1609140384.png"
        }
        JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_BOOKS.netWorkId -> {
            "https://content.example/uploads/banners/image/pic-lib-1609140490.png"
        }
        JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_VIDEO_FILMS.netWorkId -> {
            "https://content.example/uploads/banners/image/pic-lib-1609140431.png"
        }
        else -> {
            "https://content.example/uploads/banners/image/pic-lib-1609140288.png"
        }
    }
}
