package com.quavolio.android.clean.data.network.api

interface WelcomeTestApi
