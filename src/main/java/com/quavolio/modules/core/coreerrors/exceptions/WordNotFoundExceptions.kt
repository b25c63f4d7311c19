package com.quavolio.modules.core.coreerrors.exceptions

/** The word was not found in the dictionary. */
class WordNotFoundExceptions : Exception("The word was not found in the dictionary")
