/*
 * The learning stages of a dictionary word; a null status counts as NEW.
 */
package com.quavolio.next.core.model.dictionary

enum class WordStatus { NEW, LEARNING, LEARNED, ON_REPEAT }
