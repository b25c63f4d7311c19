package com.quavolio.android.app.activity;

import android.os.Bundle;

import com.quavolio.android.databinding.FmtCoursesListBinding;

/**
 * The grammar courses list, opened from the navigation drawer and by the grammar course list link.
 */
public class CoursesListActivity extends LeoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FmtCoursesListBinding.inflate(getLayoutInflater()).getRoot());
    }
}
