/*
 * Sealed root of the navigation targets, which allows exhaustive when-expressions over its
 * subclasses.
 */
package com.quavolio.modules.features.deeplinks.data.domain

sealed class NavigateDeepLinkType
