package com.quavolio.next.domain.paywall

import android.content.Context
import android.net.Uri
import com.quavolio.android.utils.ApiUtils
import javax.inject.Inject

/** Address of the web paywall page on the app's server, opened for the paywall [placement]. */
class GetPaywallUrlUseCase @Inject constructor(
    private val context: Context
) {
    suspend operator fun invoke(placement: String): String =
        Uri.parse(ApiUtils.getServerUrl(context)).buildUpon()
            .appendPath("paywall")
            .appendQueryParameter("placement", placement)
            .build()
            .toString()
}
