/*
 * Defines the closed set of entries a house catalog list can hold: two buyable house kinds with
 * identical fields and a divider that shows a string resource. Each subtype passes its id, title,
 * subtitle, coast and uuId up to the shared base, so callers can read those fields without
 * checking the subtype.
 */
package com.quavolio.next.core.model.house_catalog

import androidx.annotation.StringRes
import com.quavolio.android.R

sealed class HouseCatalogType(
    open val id: Int,
    open val title: String,
    open val subtitle: String,
    open val coast: String,
    open val uuId: String,
) {

    /**
     * Only its type sets it apart from PremiumHouseItem; the fields are the same.
     */
    data class DefaultHouseItem(
        override val id: Int,
        override val title: String,
        override val subtitle: String,
        val imageLink: String?,
        val isBuild: Boolean,
        override val coast: String,
        val isCanBuy: Boolean,
        val levelImageList: List<String>,
        override val uuId: String
    ) : HouseCatalogType(
        id = id,
        title = title,
        subtitle = subtitle,
        coast = coast,
        uuId = uuId,
    )

    data class PremiumHouseItem(
        override val id: Int,
        override val title: String,
        override val subtitle: String,
        val imageLink: String?,
        val isBuild: Boolean,
        override val coast: String,
        val isCanBuy: Boolean,
        val levelImageList: List<String>,
        override val uuId: String
    ) : HouseCatalogType(
        id = id,
        title = title,
        subtitle = subtitle,
        coast = coast,
        uuId = uuId,
    )

    /**
     * Fixes the base id at -1 and leaves the base text fields empty; its own text comes from
     * titleRes, which defaults to the premium divider title.
     */
    data class TextDivider(
        @param:StringRes val titleRes: Int = R.string.house_premium_divider_item_cell_title,
    ) : HouseCatalogType(
        id = -1,
        title = "",
        subtitle = "",
        coast = "",
        uuId = ""
    )
}
