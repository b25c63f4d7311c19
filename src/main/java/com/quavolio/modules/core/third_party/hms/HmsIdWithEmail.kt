/*
 * Huawei ID sign-in result: the ID token, plus the email when one is given.
 */
package com.quavolio.modules.core.third_party.hms

data class HmsIdWithEmail(val idToken: String, val email: String?)
