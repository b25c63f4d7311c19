/*
 * Contract for moving between top-level screens; only logout has a default body, which hands off
 * to ActivityUtils.
 */
package com.quavolio.modules.features.navigation

import android.app.Activity

import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.android.utils.ActivityUtils
import com.quavolio.next.core.model.user_next.NavigationVersion

interface IFeatureNavigator {
    fun registration(activity: Activity)

    fun login(
        activity: Activity,
        email: String? = null,
    )

    fun logout(activity: Activity) {
        ActivityUtils.onLogoutFinished(activity)
    }

    /**
     * nextNavigationVersion defaults to CITY, so callers that omit it never reach
     * FeatureNavigator's V3 branch; exp has no default and must always be passed.
     */
    fun dashboard(
        activity: Activity,
        withPayWall: Boolean = false,
        isNextApp: Boolean = false,
        nextNavigationVersion: NavigationVersion? = NavigationVersion.CITY,
        exp: Int
    )

    fun nextSignUp(activity: SignUpFlowActivity)
}
