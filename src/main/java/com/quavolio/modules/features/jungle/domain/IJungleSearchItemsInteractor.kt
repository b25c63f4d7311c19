/*
 * The search presenter's contract for a jungle category. Most calls return the category's content
 * as a Single of JungleModel.ContentItem. Title suggestions come back as a nullable list of
 * strings, selection calls return a Boolean, and a learning status change returns a map.
 */
package com.quavolio.modules.features.jungle.domain

import com.quavolio.android.clean.models.JungleModel
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategory
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.wordset.presentation.view.dialog.ComplexityFilter
import com.quavolio.modules.features.wordset.presentation.view.dialog.JungleComplexityFilter
import io.reactivex.Single

/**
 * Paged search of a jungle collection.
 */
interface IJungleSearchItemsInteractor {
    fun searchItemsByParam(categoryType: JungleMenuCategory, search: String?, filter: JungleComplexityFilter?): Single<JungleModel.ContentItem>
    fun loadAdditionalItems(category: JungleMenuCategory): Single<JungleModel.ContentItem>
    fun selectMaterial(item: JungleModel.ContentItem.Item): Single<Boolean>
    fun selectMaterialWithCheckItFullyLoaded(item: JungleModel.ContentItem.Item): Single<Boolean>
    fun clearFilter(categoryType: JungleMenuCategory): Single<JungleModel.ContentItem>
    fun searchItemsTitles(categoryType: JungleMenuCategory, search: String?, filter: ComplexityFilter?): Single<List<String>?>
    /**
     * The result maps each material id to its new status; a value may be null.
     */
    fun changeLearningStatus(itemId: Long, currentLevel: Int): Single<Map<Long, LearningMaterialStatus?>>
    /**
     * Removal and the following search run as one Single, whose result is the list after the
     * removal.
     */
    fun removeLoadedItemAndSearchByParam(removedItemId: Long, categoryType: JungleMenuCategory, search: String?, filter: JungleComplexityFilter?): Single<JungleModel.ContentItem>
    fun getCategoryTitle(): Single<String>
}

