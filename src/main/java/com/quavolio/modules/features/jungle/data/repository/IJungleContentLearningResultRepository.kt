package com.quavolio.modules.features.jungle.data.repository

import com.quavolio.modules.features.jungle.domain.dto.JungleContentLearningResultDomain
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The result of the material learned last (pages, words added), shown by the finish screen.
 */
interface IJungleContentLearningResultRepository {
    fun saveContentLearningResult(result: JungleContentLearningResultDomain): Completable
    fun getContentLearningResult(): Single<JungleContentLearningResultDomain>
}
