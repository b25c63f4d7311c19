package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

/** Font parameters of a text by name, e.g. size or weight. */
class FontParamsDto : HashMap<String, String>()
