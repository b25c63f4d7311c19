package com.quavolio.android.clean.presentation.level_change.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.presentation.level_change.view.LevelChangeView
import com.quavolio.android.clean.presentation.level_change.view.adapter.LevelAdapter

/**
 * Lists the language levels with the user's current one checked, and stores the one picked: on
 * the login model (LoginManager saves it and the sync sends it to the server).
 */
@InjectViewState
class LevelChangePresenter(
    private val loginManager: LoginManager = LoginManager.getInstance()
) : MvpPresenter<LevelChangeView>() {

    private var adapter: LevelAdapter? = null

    fun loadLevels() {
        viewState.showLoading()
        val loginModel = loginManager.loginModel
        if (loginModel == null) {
            viewState.hideLoading()
            viewState.showServiceUnavailable()
            return
        }
        val levelAdapter = adapter ?: LevelAdapter(loginModel.langLevel).also { adapter = it }
        viewState.setLevelAdapter(levelAdapter)
        viewState.hideLoading()
    }

    fun saveLevel() {
        val loginModel = loginManager.loginModel
        val level = adapter?.selectedLevel ?: 0
        if (loginModel == null) {
            viewState.showServiceUnavailable()
            return
        }
        if (level in 1..LevelAdapter.LEVEL_COUNT && level != loginModel.langLevel) {
            loginModel.setLangLevel(level)
            loginManager.commitChanges(loginModel)
        }
        viewState.closeScreen()
    }
}
