/*
 * Holds the welcome-chat level and app preference repositories for the TV level choice; its
 * interface declares no members.
 */
package com.quavolio.modules.features.tv.levelSelector.data

import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IChatWelcomeLevelRepository

class TvLevelRepository(
    private val welcomeChatLevelRepository: IChatWelcomeLevelRepository,
    private val preferencesRepository: IAppPreferencesRepository
) : ITvLevelRepository
