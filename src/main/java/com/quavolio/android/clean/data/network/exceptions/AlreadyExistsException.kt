package com.quavolio.android.clean.data.network.exceptions

/** The account to create exists already. */
class AlreadyExistsException : RuntimeException()
