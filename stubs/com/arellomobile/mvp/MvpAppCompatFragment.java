// Stand-in for Moxy's com.arellomobile.mvp.MvpAppCompatFragment (moxy-app-compat 1.5.5 extends the
// support library's Fragment; this one extends androidx's). Drives the fragment's MvpDelegate from its
// lifecycle: the views attach while started and detach when stopped, saved or the view is gone;
// presenters are dropped when the fragment is removed for good or its activity finishes, and kept
// when it is only being recreated.
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class MvpAppCompatFragment extends Fragment {
    private boolean mIsStateSaved;
    private MvpDelegate<? extends MvpAppCompatFragment> mMvpDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mIsStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mIsStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (activity != null && activity.isFinishing()) {
            getMvpDelegate().onDestroy();
            return;
        }
        if (mIsStateSaved) {
            // Recreated from saved state: the presenters live on.
            mIsStateSaved = false;
            return;
        }
        boolean removed = isRemoving();
        for (Fragment parent = getParentFragment(); !removed && parent != null; parent = parent.getParentFragment()) {
            removed = parent.isRemoving();
        }
        if (removed) {
            getMvpDelegate().onDestroy();
        }
    }

    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }
}
