package com.quavolio.android.clean.repositories

/** How the remote config sets up the paywall. */
interface IFirebasePaywallConfig
