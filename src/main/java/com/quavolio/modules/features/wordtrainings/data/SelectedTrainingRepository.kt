package com.quavolio.modules.features.wordtrainings.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.modules.core.api.DictionaryApi
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.features.wordset.data.request.WordsetAction
import com.quavolio.modules.features.wordset.data.request.WordsetGlobalUpdateRequest
import com.quavolio.modules.features.wordset.data.request.WordsetUpdateGlobalRequestData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds the word training the user picked and the word set it runs on. A global word set is
 * first added to the user's sets; the user set id the server returns is then selected.
 */
class SelectedTrainingRepository(private val dictionaryApi: DictionaryApi) : ISelectedTrainingRepository {

    @Volatile
    private var selectedTrainingId: String? = null
    @Volatile
    private var selectedWordSetId: Long? = null

    /** With no set chosen, word set 1 (the user's words), as ProgressMapInteractor.selectWordTraining falls back to. */
    override fun getSelectedWordSetId(): Single<Long> = Single.fromCallable { selectedWordSetId ?: 1L }

    override fun selectTraining(trainingId: String, wordSetId: Long): Completable = Completable.fromAction {
        selectedTrainingId = trainingId
        selectedWordSetId = wordSetId
    }

    override fun selectTrainingByGlobalWordset(trainingId: String, globalSetId: Long): Completable {
        val request = WordsetGlobalUpdateRequest(
            requestData = listOf(
                WordsetUpdateGlobalRequestData(
                    action = WordsetAction.ADD.value,
                    data = mapOf("globalId" to globalSetId.toString())
                )
            ),
            uid = LoginManager.getInstance().loginModel?.userToken.orEmpty()
        )
        return dictionaryApi.setGlobalWordSets(request)
            .flatMapCompletable { response -> selectTraining(trainingId, response.data.first().wordSetId) }
    }
}
