package com.quavolio.next.domain.study.model

/** The banner of the study screen; [actionLink] is where a tap leads. */
data class Banner(
    val isActive: Boolean,
    val imageUrl: String,
    val backgroundColor: String,
    val actionLink: String,
)
