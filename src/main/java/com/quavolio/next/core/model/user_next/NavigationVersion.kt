/*
 * The three navigation variants that UserNextProfile.navigationVersion can hold.
 */
package com.quavolio.next.core.model.user_next

enum class NavigationVersion { CITY, NAVIGATION_V2, NAVIGATION_V3 }
