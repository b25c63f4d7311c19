/*
 * Each screen is a separate subtype, so a `when` over SignUpFlowScreen can list them all. The
 * objects carry no data. LanguageLevel and UserName carry a progress number, Quiz carries a flow
 * name and ResetPassword carries an e-mail.
 */
package com.quavolio.modules.features.signup.presentation.navigation

/** The screens of the sign-up flow, as SignUpFlowActivity opens them. */
sealed class SignUpFlowScreen {
    object RegistrationOld : SignUpFlowScreen()
    object LoginOld : SignUpFlowScreen()
    object Registration : SignUpFlowScreen()
    object DelayedRegistration : SignUpFlowScreen()
    object NativeLanguage : SignUpFlowScreen()
    object TargetLanguage : SignUpFlowScreen()
    /**
     * As a data class, two LanguageLevel screens with the same progress are equal, for example
     * LanguageLevel(2) == LanguageLevel(2).
     */
    data class LanguageLevel(val progress: Int) : SignUpFlowScreen()
    data class Quiz(val flowName: String) : SignUpFlowScreen()
    data class UserName(val progress: Int) : SignUpFlowScreen()
    object PlanLoading : SignUpFlowScreen()
    object CreateAccount : SignUpFlowScreen()
    object Success : SignUpFlowScreen()
    object PremiumGift : SignUpFlowScreen()
    object BindAccount : SignUpFlowScreen()
    object ConfirmEmail : SignUpFlowScreen()
    object SelectLangAndCreateAccount : SignUpFlowScreen()
    data class ResetPassword(val email: String) : SignUpFlowScreen()
}
