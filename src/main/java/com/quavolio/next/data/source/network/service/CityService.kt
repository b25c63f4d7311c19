/*
 * Wallet and house calls of the city feature; each suspends and returns its ApiResult, failures
 * included, instead of throwing.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.city.HouseResponseDto
import com.quavolio.next.data.source.network.dto.city.wallet.DepositCoinRequestDto
import com.quavolio.next.data.source.network.dto.city.wallet.WalletResponseDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CityService {
    /**
     * POST with no request body, on the same path that getCoins reads with GET.
     */
    @POST("api/v1/city/wallet")
    suspend fun createUserWallet(): ApiResult<WalletResponseDto>

    @POST("api/v1/city/wallet/deposit")
    suspend fun depositCoins(@Body body: DepositCoinRequestDto): ApiResult<WalletResponseDto>

    @GET("api/v1/city/wallet")
    suspend fun getCoins(): ApiResult<WalletResponseDto>

    /**
     * The uuid goes into the path, URL-encoded, so "ab12" gives api/v1/city/houses/ab12/buy.
     */
    @POST("api/v1/city/houses/{uuid}/buy")
    suspend fun buyHouse(@Path("uuid") uuid: String): ApiResult<HouseResponseDto>

    @GET("api/v1/city/houses")
    suspend fun getUserHouses(): ApiResult<List<HouseResponseDto>>
}
