package com.quavolio.android.clean.presentation.welcomechat.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatNameView
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import javax.inject.Inject

/**
 * The name step of the welcome chat. The typed name is kept here and saved to the preferences;
 * a signed-in user then goes on to the level choice, the paywall or the end of the chat, a new
 * user to the next chat step.
 */
@InjectViewState
class WelcomeChatNamePresenter @Inject constructor(
    private val preferencesRepository: IAppPreferencesRepository,
    private val loginManager: LoginManager
) : MvpPresenter<IWelcomeChatNameView>() {

    private var name: String = preferencesRepository.getUserName().orEmpty()

    fun initName() {
        viewState.initName(name)
    }

    fun updateName(newName: String) {
        name = newName
        checkName()
    }

    /** Save is offered only for a non-blank name; skip only while nothing is typed. */
    fun checkName() {
        if (name.isBlank()) {
            viewState.disableSaveName()
            viewState.showSkipButton()
        } else {
            viewState.enableSaveName()
            viewState.hideSkipButton()
        }
    }

    fun onSaveNameClick() {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) {
            viewState.disableSaveName()
            return
        }
        try {
            preferencesRepository.saveUserName(trimmed)
        } catch (e: RuntimeException) {
            viewState.showError()
            return
        }
        if (!loginManager.isLoggedIn) {
            viewState.saveNameDone()
            return
        }
        val loginModel = loginManager.loginModel
        when {
            !preferencesRepository.hasUserLevel() -> viewState.onStartLevel()
            loginModel != null && !loginModel.isGold -> viewState.onShowPaywall()
            else -> viewState.onChatSurveyCompleted()
        }
    }

    /** Skipping the chat: a new user goes straight to registration, a signed-in one to the next step. */
    fun onFinishChatClick() {
        if (loginManager.isLoggedIn) viewState.skipChat() else viewState.onStartRegistration()
    }
}
