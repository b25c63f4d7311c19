package com.quavolio.modules.features.jungle.domain

import com.quavolio.modules.features.jungle.domain.dto.JungleGroupContentDomain
import io.reactivex.Single

interface INeoJungleCategoryCollectionsInteractor {
    fun getCollectionsItems(): Single<List<JungleGroupContentDomain>>
}
