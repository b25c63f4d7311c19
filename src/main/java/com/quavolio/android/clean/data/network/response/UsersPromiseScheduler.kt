package com.quavolio.android.clean.data.network.response

/** The user's words-promise schedule that comes with the progress map ("schedule"). */
class UsersPromiseScheduler
