package com.quavolio.android.clean.repositories.datasource

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource

class WelcomeTestLocalSource(private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource) : IWelcomeTestLocalSource
