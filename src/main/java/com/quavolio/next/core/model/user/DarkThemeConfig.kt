/*
 * The theme choice: follow the system, or always light or dark.
 */
package com.quavolio.next.core.model.user

enum class DarkThemeConfig { SYSTEM, LIGHT, DARK }
