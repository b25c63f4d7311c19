package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

/** Translations of parts of a text: translation to the word positions it covers. */
class RuTranslatesDto : HashMap<String, List<Int>>()
