/*
 * Developer configuration screen for choosing a server preset, editing URLs, HTTP auth and proxy
 * values, and toggling test and debug switches, then applying or restoring them. The fragment is a
 * passive view: its presenter is built through providePresenter, and onViewCreated hands control
 * to it once the buttons and toolbar are ready. The presenter then pushes values back through the
 * setter, radio and colour-mode methods. Listeners on the switches and radio group are attached
 * and detached on the presenter's request, so changes made while they are detached reach no
 * presenter callback. Restoring goes through a confirmation dialog kept in alertDialog so that
 * onDestroyView can dismiss it.
 */
package com.quavolio.modules.features.leo_config.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.snackbar.Snackbar
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentLeoConfigurationBinding
import com.quavolio.modules.features.leo_config.di.DaggerLeoDevConfigComponent
import com.quavolio.modules.features.leo_config.domain.model.ServerConfigModel
import com.quavolio.modules.features.leo_config.presentation.presenter.ConfigurationPresenter
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

class LeoConfigurationFragment : MvpAppCompatFragment(), IConfigurationView {

    companion object {
        /**
         * Used only by setupToolbar as an occasional toolbar title; the entries are display text
         * and nothing parses them.
         */
        private val cats = arrayListOf(
            "=^.^=",
            "<(^.^)>",
            "(=^･^=)",
            "(=^･ｪ･^=))ﾉ彡☆",
            "/ᐠ・ᆽ・ᐟ \\",
            "(₌ඞᆽඞ₌)",
            "(=^･ｪ･^=))ﾉ",
            "Котик решил поспать",
            "(=^･ｪ･^=)",
            "(＾• ω •＾)",
            "(=⌒‿‿⌒=)",
            "( ´(ｴ)ˋ ) ya medved",
            "( =ω=)..nyaa",
            "ʕ •̀ ω •́ ʔ",
            "(╮°-°)╮┳━━┳ ( ╯°□°)╯ ┻━━┻",
            "ʕ ᵔᴥᵔ ʔ",
            "( ˘▽˘)っ♨",
            "(⌐■_■)"
        )
        /**
         * Returns a new fragment with no arguments; all state comes from the presenter.
         */
        fun getInstance() = LeoConfigurationFragment()
    }

    /**
     * Holds the restore confirmation so onDestroyView can dismiss it; a dialog still showing after
     * the view is gone would keep its window.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Assigned through LeoConfigurationFragment$$PresentersBinder, which calls providePresenter
     * and casts the result into this property; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @InjectPresenter
    lateinit var presenter: ConfigurationPresenter

    /**
     * Each entry pairs a status bar colour, a toolbar background and a title colour. The four
     * debug entries use one resource for both bars and keep the white default text, while NORMAL
     * uses two different colours and black text.
     */
    enum class ColorMode(
        @ColorRes val statusBarColor: Int,
        @ColorRes val backgroundColor: Int,
        @ColorRes val textColor: Int = android.R.color.white
    ) {
        PROD_DEBUG(R.color.prod_status_bar_color, R.color.prod_status_bar_color),
        MASTER_DEBUG(R.color.develop_status_bar_color, R.color.develop_status_bar_color),
        BETA_DEBUG(R.color.beta_tool_bar_color, R.color.beta_tool_bar_color),
        JUNGLE_DEBUG(R.color.jungle_tool_bar_color, R.color.jungle_tool_bar_color),
        NORMAL(R.color.neo_primary_dark, R.color.neo_primary, android.R.color.black)
    }

    /**
     * Binds to requireView on access, so it is usable only while the view from onCreateView
     * exists.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentLeoConfigurationBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Builds a fresh Dagger component from the application component on each call and takes the
     * presenter from it.
     */
    @ProvidePresenter
    fun providePresenter(): ConfigurationPresenter {

        val component = DaggerLeoDevConfigComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()

        return component.providePresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.quavolio.android.R.layout.fragment_leo_configuration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons and toolbar are set up before the presenter starts, so its first calls find a
        // ready view.
        setupButtons()
        setupToolbar()
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view; clearing the field drops the
        // reference.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroyView()
    }

