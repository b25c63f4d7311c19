/*
 * Builds the web page screen's object graph. The builder collects the page mode, the optional
 * placement string, the module and the app component, checks the required ones, and creates a
 * component that injects the fragment. Each injection asks the module for a new view-model
 * factory, passing it the mode and placement along with the repository and context from the app
 * component. Builder calls may come in any order, but build must come last.
 */
package com.quavolio.modules.features.webview_page.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.webview_page.presentation.WebViewPageFragment;
import com.quavolio.modules.features.webview_page.presentation.WebViewPageFragment_MembersInjector;
import com.quavolio.modules.features.webview_page.presentation.WebViewPageMode;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerWebViewPageComponent {
	private DaggerWebViewPageComponent() {
	}

	public static WebViewPageComponent.Builder builder() {
		return new Builder();
	}

	private static final class Builder implements WebViewPageComponent.Builder {
		private WebViewPageMode pageMode;

		private String sourceType;

		private WebViewPageModule webViewPageModule;

		private AppComponent appComponent;

		@Override
		public Builder pageMode(WebViewPageMode mode) {
			// A null mode fails here at once, while a mode that was never set fails in build
			// instead.
			this.pageMode = Preconditions.checkNotNull(mode);
			return this;
		}

		@Override
		public Builder sourceType(String sourceType) {
			// This is not null-checked because the placement is nullable. A null reaches the view
			// model, which treats it as empty.
			this.sourceType = sourceType;
			return this;
		}

		@Override
		public Builder webViewPageModule(WebViewPageModule module) {
			this.webViewPageModule = Preconditions.checkNotNull(module);
			return this;
		}

		@Override
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public WebViewPageComponent build() {
			Preconditions.checkBuilderRequirement(pageMode, WebViewPageMode.class);
			// If no module was supplied, a new default one is used. The module and the placement
			// are the only optional parts.
			if (webViewPageModule == null) {
				this.webViewPageModule = new WebViewPageModule();
			}
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new WebViewPageComponentImpl(webViewPageModule, appComponent, pageMode, sourceType);
		}
	}

	private static final class WebViewPageComponentImpl implements WebViewPageComponent {
		private final WebViewPageMode pageMode;

		private final String sourceType;

		private final WebViewPageModule webViewPageModule;

		private final AppComponent appComponent;

		private final WebViewPageComponentImpl webViewPageComponentImpl = this;

		private WebViewPageComponentImpl(WebViewPageModule webViewPageModuleParam, AppComponent appComponentParam, WebViewPageMode pageModeParam, String sourceTypeParam) {
			this.pageMode = pageModeParam;
			this.sourceType = sourceTypeParam;
			this.webViewPageModule = webViewPageModuleParam;
			this.appComponent = appComponentParam;

		}

		private ViewModelProvider.Factory factory() {
			// The repository and context are read from the app component on each call, and a null
			// from either throws before the view model is built.
			return WebViewPageModule_ProvideViewModelFactoryFactory.provideViewModelFactory(webViewPageModule, pageMode, sourceType, Preconditions.checkNotNullFromComponent(appComponent.providesWebViewPageRepository()), Preconditions.checkNotNullFromComponent(appComponent.context()));
		}

		@Override
		public void inject(WebViewPageFragment fragment) {
			injectWebViewPageFragment(fragment);
		}

		private WebViewPageFragment injectWebViewPageFragment(WebViewPageFragment instance) {
			WebViewPageFragment_MembersInjector.injectFactory(instance, factory());
			return instance;
		}
	}
}
