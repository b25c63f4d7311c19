/*
 * Each level button writes its level code and unknown flag into the shared repository model, then
 * runs one Rx chain that sends the choice and picks the next screen from the reply. The chain is
 * subscribed on the io scheduler, view calls run on the main thread, and pending subscriptions are
 * dropped in onDestroy.
 */
package com.quavolio.android.clean.presentation.welcomechat.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IWelcomeTestInteractor
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatSelectLevel
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

/**
 * The level step of the welcome chat: the picked level is sent to the server. "Don't know" leads
 * to the welcome test; otherwise a premium user goes to the dashboard and everyone else to the
 * personal-plan loader.
 */
@InjectViewState
class WelcomeChatSelectLevelPresenter @Inject constructor(
    private val welcomeTestInteractor: IWelcomeTestInteractor,
    private val chatWelcomeLevelRepository: IChatWelcomeLevelRepository
) : MvpPresenter<IWelcomeChatSelectLevel>() {

    enum class LevelSelectionResult {
        SUCCESS,
        FAILED
    }

    private val disposables = CompositeDisposable()

    fun onZeroClick() = selectLevel(WelcomeChatLevelModel.UserLevel.ZERO, false)

    fun onBeginnerClick() = selectLevel(WelcomeChatLevelModel.UserLevel.BEGINNER, false)

    fun onMiddleClick() = selectLevel(WelcomeChatLevelModel.UserLevel.MIDDLE, false)

    fun onAdvancedClick() = selectLevel(WelcomeChatLevelModel.UserLevel.ADVANCED, false)

    /** "Don't know": sent as beginner, and the welcome test decides the real level. */
    fun onUnknownClick() = selectLevel(WelcomeChatLevelModel.UserLevel.BEGINNER, true)

    /**
     * sendSurveyLevel takes no arguments, so the choice is written into the repository model
     * first. A second tap while a request runs is not blocked and starts its own chain.
     */
    private fun selectLevel(level: WelcomeChatLevelModel.UserLevel, isUnknown: Boolean) {
        chatWelcomeLevelRepository.model.levelCode = level.code
        chatWelcomeLevelRepository.model.isUnknownSelected = isUnknown
        viewState.showProgressBar()
        // firstOrError keeps the first emission; a stream that completes empty fails with
        // NoSuchElementException and ends in showError.
        disposables.add(welcomeTestInteractor.sendSurveyLevel()
            .firstOrError()
            .flatMap { result ->
                if (result == LevelSelectionResult.SUCCESS && !isUnknown) {
                    welcomeTestInteractor.checkGoldUser().map { isGold -> result to isGold }
                } else {
                    // isGold is never read in this case: a failed result hits the first branch
                    // below and an unknown level the second.
                    io.reactivex.Single.just(result to false)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (result, isGold) ->
                viewState.hideProgressBar()
                // Worked cases: SUCCESS with a known level and a gold user reaches
                // setLevelSuccess. The same with a non-gold user reaches the personal-plan screen.
                // SUCCESS with an unknown level starts the welcome test whatever isGold holds.
                // FAILED reaches showError.
                when {
                    result != LevelSelectionResult.SUCCESS -> viewState.showError()
                    isUnknown -> viewState.setLevelSuccessStartWelcomeTest()
                    isGold -> viewState.setLevelSuccess()
                    else -> viewState.startPersonalPlanLoadingScreen()
                }
            }, { error ->
                viewState.hideProgressBar()
                // An IOException from the send or the gold check goes to showErrorInet; any other
                // error goes to showError.
                if (error is IOException) viewState.showErrorInet() else viewState.showError()
            }))
    }

    override fun onDestroy() {
        // clear disposes pending requests, so no reply reaches the view after the presenter is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }
}
