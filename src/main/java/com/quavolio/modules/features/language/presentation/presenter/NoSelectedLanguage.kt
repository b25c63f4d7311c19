/*
 * Exception with a fixed message for the case where no language is chosen.
 */
package com.quavolio.modules.features.language.presentation.presenter

class NoSelectedLanguage : Exception("No language selected")
