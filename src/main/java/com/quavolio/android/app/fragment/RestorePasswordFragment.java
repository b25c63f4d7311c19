/*
 * Lets the user enter an email address to request a password reset. The field is prefilled from
 * saved state or, on first creation, from the arguments. The restore button stays enabled only
 * while the text matches the platform email pattern. The button, IME Done and a hardware Enter key
 * all call doRestorePasswordRequest, which sends the request through the API; on a JSON result it
 * shows a popup whose Close button leaves the screen via onBackPressed. onResume attaches the
 * listeners and schedules the keyboard, and onPause removes them and hides the keyboard.
 */
package com.quavolio.android.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.api.callback.RestorePasswordCallback;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.modules.utils.StatisticsUtils;

import org.json.JSONObject;

public class RestorePasswordFragment extends AbsLeoFragment {

    private final Handler mHandler = getHandler();
    private EditText mEmailView;
    private Button mRestoreButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fmt_restore_password, null, true);
        mEmailView = (EditText) root.findViewById(R.id.email);
        mRestoreButton = (Button) root.findViewById(R.id.btn_restore);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state takes precedence over arguments so an edited address survives recreation; on
        // first creation the arguments must be present.
        String email;

        if (savedInstanceState != null) {
            email = savedInstanceState.getString(State.EMAIL);
        } else {
            email = getArguments().getString("com.quavolio.android.intent.EMAIL");
        }

        // With no email, the button keeps its enabled state from the layout until the text watcher
        // first runs.
        if (!TextUtils.isEmpty(email)) {
            mEmailView.setText(email);
            mEmailView.requestFocus();
            mRestoreButton.setEnabled(Patterns.EMAIL_ADDRESS.matcher(email).matches());
        }
    }

    @Override
    public void onCreateActionBar(ActionBar ab) {
        super.onCreateActionBar(ab);

        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(R.string.you_forgot_password);
    }

    @Override
    public void onResume() {
        super.onResume();

        mEmailView.addTextChangedListener(mTextWatcher);
        mEmailView.setOnEditorActionListener(mEditorActionListener);

        mRestoreButton.setOnClickListener(mButtonClickListener);

        // Delayed by 250 ms; onPause cancels it if the screen is left sooner.
        mHandler.postDelayed(mShowKeyboardCommand, 250L);
        StatisticsUtils.logEvent(getActivity(), "Authorization screen: recovery");
    }

    @Override
    public void onPause() {
        // The keyboard is hidden and the command cancelled first, so a pending command cannot
        // reopen the keyboard after pause.
        hideKeyboard();
        mHandler.removeCallbacks(mShowKeyboardCommand);

        mEmailView.removeTextChangedListener(mTextWatcher);
        mEmailView.setOnEditorActionListener(null);

        mRestoreButton.setOnClickListener(null);

        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onActivityCreated under the same key.
        outState.putString(State.EMAIL, mEmailView.getText().toString());
    }

    private void doRestorePasswordRequest() {
        hideKeyboard();

        LeoApi api = getApi();
        api.execute(api.newRestorePasswordRequest(mEmailView.getText().toString()).setResultCallback(new JsonResultCallback(getApplicationContext()) {

            @Override
            public void onResult(AsyncHttpRequest request, JSONObject json) {
                // This event is logged only after a result, separately from the screen event
                // logged in onResume.
                showResultPopup();
                StatisticsUtils.logEvent(getActivity(), "Authorization: recovery");
            }
        }).setRequestCallback(new RestorePasswordCallback(getActivity())));
    }

    private void showResultPopup() {
        // The reply can arrive after the fragment is detached, in which case no popup is shown.
        if (getActivity() != null)
            new PopupDialogFragment.Builder()
                    .setTitle(getString(R.string.password_restoring))
                    .setMessage(getString(R.string.password_restoring_message))
                    .setNegativeButton(getString(R.string.close), new PopupDialogFragment.OnButtonClickListener() {

                        @Override
                        public void onButtonClick(PopupDialogFragment aDialog, Button aButton) {
                            // Closing the popup goes back from this screen, since the request is
                            // finished.
                            getActivity().onBackPressed();
                        }
                    }).build().show(getFragmentManager(), PopupDialogFragment.class.getName());
    }

    private final Runnable mShowKeyboardCommand = new Runnable() {

        @Override
        public void run() {
            // Collapses any duplicate queued posts into this run.
            mHandler.removeCallbacks(this);
            showKeyboard();
        }
    };

    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // do nothing
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String email = mEmailView.getText().toString();

            // Empty text always disables the button; otherwise the button follows the pattern
            // match.
            if (!TextUtils.isEmpty(email)) {
                mRestoreButton.setEnabled(Patterns.EMAIL_ADDRESS.matcher(email).matches());
            } else {
                mRestoreButton.setEnabled(false);
            }
        }
    };

    private final TextView.OnEditorActionListener mEditorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            boolean skipEvent = false;
            // Handles IME Done and an Enter key-down from hardware keyboards; key-up and other
            // actions return false and fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                doRestorePasswordRequest();
                skipEvent = true;
            }
            return skipEvent;
        }
    };

    private final View.OnClickListener mButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The listener is shared, so it checks which view was clicked.
            if (view == mRestoreButton) {
                doRestorePasswordRequest();
            }
        }
    };

    /**
     * Bundle keys for onSaveInstanceState; EMAIL holds the field's text.
     */
    public static class State {
        public static final String EMAIL = "RestorePasswordFragment_EMAIL";
    }
}
