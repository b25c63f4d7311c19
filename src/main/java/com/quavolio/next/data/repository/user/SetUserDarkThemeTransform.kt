/*
 * Maps the domain dark-theme setting to its stored form and writes it into the profile, keeping
 * the other fields.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.core.model.user.DarkThemeConfig
import com.quavolio.next.data.repository.user.mapper.asDataStoreModel
import com.quavolio.next.data.source.datastore.UserProfile

internal fun setUserDarkThemeTransform(themeConfig: DarkThemeConfig): suspend (UserProfile) -> UserProfile = { preference ->
    preference.toBuilder().setTheme(themeConfig.asDataStoreModel()).build()
}
