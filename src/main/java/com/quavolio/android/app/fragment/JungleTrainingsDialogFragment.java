package com.quavolio.android.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolio.android.R;
import com.quavolio.android.databinding.FmtDialogJungleTrainingBinding;
import com.quavolio.android.view.VideoResultsView;

/**
 * Offered while watching a jungle video once enough words were added: go and train them now, or
 * cancel and watch on (cancelling tells the listener, which resumes the video).
 */
public class JungleTrainingsDialogFragment extends LeoDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final FmtDialogJungleTrainingBinding binding = FmtDialogJungleTrainingBinding.inflate(inflater, container, false);
        binding.txtMessage.setText(R.string.jungle_trainings_dialog_message);
        binding.buttonGotoTrainings.setText(R.string.jungle_video_results_trainings);
        binding.buttonCancel.setText(R.string.jungle_trainings_dialog_later);
        binding.buttonCancel.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().cancel();
            }
        });
        binding.buttonGotoTrainings.setOnClickListener(v -> {
            startActivity(VideoResultsView.trainingsIntent(requireContext()));
            dismiss();
        });
        return binding.getRoot();
    }
}
