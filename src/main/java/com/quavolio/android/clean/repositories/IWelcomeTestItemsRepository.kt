package com.quavolio.android.clean.repositories

interface IWelcomeTestItemsRepository
