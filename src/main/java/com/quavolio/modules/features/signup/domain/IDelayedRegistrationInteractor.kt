package com.quavolio.modules.features.signup.domain

/** Creates the temporary user of a delayed registration and binds an account to it later. */
interface IDelayedRegistrationInteractor
