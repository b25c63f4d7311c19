/*
 * A phrase together with the kind of link it has, read from link_type and phrase; both fields are
 * required.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class LinkedPhraseDto(
    @SerializedName("link_type")
    val linkType: LinkTypeDto,
    @SerializedName("phrase")
    val phraseDto: PhraseDto,
) {
    /**
     * The four link kinds, each read from the JSON name in its SerializedName.
     */
    enum class LinkTypeDto {
        @SerializedName("check_knowledge_phrase") CHECK_KNOWLEDGE_PHRASE,
        @SerializedName("associated_phrase") ASSOCIATED_PHRASE,
        @SerializedName("practice_phrase") PRACTICE_PHRASE,
        @SerializedName("translate_phrase") TRANSLATE_PHRASE,
    }
}
