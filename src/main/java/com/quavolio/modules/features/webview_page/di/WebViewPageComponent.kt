/*
 * Declares the web page screen's component and the module that builds its view-model factory. The
 * builder binds the mode and placement as instances. The module combines them with the repository
 * and context into a factory that creates a WebViewPageViewModel.
 */
package com.quavolio.modules.features.webview_page.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.webview_page.data.IWebViewPageRepository
import com.quavolio.modules.features.webview_page.presentation.WebViewPageFragment
import com.quavolio.modules.features.webview_page.presentation.WebViewPageMode
import com.quavolio.modules.features.webview_page.presentation.WebViewPageViewModel
import com.quavolio.next.domain.paywall.GetPaywallUrlUseCase
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.annotation.Nullable

/** The web page screen, built for one page mode and paywall placement. */
@Component(dependencies = [AppComponent::class], modules = [WebViewPageModule::class])
interface WebViewPageComponent {
    fun inject(fragment: WebViewPageFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun pageMode(mode: WebViewPageMode): Builder
        // Because this is bound as nullable, the placement may be left unset or passed as null
        // without failing the build.
        @BindsInstance
        fun sourceType(@Nullable sourceType: String?): Builder
        fun webViewPageModule(module: WebViewPageModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): WebViewPageComponent
    }
}

@Module
class WebViewPageModule {
    @Provides
    fun provideViewModelFactory(
        mode: WebViewPageMode,
        @Nullable sourceType: String?,
        repository: IWebViewPageRepository,
        context: Context
    ): ViewModelProvider.Factory = viewModelFactory {
        // The initializer runs only when the view model is first created, so each view model gets
        // its own new GetPaywallUrlUseCase.
        initializer { WebViewPageViewModel(mode, sourceType, repository, GetPaywallUrlUseCase(context)) }
    }
}
