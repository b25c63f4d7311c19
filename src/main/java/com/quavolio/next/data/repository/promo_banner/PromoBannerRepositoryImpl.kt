package com.quavolio.next.data.repository.promo_banner

import androidx.datastore.core.DataStore
import com.quavolio.next.data.source.datastore.PromoBanner
import com.quavolio.next.data.source.network.service.UserNextService

class PromoBannerRepositoryImpl(
    private val service: UserNextService,
    private val dataStore: DataStore<PromoBanner>,
) : PromoBannerRepository
