/*
 * Assembles the feedback component. The builder takes only the app component, and build() fails
 * without it and always creates a new FeedbackWebViewModule. inject sets the fragment's factory
 * field, building a fresh ViewModel factory on each call from the app component's context.
 */
package com.quavolio.modules.features.feedback_web_view.di;

import androidx.lifecycle.ViewModelProvider;
import com.quavolio.android.clean.di.app.AppComponent;
import com.quavolio.modules.features.feedback_web_view.presentation.FeedbackWebViewFragment;
import com.quavolio.modules.features.feedback_web_view.presentation.FeedbackWebViewFragment_MembersInjector;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerFeedbackWebViewComponent {
	private DaggerFeedbackWebViewComponent() {
	}

	/**
	 * The Builder class is private, so callers only see it through the
	 * FeedbackWebViewComponent.Builder interface.
	 */
	public static FeedbackWebViewComponent.Builder builder() {
		return new Builder();
	}

	private static final class Builder implements FeedbackWebViewComponent.Builder {
		private AppComponent appComponent;

		@Override
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public FeedbackWebViewComponent build() {
			// Throws IllegalStateException if appComponent() was never called.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new FeedbackWebViewComponentImpl(new FeedbackWebViewModule(), appComponent);
		}
	}

	private static final class FeedbackWebViewComponentImpl implements FeedbackWebViewComponent {
		private final FeedbackWebViewModule feedbackWebViewModule;

		private final AppComponent appComponent;

		private final FeedbackWebViewComponentImpl feedbackWebViewComponentImpl = this;

		private FeedbackWebViewComponentImpl(FeedbackWebViewModule feedbackWebViewModuleParam, AppComponent appComponentParam) {
			this.feedbackWebViewModule = feedbackWebViewModuleParam;
			this.appComponent = appComponentParam;

		}

		private ViewModelProvider.Factory factory() {
			// The context is read from the app component on every call; a null one throws
			// NullPointerException before the module is reached.
			return FeedbackWebViewModule_ProvideViewModelFactoryFactory.provideViewModelFactory(feedbackWebViewModule, Preconditions.checkNotNullFromComponent(appComponent.context()));
		}

		@Override
		public void inject(FeedbackWebViewFragment fragment) {
			injectFeedbackWebViewFragment(fragment);
		}

		private FeedbackWebViewFragment injectFeedbackWebViewFragment(FeedbackWebViewFragment instance) {
			// Each injection gets its own factory instance.
			FeedbackWebViewFragment_MembersInjector.injectFactory(instance, factory());
			return instance;
		}
	}
}
