package com.quavolio.modules.features.jungle.domain

import android.content.Context
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.domain.dto.JungleGroupContentDomain
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem
import io.reactivex.Single

interface INeoJungleCategoryCollectionsInteractor {
    fun getCollectionsItems(): Single<List<JungleGroupContentDomain>>

    /** The recommended (best-material) collections as cards. */
    fun getRecommendedCollections(): Single<List<MainItemCard>>

    /** The music, books and video categories, each with the cards of its kinds; [context] gives their titles. */
    fun getCategories(context: Context): Single<List<JungleCategoryCollectionItem>>

    /** Stores [card] as the selected collection, so the material list shows its materials. */
    fun selectCollection(card: MainItemCard): Single<Boolean>
}
