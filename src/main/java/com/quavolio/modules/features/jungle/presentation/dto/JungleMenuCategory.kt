package com.quavolio.modules.features.jungle.presentation.dto

import java.io.Serializable

/**
 * What a jungle list shows: a category of the server (netWorkId is its id in requests) or the
 * materials downloaded to the device. Passed to the list screen as a Serializable argument.
 */
sealed class JungleMenuCategory(val netWorkId: String) : Serializable

data object JungleMenuCategoryLoaded : JungleMenuCategory("loaded")

sealed class JungleMenuCategoryNetwork(netWorkId: String) : JungleMenuCategory(netWorkId) {
    data object JUNGLE_MENU_CATEGORY_USER : JungleMenuCategoryNetwork("user")
    data object JUNGLE_MENU_CATEGORY_ALL_MATERIAL : JungleMenuCategoryNetwork("all")
    data object JUNGLE_MENU_CATEGORY_COLLECTIONS : JungleMenuCategoryNetwork("collections")
    data object JUNGLE_MENU_CATEGORY_MUSIC : JungleMenuCategoryNetwork("music")
    data object JUNGLE_MENU_CATEGORY_BOOKS : JungleMenuCategoryNetwork("books")
    data object JUNGLE_MENU_CATEGORY_VIDEO_FILMS : JungleMenuCategoryNetwork("video_films")
}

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
