/*
 * Dagger component built on AppComponent with SurveyModule; its single getter yields the presenter
 * for the welcome chat level selection.
 */
package com.quavolio.android.clean.di.surveychat

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectLevelPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [SurveyModule::class])
interface SurveyComponents {
    fun getPresenter(): WelcomeChatSelectLevelPresenter
}
