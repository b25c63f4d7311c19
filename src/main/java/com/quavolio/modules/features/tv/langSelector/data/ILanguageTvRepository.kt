package com.quavolio.modules.features.tv.langSelector.data

/**
 * Language choice of the TV flow. The app graph provides it; no screen of this build calls it.
 */
interface ILanguageTvRepository
