/*
 * Request body for battle calls. Only userId and mode are required; the board, battle, tag, fine
 * and answer fields default to null.
 */
package com.quavolio.android.clean.data.network.request

data class SetBattleRequest(
        var userId : Int,
        val mode: String,
        var boardId: Long? = null,
        var battleId: Long? = null,
        var battleTag: String? = null,
        var battleFine: Int? = null,
        val answer: BattleAnswer? = null) : BaseRequestBody() {

    data class BattleAnswer(val index: Long, val text : String, val isCorrect: Int)

    /**
     * Each constant carries its string in value, but mode is a plain String, so this type does not
     * restrict mode to these values.
     */
    enum class  BattleMode(val value: String) {
        LIST("list"),
        JOIN("join"),
        SHARE("share"),
        START("start"),
        UPDATE("update")
    }
}
