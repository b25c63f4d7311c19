/*
 * Wraps a link resolved by either the Google or the Huawei link SDK behind one sealed type, so
 * callers read a single nullable linkUri whichever service produced it.
 */
package com.quavolio.modules.features.deeplinks.data

import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.huawei.agconnect.applinking.ResolvedLinkData

sealed class DeepLinkData {

    /**
     * Null when the wrapped data is null or holds no link.
     */
    abstract val linkUri: Uri?

    class Gms(val linkData: PendingDynamicLinkData?) : DeepLinkData() {
        override val linkUri = linkData?.link
    }

    class Hms(val linkData: ResolvedLinkData?) : DeepLinkData() {
        override val linkUri = linkData?.deepLink
    }
}
