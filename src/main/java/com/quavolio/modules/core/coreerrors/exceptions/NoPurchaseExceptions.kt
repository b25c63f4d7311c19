package com.quavolio.modules.core.coreerrors.exceptions

/** No purchase matches the request. */
class NoPurchaseExceptions : Exception("No purchase matches the request")
