package com.quavolio.modules.features.offlinedict.data.repository

/**
 * The offline dictionary file of the user's language pair.
 */
interface IOfflineDictRepository
