package com.quavolio.modules.features.tv.levelSelector.data

/**
 * Level choice of the TV flow. The app graph provides it; no screen of this build calls it.
 */
interface ITvLevelRepository
