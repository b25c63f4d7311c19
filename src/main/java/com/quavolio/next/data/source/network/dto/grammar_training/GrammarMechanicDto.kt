/*
 * Mechanic names of a grammar lesson step; a JSON name not listed here reads as null under Gson.
 */
package com.quavolio.next.data.source.network.dto.grammar_training

import com.google.gson.annotations.SerializedName

enum class GrammarMechanicDto {
    @SerializedName("make")
    MAKE,
    @SerializedName("choose")
    CHOOSE,
    @SerializedName("enter")
    ENTER
}
