package com.quavolio.modules.core.global_constants

/** A text that is only a line break, as written on any OS (\n, \r\n or \r). */
val REGEX_CARRIAGE_ON_DIFFERENT_OS = Regex("\\r\\n|\\n|\\r")
