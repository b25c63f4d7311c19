package com.quavolio.android.clean.data.network.exceptions

/** The user has no meatballs (the free users' allowance) left for the action. */
class NoMeatballsException : RuntimeException()
