/*
 * Shows a one-button hint dialog and tells a caller-supplied listener when it closes. show()
 * creates the fragment, stores the listener through init, and commits an add transaction on the
 * activity's support fragment manager. The OK button only dismisses, and onDismiss calls the
 * listener before handing off to the superclass. dismissWithoutOnResult clears the listener first,
 * so that close is silent. The listener lives only in a field set by show, so an instance
 * recreated by the system has none and reports nothing.
 */
package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavolio.android.R;

public class SprintHintFragmentDialog extends LeoDialogFragment {
    View mOk;

    /**
     * Used by the OK button. Dismissing goes through onDismiss, which is where the listener fires.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * Null means a dismissal is not reported. It is set only by show through init and cleared by
     * dismissWithoutOnResult.
     */
    OnResultListener mOnResultListener = null;

    private void init(OnResultListener onResultListener) {
        mOnResultListener = onResultListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root gets no layout parameters from a
        // container.
        View v = inflater.inflate(R.layout.fmt_how_to_sprint, null);
        mOk = v.findViewById(R.id.btn_ok);
        mOk.setOnClickListener(mOnClickListener);
        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Supplies a plain Dialog with the app's themed style, and onCreateView provides its
        // content.
        return new Dialog(getActivity(), R.style.Theme_QuavoLio_AlertDialog_Jungle);
    }

    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException. commit is
     * asynchronous, so the dialog may not be shown yet when this returns.
     */
    public static SprintHintFragmentDialog show(Context context, OnResultListener onResultListener) {
        SprintHintFragmentDialog sprintHintFragmentDialog =
                (SprintHintFragmentDialog) Fragment.instantiate(context, SprintHintFragmentDialog.class.getName());
        sprintHintFragmentDialog.init(onResultListener);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(sprintHintFragmentDialog, "SprintHintFragmentDialog").commit();
        return sprintHintFragmentDialog;
    }

    public void dismissWithoutOnResult(){
        mOnResultListener = null;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mOnResultListener != null){
            mOnResultListener.onResult();
        }
        super.onDismiss(dialog);
    }

    public interface OnResultListener{
        void onResult();
    }
}
