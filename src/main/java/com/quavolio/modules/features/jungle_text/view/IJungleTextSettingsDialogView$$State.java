/*
 * Keeps the text-settings dialog's command in the Moxy view state and forwards each call to every
 * attached view. A new settings value replaces the queued one, so a dialog attached later is
 * filled with the latest settings only.
 */
package com.quavolio.modules.features.jungle_text.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto.JungleTextSettings;

public class IJungleTextSettingsDialogView$$State extends MvpViewState<IJungleTextSettingsDialogView> implements IJungleTextSettingsDialogView {
	@Override
	public void showJungleTextSettings(JungleTextSettings settings) {
		ShowJungleTextSettingsCommand showJungleTextSettingsCommand = new ShowJungleTextSettingsCommand(settings);
		mViewCommands.beforeApply(showJungleTextSettingsCommand);

		// Without an attached view, the command stays queued and reaches the dialog only by replay
		// on attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IJungleTextSettingsDialogView view : mViews) {
			view.showJungleTextSettings(settings);
		}

		mViewCommands.afterApply(showJungleTextSettingsCommand);
	}

	public class ShowJungleTextSettingsCommand extends ViewCommand<IJungleTextSettingsDialogView> {
		public final JungleTextSettings settings;

		ShowJungleTextSettingsCommand(JungleTextSettings settings) {
			super("showJungleTextSettings", AddToEndSingleStrategy.class);

			this.settings = settings;
		}

		@Override
		public void apply(IJungleTextSettingsDialogView mvpView) {
			mvpView.showJungleTextSettings(settings);
		}
	}
}