    private fun setupButtons() {
        binding.run {
            buttonRestore.setOnClickListener { presenter.onRestoreButtonClicked() }
            buttonUpdate.setOnClickListener { onUpdateButtonClick() }
        }
    }

    // Occasionally shows a random cat instead of the app name and version.
    private fun setupToolbar() {
        context?.let {
            binding.run {
                // (0..10) has 11 values, so about 1 title in 11 is a cat picked at random by
                // shuffling; otherwise the title reads "app name - versionName".
                toolbar.title = if ((0..10).random() == 0) {
                    cats.shuffled().first()
                } else {
                    getString(R.string.app_name) + " - " + it.packageManager.getPackageInfo(it.packageName, 0).versionName
                }
            }
        }
    }

    private fun onUpdateButtonClick() {
        binding.run {
            // Any checked id other than beta or production, including no selection (-1), yields
            // MASTER.
            val serverType = when (presets.checkedRadioButtonId) {
                R.id.beta -> ServerConfigModel.Type.BETA
                R.id.production -> ServerConfigModel.Type.PRODUCTION
                else -> ServerConfigModel.Type.MASTER
            }
            // Thirteen positional arguments: the type, seven raw strings and five booleans.
            // Strings and booleans of the same type can be swapped without a compile error, so the
            // order must follow the presenter's signature. The port is passed as text, unparsed.
            presenter.onUpdateButtonClicked(
                serverType,
                serverUrl.text.toString(),
                serverApiUrl.text.toString(),
                mobileApiUrl.text.toString(),
                httpAuthLogin.text.toString(),
                httpAuthPassword.text.toString(),
                proxyIp.text.toString(),
                proxyPort.text.toString(),
                debugSwitch.isChecked,
                testSwitch.isChecked,
                analyticsModeSwitch.isChecked,
                frcTestModeSwitch.isChecked,
                hmsTestModeSwitch.isChecked
            )
        }
    }

    /**
     * A null text shows an empty field, as TextView.setText treats null as empty.
     */
    override fun setServerUrlText(text: String?) {
        binding.serverUrl.setText(text)
    }

    override fun setServerApiUrlText(text: String?) {
        binding.serverApiUrl.setText(text)
    }

    override fun setMobileApiUrlText(text: String?) {
        binding.mobileApiUrl.setText(text)
    }

    override fun setHttpAuthLoginText(text: String?) {
        binding.httpAuthLogin.setText(text)
    }

    override fun setHttpAuthPasswordText(text: String?) {
        binding.httpAuthPassword.setText(text)
    }

    override fun setProxyIpText(text: String?) {
        binding.proxyIp.setText(text)
    }

    override fun setProxyPortText(text: String?) {
        binding.proxyPort.setText(text)
    }

    /**
     * If the listeners are attached and the state changes, setting isChecked also calls back into
     * the presenter.
     */
    override fun setUseTestModeChecked(checked: Boolean) {
        binding.testSwitch.isChecked = checked
    }

    override fun setUseDevSettingsChecked(checked: Boolean) {
        binding.debugSwitch.isChecked = checked
    }

    override fun setUseTestAnalyticsChecked(checked: Boolean) {
        binding.analyticsModeSwitch.isChecked = checked
    }

    override fun setUseTestFRCChecked(checked: Boolean) {
        binding.frcTestModeSwitch.isChecked = checked
    }

    override fun setUseTestHmsChecked(checked: Boolean) {
        binding.hmsTestModeSwitch.isChecked = checked
    }

    /**
     * RadioGroup.check fires the group's change listener as well when it is attached.
     */
    override fun checkProductionRadioBtn() {
        binding.presets.check(R.id.production)
    }

    override fun checkDevelopmentRadioBtn() {
        binding.presets.check(R.id.master)
    }

