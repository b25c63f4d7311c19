/*
 * Gson Type values for the Jungle screens' cached values. Each is built from an anonymous
 * TypeToken subclass so that generic arguments survive erasure. The value is passed to Gson when
 * the matching value is written to or read from JSON.
 */
package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.features.jungle.domain.dto.JungleContentMetaInfoDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle.domain.dto.MetaTagsDomain
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategory
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import java.lang.reflect.Type

/* Gson types of the Jungle values kept in IMemoryWithDiskCacheSource. */

val jungleCategoryIdType: Type = object : TypeToken<JungleCategory.Network>() {}.type

/**
 * The type of a single card Item inside JungleModel.ContentItem, not of the whole content item.
 */
val jungleCollectionContentSelectedItem: Type = object : TypeToken<JungleModel.ContentItem.Item>() {}.type

val jungleItemCard: Type = object : TypeToken<MainItemCard>() {}.type

/**
 * A plain String needs no token to survive erasure, but it is kept here as a Type like the other
 * values.
 */
val jungleNetworkIdType: Type = object : TypeToken<String>() {}.type

val jungleBookPageTypeToken: Type = object : TypeToken<JungleBookPageDomain>() {}.type

val jungleMetaDataTypeToken: Type = object : TypeToken<JungleContentMetaInfoDomain>() {}.type

/**
 * The token keeps MetaTagsDomain as the list's element type, which List::class.java would lose.
 */
val jungleMetaTagsTypeToken: Type = object : TypeToken<List<MetaTagsDomain>>() {}.type

val jungleMetaDataLearningStatus: Type = object : TypeToken<LearningMaterialStatus>() {}.type

val jungleVideoWithSubtitle: Type = object : TypeToken<JungleVideoWithSubtitleDomain>() {}.type
