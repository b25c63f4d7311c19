package com.quavolio.modules.core.api

import com.quavolio.modules.features.edit_word.data.response.UpdatedDictionaryWordResponse
import com.quavolio.modules.features.wordset.data.EditDictionaryWordRequest
import com.quavolio.modules.features.wordset.data.SetWordStatusRequest
import com.quavolio.modules.features.wordset.data.WordAddTranslateStateResponse
import com.quavolio.modules.features.wordset.data.WordChangeStateResponse
import com.quavolio.modules.features.wordset.data.WordDictionaryResponseValue
import com.quavolio.modules.features.wordset.data.WordInWordDictionaryRequest
import com.quavolio.modules.features.wordset.data.WordInWordSetRequest
import com.quavolio.modules.features.wordset.data.WordSearchTranslateResponse
import com.quavolio.modules.features.wordset.data.WordSetNoContentTypeRequest
import com.quavolio.modules.features.wordset.data.WordSetRequest
import com.quavolio.modules.features.wordset.data.WordSetResponseValue
import com.quavolio.modules.features.wordset.data.WordSetUserRequest
import com.quavolio.modules.features.wordset.data.WordSetStatResponseValue
import com.quavolio.modules.features.wordset.data.WordTranslateRequest
import com.quavolio.modules.features.wordset.data.WordsDictionaryAddTranslateRequest
import com.quavolio.modules.features.wordset.data.WordsetAllSetsResponse
import com.quavolio.modules.features.wordset.data.WordsetAllSetsUserResponse
import com.quavolio.modules.features.wordset.data.request.WordsetGlobalUpdateRequest
import com.quavolio.modules.features.wordset.data.request.WordsetUpdateRequest
import com.quavolio.modules.features.wordset.data.request.WordsetUserUpdateRequest
import com.quavolio.modules.features.wordset.data.response.WordsetUpdateResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DictionaryApi {
    @POST("api/v1/wordsets/recommended")
    fun getWordSets(@Body request: WordSetRequest): Observable<WordSetResponseValue>

    /** The user's own word sets, asked with the user's page parameters. */
    @POST("api/v1/wordsets/recommended")
    fun getWordSets(@Body request: WordSetUserRequest): Observable<WordSetResponseValue>

    @POST("api/v1/wordsets/all")
    fun getAllWordSets(@Body request: WordSetNoContentTypeRequest): Observable<WordsetAllSetsResponse>

    @POST("api/v1/wordsets/user")
    fun getAllUserWordSets(@Body request: WordSetNoContentTypeRequest): Observable<WordsetAllSetsUserResponse>

    @POST("api/v1/wordsets/global/update")
    fun setGlobalWordSets(@Body request: WordsetGlobalUpdateRequest): Single<WordsetUpdateResponse>

    @POST("api/v1/wordsets/user/update")
    fun setWordSets(@Body request: WordsetUpdateRequest): Single<WordsetUpdateResponse>

    @POST("api/v1/wordsets/user/words/add")
    fun addWordsToUserWordSet(@Body request: WordsetUserUpdateRequest): Single<WordsetUpdateResponse>

    @POST("api/v1/wordsets/words")
    fun getWords(@Body request: WordInWordSetRequest): Single<WordDictionaryResponseValue>

    @POST("api/v1/dictionary/words")
    fun getWords(@Body request: WordInWordDictionaryRequest): Single<WordDictionaryResponseValue>

    @POST("api/v1/dictionary/words/search")
    fun getWordsDictionary(@Body request: WordInWordDictionaryRequest): Observable<WordDictionaryResponseValue>

    @POST("api/v1/dictionary/words/status")
    fun setWords(@Body request: SetWordStatusRequest): Single<WordChangeStateResponse>

    @POST("api/v1/dictionary/words/delete")
    fun deleteWordsFromUserDictionary(@Body request: SetWordStatusRequest): Single<WordChangeStateResponse>

    @POST("api/v1/dictionary/words/training")
    fun sendWordsToTraining(@Body request: SetWordStatusRequest): Single<WordChangeStateResponse>

    @POST("api/v1/dictionary/stat")
    fun getDictionaryStat(@Body request: WordSetRequest): Single<WordSetStatResponseValue>

    /** Same call as getDictionaryStat; the caller reads the server time from the answer's headers. */
    @POST("api/v1/dictionary/stat")
    fun getDictionaryStatForServerTime(@Body request: WordSetRequest): Single<Response<WordSetStatResponseValue>>

    @POST("api/v1/dictionary/translate")
    fun getWordTranslate(@Body request: WordTranslateRequest): Observable<WordSearchTranslateResponse>

    @POST("api/v1/dictionary/words/add")
    fun addWordWithTranslate(@Body request: WordsDictionaryAddTranslateRequest): Observable<WordAddTranslateStateResponse>

    @POST("api/v1/dictionary/words/edit")
    fun editDictionaryWord(@Body request: EditDictionaryWordRequest): Single<UpdatedDictionaryWordResponse>
}
