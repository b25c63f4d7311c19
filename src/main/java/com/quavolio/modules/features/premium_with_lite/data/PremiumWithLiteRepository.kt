package com.quavolio.modules.features.premium_with_lite.data

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.PaymentApi

class PremiumWithLiteRepository(
    private val paymentApi: PaymentApi,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IPremiumWithLiteRepository
