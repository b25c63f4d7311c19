package com.quavolio.modules.features.leo_chat.api

/** Retrofit API of the Leo chat (built by NetworkModule). */
interface LeoChatApi
