/*
 * Routes the caller to the sign-up, login and dashboard screens by building each target's intent
 * and starting it from the given activity. dashboard picks one of four destinations from the
 * pay-wall, app-type and navigation-version flags, and nextSignUp replaces the current sign-up
 * flow with the newer one.
 */
package com.quavolio.modules.features.navigation

import android.app.Activity

import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.ui.city_education_plan.CityEducationPlanActivity
import com.quavolio.next.ui.dashboard.presentation.NextDashboardActivity
import com.quavolio.next.ui.signup.NextSignUpFlowActivity

class FeatureNavigator : IFeatureNavigator {
    override fun registration(activity: Activity) {
        activity.startActivity(SignUpFlowActivity.createIntent(activity, false))
    }

    override fun login(activity: Activity, email: String?) {
        activity.startActivity(NeoLoginActivity.createIntent(activity, email))
    }

    override fun dashboard(
        activity: Activity,
        withPayWall: Boolean,
        isNextApp: Boolean,
        nextNavigationVersion: NavigationVersion?,
        exp: Int
    ) {
        // Branch order matters: the pay-wall-plus-Next case is checked first, so with both flags
        // true the navigation version and exp are ignored, and the legacy pay-wall branch only
        // runs when isNextApp is false.
        when {
            withPayWall && isNextApp -> activity.startActivities(
                NextDashboardActivity.createStartIntentWithPayWall(activity)
            )

            isNextApp -> {
                if (nextNavigationVersion == NavigationVersion.NAVIGATION_V3) {
                    // An exp above zero opens the default destination; zero or negative, e.g. exp
                    // = 0, opens the login destination instead.
                    activity.startActivity(
                        CityEducationPlanActivity.createStartIntent(
                            activity, if (exp > 0) CityEducationPlanActivity.OpenDestination.DEFAULT
                            else CityEducationPlanActivity.OpenDestination.LOGIN
                        )
                    )
                } else {
                    activity.startActivity(
                        NextDashboardActivity.createStartIntent(activity)
                    )
                }
            }

            withPayWall -> activity.startActivities(
                DashboardActivity.createStartIntentWithPayWall(activity)
            )

            else -> activity.startActivity(DashboardActivity.createStartIntent(activity))
        }
    }

    override fun nextSignUp(activity: SignUpFlowActivity) {
        activity.startActivity(NextSignUpFlowActivity.createIntent(activity))
        // Finishing the sign-up activity takes it off the back stack, so pressing back does not
        // return to it.
        activity.finish()
    }
}
