/*
 * Lists the calls the profile screen takes: progress bars, experience, level and word-count texts,
 * avatar loading, premium state, a crop request from one image Uri to another, a loading indicator
 * and two welcome-test screens to open.
 */
package com.quavolio.android.clean.presentation.profile.view

import android.net.Uri

/** What [com.quavolio.android.clean.presentation.profile.presenter.ProfilePresenter] shows. */
interface ProfileView {
    fun showHungerLevel(progress: Int)
    fun setExpProgress(progress: Int)
    fun showXpPoints(points: Int)
    fun showAvatar(url: String)
    /**
     * Takes the bar's maximum along with its value, unlike showHungerLevel and setExpProgress,
     * which pass the value alone.
     */
    fun setSatietyProgress(max: Int, progress: Int)
    fun setPremiumState(premium: Boolean)
    fun showFullName(fullName: String)
    fun showXpTitle(xpTitle: String)
    fun showXpLevel(xpLevel: String)
    fun showWordsKnown(wordsKnown: String)
    fun showMeatballsCount(count: String)
    fun showLevelDescription(levelRes: Int, name: String?)
    fun showAvatarFromUrl(url: String)
    fun onCropRequested(origin: Uri, result: Uri)
    fun hideProgress()
    fun showProgress()
    fun openPremiumWelcomeTest()
    fun openWelcomeTest()
}
