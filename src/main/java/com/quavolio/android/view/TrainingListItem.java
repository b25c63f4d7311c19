package com.quavolio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.content.model.TrainingModel;

/**
 * A cell of the word training list: the training's name, and a lock when it can't be trained
 * now. A training can be trained when its model says it is available and it has words.
 */
public class TrainingListItem extends FrameLayout {
    private TrainingModel trainingModel;

    public TrainingListItem(Context context) {
        super(context);
    }

    public TrainingListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrainingListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows trainingModel; the glossary flag of the callers does not change the cell. */
    public void bind(TrainingModel trainingModel, boolean isGlossary) {
        this.trainingModel = trainingModel;
        updateView();
    }

    public void setTrainingModel(TrainingModel trainingModel, boolean isGlossary) {
        bind(trainingModel, isGlossary);
    }

    public TrainingModel getTrainingModel() {
        return trainingModel;
    }

    /** Redraws the cell from the model, e.g. after its day count changed. */
    public void updateView() {
        if (trainingModel == null) {
            return;
        }
        TextView title = findViewById(R.id.title);
        if (title == null) {
            title = findViewById(R.id.textview_word_training_title);
        }
        if (title != null) {
            title.setText(trainingModel.getName());
        }
        View lock = findViewById(R.id.imageview_word_training_lock);
        if (lock != null) {
            lock.setVisibility(isTrainable() ? GONE : VISIBLE);
        }
    }

    public void refresh() {
        updateView();
    }

    public boolean isTrainable() {
        return trainingModel != null && trainingModel.isAvailable() && trainingModel.getWordsCount() > 0;
    }

    public boolean isAvailable() {
        return isTrainable();
    }

    public boolean isTrainingAvailable() {
        return isTrainable();
    }
}
