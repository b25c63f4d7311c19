package com.quavolio.modules.features.leo_chat.api

import com.quavolio.modules.features.leo_chat.data.dto.LeoChatWordDto
import retrofit2.http.GET

/** Retrofit API of the Leo chat (built by NetworkModule). */
interface LeoChatApi {
    /** The words the user added to the dictionary from the chat. */
    @GET("api/v1/leo-chat/dictionary")
    suspend fun getDictionary(): List<LeoChatWordDto>
}
