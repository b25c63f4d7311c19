package com.quavolio.android.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.quavolio.android.app.activity.GlossaryListActivity;
import com.quavolio.android.app.activity.JungleActivity;
import com.quavolio.android.databinding.FmtDialogNoWordsBinding;

/**
 * Shown when a word training is started with no words to train: the user closes it or goes to add
 * words from the jungle or from the word sets.
 */
public class NoWordsFragment extends LeoDialogFragment {

    private static final String ARG_GLOSSARY = "NoWordsFragment_GLOSSARY";

    public static void createFragment(FragmentManager fragmentManager) {
        createFragment(fragmentManager, false);
    }

    /** glossary tells that the empty training was started on a word set. */
    public static void createFragment(FragmentManager fragmentManager, boolean glossary) {
        NoWordsFragment fragment = new NoWordsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_GLOSSARY, glossary);
        fragment.setArguments(args);
        fragment.show(fragmentManager, NoWordsFragment.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FmtDialogNoWordsBinding binding = FmtDialogNoWordsBinding.inflate(inflater, container, false);
        binding.buttonCloseDialog.setOnClickListener(v -> dismiss());
        binding.buttonFromJungle.setOnClickListener(v -> open(new Intent(requireContext(), JungleActivity.class)));
        binding.buttonFromWordSets.setOnClickListener(v -> open(new Intent(requireContext(), GlossaryListActivity.class)));
        return binding.getRoot();
    }

    private void open(Intent intent) {
        startActivity(intent);
        dismiss();
    }
}
