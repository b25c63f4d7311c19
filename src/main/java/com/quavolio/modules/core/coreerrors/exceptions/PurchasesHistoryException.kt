package com.quavolio.modules.core.coreerrors.exceptions

/** The store could not return the purchases. */
class PurchasesHistoryException : Exception("The store could not return the purchases")
