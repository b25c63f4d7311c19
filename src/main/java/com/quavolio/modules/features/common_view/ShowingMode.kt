/*
 * Declares ShowingMode as an enum whose constant list is empty.
 */
package com.quavolio.modules.features.common_view

enum class ShowingMode
