/*
 * Binds the vibrating sound layout: a ConstraintLayout root with two image views. inflate builds
 * the tree and passes its root to bind, which requires imgCheckSound and imgCirclesView in that
 * order. The root is exposed both as getRoot and as viewVibratingSound.
 */
package com.quavolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolio.android.R;

public final class ViewVibrationSoundViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgCheckSound;

    @NonNull
    public final AppCompatImageView imgCirclesView;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root.
     */
    @NonNull
    public final ConstraintLayout viewVibratingSound;

    private ViewVibrationSoundViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgCheckSound,
            @NonNull AppCompatImageView imgCirclesView,
            @NonNull ConstraintLayout viewVibratingSound
    ) {
        this.rootView = rootView;
        this.imgCheckSound = imgCheckSound;
        this.imgCirclesView = imgCirclesView;
        this.viewVibratingSound = viewVibratingSound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVibrationSoundViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ViewVibrationSoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation stays detached so the parent only supplies layout parameters. A true
        // attachToParent then needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.view_vibration_sound_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewVibrationSoundViewBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // Setting id before each search lets the throw after the block report whichever lookup
            // failed. For example, a missing imgCirclesView leaves id equal to
            // R.id.imgCirclesView.
            id = R.id.imgCheckSound;
            AppCompatImageView imgCheckSound = ViewBindings.findChildViewById(view, id);
            if (imgCheckSound == null) {
                break missingId;
            }

            id = R.id.imgCirclesView;
            AppCompatImageView imgCirclesView = ViewBindings.findChildViewById(view, id);
            if (imgCirclesView == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup, so it cannot be missing. It
            // throws ClassCastException if the root is another type.
            ConstraintLayout viewVibratingSound = (ConstraintLayout) view;

            return new ViewVibrationSoundViewBinding((ConstraintLayout) view, imgCheckSound, imgCirclesView,
                    viewVibratingSound);
        }
        // Reached only by a break. getResourceName turns the failed id into its package:id/name
        // form for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
