// Stand-in for the VK SDK's VK entry point (com.vk.api.sdk.VK), which no registry serves. There is
// no VK app or server here, so a login never signs anybody in: each launch of the login answers
// Failed at once, without leaving the app.
package com.vk.api.sdk

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope

object VK {
    private var appContext: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getVKAuthActivityResultContract(): ActivityResultContract<Collection<VKScope>, VKAuthenticationResult> =
        VKLoginContract()

    private class VKLoginContract : ActivityResultContract<Collection<VKScope>, VKAuthenticationResult>() {
        override fun createIntent(context: Context, input: Collection<VKScope>): Intent =
            throw UnsupportedOperationException("no VK login screen in this build")

        override fun getSynchronousResult(
            context: Context,
            input: Collection<VKScope>
        ): SynchronousResult<VKAuthenticationResult> =
            SynchronousResult(VKAuthenticationResult.Failed(IllegalStateException("VK login is not available")))

        override fun parseResult(resultCode: Int, intent: Intent?): VKAuthenticationResult =
            VKAuthenticationResult.Failed(IllegalStateException("VK login is not available"))
    }
}
