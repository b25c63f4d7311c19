package com.quavolio.android.clean.domain.interactors

/** The last step of a sign-up. */
interface IFinishRegistrationInteractor
