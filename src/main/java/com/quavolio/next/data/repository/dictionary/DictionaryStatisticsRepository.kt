package com.quavolio.next.data.repository.dictionary

/**
 * Bound in the app graph (AppModule); no code in the tree calls a member of it yet.
 */
interface DictionaryStatisticsRepository
