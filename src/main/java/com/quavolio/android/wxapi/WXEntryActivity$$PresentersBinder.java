/*
 * Tells the Moxy MVP library how to fill the activity's presenter field. getPresenterFields lists
 * one field binder, which makes a new WeChatLoginPresenter when the library asks for one and
 * assigns the instance it is given to target.presenter.
 */
package com.quavolio.android.wxapi;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.wechat.presentation.WeChatLoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class WXEntryActivity$$PresentersBinder extends PresenterBinder<WXEntryActivity> {
	@Override
	public List<PresenterField<WXEntryActivity>> getPresenterFields() {
		List<PresenterField<WXEntryActivity>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<WXEntryActivity> {
		public presenterBinder() {
			// Registers the field under the name presenter, with a null tag and the presenter
			// class.
			super("presenter", null, WeChatLoginPresenter.class);
		}

		@Override
		public void bind(WXEntryActivity target, MvpPresenter presenter) {
			// The cast needs the library to pass an instance of WeChatLoginPresenter, such as the
			// one providePresenter makes.
			target.presenter = (WeChatLoginPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(WXEntryActivity delegated) {
			return new WeChatLoginPresenter();
		}
	}
}
