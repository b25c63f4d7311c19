package com.quavolio.modules.features.language_level.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.core.Event
import com.quavolio.modules.core.global_constants.LanguageLevel

/**
 * Level choice: a tap selects a level, a confirmation stores it on the login model (LoginManager
 * saves it and its sync sends it to the server) and reports it to the flow.
 */
class LanguageLevelViewModel(private val loginManager: LoginManager) : ViewModel() {

    data class UiState(val selectedLevel: LanguageLevel? = null, val isLoading: Boolean = false)

    sealed class Action {
        class ShowError(@StringRes val errorMessage: Int) : Action()
        class LevelSelected(val selectedLevel: LanguageLevel) : Action()
    }

    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = _uiState

    private val _actions = MutableLiveData<Event<Action>>()
    val actions: LiveData<Event<Action>> = _actions

    /** The level the user has now; null when none is set yet. */
    val currentLevel: LanguageLevel?
        get() = loginManager.loginModel?.langLevel?.let { code ->
            LanguageLevel.values().firstOrNull { it.code == code && it != LanguageLevel.NONE }
        }

    init {
        _uiState.value = UiState(selectedLevel = currentLevel)
    }

    fun onLevelSelected(level: LanguageLevel) {
        _uiState.value = _uiState.value?.copy(selectedLevel = level)
    }

    fun onConfirm() {
        val level = _uiState.value?.selectedLevel
        val loginModel = loginManager.loginModel
        if (level == null || level == LanguageLevel.NONE || loginModel == null) {
            _actions.value = Event(Action.ShowError(R.string.language_level_not_saved))
            return
        }
        if (loginModel.langLevel != level.code) {
            loginModel.setLangLevel(level.code)
            loginManager.commitChanges(loginModel)
        }
        _actions.value = Event(Action.LevelSelected(level))
    }
}
