/*
 * The immutable domain form of the reader text settings, with one with-method per field that
 * returns a copy with only that field replaced. For example, withTextSize(TEXT_SIZE_22) keeps the
 * highlight, colours and font. The nested enums define the allowed values, which the repository
 * stores and uses for its defaults.
 */
package com.quavolio.modules.features.jungle_text_settings_dialog.domain

class JungleTextSettingsDomain(
    val highlightPercent: Double,
    val backgroundAndTextColorCombination: BackgroundAndTextColorCombination,
    val textSize: TextSize,
    val fontsStyle: FontsStyle
) {

    fun withBackgroundAndTextColorCombination(backgroundAndTextColorCombination: BackgroundAndTextColorCombination): JungleTextSettingsDomain =
        JungleTextSettingsDomain(highlightPercent, backgroundAndTextColorCombination, textSize, fontsStyle)

    fun withHighlightPercent(highlightPercent: Double): JungleTextSettingsDomain =
        JungleTextSettingsDomain(highlightPercent, backgroundAndTextColorCombination, textSize, fontsStyle)

    fun withTextSize(textSize: TextSize): JungleTextSettingsDomain =
        JungleTextSettingsDomain(highlightPercent, backgroundAndTextColorCombination, textSize, fontsStyle)

    fun withFontsStyle(fontsStyle: FontsStyle): JungleTextSettingsDomain =
        JungleTextSettingsDomain(highlightPercent, backgroundAndTextColorCombination, textSize, fontsStyle)

    enum class BackgroundAndTextColorCombination {
        WHITE_BACKGROUND_BLACK_TEXT,
        YELLOW_BACKGROUND_BLACK_TEXT,
        GREY_BACKGROUND_WHITE_TEXT,
        BLACK_BACKGROUND_WHITE_TEXT
    }

    /**
     * Names match the presentation TextSize constants, whose digit field holds the same number,
     * e.g. TEXT_SIZE_18 and "18".
     */
    enum class TextSize {
        TEXT_SIZE_12, TEXT_SIZE_14, TEXT_SIZE_16, TEXT_SIZE_18, TEXT_SIZE_20, TEXT_SIZE_22
    }

    /**
     * Uses the same constant names as the presentation FontsStyle enum.
     */
    enum class FontsStyle {
        GEORGIA, ROBOTO
    }
}
