package com.quavolio.modules.features.signup.presentation.createaccount

/** The host of [SingInBottomSheetDialogFragment]: told when the user picks signing in instead. */
interface ISingInNavigationView {
    fun onSingInClicked()
}
