/*
 * Implements ITokenRepository with a context and the login API, and declares no members of its
 * own.
 */
package com.quavolio.android.clean.repositories.impl

import android.content.Context
import com.quavolio.android.clean.data.network.api.LoginApi
import com.quavolio.android.clean.repositories.ITokenRepository

class TokenRepository(private val context: Context, private val loginApi: LoginApi) : ITokenRepository
