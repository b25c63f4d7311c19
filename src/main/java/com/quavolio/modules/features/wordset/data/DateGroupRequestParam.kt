package com.quavolio.modules.features.wordset.data

/**
 * Name of the date group the next words page continues from; "start" is the first load.
 */
class DateGroupRequestParam(var groupName: String? = "start")
