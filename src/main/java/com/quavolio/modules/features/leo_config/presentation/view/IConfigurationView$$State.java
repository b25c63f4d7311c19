/*
 * Implements IConfigurationView as a Moxy view state that records each call as a command and
 * forwards it to every attached view. Each method builds its command and hands it to
 * mViewCommands.beforeApply, which queues it by the command's strategy. It then calls the same
 * method on each view in mViews and finally calls afterApply. Views that attach later get the
 * queued commands replayed, so the screen's text, checkboxes, radios and colour are restored. The
 * dialog and the two messages run only once.
 */
package com.quavolio.modules.features.leo_config.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter's viewState is this object, so every call the presenter makes lands here before
 * reaching a view.
 */
public class IConfigurationView$$State extends MvpViewState<IConfigurationView> implements IConfigurationView {
	/**
	 * Queued with AddToEndSingleStrategy, so a new URL replaces the earlier queued one. Only the
	 * latest text is replayed to a view that attaches later.
	 */
	@Override
	public void setServerUrlText(String text) {
		SetServerUrlTextCommand setServerUrlTextCommand = new SetServerUrlTextCommand(text);
		mViewCommands.beforeApply(setServerUrlTextCommand);

		// With no view attached, the call stops after queuing and afterApply is skipped. For
		// one-execution commands this keeps them waiting for the next view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Every attached view gets the same text, in the iteration order of mViews.
		for (IConfigurationView view : mViews) {
			view.setServerUrlText(text);
		}

		// For this strategy afterApply leaves the queue unchanged. The call is kept so each
		// command passes through its strategy the same way.
		mViewCommands.afterApply(setServerUrlTextCommand);
	}

	/**
	 * Same queue-then-forward flow as the server URL. The API URL command has its own class, so
	 * the two texts never replace each other in the queue.
	 */
	@Override
	public void setServerApiUrlText(String text) {
		SetServerApiUrlTextCommand setServerApiUrlTextCommand = new SetServerApiUrlTextCommand(text);
		mViewCommands.beforeApply(setServerApiUrlTextCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setServerApiUrlText(text);
		}

		mViewCommands.afterApply(setServerApiUrlTextCommand);
	}

	/**
	 * Replayed independently of the other URL fields. An empty string from a cleared store is
	 * queued and shown like any other text.
	 */
	@Override
	public void setMobileApiUrlText(String text) {
		SetMobileApiUrlTextCommand setMobileApiUrlTextCommand = new SetMobileApiUrlTextCommand(text);
		mViewCommands.beforeApply(setMobileApiUrlTextCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setMobileApiUrlText(text);
		}

		mViewCommands.afterApply(setMobileApiUrlTextCommand);
	}

	/**
	 * Carries the login exactly as stored, including an empty string when no login was saved.
	 */
	@Override
	public void setHttpAuthLoginText(String text) {
		SetHttpAuthLoginTextCommand setHttpAuthLoginTextCommand = new SetHttpAuthLoginTextCommand(text);
		mViewCommands.beforeApply(setHttpAuthLoginTextCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setHttpAuthLoginText(text);
		}

		mViewCommands.afterApply(setHttpAuthLoginTextCommand);
	}

	/**
	 * The password text is held in the queued command's field until a newer one replaces it, and
	 * is replayed in full to each new view.
	 */
	@Override
	public void setHttpAuthPasswordText(String text) {
		SetHttpAuthPasswordTextCommand setHttpAuthPasswordTextCommand = new SetHttpAuthPasswordTextCommand(text);
		mViewCommands.beforeApply(setHttpAuthPasswordTextCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setHttpAuthPasswordText(text);
		}

		mViewCommands.afterApply(setHttpAuthPasswordTextCommand);
	}

	/**
	 * Receives the proxy address that the repository reads from the proxy_id key.
	 */
	@Override
	public void setProxyIpText(String text) {
		SetProxyIpTextCommand setProxyIpTextCommand = new SetProxyIpTextCommand(text);
		mViewCommands.beforeApply(setProxyIpTextCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setProxyIpText(text);
		}

		mViewCommands.afterApply(setProxyIpTextCommand);
	}

	/**
	 * Gets text that is already formatted: an empty string for port 0, and the decimal number
	 * otherwise, for example "8080".
	 */
	@Override
	public void setProxyPortText(String text) {
		SetProxyPortTextCommand setProxyPortTextCommand = new SetProxyPortTextCommand(text);
		mViewCommands.beforeApply(setProxyPortTextCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setProxyPortText(text);
		}

		mViewCommands.afterApply(setProxyPortTextCommand);
	}

