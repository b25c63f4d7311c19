/*
 * Shows a list of premium products and runs the purchase flow for the one the user picks. Moxy
 * injects the presenter, which providePresenter builds through Dagger, and the presenter drives
 * the screen through the IPremiumWithLiteView callbacks for progress, errors, the product list and
 * dialogs. Buy clicks from the adapter go to presenter.initPaymentProcess. When the store needs
 * user action, the fragment opens Google Play settings or an HMS resolution screen under a request
 * code. onActivityResult then resumes payment through initPaymentProcessWithSelectedPremiumType or
 * closes the screen.
 */
package com.quavolio.modules.features.premium_with_lite.presentation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentPremiumWithLiteBinding
import com.quavolio.modules.base.IHmsHandlerScreen
import com.quavolio.modules.core.third_party.CreateIntentResult
import com.quavolio.modules.core.third_party.IThirdPartyScreenNavigationHandler
import com.quavolio.modules.core.third_party.ResolutionInfo
import com.quavolio.modules.features.login_huawei.HmsLoginType
import com.quavolio.modules.features.premium_with_lite.di.DaggerPremiumWithLiteComponent
import com.quavolio.modules.features.premium_with_lite.presentation.dto.PremiumWithLiteListItem
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.openGooglePlayAppSettingsForResult
import com.quavolio.modules.utils.openGoogleStorePuchases
import com.quavolio.next.common.ui.view.handleAppInsets

class PremiumWithLiteFragment : MvpAppCompatFragment(), IPremiumWithLiteView, IHmsHandlerScreen {
    /**
     * Usable only after onCreateView has inflated fragment_premium_with_lite, since bind attaches
     * to an already inflated view.
     */
    private val binding by viewBindingFragment(FragmentPremiumWithLiteBinding::bind)

    @InjectPresenter
    lateinit var presenter: PremiumWithLitePresenter

    /**
     * Used only to build the HMS resolution intent in showHmsLoginForResolveConnection.
     */
    private var hmdLoginNavigationHandler: IThirdPartyScreenNavigationHandler<HmsLoginType, Unit> =
        ComponentManager.getInstance().appComponent.provideHmsAuthScreenNavigationHandler()

    private val premiumWithLiteAdapter = PremiumWithLiteAdapter(
        object : PremiumWithLiteAdapter.BuyListener {
            override fun onBuyClick(campaignId: String, productId: Int) {
                // If the fragment is detached, activity is null and the click is silently dropped.
                activity?.let {
                    presenter.initPaymentProcess(it, campaignId, productId)
                }
            }
        }
    )

    @ProvidePresenter
    fun providePresenter(): PremiumWithLitePresenter {
        // Each call builds a fresh Dagger component from the app component; Moxy reaches it
        // through the binder's providePresenter whenever it needs a new presenter.
        return DaggerPremiumWithLiteComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build().presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_premium_with_lite, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerPremiumWithLiteProducts.apply {
            adapter = premiumWithLiteAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The error view's button retries loading the product list.
        binding.errorViewPremium.setOnButtonClickListener { presenter.getProducts() }

        binding.buttonClose.setOnClickListener {
            activity?.finish()
        }

        // Products load only on first creation; after recreation the presenter kept by Moxy
        // already holds the request state, so loading again would repeat it.
        if (savedInstanceState == null) {
            presenter.getProducts()
        }

        // Pads the root by the system bar insets so the content stays clear of the status and
        // navigation bars.
        handleAppInsets {
            binding.root.updatePadding(
                left = it.systemBars.left,
                top = it.systemBars.top,
                right = it.systemBars.right,
                bottom = it.systemBars.bottom
            )
        }
    }

    override fun setProducts(products: List<PremiumWithLiteListItem>) {
        // Both the progress bar and the error view are hidden before the list is filled, so a
        // retry that succeeds removes the error view.
        binding.progressBarPremium.visibility = View.GONE
        binding.errorViewPremium.visibility = View.GONE
        premiumWithLiteAdapter.items = products
    }

    override fun showProgress() {
        binding.progressBarPremium.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBarPremium.visibility = View.GONE
    }

    override fun closePayment() {
        requireActivity().finish()
    }

    override fun showHmsLoginForResolveConnection(resolutionInfo: ResolutionInfo) {
        val intentResult = hmdLoginNavigationHandler
            .tryCreateIntent(
                requireActivity(),
                HmsLoginType.SHOW_RESOLUTION_FOR_CURRENT_ERROR(resolutionInfo)
            )
        // If no intent can be created, nothing is shown and the screen stays open with no
        // feedback.
        if (intentResult is CreateIntentResult.Created) {
            startActivityForResult(intentResult.intent, RC_RESOLVE_CONNECTION_HUAWEI)
        }
    }

    /**
     * The positive button opens Play settings, and returning from there retries payment in
     * onActivityResult. Any other button retries payment right away.
     */
    override fun showClearGooglePlayAppCacheDialog() {
        DialogUtils.showAlertDialogWithPositiveAndCancelButton(
            requireActivity(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog,
            getString(R.string.premium_buy_unvaliable_clear_google_play_cache),
            getString(R.string.open_google_play_settings_title), getString(R.string.close)
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                openGooglePlayAppSettingsForResult(this, RC_START_GOOGLE_PLAY_SETTINGS)
            } else {
                presenter.initPaymentProcessWithSelectedPremiumType(requireActivity())
            }
        }
    }

    override fun showError() {
        binding.errorViewPremium.visibility = View.VISIBLE
    }

    override fun hideError() {
        binding.errorViewPremium.visibility = View.GONE
    }

    override fun showAlreadyOwnedError(withRedirect: Boolean) {
        // With a redirect, the user may open the store's purchases page. Without one, only an OK
        // dialog is shown.
        if (withRedirect) {
            DialogUtils.showAlertDialogWithPositiveAndCancelButton(
                requireContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog,
                getString(R.string.neo_item_was_bought),
                getString(R.string.neo_course_open_store),
                getString(R.string.close)
            ) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    context?.openGoogleStorePuchases()
                }
            }
        } else {
            activity?.let {
                DialogUtils.showSimpleOkAlertDialog(
                    it,
                    R.string.neo_item_was_bought,
                    true,
                )
            }
        }
    }

    override fun handleHmsResult(intent: Intent?) {
        // A null result intent is ignored, so the presenter is never called.
        intent?.let {
            presenter.handleHmsIntentResult(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A return from Play settings retries payment whatever its resultCode. An HMS resolution
        // retries only on RESULT_OK and otherwise closes the screen. Other request codes are
        // ignored.
        when (requestCode) {
            RC_START_GOOGLE_PLAY_SETTINGS -> {
                presenter.initPaymentProcessWithSelectedPremiumType(requireActivity())
            }
            RC_RESOLVE_CONNECTION_HUAWEI -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.initPaymentProcessWithSelectedPremiumType(requireActivity())
                } else {
                    closePayment()
                }
            }
        }
    }

    companion object {
        /**
         * The two request codes must stay distinct, since onActivityResult tells the flows apart
         * only by them.
         */
        private const val RC_RESOLVE_CONNECTION_HUAWEI = 5
        private const val RC_START_GOOGLE_PLAY_SETTINGS = 6

        @JvmStatic
        fun newInstance(): PremiumWithLiteFragment {
            return PremiumWithLiteFragment()
        }
    }
}
