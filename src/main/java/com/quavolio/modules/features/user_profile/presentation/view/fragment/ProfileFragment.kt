/*
 * Renders the profile that ProfilePresenter pushes through IProfileView and starts the related
 * screens. That covers name, status, known-word count, meatballs count, avatar, current language,
 * tariff labels and the premium banner. The view binding exists only between onCreateView and
 * onDestroyView, and every update goes through it with safe calls. Updates that arrive while there
 * is no view are therefore dropped. Several callbacks just forward to others: sync start and end
 * toggle the progress bar, and managing a subscription opens the payment screen.
 */
package com.quavolio.modules.features.user_profile.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.presentation.level_change.view.LevelChangeActivity
import com.quavolio.android.clean.presentation.welcome_test.WelcomeTestActivity
import com.quavolio.android.databinding.FmtUserMultilinguaProfileBinding
import com.quavolio.modules.features.user_profile.presentation.presenter.ProfilePresenter
import com.quavolio.modules.features.user_profile.presentation.view.IProfileView
import com.quavolio.modules.utils.ImageLoader
import java.util.Date

/**
 * The multilingual profile (fmt_user_multilingua_profile). Its level and satiety blocks hold no
 * views in this layout, so the level, experience and satiety values have nothing to show here.
 */
class ProfileFragment : MvpAppCompatFragment(), IProfileView {

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    /**
     * Null outside the view's lifetime. Every view access checks it, so nothing here keeps or
     * touches a destroyed view tree.
     */
    private var binding: FmtUserMultilinguaProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FmtUserMultilinguaProfileBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        // The fragment outlives its view. Clearing the binding first stops it from holding the
        // destroyed views until the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    /**
     * These interface methods have empty bodies, so whatever values the presenter passes to them
     * are discarded.
     */
    override fun setHungryLevel(progress: Int) = Unit
    override fun setExpBarProgress(progress: Int, iconDrawable: Int) = Unit
    override fun setExBarRight(xpPoints: Int) = Unit
    override fun setSatietyBarValues(maxPoints: Int, hungryPoints: Int, iconDrawable: Int) = Unit
    override fun setIcoLevel(xpLevel: String) = Unit
    override fun setLevelWithOptWelcomeTestLevel(level: Int, isWelcomeTestEnabled: Boolean, welcomeTestLevel: String?) = Unit

    /**
     * Gold hides both labels, lite shows only the lite label, and basic shows only the basic
     * label.
     */
    override fun switchGold() = showLabels(basic = false, lite = false)
    override fun switchLite() = showLabels(basic = false, lite = true)
    override fun switchBasic() = showLabels(basic = true, lite = false)

    private fun showLabels(basic: Boolean, lite: Boolean) {
        binding?.userDataView?.run {
            txtLabelBasic.isVisible = basic
            txtLabelLite.isVisible = lite
        }
    }

    override fun setProfileName(fullName: String) {
        binding?.userDataView?.txtProfileUserNameSurname?.text = fullName
    }

    /**
     * A name returned from the change-name flow lands in the same text view as the initial name.
     */
    override fun onNameChanged(resultName: String) = setProfileName(resultName)

    override fun setProfileStatus(xpTitle: String) {
        binding?.userDataView?.txtProfileStatus?.text = xpTitle
    }

    override fun setWordKnown(wordsKnown: String) {
        binding?.userDataView?.txtProfileWordsKnow?.text = wordsKnown
    }

    override fun setMeatballs(count: String) {
        binding?.userDataView?.txtProfileMeatballsCount?.text = count
    }

    override fun uploadAvatar(url: String) {
        // Without a view there is nothing to load into, so the call returns before any download
        // starts.
        val photo = binding?.userDataView?.imgProfileUserPhoto ?: return
        // The image is cropped to a circle. ic_default_avatar is the placeholder the loader is
        // given.
        ImageLoader.downloadImageCircle(url, R.drawable.ic_default_avatar, photo, photo.context)
    }

    /**
     * A newly set avatar is loaded the same way as the initial one.
     */
    override fun onSetAvatar(url: String) = uploadAvatar(url)

    override fun onShowProgressBar() {
        binding?.progressBarProfile?.isVisible = true
    }

    override fun onHideProgressBar() {
        binding?.progressBarProfile?.isVisible = false
    }

    override fun showCurrentLanguage(language: String, imageFlag: Int) {
        binding?.containerNeoProfileSelectLanguage?.run {
            textProfileLanguage.text = language
            imgProfileLanguageFlag.setImageResource(imageFlag)
        }
    }

    /** Only a gold user's avatar opens the photo change. */
    override fun setAvatarGoldClick(isGoldStatus: Boolean) {
        // Only the clickable flag changes here. Whatever listener the photo view already has stays
        // as it is.
        binding?.userDataView?.imgProfileUserPhoto?.isClickable = isGoldStatus
    }

    override fun startPremiumView() {
        // requireContext throws IllegalStateException if the fragment is not attached, so these
        // navigation calls must come while it is attached.
        startActivity(Intent(requireContext(), PaymentActivity::class.java))
    }

    override fun startWelcomeTestView() {
        startActivity(WelcomeTestActivity.createIntent(requireContext()))
    }

    override fun startChangeLevel() {
        startActivity(Intent(requireContext(), LevelChangeActivity::class.java))
    }

    /**
     * Sync reuses the profile's progress bar. Success and failure both just hide it.
     */
    override fun showSyncAnimation() = onShowProgressBar()
    override fun showOnSyncCompleted() = onHideProgressBar()
    override fun showOnSyncCompletedWithError() = onHideProgressBar()

    override fun reloadUI() {
        // Only asks for a new measure and layout pass; no data is rebound.
        binding?.root?.requestLayout()
    }

    /**
     * Managing a subscription leads to the same payment screen as buying one.
     */
    override fun showManageSubscriptionScreen() = startPremiumView()

    /**
     * Freemium users get the buy button. Unlimited users get neither the buy button nor the manage
     * link.
     */
    override fun setPremiumBannerForFreemium() = showPremiumBanner(true)
    override fun setPremiumBannerForUnlimited() = showPremiumBanner(false)

    override fun setPremiumBannerForPremium(until: Date, isMangeSubscriptionButtonVisible: Boolean) {
        // This must run first because it hides the manage link. Called afterwards, it would undo
        // the next line's choice.
        showPremiumBanner(false)
        binding?.premiumBanner?.textButtonManage?.isVisible = isMangeSubscriptionButtonVisible
    }

    /** The banner's buy button shows for a user without premium; it opens the payment screen. */
    private fun showPremiumBanner(offerPremium: Boolean) {
        binding?.premiumBanner?.run {
            // Both listeners are set again on every call, each replacing the previous one.
            button.isVisible = offerPremium
            button.setOnClickListener { startPremiumView() }
            // The link is hidden by default. Only setPremiumBannerForPremium shows it again, after
            // this call.
            textButtonManage.isVisible = false
            textButtonManage.setOnClickListener { showManageSubscriptionScreen() }
        }
    }
}
