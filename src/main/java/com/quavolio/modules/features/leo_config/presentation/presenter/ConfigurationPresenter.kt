/*
 * Drives the developer settings screen between the view and LeoDevConfigRepository. onViewCreated
 * loads the stored config into draft and pushes it to the view. Later handlers change draft and
 * recolour the screen. The update button replaces draft with the form fields and saves it, and
 * restore wipes the store and renders the result. draft must be set before any checkbox or preset
 * handler runs.
 */
package com.quavolio.modules.features.leo_config.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.leo_config.data.LeoDevConfigRepository
import com.quavolio.modules.features.leo_config.domain.model.ServerConfigModel
import com.quavolio.modules.features.leo_config.presentation.view.IConfigurationView

/**
 * Edits the developer settings. A preset only marks the chosen server (and the screen colour):
 * the tree holds no addresses for the presets, so the address fields keep what is stored.
 */
@InjectViewState
class ConfigurationPresenter(
    private val repository: LeoDevConfigRepository
) : MvpPresenter<IConfigurationView>() {

    /**
     * Working copy shown on screen. It is lateinit, so a handler that reads it before render or
     * onUpdateButtonClicked assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var draft: ServerConfigModel

    fun onViewCreated() {
        render(repository.getConfig())
    }

    fun onRestoreButtonClicked() {
        viewState.showRestoreConfirmationDialog()
    }

    /**
     * After restore the store is empty, so render shows blank fields, checks no preset radio and
     * sets the normal colour.
     */
    fun onRestoreConfirmed() {
        repository.restore()
        render(repository.getConfig())
        viewState.showRestoreSuccessMessage()
    }

    fun onUpdateButtonClicked(
        type: ServerConfigModel.Type,
        url: String,
        apiUrl: String,
        mobileApiUrl: String,
        login: String,
        password: String,
        proxyIp: String,
        proxyPort: String,
        useDevSettings: Boolean,
        testMode: Boolean,
        useTestAnalytics: Boolean,
        useTestFRC: Boolean,
        useTestHms: Boolean
    ) {
        // Built from the form arguments, not from draft, so the view's values win. A port of "
        // 8080 " becomes 8080; empty or non-numeric text becomes 0.
        draft = ServerConfigModel(
            type, url, apiUrl, mobileApiUrl, login, password, proxyIp,
            proxyPort.trim().toIntOrNull() ?: 0,
            useDevSettings, testMode, useTestAnalytics, useTestFRC, useTestHms
        )
        repository.saveConfig(draft)
        showColorMode()
        viewState.showUpdateSuccessMessage()
    }

    fun onBetaPresetSelected() = onPresetSelected(ServerConfigModel.Type.BETA)

    fun onJunglePresetSelected() = onPresetSelected(ServerConfigModel.Type.JUNGLE)

    fun onMasterPresetSelected() = onPresetSelected(ServerConfigModel.Type.MASTER)

    fun onProductionPresetSelected() = onPresetSelected(ServerConfigModel.Type.PRODUCTION)

    /**
     * Only this checkbox and the presets call showColorMode, because those are the two fields it
     * reads.
     */
    fun onUseDevSettingsChecked(checked: Boolean) {
        draft = draft.copy(useDevSettings = checked)
        showColorMode()
    }

    /**
     * Changes only draft. Nothing is stored until the update button sends the form values.
     */
    fun onUseTestModeChecked(checked: Boolean) {
        draft = draft.copy(testMode = checked)
    }

    fun onUseTestAnalyticsChecked(checked: Boolean) {
        draft = draft.copy(useTestAnalytics = checked)
    }

    fun onUseTestFRCChecked(checked: Boolean) {
        draft = draft.copy(useTestFRC = checked)
    }

    fun onUseTestHmsChecked(checked: Boolean) {
        draft = draft.copy(useTestHms = checked)
    }

    private fun onPresetSelected(type: ServerConfigModel.Type) {
        draft = draft.copy(type = type)
        showColorMode()
    }

    private fun render(config: ServerConfigModel) {
        draft = config
        // The view's control listeners are off while the setters below run, and come back on only
        // after the colour is set. New setters belong between these two calls.
        viewState.deactivateUIControlListeners()
        viewState.setServerUrlText(config.url)
        viewState.setServerApiUrlText(config.apiUrl)
        viewState.setMobileApiUrlText(config.mobileApiUrl)
        viewState.setHttpAuthLoginText(config.login)
        viewState.setHttpAuthPasswordText(config.password)
        viewState.setProxyIpText(config.proxyIp)
        // Port 0 shows as empty text, and empty text parses back to 0 on update, so the round trip
        // is stable.
        viewState.setProxyPortText(if (config.proxyPort == 0) "" else config.proxyPort.toString())
        viewState.setUseDevSettingsChecked(config.useDevSettings)
        viewState.setUseTestModeChecked(config.testMode)
        viewState.setUseTestAnalyticsChecked(config.useTestAnalytics)
        viewState.setUseTestFRCChecked(config.useTestFRC)
        viewState.setUseTestHmsChecked(config.useTestHms)
        // A null type, as after restore, checks no radio. MASTER maps to the development button.
        when (config.type) {
            ServerConfigModel.Type.PRODUCTION -> viewState.checkProductionRadioBtn()
            ServerConfigModel.Type.BETA -> viewState.checkBetaRadioBtn()
            ServerConfigModel.Type.JUNGLE -> viewState.checkJungleRadioBtn()
            ServerConfigModel.Type.MASTER -> viewState.checkDevelopmentRadioBtn()
            null -> Unit
        }
        showColorMode()
        viewState.activateUIControlsListeners()
    }

    private fun showColorMode() {
        // Developer settings off means the normal colour, whatever the preset. With them on, BETA
        // gives the beta colour, and MASTER or no preset gives the develop colour.
        if (!draft.useDevSettings) {
            viewState.changeColorModeToNormal()
            return
        }
        when (draft.type) {
            ServerConfigModel.Type.PRODUCTION -> viewState.changeColorModeToProdDebug()
            ServerConfigModel.Type.BETA -> viewState.changeColorModeToBetaDebug()
            ServerConfigModel.Type.JUNGLE -> viewState.changeColorModeToJungleDebug()
            ServerConfigModel.Type.MASTER, null -> viewState.changeColorModeToDevelopDebug()
        }
    }
}