    override fun checkBetaRadioBtn() {
        binding.presets.check(R.id.beta)
    }

    override fun checkJungleRadioBtn() {
        binding.presets.check(R.id.jungle)
    }

    override fun activateUIControlsListeners() {
        binding.run {
            // Ids outside the four presets are ignored.
            presets.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.beta -> presenter.onBetaPresetSelected()
                    R.id.jungle -> presenter.onJunglePresetSelected()
                    R.id.master -> presenter.onMasterPresetSelected()
                    R.id.production -> presenter.onProductionPresetSelected()
                }
            }
            debugSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onUseDevSettingsChecked(isChecked) }
            testSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onUseTestModeChecked(isChecked) }
            analyticsModeSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onUseTestAnalyticsChecked(isChecked) }
            frcTestModeSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onUseTestFRCChecked(isChecked) }
            hmsTestModeSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onUseTestHmsChecked(isChecked) }
        }
    }

    /**
     * Passing null removes each listener, so the controls can change without reaching the
     * presenter.
     */
    override fun deactivateUIControlListeners() {
        binding.run {
            presets.setOnCheckedChangeListener(null)
            debugSwitch.setOnCheckedChangeListener(null)
            testSwitch.setOnCheckedChangeListener(null)
            analyticsModeSwitch.setOnCheckedChangeListener(null)
            frcTestModeSwitch.setOnCheckedChangeListener(null)
            hmsTestModeSwitch.setOnCheckedChangeListener(null)
        }
    }

    override fun showRestoreConfirmationDialog() {
        // With no context (fragment detached), no dialog is shown; the negative button only closes
        // it.
        context?.let {
            alertDialog = AlertDialog.Builder(it)
                .setTitle(R.string.dev_config_dialog_restore_title)
                .setMessage(R.string.dev_config_dialog_restore_text)
                .setPositiveButton(R.string.yes) { _, _ -> presenter.onRestoreConfirmed() }
                .setNegativeButton(R.string.no, null)
                .create()
                .apply { show() }
        }
    }

    override fun showRestoreSuccessMessage() {
        // Anchored to the container view, with the background recoloured for a success message.
        Snackbar.make(binding.container, R.string.dev_config_config_restored, Snackbar.LENGTH_LONG).apply {
            view.setBackgroundColor(context.resources.getColor(R.color.palette_bluish_green))
            show()
        }
    }

    override fun showUpdateSuccessMessage() {
        Snackbar.make(binding.container, R.string.dev_config_config_updated, Snackbar.LENGTH_LONG).apply {
            view.setBackgroundColor(context.resources.getColor(R.color.palette_bluish_green))
            show()
        }
    }

    /**
     * These wrappers each select one ColorMode; "Develop" maps to MASTER_DEBUG.
     */
    override fun changeColorModeToProdDebug() {
        changeColorMode(ColorMode.PROD_DEBUG)
    }

    override fun changeColorModeToDevelopDebug() {
        changeColorMode(ColorMode.MASTER_DEBUG)
    }

    override fun changeColorModeToBetaDebug() {
        changeColorMode(ColorMode.BETA_DEBUG)
    }

    override fun changeColorModeToNormal() {
        changeColorMode(ColorMode.NORMAL)
    }

    override fun changeColorModeToJungleDebug() {
        changeColorMode(ColorMode.JUNGLE_DEBUG)
    }

    private fun changeColorMode(mode: ColorMode) {
        // The status bar is recoloured only when an activity is attached and the toolbar only when
        // a context exists; each step is skipped on its own.
        activity?.run {
            window.statusBarColor = ResourcesCompat.getColor(resources, mode.statusBarColor, null)
        }

        context?.let {
            with(binding.toolbar) {
                setBackgroundColor(ContextCompat.getColor(it, mode.backgroundColor))
                setTitleTextColor(ContextCompat.getColor(it, mode.textColor))
            }
        }
    }
}
