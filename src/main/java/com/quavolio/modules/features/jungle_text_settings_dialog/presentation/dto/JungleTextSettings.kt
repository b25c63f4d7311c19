/*
 * The presentation form of the reader text settings, where each enum constant carries the Android
 * resources needed to draw it. The constant names mirror the domain enums, so the two can be
 * matched constant by constant. BackgroundAndTextColorCombination gives colours for the page
 * background, body text and page number. TextSize gives a numeric label and two dimensions, and
 * FontsStyle gives a display name and a font file name.
 */
package com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.quavolio.android.R

class JungleTextSettings(
    val highlightPercent: Double,
    val backgroundAndTextColorCombination: BackgroundAndTextColorCombination,
    val textSize: TextSize,
    val fontsStyle: FontsStyle
) {

    enum class BackgroundAndTextColorCombination(
        @ColorRes val backgroundColorRes: Int,
        @ColorRes val textColorRes: Int,
        @ColorRes val pageNumberTextColorRes: Int,
    ) {
        /**
         * White is the only combination whose page number uses a different colour from the body
         * text.
         */
        WHITE_BACKGROUND_BLACK_TEXT(
            backgroundColorRes = R.color.bg_plain_white,
            textColorRes = R.color.palette_color_charcoal_grey,
            pageNumberTextColorRes = R.color.palette_color_bluish_grey
        ),
        YELLOW_BACKGROUND_BLACK_TEXT(
            backgroundColorRes = R.color.jungle_text_yellow_background,
            textColorRes = R.color.palette_color_charcoal_grey,
            pageNumberTextColorRes = R.color.palette_color_charcoal_grey
        ),
        GREY_BACKGROUND_WHITE_TEXT(
            backgroundColorRes = R.color.jungle_text_grey_background,
            textColorRes = R.color.text_white,
            pageNumberTextColorRes = R.color.text_white
        ),
        /**
         * Grey and black share white text and white page numbers; only the background resource
         * differs.
         */
        BLACK_BACKGROUND_WHITE_TEXT(
            backgroundColorRes = R.color.jungle_text_black_background,
            textColorRes = R.color.text_white,
            pageNumberTextColorRes = R.color.text_white
        )
    }

    enum class TextSize(
        val digit: String,
        @DimenRes val sizeRes: Int,
        @DimenRes val pageNumberTextSizeRes: Int
    ) {
        /**
         * Sizes 12, 14 and 16 share one page-number dimension; only 18, 20 and 22 have their own.
         */
        TEXT_SIZE_12(
            digit = "12",
            sizeRes = R.dimen.neo_jungle_settings_12_size,
            pageNumberTextSizeRes = R.dimen.neo_jungle_book_item_text_page_count_size
        ),
        TEXT_SIZE_14(
            digit = "14",
            sizeRes = R.dimen.neo_jungle_settings_14_size,
            pageNumberTextSizeRes = R.dimen.neo_jungle_book_item_text_page_count_size
        ),
        TEXT_SIZE_16(
            digit = "16",
            sizeRes = R.dimen.neo_jungle_settings_16_size,
            pageNumberTextSizeRes = R.dimen.neo_jungle_book_item_text_page_count_size
        ),
        /**
         * This constant matches the domain default TEXT_SIZE_18 that the repository uses when
         * nothing is stored.
         */
        TEXT_SIZE_18(
            digit = "18",
            sizeRes = R.dimen.neo_jungle_settings_18_size,
            pageNumberTextSizeRes = R.dimen.neo_jungle_book_item_text_page_count_for_text_18_size
        ),
        TEXT_SIZE_20(
            digit = "20",
            sizeRes = R.dimen.neo_jungle_settings_20_size,
            pageNumberTextSizeRes = R.dimen.neo_jungle_book_item_text_page_count_for_text_20_size
        ),
        TEXT_SIZE_22(
            digit = "22",
            sizeRes = R.dimen.neo_jungle_settings_22_size,
            pageNumberTextSizeRes = R.dimen.neo_jungle_book_item_text_page_count_for_text_22_size
        )
    }

    /**
     * fontsStyleName is the label shown in the settings sheet; fontsStyleRes is the font file
     * under assets/fonts/ that RichTextView.setTypeFaceByName loads.
     */
    enum class FontsStyle(
        val fontsStyleName: String,
        val fontsStyleRes: String
    ) {
        GEORGIA(fontsStyleName = "Georgia", fontsStyleRes = "georgia.ttf"),
        ROBOTO(fontsStyleName = "Roboto", fontsStyleRes = "roboto.ttf")
    }
}
