/*
 * Holds a user id together with an autologin value that may be null.
 */
package com.quavolio.modules.features.userprofile.data.dto

data class AutologinModel(
        val autologin: String?,
        val userId: String
)
