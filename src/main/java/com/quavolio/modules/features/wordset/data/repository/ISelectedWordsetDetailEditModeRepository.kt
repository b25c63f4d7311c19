package com.quavolio.modules.features.wordset.data.repository

/**
 * State of the opened word set's edit mode.
 */
interface ISelectedWordsetDetailEditModeRepository