	/**
	 * Checkbox commands keep only the last state per checkbox. After true and then false, a view
	 * that attaches later sees false.
	 */
	@Override
	public void setUseTestModeChecked(boolean checked) {
		SetUseTestModeCheckedCommand setUseTestModeCheckedCommand = new SetUseTestModeCheckedCommand(checked);
		mViewCommands.beforeApply(setUseTestModeCheckedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setUseTestModeChecked(checked);
		}

		mViewCommands.afterApply(setUseTestModeCheckedCommand);
	}

	/**
	 * Only sets the checkbox. The presenter follows with a separate colour command in render.
	 */
	@Override
	public void setUseDevSettingsChecked(boolean checked) {
		SetUseDevSettingsCheckedCommand setUseDevSettingsCheckedCommand = new SetUseDevSettingsCheckedCommand(checked);
		mViewCommands.beforeApply(setUseDevSettingsCheckedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setUseDevSettingsChecked(checked);
		}

		mViewCommands.afterApply(setUseDevSettingsCheckedCommand);
	}

	/**
	 * Each test flag has its own command class, so setting one flag never drops the queued state
	 * of another.
	 */
	@Override
	public void setUseTestAnalyticsChecked(boolean checked) {
		SetUseTestAnalyticsCheckedCommand setUseTestAnalyticsCheckedCommand = new SetUseTestAnalyticsCheckedCommand(checked);
		mViewCommands.beforeApply(setUseTestAnalyticsCheckedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setUseTestAnalyticsChecked(checked);
		}

		mViewCommands.afterApply(setUseTestAnalyticsCheckedCommand);
	}

	/**
	 * With no view attached, only the latest FRC value is kept for replay.
	 */
	@Override
	public void setUseTestFRCChecked(boolean checked) {
		SetUseTestFRCCheckedCommand setUseTestFRCCheckedCommand = new SetUseTestFRCCheckedCommand(checked);
		mViewCommands.beforeApply(setUseTestFRCCheckedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setUseTestFRCChecked(checked);
		}

		mViewCommands.afterApply(setUseTestFRCCheckedCommand);
	}

	/**
	 * The HMS flag comes from the repository's memory, so it shows false whenever a new presenter
	 * with a new repository starts.
	 */
	@Override
	public void setUseTestHmsChecked(boolean checked) {
		SetUseTestHmsCheckedCommand setUseTestHmsCheckedCommand = new SetUseTestHmsCheckedCommand(checked);
		mViewCommands.beforeApply(setUseTestHmsCheckedCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.setUseTestHmsChecked(checked);
		}

		mViewCommands.afterApply(setUseTestHmsCheckedCommand);
	}

	/**
	 * Each radio command is its own class, so replay can include several radio commands, applied
	 * in the order they were queued.
	 */
	@Override
	public void checkProductionRadioBtn() {
		CheckProductionRadioBtnCommand checkProductionRadioBtnCommand = new CheckProductionRadioBtnCommand();
		mViewCommands.beforeApply(checkProductionRadioBtnCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.checkProductionRadioBtn();
		}

		mViewCommands.afterApply(checkProductionRadioBtnCommand);
	}

	/**
	 * The presenter sends this for the MASTER preset.
	 */
	@Override
	public void checkDevelopmentRadioBtn() {
		CheckDevelopmentRadioBtnCommand checkDevelopmentRadioBtnCommand = new CheckDevelopmentRadioBtnCommand();
		mViewCommands.beforeApply(checkDevelopmentRadioBtnCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.checkDevelopmentRadioBtn();
		}

		mViewCommands.afterApply(checkDevelopmentRadioBtnCommand);
	}

	/**
	 * Sent when a stored config has the BETA preset. Picking a preset on screen does not send it,
	 * because onPresetSelected only updates draft and the colour.
	 */
	@Override
	public void checkBetaRadioBtn() {
		CheckBetaRadioBtnCommand checkBetaRadioBtnCommand = new CheckBetaRadioBtnCommand();
		mViewCommands.beforeApply(checkBetaRadioBtnCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.checkBetaRadioBtn();
		}

		mViewCommands.afterApply(checkBetaRadioBtnCommand);
	}

	/**
	 * Takes no arguments, so what its replay does depends only on its position in the queue.
	 */
	@Override
	public void checkJungleRadioBtn() {
		CheckJungleRadioBtnCommand checkJungleRadioBtnCommand = new CheckJungleRadioBtnCommand();
		mViewCommands.beforeApply(checkJungleRadioBtnCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.checkJungleRadioBtn();
		}

		mViewCommands.afterApply(checkJungleRadioBtnCommand);
	}

