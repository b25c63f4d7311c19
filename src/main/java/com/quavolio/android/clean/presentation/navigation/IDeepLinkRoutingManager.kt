package com.quavolio.android.clean.presentation.navigation

/** Routes the app's deep links; the application graph holds one for the whole app. */
interface IDeepLinkRoutingManager
