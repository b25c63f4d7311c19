/*
 * Wraps one wordset id, defaulting to 0, as an element of a request's wordset array.
 */
package com.quavolio.modules.features.wordtrainings.data

class LeoSprintData (val wordsetId: Long =0)
