/*
 * Contract returning one challenge board as a Single.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.battles.domain.dto.LeaderBoardDomain
import io.reactivex.Single

interface ILeaderBoardRepository {
    fun getChallengeBoard(): Single<LeaderBoardDomain>
}
