/*
 * Contract for one Single holding an autologin key and user id.
 */
package com.quavolio.modules.features.user_profile.data

import com.quavolio.modules.features.userprofile.data.dto.AutologinModel
import io.reactivex.Single

interface IAutologinRepository {
    fun receiveAutologin(): Single<AutologinModel>
}
