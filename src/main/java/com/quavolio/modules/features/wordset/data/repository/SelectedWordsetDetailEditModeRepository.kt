/*
 * Holds a cache source and the selected word set repository for the edit-mode contract, which
 * declares no members.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource

class SelectedWordsetDetailEditModeRepository(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val selectedWordsetRepository: ISelectedUserWordSetRepository
) : ISelectedWordsetDetailEditModeRepository
