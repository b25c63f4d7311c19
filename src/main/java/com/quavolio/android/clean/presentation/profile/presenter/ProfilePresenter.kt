package com.quavolio.android.clean.presentation.profile.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.domain.interactors.IProfileInteractor
import com.quavolio.android.clean.domain.interactors.impl.ProfileIteractor.UserProfile
import com.quavolio.android.clean.domain.interactors.impl.ProfileIteractor.WelcomeTestState
import com.quavolio.android.clean.models.images.ImageResultGetter
import com.quavolio.android.clean.presentation.profile.view.ProfileView
import com.quavolio.modules.utils.getNativeNonLocalizedLevelResource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

/**
 * The profile screen: loads the user's profile into the view, starts the level test, and takes a
 * picked picture through cropping to the new avatar.
 */
class ProfilePresenter @Inject constructor(
    private val profileInteractor: IProfileInteractor,
    private val context: Context
) {

    private var view: ProfileView? = null
    private val disposables = CompositeDisposable()

    /** The source of the picture asked for last; a result from another request is ignored. */
    private var requestedSource: ImageResultGetter.Source? = null

    private val pickedFile get() = File(context.cacheDir, "avatar_picked.jpg")
    private val croppedFile get() = File(context.cacheDir, "avatar_cropped.jpg")

    fun attachView(view: ProfileView) {
        this.view = view
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    fun loadProfile() {
        view?.showProgress()
        disposables.add(profileInteractor.getUserProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profile ->
                view?.hideProgress()
                showProfile(profile)
            }, {
                view?.hideProgress()
            }))
    }

    fun reloadProfile() {
        loadProfile()
    }

    private fun showProfile(profile: UserProfile) {
        val view = view ?: return
        view.showFullName(profile.name)
        view.showXpTitle(profile.xpTitle)
        view.showXpLevel(profile.xpLevel.toString())
        view.setExpProgress(profile.progress)
        view.showXpPoints(profile.xpPoints)
        view.showHungerLevel(profile.hungryPct)
        view.setSatietyProgress(profile.hungryMaxPoints, profile.hungryPoints)
        view.showWordsKnown(profile.word.toString())
        view.showMeatballsCount(profile.meatballs.toString())
        view.setPremiumState(profile.isGold)
        view.showAvatar(profile.avatarUrl.orEmpty())
        view.showLevelDescription(profile.newLevel.getNativeNonLocalizedLevelResource(), profile.name.takeIf { it.isNotBlank() })
    }

    /** The level test: a user without gold who already has a test level is offered premium first. */
    fun openLanguageLevelTest() {
        disposables.add(profileInteractor.checkWelcomeTestEnabledAndSelectWelcomeTestCategoryIfNeed()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                when (state) {
                    WelcomeTestState.START_WELCOME_TEST -> view?.openWelcomeTest()
                    WelcomeTestState.NEED_GOLD -> view?.openPremiumWelcomeTest()
                    // The test is switched off in the config: there is nothing to open.
                    WelcomeTestState.CHANGE_LEVEL -> Unit
                }
            }, {}))
    }

    fun onImageRequested(source: ImageResultGetter.Source) {
        requestedSource = source
    }

    fun onImagePicked(data: Intent, requestCode: Int) {
        val source = ImageResultGetter.sourceOf(requestCode)?.takeIf { it == requestedSource } ?: return
        requestedSource = null
        val origin = ImageResultGetter.readResult(data, source, pickedFile) ?: return
        view?.onCropRequested(origin, Uri.fromFile(croppedFile))
    }

    /** A picker that returns no data brought no picture: the request is over. */
    fun onImageResultEmpty(requestCode: Int) {
        if (ImageResultGetter.sourceOf(requestCode) == requestedSource) {
            requestedSource = null
        }
    }

    fun onAvatarCropped() {
        // The cropped picture becomes the user's avatar, so the profile reloaded on return shows it too.
        val avatar = Uri.fromFile(croppedFile).toString()
        LoginManager.getInstance().loginModel?.let { it.avatar = avatar; LoginManager.getInstance().commitChanges(it) }
        view?.showAvatarFromUrl(avatar)
    }
}
