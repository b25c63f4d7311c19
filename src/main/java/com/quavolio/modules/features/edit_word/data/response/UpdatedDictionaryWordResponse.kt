package com.quavolio.modules.features.edit_word.data.response

import com.quavolio.android.clean.data.network.response.BaseResponse

/** The server's answer to an edited dictionary word. */
class UpdatedDictionaryWordResponse : BaseResponse()
