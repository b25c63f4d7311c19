package com.quavolio.modules.core.api

import com.quavolio.android.clean.data.network.request.LeaderBoardRequest
import com.quavolio.android.clean.data.network.request.SetBattleRequest
import com.quavolio.modules.features.battles.data.BattleListResponse
import com.quavolio.modules.features.battles.data.BattleStartResponse
import com.quavolio.modules.features.battles.data.LeaderBoardResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface BattlesApi {
    /** mode LIST: the battles the user can join. */
    @POST("api/v1/battles/set")
    fun setBattle(@Body body: SetBattleRequest): Single<BattleListResponse>

    /** mode JOIN/UPDATE: joins a battle or polls it (and sends an answer); answers its players. */
    @POST("api/v1/battles/set")
    fun setBattleStart(@Body body: SetBattleRequest): Single<BattleStartResponse>

    @POST("api/v1/battles/leaderboard")
    fun getLeaderBoard(@Body body: LeaderBoardRequest): Single<LeaderBoardResponse>
}
