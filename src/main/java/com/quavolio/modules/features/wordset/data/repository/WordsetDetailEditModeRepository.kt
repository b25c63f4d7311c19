/*
 * Holds the DictionaryApi for the edit-mode contract, which declares no members.
 */
package com.quavolio.modules.features.wordset.data.repository

import com.quavolio.modules.core.api.DictionaryApi

class WordsetDetailEditModeRepository(private val api: DictionaryApi) : IWordsetDetailEditModeRepository
