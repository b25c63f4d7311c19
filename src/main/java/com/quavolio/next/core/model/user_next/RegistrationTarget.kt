/*
 * A registration target with one value, stored in UserNextProfile.registrationTarget.
 */
package com.quavolio.next.core.model.user_next

enum class RegistrationTarget { NEW_LEO }
