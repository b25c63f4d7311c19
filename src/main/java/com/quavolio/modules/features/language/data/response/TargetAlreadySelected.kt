/*
 * Exception for a target language that is already selected; it carries only its fixed message.
 */
package com.quavolio.modules.features.language.data.response

class TargetAlreadySelected : Exception("Target language already selected")
