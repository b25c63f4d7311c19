package com.quavolio.android.clean.repositories

interface IWelcomeTestStateRepository
