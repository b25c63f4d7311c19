/*
 * Binds the presenter field of WordTrainingListFragment for the com.arellomobile.mvp library.
 * getPresenterFields returns a one-entry list whose field is tagged "presenter" and typed as
 * WordTrainingsPresenter. That field gets its instance from the fragment's providePresenter and
 * then assigns it into the fragment's package-visible presenter field.
 */
package com.quavolio.modules.features.wordtrainings.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.wordtrainings.presentation.presenter.WordTrainingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class WordTrainingListFragment$$PresentersBinder extends PresenterBinder<WordTrainingListFragment> {
    @Override
    public List<PresenterField<WordTrainingListFragment>> getPresenterFields() {
                List<PresenterField<WordTrainingListFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<WordTrainingListFragment> {
        public presenterBinder() {
            super("presenter", null, WordTrainingsPresenter.class);
        }

        @Override
        public void bind(WordTrainingListFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter, which supplies the instance, is declared to
            // return WordTrainingsPresenter.
            target.presenter = (WordTrainingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WordTrainingListFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
