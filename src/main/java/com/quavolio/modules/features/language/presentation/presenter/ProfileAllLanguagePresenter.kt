package com.quavolio.modules.features.language.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.R
import com.quavolio.modules.features.language.data.repository.ILanguageRepository
import com.quavolio.modules.features.language.data.response.TargetAlreadySelected
import com.quavolio.modules.features.language.presentation.dto.LanguageItem
import com.quavolio.modules.features.language.presentation.view.view.AllLanguageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * The list of languages to learn. The items are the repository's cached instances, so the checked
 * flag set here is what the repository sends as the new target language.
 */
@InjectViewState
class ProfileAllLanguagePresenter(
    private val languageRepository: ILanguageRepository
) : MvpPresenter<AllLanguageView>() {

    private val disposables = CompositeDisposable()
    private var languages: List<LanguageItem> = emptyList()

    /** [count] above zero shows that many languages and a "more" row; otherwise all of them. */
    fun getLanguageList(isFirstSignIn: Boolean, isShouldDropCache: Boolean, count: Int) {
        disposables.add(
            languageRepository.getLanguageList(isShouldDropCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.hideNetworkError()
                    viewState.showProgressBar()
                }
                .doFinally { viewState.hideProgressBar() }
                .subscribe({ list ->
                    languages = list
                    val shown = if (count > 0) list.take(count) else list
                    viewState.showAllLanguage(shown, isFirstSignIn, list.size - shown.size)
                    viewState.showAddButton(true)
                    viewState.enableButton(list.any { it.isChecked } || isFirstSignIn)
                }, {
                    viewState.showAddButton(false)
                    viewState.showNetworkError()
                })
        )
    }

    /** One language at a time is checked. */
    fun updateSelectedLanguageList(languageId: String, isSelected: Boolean) {
        languages.forEach { it.isChecked = it.id == languageId && isSelected }
        viewState.updateSelectedLanguageList(languageId, isSelected)
        viewState.enableButton(isSelected)
    }

    /**
     * The first sign-in goes on to the welcome chat; a language learned before opens the dashboard,
     * a new one asks for the user's level in it.
     */
    fun setTargetLanguage(isFirstSignIn: Boolean) {
        disposables.add(
            languageRepository.setTargetLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.enableButton(false)
                    viewState.showProgressBar()
                }
                .doFinally { viewState.hideProgressBar() }
                .subscribe({ wasActivated ->
                    when {
                        isFirstSignIn -> viewState.startWelcomeChatChain()
                        wasActivated -> viewState.showDashboard()
                        else -> viewState.startChangeLevel()
                    }
                }, { error ->
                    viewState.enableButton(true)
                    when (error) {
                        is TargetAlreadySelected -> viewState.backToActivatedLanguage()
                        is IOException -> viewState.showNetworkError()
                        else -> viewState.showError(R.string.language_target_change_error)
                    }
                })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
