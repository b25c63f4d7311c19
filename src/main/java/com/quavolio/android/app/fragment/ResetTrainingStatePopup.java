/*
 * Shows a confirmation dialog that resets a word's training state. The word id comes from the
 * ARG_WORD_ID argument. On the positive button, the word is loaded through the content resolver
 * and its training state is thrown away. An update and a merge record are then queued on the sync
 * manager, executed, and the DAO manager's word model is invalidated. Either button then dismisses
 * the dialog; listeners are attached in onResume, after onCreateDialog has found the buttons, and
 * removed in onPause.
 */
package com.quavolio.android.app.fragment;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.WordModel;

public class ResetTrainingStatePopup extends DialogFragment {

    /**
     * Argument key for the int word id read by getWordModel.
     */
    public static final String ARG_WORD_ID = "ResetTrainingStatePopup_WORD_ID";

    private Button mPositiveButton;
    private Button mNegativeButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_QuavoLio_AlertDialog_Jungle);
        dialog.setContentView(R.layout.fmt_popup_dialog);
        ((TextView) dialog.findViewById(R.id.title)).setText(R.string.train_word_title);
        ((TextView) dialog.findViewById(R.id.message)).setText(R.string.train_word_message);
        mPositiveButton = (Button) dialog.findViewById(R.id.btn_ok);
        mNegativeButton = (Button) dialog.findViewById(R.id.btn_cancel);
        // Makes the row holding the buttons visible; both buttons share this parent.
        ViewGroup layout = (ViewGroup) mNegativeButton.getParent();
        layout.setVisibility(View.VISIBLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPositiveButton.setOnClickListener(mButtonClickListener);
        mNegativeButton.setOnClickListener(mButtonClickListener);
    }

    @Override
    public void onPause() {
        mPositiveButton.setOnClickListener(null);
        mNegativeButton.setOnClickListener(null);
        super.onPause();
    }

    private final View.OnClickListener mButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == mPositiveButton) {
                WordModel word = getWordModel();
                word.throwTrainingState();
                ((LeoActivity) getActivity()).getSyncManager()
                        .newUpdateOperation(word)
                        .newInsertOperation(new MergeWordsModel()
                                .setWordId(word.getWordId())
                                .setOperation(1)
                                .setKnown(-1))
                        .executePendingOperations();
                ((LeoActivity) getActivity()).getDAOManager().invalidateWordModel(word);
            }

            // Runs for both buttons, so the negative button only dismisses.
            ResetTrainingStatePopup.this.dismiss();
        }
    };

    /**
     * Returns null without arguments or when no row matches; a missing id argument queries id -1.
     * The cursor is closed in finally even if building the model throws.
     */
    protected WordModel getWordModel() {
        WordModel word = null;
        if (getArguments() != null) {
            Cursor cursor = getActivity().getContentResolver().query(
                    WordModel.BASE,
                    null,
                    "word_id=?",
                    new String[]{Integer.toString(getArguments().getInt(ARG_WORD_ID, -1))},
                    null
            );
            try {
                if (cursor.moveToFirst())
                    word = ((LeoActivity) getActivity()).getDAOManager().newWordModel(cursor);
            } finally {
                cursor.close();
            }
        }

        return word;
    }
}
