package com.quavolio.android.clean.presentation.dashboard.presenter

import android.content.Context
import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.domain.managers.IPromoManager
import com.quavolio.android.clean.presentation.dashboard.view.IDashboardView
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.utils.DictUtils
import com.quavolio.modules.features.language.domain.dto.LanguageEnum
import com.quavolio.modules.utils.StatisticsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Drives the main screen: the toolbar (avatar, status label, language flag, trial badge), the
 * bottom tabs and the screens and dialogs the dashboard opens by itself (promo, paywall, rate).
 */
@InjectViewState
class DashboardPresenter @Inject constructor(
    private val context: Context,
    private val loginManager: LoginManager,
    private val appPreferences: IAppPreferencesRepository,
    private val promoManager: IPromoManager,
    private val remoteConfig: RemoteConfigDataSource
) : MvpPresenter<IDashboardView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A deep link or push that opened the app is followed once the dashboard is up.
        viewState.startRedirect()
    }

    fun onClickedAnalyticsEventToolbar(eventName: String) {
        StatisticsUtils.logEvent(context, eventName)
    }

    fun onTabBarClicked(screenType: String) {
        StatisticsUtils.logEvent(context, "tab_bar_screen_opened", "screen", screenType)
    }

    fun onResume() {
        val language = LanguageEnum.values().firstOrNull { it.isNetworkIsoEqual(loginManager.loginModel?.targetLanguage) }
        viewState.setCurrentLanguageFlag(language ?: LanguageEnum.ENGLISH)
    }

    /** The offline dictionary the server offers is fetched once, when it is not there yet. */
    fun checkAndStartOfflineDictDownload() {
        val loginModel = loginManager.loginModel ?: return
        val link = loginModel.offlineDictLink
        if (link.isNullOrEmpty() || appPreferences.getDictDownloading()) return
        val isCurrent = appPreferences.getOfflineDictIsReady() &&
                appPreferences.getDictVersion() >= loginModel.offlineDictVersion &&
                appPreferences.getOfflineDictLang() == loginModel.targetLanguage
        if (!isCurrent) {
            appPreferences.setOfflineDictIsReady(false)
            appPreferences.setDictDownloading(true)
            appPreferences.setOfflineDictLang(loginModel.targetLanguage)
            appPreferences.setDictVersion(loginModel.offlineDictVersion)
            DictUtils.initDictionaryDownload(Uri.parse(link), context)
        }
    }

    /** A user without premium sees the paywall once after the first start of the dashboard. */
    fun checkNeedShowPaywall() {
        val loginModel = loginManager.loginModel ?: return
        if (!loginModel.isGold && !appPreferences.getPayWallWasShown()) {
            appPreferences.setPayWallWasShown(true)
            viewState.showPaymentScreen()
        }
    }

    /**
     * A running promo switches the premium label; the promo screen itself opens only on a fresh
     * start on the home tab, once per campaign day.
     */
    fun updatePromoInfo(isRestored: Boolean, isHomeTabSelected: Boolean) {
        if (loginManager.loginModel?.isGold == true) {
            viewState.setDefaultPremiumLabel()
            return
        }
        disposables.add(promoManager.isPromoActive(!isRestored)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isActive ->
                if (isActive) {
                    viewState.switchToFirstDayPremiumLabel()
                    if (!isRestored && isHomeTabSelected) viewState.showPromoScreen()
                } else {
                    showPremiumLabel()
                }
            }, { showPremiumLabel() }))
    }

    private fun showPremiumLabel() {
        val iconUrl = remoteConfig.getString(PREMIUM_ICON_URL_KEY)
        when {
            appPreferences.isNeedTrialPremiumSuggestion() -> viewState.setTrialPremiumLabel()
            iconUrl.isNotEmpty() -> viewState.updatePremiumIconSource(iconUrl)
            else -> viewState.setDefaultPremiumLabel()
        }
    }

    fun getUserAvatarAndStatus() {
        val loginModel = loginManager.loginModel
        val avatar = loginModel?.avatar
        if (avatar.isNullOrEmpty()) viewState.setDefaultAvatar() else viewState.setAvatar(avatar)
        val isGold = loginModel?.isGold == true
        viewState.drawUserStatusLabel(isGold)
        val giftDays = premiumGiftDaysLeft()
        viewState.showTrialTextBadge(!isGold && giftDays > 0, giftDays)
    }

    private fun premiumGiftDaysLeft(): Int {
        if (appPreferences.isPremiumGift() != true) return 0
        val endDate = appPreferences.getPremiumGiftEndDate() ?: return 0
        val end = try {
            java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(endDate)
        } catch (e: java.text.ParseException) {
            null
        } ?: return 0
        val left = end.time - System.currentTimeMillis()
        return if (left <= 0) 0 else ((left + DAY_MS - 1) / DAY_MS).toInt()
    }

    fun checkLeoChatConfig() {
        viewState.setLeoChatTabVisibility(remoteConfig.getBoolean(LEO_CHAT_TAB_KEY))
    }

    fun checkLeoChatTabNewBadgeShown() {
        viewState.setLeoChatNewBadgeVisibility(!appPreferences.isBadgeOnNewTabShown())
    }

    fun setLeoChatTabAsSelected() {
        appPreferences.setBadgeOnNewTabShown(true)
        viewState.showLeoChatTab()
    }

    fun setJungleTabAsSelected() {
        viewState.hideJungleNewBadgeAndShowJungleTab()
    }

    /**
     * Coming back to the home tab (not the first tab of this screen) counts as a visit; after
     * enough trainings and visits the rate dialog is offered, unless the user already rated or
     * paused it.
     */
    fun onSwitchBottomTab(isHomeTab: Boolean, isFirstTabAfterCreate: Boolean) {
        if (!isHomeTab || isFirstTabAfterCreate) return
        appPreferences.incDashboardDayVisits()
        if (isRateDialogDue()) {
            appPreferences.setRatePopupPauseUntilDate(System.currentTimeMillis() + RATE_PAUSE_MS)
            viewState.showRateDialog()
        }
    }

    private fun isRateDialogDue(): Boolean =
        appPreferences.getRatePopupEnabled() && !appPreferences.isAppRateSet() &&
                appPreferences.getTrainingCompleteCount() >= RATE_MIN_TRAININGS &&
                System.currentTimeMillis() >= appPreferences.getRatePopupPauseUntilDate()

    /** The study tab shows the full course for English, and the word trainings for other languages. */
    fun checkAvailableCourseAndTrainings() {
        val target = loginManager.loginModel?.targetLanguage
        if (target.isNullOrEmpty() || LanguageEnum.ENGLISH.isNetworkIsoEqual(target)) {
            viewState.showCommonStudyFragment()
        } else {
            viewState.showWordsTrainingFragment()
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val LEO_CHAT_TAB_KEY = "android_leo_chat_tabbar_leo_chat"
        private const val PREMIUM_ICON_URL_KEY = "android_premium_label_icon_url"
        private const val RATE_MIN_TRAININGS = 3
        private const val DAY_MS = 24L * 60 * 60 * 1000
        private const val RATE_PAUSE_MS = 7 * DAY_MS
    }
}
