package com.quavolio.next.common.domain.model

/** The value of a result that carries nothing but its success. */
object None
