package com.quavolio.modules.features.wordset.data.repository

/**
 * Server side of the word set edit mode.
 */
interface IWordsetDetailEditModeRepository
