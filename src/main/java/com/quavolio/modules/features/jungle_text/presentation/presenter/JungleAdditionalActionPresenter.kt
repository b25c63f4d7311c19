/*
 * Loads and changes a material's votes, favourite mark, tags and download state through the book
 * repository and pushes the results to the view state. Every request runs on the io scheduler, is
 * delivered on the main thread, only logs a failure, and joins one CompositeDisposable that
 * onDestroy disposes. getBookAdditionalInfo combines three repository reads into one model. The
 * vote and favourite calls show the meta info the repository returns. checkIsLoadWholeBookPossible
 * picks between the loading dialog and the not-available message.
 */
package com.quavolio.modules.features.jungle_text.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.jungle.domain.dto.ContentUserVoteStatus
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookAdditionalActionModel
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookAdditionalActionModel.DownloadState
import com.quavolio.modules.features.jungle_text.view.JungleAdditionalActionView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

/**
 * Votes, favourite mark, tags and download of the material open in the reader.
 */
@InjectViewState
class JungleAdditionalActionPresenter(
    private val jungleBookRepository: IJungleBookRepository,
    private val preferencesRepository: IAppPreferencesRepository
) : MvpPresenter<JungleAdditionalActionView>() {

    /**
     * Once this is disposed in onDestroy, any subscription added later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * The text of a video material can't be downloaded. The download instruction is shown once,
     * the first time a book that isn't fully downloaded offers the download.
     */
    fun getBookAdditionalInfo(contentId: Long, isAboveVideo: Boolean) {
        // For video, no repository call is made for the download state.
        val downloadState = if (isAboveVideo) {
            Single.just(DownloadState.UNABLE_FOR_DOWNLOAD)
        } else {
            jungleBookRepository.checkIsBookFullyDownloaded(contentId)
                .map { if (it) DownloadState.FULLY_DOWNLOADED else DownloadState.NOT_FULLY_DOWNLOADED }
        }
        // zip emits only when all three sources succeed; if any fails, nothing reaches the view
        // and only the message is logged. The source order must match the constructor: meta info,
        // tags, download state.
        disposables.add(
            Single.zip(
                jungleBookRepository.getJungleContentMetaData(contentId),
                jungleBookRepository.getJungleContentTagsList(contentId),
                downloadState,
                Function3(::JungleBookAdditionalActionModel)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    viewState.setUserVote(model.metaInfo.userVoteStatus)
                    viewState.setUserFavorite(model.metaInfo.isFavorite)
                    viewState.setUsersVoteCount(model.metaInfo.userVotesCount)
                    viewState.fillItemTag(model.tags)
                    viewState.setDownloadState(model.downloadState)
                    // The flag is global, not kept per content: once it is set here, no later book
                    // shows the instruction. It is set before the view is told to show it.
                    if (model.downloadState == DownloadState.NOT_FULLY_DOWNLOADED &&
                        !preferencesRepository.isJungleTextDownloadInstructionShowed
                    ) {
                        preferencesRepository.setJungleTextDownloadInstructionShowed(true)
                        viewState.showDownloadInstruction()
                    }
                }, { Logger.error(it.message) })
        )
    }

    fun setUserVote(voteStatus: ContentUserVoteStatus, contentId: Long) {
        disposables.add(
            jungleBookRepository.updateJungleContentMetadataVoteStatus(contentId, voteStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The view shows the vote and count from the returned meta info rather than
                    // the requested voteStatus.
                    viewState.setUserVote(it.userVoteStatus)
                    viewState.setUsersVoteCount(it.userVotesCount)
                }, { Logger.error(it.message) })
        )
    }

    fun addMaterialToFavorite(contentId: Long) {
        // Always passes true; the view shows isFavorite as the repository returns it.
        disposables.add(
            jungleBookRepository.updateJungleContentMetadataIsFavorite(contentId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.setUserFavorite(it.isFavorite) }, { Logger.error(it.message) })
        )
    }

    /**
     * A premium user may download any book; any other user only while no other book is fully
     * downloaded.
     */
    fun checkIsLoadWholeBookPossible(contentId: Long, currentPage: Int) {
        // A null login model or a non-true isGold falls through to the repository check.
        val isPossible = if (LoginManager.getInstance().loginModel?.isGold == true) {
            Single.just(true)
        } else {
            jungleBookRepository.checkNotHaveFullyDownloadedAnyOtherBooks(contentId)
        }
        disposables.add(
            isPossible
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ possible ->
                    if (possible) viewState.showLoadingBookDialog() else viewState.showLoadIsNotAvailable()
                }, { Logger.error(it.message) })
        )
    }

    override fun onDestroy() {
        // Stops callbacks from requests still running once the presenter is destroyed.
        disposables.dispose()
    }
}
