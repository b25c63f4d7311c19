/*
 * Result of one mechanic on a sentence: skipped, passed or failed.
 */
package com.quavolio.next.core.model.grammar_training

enum class GrammarStatusDomain { SKIP, SUCCESS, FAILURE }
