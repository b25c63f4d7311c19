// Stand-in for Huawei AppGallery Connect App Linking's ResolvedLinkData
// (com.huawei.agconnect.applinking), which no registry here serves: the deep link a resolved
// App Linking link points to.
package com.huawei.agconnect.applinking;

import android.net.Uri;

public class ResolvedLinkData {
    private final Uri mDeepLink;

    public ResolvedLinkData(Uri deepLink) {
        mDeepLink = deepLink;
    }

    public Uri getDeepLink() {
        return mDeepLink;
    }
}