	/**
	 * render calls this last, after every setter and the colour command, so in the queue it
	 * follows the values it guards.
	 */
	@Override
	public void activateUIControlsListeners() {
		ActivateUIControlsListenersCommand activateUIControlsListenersCommand = new ActivateUIControlsListenersCommand();
		mViewCommands.beforeApply(activateUIControlsListenersCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.activateUIControlsListeners();
		}

		mViewCommands.afterApply(activateUIControlsListenersCommand);
	}

	/**
	 * AddToEndSingleStrategy moves this to the end when render runs again, placing it ahead of the
	 * setters that render queues next.
	 */
	@Override
	public void deactivateUIControlListeners() {
		DeactivateUIControlListenersCommand deactivateUIControlListenersCommand = new DeactivateUIControlListenersCommand();
		mViewCommands.beforeApply(deactivateUIControlListenersCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.deactivateUIControlListeners();
		}

		mViewCommands.afterApply(deactivateUIControlListenersCommand);
	}

	/**
	 * The colour commands are separate classes, so switching colour adds a command rather than
	 * replacing the previous colour's. Replay applies them in order, and the last one sets the
	 * look.
	 */
	@Override
	public void changeColorModeToProdDebug() {
		ChangeColorModeToProdDebugCommand changeColorModeToProdDebugCommand = new ChangeColorModeToProdDebugCommand();
		mViewCommands.beforeApply(changeColorModeToProdDebugCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.changeColorModeToProdDebug();
		}

		mViewCommands.afterApply(changeColorModeToProdDebugCommand);
	}

	/**
	 * Sent when developer settings are on and the preset is MASTER or none.
	 */
	@Override
	public void changeColorModeToDevelopDebug() {
		ChangeColorModeToDevelopDebugCommand changeColorModeToDevelopDebugCommand = new ChangeColorModeToDevelopDebugCommand();
		mViewCommands.beforeApply(changeColorModeToDevelopDebugCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.changeColorModeToDevelopDebug();
		}

		mViewCommands.afterApply(changeColorModeToDevelopDebugCommand);
	}

	/**
	 * Sent from showColorMode for BETA with developer settings on, either while rendering or when
	 * the user picks that preset.
	 */
	@Override
	public void changeColorModeToBetaDebug() {
		ChangeColorModeToBetaDebugCommand changeColorModeToBetaDebugCommand = new ChangeColorModeToBetaDebugCommand();
		mViewCommands.beforeApply(changeColorModeToBetaDebugCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.changeColorModeToBetaDebug();
		}

		mViewCommands.afterApply(changeColorModeToBetaDebugCommand);
	}

	/**
	 * Sent whenever developer settings are off, regardless of the preset. After a restore this is
	 * the colour a view receives.
	 */
	@Override
	public void changeColorModeToNormal() {
		ChangeColorModeToNormalCommand changeColorModeToNormalCommand = new ChangeColorModeToNormalCommand();
		mViewCommands.beforeApply(changeColorModeToNormalCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.changeColorModeToNormal();
		}

		mViewCommands.afterApply(changeColorModeToNormalCommand);
	}

	/**
	 * Sent for JUNGLE with developer settings on.
	 */
	@Override
	public void changeColorModeToJungleDebug() {
		ChangeColorModeToJungleDebugCommand changeColorModeToJungleDebugCommand = new ChangeColorModeToJungleDebugCommand();
		mViewCommands.beforeApply(changeColorModeToJungleDebugCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.changeColorModeToJungleDebug();
		}

		mViewCommands.afterApply(changeColorModeToJungleDebugCommand);
	}

	/**
	 * Uses OneExecutionStateStrategy. If a view is attached, the dialog shows and afterApply
	 * removes the command. If none is, the command waits and shows once on the next view.
	 */
	@Override
	public void showRestoreConfirmationDialog() {
		ShowRestoreConfirmationDialogCommand showRestoreConfirmationDialogCommand = new ShowRestoreConfirmationDialogCommand();
		mViewCommands.beforeApply(showRestoreConfirmationDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.showRestoreConfirmationDialog();
		}

		mViewCommands.afterApply(showRestoreConfirmationDialogCommand);
	}

	/**
	 * Sent after restore and re-render, so it is queued behind the cleared field values.
	 */
	@Override
	public void showRestoreSuccessMessage() {
		ShowRestoreSuccessMessageCommand showRestoreSuccessMessageCommand = new ShowRestoreSuccessMessageCommand();
		mViewCommands.beforeApply(showRestoreSuccessMessageCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.showRestoreSuccessMessage();
		}

		mViewCommands.afterApply(showRestoreSuccessMessageCommand);
	}

