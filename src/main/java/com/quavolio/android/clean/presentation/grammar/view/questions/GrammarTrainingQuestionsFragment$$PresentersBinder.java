/*
 * Registers the training questions fragment's only presenter with the MVP framework. The presenter
 * comes from the fragment's providePresenter and is written into its presenter property by bind,
 * under the field name presenter.
 */
package com.quavolio.android.clean.presentation.grammar.view.questions;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.android.clean.presentation.grammar.presenter.questions.GrammarTrainingQuestionsPresenter;

import java.util.ArrayList;
import java.util.List;

public class GrammarTrainingQuestionsFragment$$PresentersBinder extends PresenterBinder<GrammarTrainingQuestionsFragment> {
	@Override
	public List<PresenterField<GrammarTrainingQuestionsFragment>> getPresenterFields() {
		List<PresenterField<GrammarTrainingQuestionsFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<GrammarTrainingQuestionsFragment> {
		public presenterBinder() {
			super("presenter", null, GrammarTrainingQuestionsPresenter.class);
		}

		@Override
		public void bind(GrammarTrainingQuestionsFragment target, MvpPresenter presenter) {
			// The cast holds because providePresenter returns a GrammarTrainingQuestionsPresenter,
			// the class this field declares.
			target.presenter = (GrammarTrainingQuestionsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(GrammarTrainingQuestionsFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
