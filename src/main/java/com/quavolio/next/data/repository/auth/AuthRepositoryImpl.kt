/*
 * Keeps the user service; its interface declares no members to implement.
 */
package com.quavolio.next.data.repository.auth

import com.quavolio.next.data.source.network.service.UserService

class AuthRepositoryImpl(
    private val userService: UserService,
) : AuthRepository
