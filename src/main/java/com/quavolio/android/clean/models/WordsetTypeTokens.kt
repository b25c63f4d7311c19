/*
 * Gson Type values for word selections, the dictionary filter and word lists.
 */
package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import com.quavolio.modules.features.wordset.domain.dto.GroupedWordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordDomain
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.dto.WordsetFilter
import java.lang.reflect.Type

/**
 * This is the same type as wordSelectedWordsetItems; both read as a Set of GroupedWordDomain.
 */
val wordSelectedGroupItems: Type = object : TypeToken<Set<GroupedWordDomain>>() {}.type

val wordSelectedWordsetItems: Type = object : TypeToken<Set<GroupedWordDomain>>() {}.type

/**
 * This one is a List of WordsItem, unlike the Set selections above.
 */
val wordSearcSelectedGroupItems: Type = object : TypeToken<List<WordsItem>>() {}.type

val dictionaryFilterModel: Type = object : TypeToken<WordsetFilter>() {}.type

val wordList: Type = object : TypeToken<List<WordDomain>>() {}.type
