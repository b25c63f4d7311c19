/*
 * Defines which categories a jungle list can show and maps a category's network id to a banner
 * image URL. JungleMenuCategory is sealed, so the loaded object and the nested network objects are
 * its only subtypes, each with an id string and a title string resource. getUrlImageByFlavorType
 * takes a plain id string, not a category object, and compares it against those ids.
 */
package com.quavolio.modules.features.jungle.presentation.dto

import androidx.annotation.StringRes
import com.quavolio.android.R
import java.io.Serializable

/**
 * What a jungle list shows: a category of the server (netWorkId is its id in requests) or the
 * materials downloaded to the device. Passed to the list screen as a Serializable argument.
 */
sealed class JungleMenuCategory(val netWorkId: String, @StringRes val title: Int) : Serializable

/**
 * Materials stored on the device. Its id "loaded" matches none of the network ids, so
 * getUrlImageByFlavorType gives it the fallback image.
 */
data object JungleMenuCategoryLoaded : JungleMenuCategory("loaded", R.string.jungle_menu_category_loaded)

/**
 * Categories fetched from the server. Being sealed, a when over this type can be exhaustive
 * without an else branch.
 */
sealed class JungleMenuCategoryNetwork(netWorkId: String, @StringRes title: Int) : JungleMenuCategory(netWorkId, title) {
    data object JUNGLE_MENU_CATEGORY_USER : JungleMenuCategoryNetwork("user", R.string.jungle_menu_category_user)
    data object JUNGLE_MENU_CATEGORY_ALL_MATERIAL : JungleMenuCategoryNetwork("all", R.string.jungle_menu_category_all)
    data object JUNGLE_MENU_CATEGORY_COLLECTIONS : JungleMenuCategoryNetwork("collections", R.string.jungle_menu_category_collections)
    data object JUNGLE_MENU_CATEGORY_MUSIC : JungleMenuCategoryNetwork("music", R.string.jungle_menu_category_music)
    data object JUNGLE_MENU_CATEGORY_BOOKS : JungleMenuCategoryNetwork("books", R.string.jungle_menu_category_books)
    data object JUNGLE_MENU_CATEGORY_VIDEO_FILMS : JungleMenuCategoryNetwork("video_films", R.string.jungle_menu_category_video_films)
}

/**
 * Matches five of the six network ids. Collections, loaded and any unknown string fall to else,
 * which returns the same URL as the user category.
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
