package com.quavolio.modules.features.jungle.domain

import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.domain.dto.JungleGroupContentDomain
import io.reactivex.Single

interface INeoJungleCategoryCollectionsInteractor {
    fun getCollectionsItems(): Single<List<JungleGroupContentDomain>>

    /** Stores [card] as the selected collection, so the material list shows its materials. */
    fun selectCollection(card: MainItemCard): Single<Boolean>
}
