package com.quavolio.android.clean.data.network.request

/** Asks for a leader board of one type over one period for the given user. */
data class LeaderBoardRequest(
        var userId: Int,
        val boardType: String,
        val boardPeriod: String) : BaseRequestBody() {

    enum class BoardType(val value: String) {
        BATTLE("battle")
    }

    enum class BoardPeriod(val value: String) {
        ALL("all")
    }
}
