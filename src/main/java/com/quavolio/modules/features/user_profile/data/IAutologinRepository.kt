package com.quavolio.modules.features.user_profile.data

interface IAutologinRepository
