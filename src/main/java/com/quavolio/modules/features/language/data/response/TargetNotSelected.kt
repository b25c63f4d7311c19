/*
 * Exception for a missing target language, with a fixed message.
 */
package com.quavolio.modules.features.language.data.response

class TargetNotSelected : Exception("Target language not selected")
