/*
 * Moxy view state for the materials screen: every method queues its command by strategy, forwards
 * it to each attached view and then calls afterApply. Loading keeps its last value. Materials and
 * error share the "content" tag, so only the later one is replayed. Close runs at most once.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.trainings_materials;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.quavolio.android.clean.models.MaterialLevel;
import com.quavolio.android.clean.models.TrainingSetListModel;
import java.util.List;

public class TrainingsMaterialsView$$State extends MvpViewState<TrainingsMaterialsView> implements TrainingsMaterialsView {
	@Override
	public void showLoading(boolean isLoading) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
		// Queued before the attach check, so a change made with no view attached is still applied
		// on attach.
		mViewCommands.beforeApply(showLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			// Returning skips afterApply, leaving the command queued for the next view.
			return;
		}

		for (TrainingsMaterialsView view : mViews) {
			view.showLoading(isLoading);
		}

		mViewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showMaterials(List<TrainingSetListModel> materials, MaterialLevel level) {
		ShowMaterialsCommand showMaterialsCommand = new ShowMaterialsCommand(materials, level);
		mViewCommands.beforeApply(showMaterialsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingsMaterialsView view : mViews) {
			view.showMaterials(materials, level);
		}

		mViewCommands.afterApply(showMaterialsCommand);
	}

	@Override
	public void showError() {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand();
		mViewCommands.beforeApply(showErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingsMaterialsView view : mViews) {
			view.showError();
		}

		mViewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void closeMaterials() {
		CloseMaterialsCommand closeMaterialsCommand = new CloseMaterialsCommand();
		// Close is queued as well, so a close issued while detached still navigates once a view
		// attaches.
		mViewCommands.beforeApply(closeMaterialsCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (TrainingsMaterialsView view : mViews) {
			view.closeMaterials();
		}

		mViewCommands.afterApply(closeMaterialsCommand);
	}

	public class ShowLoadingCommand extends ViewCommand<TrainingsMaterialsView> {
		public final boolean isLoading;

		ShowLoadingCommand(boolean isLoading) {
			// Matched by command class, so only the newest loading flag stays queued.
			super("showLoading", AddToEndSingleStrategy.class);

			this.isLoading = isLoading;
		}

		@Override
		public void apply(TrainingsMaterialsView mvpView) {
			mvpView.showLoading(isLoading);
		}
	}

	public class ShowMaterialsCommand extends ViewCommand<TrainingsMaterialsView> {
		public final List<TrainingSetListModel> materials;

		public final MaterialLevel level;

		ShowMaterialsCommand(List<TrainingSetListModel> materials, MaterialLevel level) {
			// The "content" tag, shared with ShowErrorCommand, makes a list and an error replace
			// each other in the queue: a later list removes a queued error, and a later error
			// removes a queued list.
			super("content", AddToEndSingleTagStrategy.class);

			this.materials = materials;

			this.level = level;
		}

		@Override
		public void apply(TrainingsMaterialsView mvpView) {
			mvpView.showMaterials(materials, level);
		}
	}

	public class ShowErrorCommand extends ViewCommand<TrainingsMaterialsView> {
		ShowErrorCommand() {
			super("content", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(TrainingsMaterialsView mvpView) {
			mvpView.showError();
		}
	}

	public class CloseMaterialsCommand extends ViewCommand<TrainingsMaterialsView> {
		CloseMaterialsCommand() {
			// One execution: after delivery afterApply removes it, so a later attach does not
			// close again.
			super("closeMaterials", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(TrainingsMaterialsView mvpView) {
			mvpView.closeMaterials();
		}
	}
}
