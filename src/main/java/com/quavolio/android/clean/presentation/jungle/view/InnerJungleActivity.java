package com.quavolio.android.clean.presentation.jungle.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavolio.android.clean.presentation.jungle.view.adapter.InnerJungleAdapter;
import com.quavolio.android.databinding.ActivityInnerJungleBinding;

/**
 * The screen of one Jungle category: its materials in a list run by {@link InnerJungleAdapter}
 * (a header, the cards, a load state row).
 */
public class InnerJungleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityInnerJungleBinding binding = ActivityInnerJungleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new InnerJungleAdapter());
    }
}
