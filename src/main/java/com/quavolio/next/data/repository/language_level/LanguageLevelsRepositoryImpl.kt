package com.quavolio.next.data.repository.language_level

import android.content.Context

class LanguageLevelsRepositoryImpl(
    private val context: Context,
) : LanguageLevelsRepository
