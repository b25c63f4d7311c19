package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.city.wallet.DepositCoinRequestDto
import com.quavolio.next.data.source.network.dto.city.wallet.WalletResponseDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CityService {
    @POST("api/v1/city/wallet")
    suspend fun createUserWallet(): ApiResult<WalletResponseDto>

    @POST("api/v1/city/wallet/deposit")
    suspend fun depositCoins(@Body body: DepositCoinRequestDto): ApiResult<WalletResponseDto>

    @GET("api/v1/city/wallet")
    suspend fun getCoins(): ApiResult<WalletResponseDto>
}
