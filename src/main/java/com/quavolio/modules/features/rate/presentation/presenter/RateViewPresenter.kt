package com.quavolio.modules.features.rate.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.features.rate.presentation.view.RateView

/**
 * Like or dislike both count as the user's rating, so the popup is not offered again; only a like
 * leads to the store page. Closing keeps the popup for a later time.
 */
@InjectViewState
class RateViewPresenter(private val prefRepository: IAppPreferencesRepository) : MvpPresenter<RateView>() {

    fun onLikeClicked() {
        prefRepository.setAppRate(LIKE_RATE)
        viewState.openStorePage()
        viewState.close()
    }

    fun onDislikeClicked() {
        prefRepository.setAppRate(DISLIKE_RATE)
        viewState.close()
    }

    fun onCloseClicked() {
        viewState.close()
    }

    companion object {
        const val LIKE_RATE = 5
        const val DISLIKE_RATE = 1
    }
}
