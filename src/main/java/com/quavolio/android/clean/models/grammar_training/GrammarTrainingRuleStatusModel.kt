/*
 * Declares GrammarTrainingRuleStatusModel as an enum whose constant list is empty.
 */
package com.quavolio.android.clean.models.grammar_training

enum class GrammarTrainingRuleStatusModel
