package com.quavolio.android.clean.repositories.datasource

/** Keeps the welcome test's items, state and answers between screens. */
interface IWelcomeTestLocalSource
