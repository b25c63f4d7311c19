/*
 * Reads the profile as a LoginModel, delivered as one Rx value.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.content.model.LoginModel
import io.reactivex.Single

/** The signed-in user's profile. */
interface IProfileRepository {
    fun getLoginModel(): Single<LoginModel>
}
