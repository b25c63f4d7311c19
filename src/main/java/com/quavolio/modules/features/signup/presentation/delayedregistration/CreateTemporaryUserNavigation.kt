package com.quavolio.modules.features.signup.presentation.delayedregistration

/** Where the delayed-registration screen goes once the temporary user exists. */
class CreateTemporaryUserNavigation(val onTemporaryUserCreated: () -> Unit)
