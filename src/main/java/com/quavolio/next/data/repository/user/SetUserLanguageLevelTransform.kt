/*
 * Maps the domain language level to its stored form and writes it into the profile, keeping the
 * other fields.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.data.repository.user.mapper.asDataStoreModel
import com.quavolio.next.data.source.datastore.UserProfile

internal fun setUserLanguageLevelTransform(level: LanguageLevel): suspend (UserProfile) -> UserProfile = { preference ->
    preference.toBuilder().setLanguageLevel(level.asDataStoreModel()).build()
}
