package com.quavolio.modules.core.coreerrors.exceptions

/** The language does not fit the request. */
class WrongLanguageExceptions : Exception("The language does not fit the request")
