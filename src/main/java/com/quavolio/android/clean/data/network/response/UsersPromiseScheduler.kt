package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** The user's words-promise schedule that comes with the progress map ("schedule"): the words a day promised. */
class UsersPromiseScheduler(@field:SerializedName("words_promise") val wordsPromise: Int)
