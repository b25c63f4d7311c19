package com.quavolio.android.clean.models.exceptions

/** A load that must give data gave none. */
class EmptyDataException : RuntimeException()
