package com.quavolio.modules.features.signup.data

/** A temporary user created before registration, bound to an account later. */
interface IDelayedRegistrationRepository
