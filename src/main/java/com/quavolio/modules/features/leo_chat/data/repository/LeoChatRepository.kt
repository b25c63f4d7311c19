/*
 * Fetches the chat's dictionary words straight from LeoChatApi with no caching or mapping; API
 * failures propagate to the caller.
 */
package com.quavolio.modules.features.leo_chat.data.repository

import com.quavolio.modules.features.leo_chat.api.LeoChatApi
import com.quavolio.modules.features.leo_chat.data.dto.LeoChatWordDto
import javax.inject.Inject

class LeoChatRepository @Inject constructor(
    private val api: LeoChatApi,
) {
    suspend fun loadDictionary(): List<LeoChatWordDto> = api.getDictionary()
}