	/**
	 * One-execution as well, so the message shows once even though a view that attaches later
	 * replays the saved values.
	 */
	@Override
	public void showUpdateSuccessMessage() {
		ShowUpdateSuccessMessageCommand showUpdateSuccessMessageCommand = new ShowUpdateSuccessMessageCommand();
		mViewCommands.beforeApply(showUpdateSuccessMessageCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IConfigurationView view : mViews) {
			view.showUpdateSuccessMessage();
		}

		mViewCommands.afterApply(showUpdateSuccessMessageCommand);
	}

	/**
	 * Holds the text so the command can be replayed later. apply repeats the original call on
	 * whichever view the queue hands it to.
	 */
	public class SetServerUrlTextCommand extends ViewCommand<IConfigurationView> {
		public final String text;

		SetServerUrlTextCommand(String text) {
			// The tag names the view method, and the strategy class decides how this command sits
			// in the queue.
			super("setServerUrlText", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setServerUrlText(text);
		}
	}

	public class SetServerApiUrlTextCommand extends ViewCommand<IConfigurationView> {
		public final String text;

		SetServerApiUrlTextCommand(String text) {
			super("setServerApiUrlText", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setServerApiUrlText(text);
		}
	}

	/**
	 * Kept separate from the other URL commands, so replay restores all three URL fields.
	 */
	public class SetMobileApiUrlTextCommand extends ViewCommand<IConfigurationView> {
		public final String text;

		SetMobileApiUrlTextCommand(String text) {
			super("setMobileApiUrlText", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setMobileApiUrlText(text);
		}
	}

	public class SetHttpAuthLoginTextCommand extends ViewCommand<IConfigurationView> {
		public final String text;

		SetHttpAuthLoginTextCommand(String text) {
			super("setHttpAuthLoginText", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setHttpAuthLoginText(text);
		}
	}

	public class SetHttpAuthPasswordTextCommand extends ViewCommand<IConfigurationView> {
		public final String text;

		SetHttpAuthPasswordTextCommand(String text) {
			super("setHttpAuthPasswordText", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setHttpAuthPasswordText(text);
		}
	}

	public class SetProxyIpTextCommand extends ViewCommand<IConfigurationView> {
		public final String text;

		SetProxyIpTextCommand(String text) {
			super("setProxyIpText", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setProxyIpText(text);
		}
	}

	/**
	 * Keeps the formatted port string, so replay shows "" rather than 0 for an unset port.
	 */
	public class SetProxyPortTextCommand extends ViewCommand<IConfigurationView> {
		public final String text;

		SetProxyPortTextCommand(String text) {
			super("setProxyPortText", AddToEndSingleStrategy.class);

			this.text = text;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setProxyPortText(text);
		}
	}

	/**
	 * Boolean commands store the checkbox state in a final field, fixed when the command is
	 * created.
	 */
	public class SetUseTestModeCheckedCommand extends ViewCommand<IConfigurationView> {
		public final boolean checked;

		SetUseTestModeCheckedCommand(boolean checked) {
			super("setUseTestModeChecked", AddToEndSingleStrategy.class);

			this.checked = checked;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setUseTestModeChecked(checked);
		}
	}

	public class SetUseDevSettingsCheckedCommand extends ViewCommand<IConfigurationView> {
		public final boolean checked;

		SetUseDevSettingsCheckedCommand(boolean checked) {
			super("setUseDevSettingsChecked", AddToEndSingleStrategy.class);

			this.checked = checked;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setUseDevSettingsChecked(checked);
		}
	}

	/**
	 * Two different flags set in a row give two queued commands, one per class.
	 */
	public class SetUseTestAnalyticsCheckedCommand extends ViewCommand<IConfigurationView> {
		public final boolean checked;

		SetUseTestAnalyticsCheckedCommand(boolean checked) {
			super("setUseTestAnalyticsChecked", AddToEndSingleStrategy.class);

			this.checked = checked;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setUseTestAnalyticsChecked(checked);
		}
	}

	public class SetUseTestFRCCheckedCommand extends ViewCommand<IConfigurationView> {
		public final boolean checked;

		SetUseTestFRCCheckedCommand(boolean checked) {
			super("setUseTestFRCChecked", AddToEndSingleStrategy.class);

			this.checked = checked;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setUseTestFRCChecked(checked);
		}
	}

	/**
	 * Replays the HMS flag exactly as it was when queued.
	 */
	public class SetUseTestHmsCheckedCommand extends ViewCommand<IConfigurationView> {
		public final boolean checked;

