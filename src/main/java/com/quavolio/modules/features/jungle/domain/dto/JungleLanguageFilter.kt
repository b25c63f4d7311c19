package com.quavolio.modules.features.jungle.domain.dto

/**
 * Фильтр для отображения уровней по иностранному языку.
 */
enum class JungleLanguageFilter(networkId: String)
