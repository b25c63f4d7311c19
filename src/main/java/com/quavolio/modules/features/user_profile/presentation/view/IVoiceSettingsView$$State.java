/*
 * Stands between the voice settings presenter and its views. Each method wraps its call in a
 * command, records it in the command queue, forwards it to every attached view, then reports it
 * applied. The queue replays recorded commands to views that attach later. It keeps the newest
 * list, selection and progress commands, but drops error and sound commands once delivered.
 */
package com.quavolio.modules.features.user_profile.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.modules.features.user_profile.presentation.view.dto.VoiceOverModel;
import java.util.List;

public class IVoiceSettingsView$$State extends MvpViewState<IVoiceSettingsView> implements IVoiceSettingsView {
	@Override
	public void showVoiceSettings(List<VoiceOverModel> settings) {
		ShowVoiceSettingsCommand showVoiceSettingsCommand = new ShowVoiceSettingsCommand(settings);
		// Recorded before the view check, so a call made while no view is attached still reaches
		// the next view that attaches.
		mViewCommands.beforeApply(showVoiceSettingsCommand);

		// With no view attached the method returns before afterApply, so even a one-execution
		// command stays queued and fires once on the next attach.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IVoiceSettingsView view : mViews) {
			view.showVoiceSettings(settings);
		}

		// For one-execution commands this removes the command from the queue, so it is not
		// replayed.
		mViewCommands.afterApply(showVoiceSettingsCommand);
	}

	@Override
	public void refreshVoiceSettings(VoiceOverModel selectedVoice) {
		RefreshVoiceSettingsCommand refreshVoiceSettingsCommand = new RefreshVoiceSettingsCommand(selectedVoice);
		mViewCommands.beforeApply(refreshVoiceSettingsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IVoiceSettingsView view : mViews) {
			view.refreshVoiceSettings(selectedVoice);
		}

		mViewCommands.afterApply(refreshVoiceSettingsCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		mViewCommands.beforeApply(showProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IVoiceSettingsView view : mViews) {
			view.showProgress();
		}

		mViewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		mViewCommands.beforeApply(hideProgressCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IVoiceSettingsView view : mViews) {
			view.hideProgress();
		}

		mViewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IVoiceSettingsView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void playVoiceSound(VoiceOverModel model) {
		PlayVoiceSoundCommand playVoiceSoundCommand = new PlayVoiceSoundCommand(model);
		mViewCommands.beforeApply(playVoiceSoundCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (IVoiceSettingsView view : mViews) {
			view.playVoiceSound(model);
		}

		mViewCommands.afterApply(playVoiceSoundCommand);
	}

	/**
	 * Recording this command drops an earlier one of the same kind, so only the newest list is
	 * replayed.
	 */
	public class ShowVoiceSettingsCommand extends ViewCommand<IVoiceSettingsView> {
		public final List<VoiceOverModel> settings;

		ShowVoiceSettingsCommand(List<VoiceOverModel> settings) {
			super("showVoiceSettings", AddToEndSingleStrategy.class);

			this.settings = settings;
		}

		@Override
		public void apply(IVoiceSettingsView mvpView) {
			mvpView.showVoiceSettings(settings);
		}
	}

	/**
	 * Same rule: only the newest selected voice is replayed to a new view.
	 */
	public class RefreshVoiceSettingsCommand extends ViewCommand<IVoiceSettingsView> {
		public final VoiceOverModel selectedVoice;

		RefreshVoiceSettingsCommand(VoiceOverModel selectedVoice) {
			super("refreshVoiceSettings", AddToEndSingleStrategy.class);

			this.selectedVoice = selectedVoice;
		}

		@Override
		public void apply(IVoiceSettingsView mvpView) {
			mvpView.refreshVoiceSettings(selectedVoice);
		}
	}

	/**
	 * Show and hide are separate kinds, so both can stay queued. After show then hide, a new view
	 * replays show, then hide, and has no progress. A later show moves to the end, so a reattached
	 * view ends up showing progress.
	 */
	public class ShowProgressCommand extends ViewCommand<IVoiceSettingsView> {
		ShowProgressCommand() {
			super("showProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IVoiceSettingsView mvpView) {
			mvpView.showProgress();
		}
	}

	public class HideProgressCommand extends ViewCommand<IVoiceSettingsView> {
		HideProgressCommand() {
			super("hideProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(IVoiceSettingsView mvpView) {
			mvpView.hideProgress();
		}
	}

	/**
	 * Runs once: a view that attaches after delivery does not show the error again.
	 */
	public class ShowErrorCommand extends ViewCommand<IVoiceSettingsView> {
		ShowErrorCommand() {
			super("showError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(IVoiceSettingsView mvpView) {
			mvpView.showError();
		}
	}

	/**
	 * Runs once, so a recreated view does not play the sample again.
	 */
	public class PlayVoiceSoundCommand extends ViewCommand<IVoiceSettingsView> {
		public final VoiceOverModel model;

		PlayVoiceSoundCommand(VoiceOverModel model) {
			super("playVoiceSound", OneExecutionStateStrategy.class);

			this.model = model;
		}

		@Override
		public void apply(IVoiceSettingsView mvpView) {
			mvpView.playVoiceSound(model);
		}
	}
}
