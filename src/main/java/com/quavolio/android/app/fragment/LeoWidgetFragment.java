/*
 * A dialog fragment that shows an image sliding up into place while a popup fades in. The message
 * and action-button text come from the fragment arguments. Building the view starts the entry
 * animation. Tapping the background, the close button or the action button plays the reverse
 * animation, and that animation's end listener dismisses the dialog. The action button also calls
 * the registered listener after a delay equal to one element animation. The listener lives only in
 * a field, and setRetainInstance keeps that field across configuration changes.
 */
package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.quavolio.android.R;
import com.quavolio.android.droidkit.log.Logger;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

public class LeoWidgetFragment extends DialogFragment implements View.OnClickListener {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_BTN_TEXT = "button_text";
    private static final String ALPHA_ANIM = "alpha";
    private static final String TRANSLATION_Y_ANIM = "translationY";

    /**
     * A translationY of 0 is the image's resting place in the layout.
     */
    private static final int LEO_PRESENTS_POSITION = 0;
    /**
     * Milliseconds the popup fade waits on entry; the exit passes 0 instead.
     */
    private static final int POPUP_ANIM_DELAY = 100;
    private static final int ELEMENT_ANIM_DURATION = 200;
    private static final float ALPHA_MIN = 0.f;
    private static final float ALPHA_MAX = 1.f;

    private LeoWidgetListener listener;
    private String message;
    private String buttonText;
    private View leoPopupView;
    private ImageView leoImageView;
    /**
     * Set to the drawable's intrinsic height in pixels, so the image moves down by its own height.
     * For a 300 px drawable it enters from translationY 300 to 0 and leaves from 0 to 300.
     */
    private int leoAwayPosition;

    public static LeoWidgetFragment newInstance(String message, String buttonText) {
        LeoWidgetFragment fragment = new LeoWidgetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_BTN_TEXT, buttonText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance means the listener, which is never put into the arguments, survives
        // recreation of the activity.
        setRetainInstance(true);

        Bundle args = getArguments();
        if (args != null) {
            message = args.getString(ARG_MESSAGE);
            buttonText = args.getString(ARG_BTN_TEXT);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container,
                             final @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_leo_widget, null);

        if (message != null) {
            final TextView tvMessage = (TextView) view.findViewById(R.id.leo_popup_tv_message);
            tvMessage.setText(message);
        }

        if (buttonText != null) {
            final TextView tvNextButton = (TextView) view.findViewById(R.id.leo_popup_btn_next);
            tvNextButton.setText(buttonText);
        }

        //touch outside the popup to hide popup
        view.setOnClickListener(this);

        final Button nextButton = (Button) view.findViewById(R.id.leo_popup_btn_next);
        final ImageButton imageButton = (ImageButton) view.findViewById(R.id.leo_popup_iv_close);

        nextButton.setOnClickListener(new ButtonClickListener());
        imageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                playOutAnimationsAndDismiss();
            }
        });

        leoImageView = (ImageView) view.findViewById(R.id.fmt_leo_widget_iv_leo);
        leoPopupView = view.findViewById(R.id.fmt_leo_widget_popup);

        leoPopupView.setAlpha(ALPHA_MIN);
        // The layout's image view must have a drawable set, otherwise getDrawable() returns null
        // and this line throws.
        leoAwayPosition = leoImageView.getDrawable().getIntrinsicHeight();

        // The animation starts before the view is returned and attached.
        playInAnimations();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the retained dialog's dismissal being reported back
        // to this fragment when only its view is torn down.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.Theme_QuavoLio_LeoWidget);
    }

    public void setButtonListener(LeoWidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        playOutAnimationsAndDismiss();
    }

    /**
     * Runs the popup fade and an eased vertical move of the image together, starts them at once
     * and returns the set so a caller can attach a listener.
     */
    private AnimatorSet playAnimations(float startAlpha, float endAlpha,
                            int popupDelay, float leoStartY, float leoEndY) {

        final AnimatorSet animatorSet = new AnimatorSet();

        final ObjectAnimator alphaAnimatorPopupView =
                ObjectAnimator.ofFloat(leoPopupView, ALPHA_ANIM, startAlpha, endAlpha)
                .setDuration(ELEMENT_ANIM_DURATION);

        alphaAnimatorPopupView.setStartDelay(popupDelay);

        final ObjectAnimator yAnimatorLeoView =
                ObjectAnimator.ofFloat(leoImageView, TRANSLATION_Y_ANIM, leoStartY, leoEndY);

        animatorSet.playTogether(Glider.glide(Skill.QuadEaseIn, ELEMENT_ANIM_DURATION, yAnimatorLeoView),
                alphaAnimatorPopupView);

        // AnimatorSet.setDuration replaces each child's duration. On entry both children run 100 +
        // 200 = 300 ms, with the fade starting after its 100 ms delay. On exit both run 200 ms.
        animatorSet.setDuration(popupDelay + ELEMENT_ANIM_DURATION);
        animatorSet.start();

        return animatorSet;
    }

    private void playInAnimations() {
        playAnimations(ALPHA_MIN, ALPHA_MAX, POPUP_ANIM_DELAY,
                    leoAwayPosition, LEO_PRESENTS_POSITION);
    }

    /**
     * The listener is added after start(); the end callback still arrives later on the main
     * thread, so dismissal follows the fade-out.
     */
    private void playOutAnimationsAndDismiss() {
          playAnimations(ALPHA_MAX, ALPHA_MIN, 0,
                    LEO_PRESENTS_POSITION, leoAwayPosition)
                    .addListener(new OutAnimatorListener());
    }

    // BUILDER CLASS
    public static class LeoWidgetBuilder {
        private String message;
        private String buttonText;
        private LeoWidgetListener listener;

        public LeoWidgetBuilder() {
        }

        public LeoWidgetBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LeoWidgetBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public LeoWidgetBuilder setButtonListener(LeoWidgetListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Message and button text travel in the arguments. The listener is only set on the
         * instance, so it is lost if the system recreates the fragment from scratch.
         */
        public LeoWidgetFragment build() {
            LeoWidgetFragment fragment = LeoWidgetFragment.newInstance(message, buttonText);
            fragment.setButtonListener(listener);
            return fragment;
        }
    }


    public interface LeoWidgetListener {
        void onButtonClick();
    }

    /**
     * Starts the exit animation and, if a listener is set, posts the callback 200 ms later,
     * matching the exit animation length. The Handler binds to the looper of the thread running
     * onClick, which is the UI thread.
     */
    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            playOutAnimationsAndDismiss();
            if (listener != null) {
                // delay the callback by the length of the hide animation
                final Handler buttonHandler = new Handler();
                buttonHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onButtonClick();
                    }
                }, ELEMENT_ANIM_DURATION);
            }
        }
    }

    private class OutAnimatorListener implements Animator.AnimatorListener {

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips dismissal when the fragment is already detached or being removed.
                // dismiss() can throw, for example IllegalStateException after the state is saved,
                // so the error is logged instead of crashing.
                if (!isDetached() && !isRemoving()) {
                    try {
                        dismiss();
                    } catch (RuntimeException e) {
                        Logger.error(e.getMessage());
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

    }
}
