/*
 * Lists the supported languages, each pairing an id with a display title, a flag drawable, a
 * networkIso code, optional alternative codes and a View layout direction. The functions in
 * LanguageEnumKt scan values() for the first entry whose id or networkIso matches and fall back to
 * NON, so every lookup yields some entry.
 */
package com.quavolio.modules.features.language.domain.dto

import android.view.View
import com.quavolio.android.R

/**
 * id is the code matched by isIsoEqual and the id-based lookups, networkIso is matched by
 * isNetworkIsoEqual and findLanguageItemByLocale, alternativeIds are extra codes accepted by both
 * equality checks, and textDirection is a View layout direction constant.
 */
enum class LanguageEnum(
        val id: String,
        val title: String,
        val flagResourse: Int,
        val networkIso: String,
        val alternativeIds: Array<String> = emptyArray(),
        val textDirection: Int = View.LAYOUT_DIRECTION_LTR) {

    /**
     * Fallback entry returned by every failed lookup, so callers get "non" or the placeholder flag
     * instead of null.
     */
    NON("non", "Non", R.drawable.ic_no_pic_flag, "non"),
    ENGLISH("en", "English", R.drawable.ic_english, "en"),
    ITALIAN("it", "Italian", R.drawable.ic_italian, "it"),
    JAPANESE("ja", "Japanese", R.drawable.ic_japan, "ja"),
    PORTUGESE("pt", "Portuguese", R.drawable.ic_brazil, "pt"),
    GERMAN("de", "German", R.drawable.ic_germany, "de"),
    FRENCH("fr", "French", R.drawable.ic_french, "fr"),
    SPANISH("es", "Spanish", R.drawable.ic_spanish, "es"),
    /**
     * The id "es_419" differs from the networkIso "es_LA" and no alternativeIds are given, so
     * isIsoEqual matches only "es_419".
     */
    SPANISH_LA("es_419", "Spanish", R.drawable.ic_spanish_la, "es_LA"),
    /**
     * networkIso already equals "zh_CN", so the alternativeIds entry only changes isIsoEqual,
     * which then accepts "zh_CN" as well as "zh".
     */
    CHINESE("zh", "Chinese", R.drawable.ic_china, "zh_CN", arrayOf("zh_CN")),
    TURKISH("tr", "Turkish", R.drawable.ic_turkey, "tr"),
    UKRAINE("uk", "Ukraine", R.drawable.ic_uktaine, "uk"),
    AFRIKANAS("af", "Afrikanas", R.drawable.ic_african, "af"),
    AZERBAIJANI("az", "Azerbaijani", R.drawable.ic_azer, "az"),
    BULGARIAN("bg", "Bulgarian", R.drawable.ic_bulgaria, "bg"),
    BENGALI("bn", "Bengali", R.drawable.ic_bengal, "bn"),
    BOSNIAN("bs", "Bosnian", R.drawable.ic_bosnian, "bs"),
    CATALAN("ca", "Catalan", R.drawable.ic_catalonia, "ca"),
    CZECH("cs", "Czech", R.drawable.ic_czech, "cs"),
    GREEK("el", "Greek", R.drawable.ic_greece, "el"),
    ESTONIAN("et", "Estonian", R.drawable.ic_estonian, "et"),
    /**
     * One of four entries, with ARABIC, HEBREW and URDU, that sets RTL; every other entry keeps
     * the LTR default.
     */
    PERSIAN("fa", "Persian", R.drawable.ic_iranian, "fa", textDirection = View.LAYOUT_DIRECTION_RTL),
    FINNISH("fi", "Finnish", R.drawable.ic_finland, "fi"),
    IRISH("ga", "Irish", R.drawable.ic_irish, "ga"),
    HINDI("hi", "Hindi", R.drawable.ic_hindi, "hi_IN", arrayOf("hi_IN")),
    CROATIAN("hr", "Croatian", R.drawable.ic_croatian, "hr"),
    HUNGARIAN("hu", "Hungarian", R.drawable.ic_hungary, "hu"),
    ARMENIAN("hy", "Armenian", R.drawable.ic_armenian, "hy"),
    /**
     * The id "in" differs from the networkIso "id"; because "id" is also in alternativeIds,
     * isIsoEqual accepts both "in" and "id".
     */
    INDONESIAN("in", "Indonesian", R.drawable.ic_indonesia, "id", arrayOf("id")),
    ICELANDIC("is", "Icelandic", R.drawable.ic_icelandic, "is"),
    GEORGIAN("ka", "Georgian", R.drawable.ic_georgian, "ka"),
    KAZAKH("kk", "Kazakh", R.drawable.ic_kazakh, "kk"),
    KOREAN("ko", "Korean", R.drawable.ic_korea, "ko"),
    LITHUANIAN("lt", "Lithuanian", R.drawable.ic_lithuanian, "lt"),
    LATVIAN("lv", "Latvian", R.drawable.ic_latvian, "lv"),
    NORWEGIAN("no", "Norwegian", R.drawable.ic_norwegian, "no"),
    DUTCH("da", "Danish", R.drawable.ic_danish, "da"),
    MACEDONIAN("mk", "Macedonian", R.drawable.ic_macedonian, "mk"),
    MALTESE("mt", "Maltese", R.drawable.ic_maltese, "mt"),
    POLISH("pl", "Polish", R.drawable.ic_polska, "pl"),
    ROMANIAN("ro", "Romanian", R.drawable.ic_romania, "ro"),
    RUSSIAN("ru", "Russian", R.drawable.ic_russian, "ru"),
    SLOVAK("sk", "Slovak", R.drawable.ic_slovak, "sk"),
    ALBANIAN("sq", "Albanian", R.drawable.ic_albanian, "sq"),
    SERBIAN("sr", "Serbian", R.drawable.ic_serbia, "sr"),
    SWEDISH("sv", "Swedish", R.drawable.ic_swedish, "sv"),
    SLOVENIA("sl", "Slovenian", R.drawable.ic_slovenian, "sl"),
    TAMIL("ta", "Tamil", R.drawable.ic_tamil, "ta"),
    THAI("th", "Thai", R.drawable.ic_thailand, "th"),
    TAGAL("tl", "Tagal", R.drawable.ic_tagalog, "tl"),
    VIETNAMESE("vi", "Vietnamese", R.drawable.ic_vietnam, "vi"),
    NETHERLANDISH("nl", "Netherlandish", R.drawable.ic_netherlands, "nl"),
    ARABIC("ar", "Arabic", R.drawable.ic_arab, "ar", textDirection = View.LAYOUT_DIRECTION_RTL),
    HEBREW("he", "Hebrew", R.drawable.ic_hebrew, "he", textDirection = View.LAYOUT_DIRECTION_RTL),
    URDU("ur", "Urdu", R.drawable.ic_urdu, "ur", textDirection = View.LAYOUT_DIRECTION_RTL),
    BELARUSIAN("be", "Belarusian", R.drawable.ic_belarusian, "be"),
    TAJIK("tg", "Tajik", R.drawable.ic_tajik, "tg"),
    LATIN("la", "Latin", R.drawable.ic_latin_rome, "la"),
    SWAHILI("sw", "Swahili", R.drawable.ic_swahili, "sw"),
    KIRGHIZ("ky", "Kirghiz", R.drawable.ic_kyrgyz, "ky"),
    TATAR("tt", "Tatar", R.drawable.ic_tatar, "tt"),
    ESPERANTO("eo", "Esperanto", R.drawable.ic_esperanto, "eo"),
    UZBEK("uz", "Uzbek", R.drawable.ic_uzbek, "uz"),
    MONGOLIAN("mn", "Mongolian", R.drawable.ic_mongolian, "mn"),
    Tibetan("bo", "Tibetan", R.drawable.ic_tibetian, "bo");

    /**
     * True when iso equals networkIso or appears in alternativeIds; null never matches. Example:
     * CHINESE with "zh" gives false, since neither "zh_CN" value equals it.
     */
    fun isNetworkIsoEqual(iso: String?) = this.networkIso == iso || this.alternativeIds.contains(iso)
}