		SetUseTestHmsCheckedCommand(boolean checked) {
			super("setUseTestHmsChecked", AddToEndSingleStrategy.class);

			this.checked = checked;
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.setUseTestHmsChecked(checked);
		}
	}

	/**
	 * Commands without arguments: one instance per call, and the strategy keeps at most one of
	 * each class queued.
	 */
	public class CheckProductionRadioBtnCommand extends ViewCommand<IConfigurationView> {
		CheckProductionRadioBtnCommand() {
			super("checkProductionRadioBtn", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.checkProductionRadioBtn();
		}
	}

	public class CheckDevelopmentRadioBtnCommand extends ViewCommand<IConfigurationView> {
		CheckDevelopmentRadioBtnCommand() {
			super("checkDevelopmentRadioBtn", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.checkDevelopmentRadioBtn();
		}
	}

	/**
	 * Carries no argument; the preset is implied by the class.
	 */
	public class CheckBetaRadioBtnCommand extends ViewCommand<IConfigurationView> {
		CheckBetaRadioBtnCommand() {
			super("checkBetaRadioBtn", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.checkBetaRadioBtn();
		}
	}

	public class CheckJungleRadioBtnCommand extends ViewCommand<IConfigurationView> {
		CheckJungleRadioBtnCommand() {
			super("checkJungleRadioBtn", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.checkJungleRadioBtn();
		}
	}

	/**
	 * Listener commands are kept for replay as well, unlike the messages at the end.
	 */
	public class ActivateUIControlsListenersCommand extends ViewCommand<IConfigurationView> {
		ActivateUIControlsListenersCommand() {
			super("activateUIControlsListeners", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.activateUIControlsListeners();
		}
	}

	public class DeactivateUIControlListenersCommand extends ViewCommand<IConfigurationView> {
		DeactivateUIControlListenersCommand() {
			super("deactivateUIControlListeners", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.deactivateUIControlListeners();
		}
	}

	/**
	 * At most one command of each colour stays in the queue, and the most recently sent one is
	 * last.
	 */
	public class ChangeColorModeToProdDebugCommand extends ViewCommand<IConfigurationView> {
		ChangeColorModeToProdDebugCommand() {
			super("changeColorModeToProdDebug", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.changeColorModeToProdDebug();
		}
	}

	public class ChangeColorModeToDevelopDebugCommand extends ViewCommand<IConfigurationView> {
		ChangeColorModeToDevelopDebugCommand() {
			super("changeColorModeToDevelopDebug", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.changeColorModeToDevelopDebug();
		}
	}

	public class ChangeColorModeToBetaDebugCommand extends ViewCommand<IConfigurationView> {
		ChangeColorModeToBetaDebugCommand() {
			super("changeColorModeToBetaDebug", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.changeColorModeToBetaDebug();
		}
	}

	/**
	 * Replaces an earlier normal-colour command in the queue, but not a debug-colour one.
	 */
	public class ChangeColorModeToNormalCommand extends ViewCommand<IConfigurationView> {
		ChangeColorModeToNormalCommand() {
			super("changeColorModeToNormal", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.changeColorModeToNormal();
		}
	}

	public class ChangeColorModeToJungleDebugCommand extends ViewCommand<IConfigurationView> {
		ChangeColorModeToJungleDebugCommand() {
			super("changeColorModeToJungleDebug", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.changeColorModeToJungleDebug();
		}
	}

	/**
	 * The three remaining commands use OneExecutionStateStrategy, so they are dropped after one
	 * delivery instead of being replayed.
	 */
	public class ShowRestoreConfirmationDialogCommand extends ViewCommand<IConfigurationView> {
		ShowRestoreConfirmationDialogCommand() {
			super("showRestoreConfirmationDialog", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.showRestoreConfirmationDialog();
		}
	}

	/**
	 * Shown once after a restore; a view created later does not see it again.
	 */
	public class ShowRestoreSuccessMessageCommand extends ViewCommand<IConfigurationView> {
		ShowRestoreSuccessMessageCommand() {
			super("showRestoreSuccessMessage", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.showRestoreSuccessMessage();
		}
	}

	/**
	 * Like the restore message, dropped once it reaches a view.
	 */
	public class ShowUpdateSuccessMessageCommand extends ViewCommand<IConfigurationView> {
		ShowUpdateSuccessMessageCommand() {
			super("showUpdateSuccessMessage", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IConfigurationView mvpView) {
			mvpView.showUpdateSuccessMessage();
		}
	}
}
