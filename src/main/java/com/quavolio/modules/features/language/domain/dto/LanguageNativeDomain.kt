/*
 * Holds a language's id, its title and flag drawable (placeholder by default), and a checked flag.
 */
package com.quavolio.modules.features.language.domain.dto

import com.quavolio.android.R

data class LanguageNativeDomain(
        val id: String,
        var title: String,
        var resFlagItem: Int = R.drawable.ic_no_pic_flag,
        var isChecked: Boolean = false
)
