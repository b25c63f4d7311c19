package com.quavolio.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quavolio.android.clean.models.DashboardModel;
import com.quavolio.android.databinding.AcTrainingBinding;

import java.util.Locale;

/**
 * Legacy word training screen. Callers name the training in the "TrainingActivity_*" extras: its
 * id, the class of the fragment that runs it, its name and word counts, and the word set (-1 for
 * none); the dashboard names it by its task tag instead, the training's id in capitals. The
 * fragment is shown in the content pane; when none can be made the error view is shown.
 */
public class TrainingActivity extends LeoActivity {

    public static final String EXTRA_TRAINING_ID = "TrainingActivity_TRAINING_ID";
    public static final String EXTRA_TRAINING_CLASS = "TrainingActivity_TRAINING_CLASS";
    public static final String EXTRA_TRAINING_NAME = "TrainingActivity_TRAINING_NAME";
    public static final String EXTRA_TRAINING_TAG = "TrainingActivity_TRAINING_TAG";
    public static final String EXTRA_STARTED_FROM_DASHBOARD = "TrainingActivity_STARTED_FROM_DASHBOARD";

    public static Intent createIntent(Context context, DashboardModel.TrainingTag trainingTag,
                                      boolean startedFromDashboard) {
        return new Intent(context, TrainingActivity.class)
                .putExtra(EXTRA_TRAINING_TAG, trainingTag)
                .putExtra(EXTRA_STARTED_FROM_DASHBOARD, startedFromDashboard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AcTrainingBinding binding = AcTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String name = getIntent().getStringExtra(EXTRA_TRAINING_NAME);
        if (name != null) {
            setTitle(name);
        }
        if (savedInstanceState != null) {
            return;
        }
        String className = getIntent().getStringExtra(EXTRA_TRAINING_CLASS);
        final DashboardModel.TrainingTag tag =
                (DashboardModel.TrainingTag) getIntent().getSerializableExtra(EXTRA_TRAINING_TAG);
        if (className == null && tag != null) {
            className = getTrainingClass(tag.name().toLowerCase(Locale.ROOT));
        }
        final Fragment fragment = createTrainingFragment(className);
        if (fragment == null) {
            binding.errorView.setVisibility(View.VISIBLE);
            return;
        }
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fmtSplitContent.getId(), fragment)
                .commit();
    }

    /**
     * The class of the training whose id is trainingId: element 0 of the "training_N" array whose
     * element 1 is that id, or null when no training has it.
     */
    private String getTrainingClass(String trainingId) {
        for (int index = 0; ; index++) {
            final int arrayId = getResources().getIdentifier("training_" + index, "array", getPackageName());
            if (arrayId == 0) {
                return null;
            }
            final String[] training = getResources().getStringArray(arrayId);
            if (trainingId.equals(training[1])) {
                return training[0];
            }
        }
    }

    /** The fragment of the class the extra names, or null when it names no fragment. */
    private Fragment createTrainingFragment(String className) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
