/*
 * Fetches the all-time battle leaderboard for the logged-in user and maps it to the domain model,
 * passing the mapper the stored user name.
 */
package com.quavolio.modules.features.battles.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.request.LeaderBoardRequest
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.api.BattlesApi
import com.quavolio.modules.core.corerepository.ILeaderBoardRepository
import com.quavolio.modules.features.battles.data.mappers.mapLeaderBoardToDomain
import com.quavolio.modules.features.battles.domain.dto.LeaderBoardDomain
import io.reactivex.Single

class LeaderBoardRepository(private var battlesApi: BattlesApi,
                            private val loginManager: LoginManager,
                            private val appPreferencesRepository: IAppPreferencesRepository): ILeaderBoardRepository {

    /**
     * Each call makes a fresh request with a fixed BATTLE board type and ALL period; nothing is
     * cached, and errors from the API pass through unchanged.
     */
    override fun getChallengeBoard(): Single<LeaderBoardDomain> {
        return battlesApi
            .getLeaderBoard(
                LeaderBoardRequest(
                    userId = loginManager.loginModel.userId,
                    boardType = LeaderBoardRequest.BoardType.BATTLE.value,
                    boardPeriod = LeaderBoardRequest.BoardPeriod.ALL.value
                )
            )
            .map { leaderBoard -> leaderBoard.mapLeaderBoardToDomain(appPreferencesRepository.userName) }
    }

}
