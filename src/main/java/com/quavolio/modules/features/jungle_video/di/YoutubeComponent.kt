/*
 * Declares a Dagger component that takes its shared dependencies from AppComponent and its
 * presenter bindings from YouTubeModule, exposing the main video presenter and the TED and YouTube
 * player presenters.
 */
package com.quavolio.modules.features.jungle_video.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoMainPresenter
import com.quavolio.modules.features.jungle_video.presentation.TedVideoPresenter
import com.quavolio.modules.features.jungle_video.presentation.YouTubePresenter
import dagger.Component

/** The video material's screens. */
@Component(dependencies = [AppComponent::class], modules = [YouTubeModule::class])
interface YoutubeComponent {
    fun getJungleMainPresenter(): JungleVideoMainPresenter
    fun getTedVideoPresenter(): TedVideoPresenter
    fun getYouTubePresenter(): YouTubePresenter
}
