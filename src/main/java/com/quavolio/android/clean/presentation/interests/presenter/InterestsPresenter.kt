/*
 * Keeps the loaded interests, flattened from all groups, together with the set of picked ids, and
 * sends both to the view after each change. Until a load succeeds, interests stays null, so taps
 * are ignored and saving just closes. The saving flag lets only one save run at a time, and it is
 * reset when that save succeeds or fails.
 */
package com.quavolio.android.clean.presentation.interests.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IInterestsInteractor
import com.quavolio.android.clean.models.InterestGroupModel
import com.quavolio.android.clean.presentation.interests.view.InterestsView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The user's interests: every interest of every group, the ones picked before checked (when
 * [loadLastState]). Leaving the screen saves the pick; a user without a level then gets the level
 * test if the config asks for it.
 */
@InjectViewState
class InterestsPresenter(
    private val interactor: IInterestsInteractor,
    private val loadLastState: Boolean
) : MvpPresenter<InterestsView>() {

    private val disposables = CompositeDisposable()
    private var interests: List<InterestGroupModel.Interest>? = null
    /**
     * Insertion order is kept and each id appears once; the view always gets a copy made by toSet,
     * so later taps do not change what it holds.
     */
    private val selectedIds = linkedSetOf<Int>()
    private var saving = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadInterests()
    }

    fun loadInterests() {
        disposables.add(interactor.getGroups(loadLastState)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                val all = pair.second.flatMap { it.interests }
                interests = all
                selectedIds.clear()
                // Ids picked before stay only if some loaded interest has them: picked 3 and 9
                // with loaded 1, 3 and 5 leaves only 3.
                selectedIds.addAll(pair.first.interests.filter { id -> all.any { it.id == id } })
                viewState.showInterests(all, selectedIds.toSet())
            }, { viewState.showError(it) }))
    }

    fun onInterestClick(interest: InterestGroupModel.Interest) {
        val all = interests ?: return
        // remove returns false when the id was absent, and the id is then added, so each tap
        // toggles it.
        if (!selectedIds.remove(interest.id)) selectedIds.add(interest.id)
        viewState.showInterests(all, selectedIds.toSet())
    }

    /** Nothing loaded means nothing to save: the screen just closes. */
    fun onSaveAndClose() {
        if (saving) return
        val all = interests ?: return viewState.close()
        saving = true
        disposables.add(interactor.saveData(all.filter { it.id in selectedIds })
            .flatMap { result ->
                if (result.second) Single.just(false)
                else interactor.checkIsWelcomeTestRequiredAndSelectWelcomeTestCategoryIfNeed()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { saving = false }
            .subscribe({ welcomeTestRequired ->
                if (welcomeTestRequired) viewState.openWelcomeTest() else viewState.close()
            }, { viewState.showError(it) }))
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
