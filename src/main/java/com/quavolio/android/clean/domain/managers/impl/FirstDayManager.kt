package com.quavolio.android.clean.domain.managers.impl

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.domain.managers.IFirstDayManager
import io.reactivex.Single
import org.joda.time.DateTime

/** The first-day offer runs for a user without premium during the first day after the account was created. */
class FirstDayManager(private val loginManager: LoginManager) : IFirstDayManager {

    override fun isActive(): Single<Boolean> = Single.fromCallable {
        val loginModel = loginManager.loginModel
        val createdAt = loginModel?.createAt
        if (loginModel == null || loginModel.isGold || createdAt.isNullOrEmpty()) {
            false
        } else {
            try {
                DateTime(createdAt).plusDays(1).isAfterNow
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }
}
