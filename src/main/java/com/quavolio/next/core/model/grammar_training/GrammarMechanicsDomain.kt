/*
 * The three mechanics of a grammar training: make, choose, enter.
 */
package com.quavolio.next.core.model.grammar_training

enum class GrammarMechanicsDomain { MAKE, CHOOSE, ENTER }
