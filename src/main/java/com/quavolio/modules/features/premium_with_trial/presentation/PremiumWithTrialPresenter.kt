package com.quavolio.modules.features.premium_with_trial.presentation

import android.app.Activity
import android.content.Intent
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.content.model.PurchaseModel

/**
 * The paywall with a trial: shows the one or two products it was opened with, priced by the store,
 * and buys the one the user picks. The store-specific part (connecting, buying, results) is the
 * subclass's, e.g. [GmsPremiumWithTrialPresenter] for Google Play.
 */
abstract class PremiumWithTrialPresenter : MvpPresenter<IPremiumWithTrialView>() {

    /** The products the screen was opened with, as the server sent them. */
    protected var purchaseModels: List<PurchaseModel> = emptyList()

    /** Connects to the store and shows [purchaseModels] with the store's prices. */
    abstract fun connectAndUpdateModels()

    /** Starts buying [model]. */
    abstract fun onProductSelected(activity: Activity, model: PurchaseModel)

    /** The result of a store screen this paywall started. */
    abstract fun handleOnResultData(intent: Intent)

    /** The user tapped buy, before any purchase starts. */
    abstract fun onBuyClickListener()

    fun onViewCreated(purchaseModels: List<PurchaseModel>, isOrientationChanged: Boolean) {
        this.purchaseModels = purchaseModels
        // A recreated view gets the products back from the view state, so they are not loaded again.
        if (!isOrientationChanged) connectAndUpdateModels()
    }

    fun onViewCreatedAfterLoadingProductsError(isOrientationChanged: Boolean) {
        if (!isOrientationChanged) viewState.showInternetError()
    }

    fun onCloseButtonClick() {
        viewState.close()
    }

    /**
     * One product is shown alone; with more, the first two are shown, each with the hit label
     * when it has a discount. No product at all is shown as the loading error.
     */
    protected fun showProducts(models: List<PurchaseModel>) {
        when (models.size) {
            0 -> viewState.showInternetError()
            1 -> viewState.setSingleProduct(models[0])
            else -> {
                viewState.setDualProducts(models[0], models[1])
                if (models[0].hasDiscount()) viewState.setMainProductHitLabel()
                if (models[1].hasDiscount()) viewState.setAdditionalProductHitLabel()
            }
        }
    }
}
