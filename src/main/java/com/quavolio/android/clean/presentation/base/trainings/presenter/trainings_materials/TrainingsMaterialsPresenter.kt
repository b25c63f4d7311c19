/*
 * Loads the material sets and the current level once on first attach, then turns a tap into a
 * select or clean-and-select Completable and closes the list when it succeeds. Each load shows the
 * loading indicator until it ends, with success or error, and errors are printed and reported to
 * the view.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.trainings_materials

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.ITrainingsMaterialsInteractor
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.presentation.base.trainings.view.trainings_materials.TrainingsMaterialsView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Lists the loaded material sets at the user's level. Choosing a set selects it; a fully trained
 * set is cleaned first, so it is trained again from its first text.
 */
@InjectViewState
class TrainingsMaterialsPresenter(
    private val interactor: ITrainingsMaterialsInteractor
) : MvpPresenter<TrainingsMaterialsView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        // The result is destructured into the materials and the level before it reaches the view.
        disposables.add(interactor.getLoadedMaterialsWithCurrentFullLevel()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe({ (materials, level) -> viewState.showMaterials(materials, level) },
                { it.printStackTrace(); viewState.showError() }))
    }

    fun onMaterialClick(material: TrainingSetListModel) {
        // A fully trained set is cleaned and selected in one call, and any other set is only
        // selected.
        val select: Completable = if (material.isFullTrained()) interactor.cleanMaterialWithSelectCleaned(material)
        else interactor.selectMaterial(material)
        viewState.showLoading(true)
        disposables.add(select
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe({ viewState.closeMaterials() }, { it.printStackTrace(); viewState.showError() }))
    }

    /**
     * Closing makes no interactor call, so the selection is left as it was.
     */
    fun onCloseClick() = viewState.closeMaterials()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
