/*
 * A LinearLayout that lets the user pick one of the device's Google accounts and reports the
 * choice through its own click listener. During construction, init reads the account names. With
 * no accounts the view is disabled; with one account a click picks it directly; with several, a
 * click opens ChooseAccountPopup, a dialog listing the names under a non-selectable header. In
 * each case doGoogleAuth puts the chosen name in the view's tag and then calls the listener given
 * to setOnClickListener, which reads the account from getTag.
 */
package com.quavolio.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.utils.AccountUtils;
import com.quavolio.android.widget.adapter.StyledSpinnerAdapter;

import java.util.List;

public class GoogleAuthButton extends LinearLayout {

    /**
     * When this is null or empty, the view stays disabled and no internal click handler is
     * attached.
     */
    private List<String> googleAccountNames;

    private ChooseAccountPopup mPopup;

    /**
     * The caller's listener is kept here rather than on the view, because the view's own click
     * slot holds the internal handler set in init.
     */
    private OnClickListener onClickListener;

    private final AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // position 0 is the popup header
            if (position > 0 && (position - 1) < googleAccountNames.size()) {
                // Rows are shifted by one for the header, so tapping position 2 picks
                // googleAccountNames.get(1); this relies on the popup rows being in the list's
                // order.
                GoogleAuthButton.this.doGoogleAuth(googleAccountNames.get(position - 1));
            }

            // The popup is dismissed after any tap, including one whose position is out of range.
            mPopup.dismiss();
        }
    };

    public void init() {
        // The popup is built before setItems uses it, but it gets an adapter only when accounts
        // exist.
        mPopup = new ChooseAccountPopup(this.getContext(), R.style.Theme_QuavoLio_AlertDialog);

        googleAccountNames = AccountUtils.getGoogleAccountNames(this.getContext());

        if (googleAccountNames == null || googleAccountNames.size() <= 0) {
            setEnabled(false);
        } else {
            setItems(googleAccountNames.toArray(new String[googleAccountNames.size()]));

            // super is called because this class's setOnClickListener only stores the caller's
            // listener.
            super.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (GoogleAuthButton.this.googleAccountNames.size() == 1) {
                        doGoogleAuth(googleAccountNames.get(0));
                    } else {
                        showPopup();
                    }
                }
            });

        }
    }

    public GoogleAuthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoogleAuthButton(Context context) {
        super(context, null);
        init();
    }

    private void doGoogleAuth(String accountName) {
        // The tag is set before the callback so the listener sees the newly chosen account name.
        this.setTag(accountName);

        if (this.onClickListener != null) {
            onClickListener.onClick(this);
        }
    }

    private void showPopup() {

        mPopup.show();
    }

    private void setItems(String[] items) {
        final ArrayAdapter<CharSequence> adapter = StyledSpinnerAdapter.createFromResource(
                getContext(),
                items,
                R.layout.v_spinner_item
        );

        mPopup.setAdapter(adapter);
    }

    /**
     * This does not replace the internal handler; a listener set when no accounts exist is stored
     * but never called, because no click handler is attached.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    private class DropDownAdapter extends BaseAdapter {

        private final SpinnerAdapter mSpinnerAdapter;

        private DropDownAdapter(SpinnerAdapter spinnerAdapter) {
            mSpinnerAdapter = spinnerAdapter;
        }

        @Override
        public int getCount() {
            return mSpinnerAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mSpinnerAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mSpinnerAdapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The wrapped adapter's drop-down view is used so rows look like spinner drop-down
            // items.
            View view = mSpinnerAdapter.getDropDownView(position, convertView, parent);

            // Only the last row gets bg_spinner_item_last; every other row, including a
            // convertView reused from the last position, is reset to bg_spinner_item.
            if (position == getCount() - 1)

                view.setBackgroundResource(R.drawable.bg_spinner_item_last);
            else
                view.setBackgroundResource(R.drawable.bg_spinner_item);

            return view;
        }
    }

    private class ChooseAccountPopup extends Dialog {

        private ListView mListView;
        private TextView mPrompt;
        private View mHeader;

        /**
         * Creates new instance of this dialog
         *
         * @param context - current context
         * @param theme   - the theme for the dialog
         */
        public ChooseAccountPopup(Context context, int theme) {
            super(context, theme);

            setContentView(R.layout.spinner_popup);

            mListView = (ListView) findViewById(android.R.id.list);
            mListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
            mHeader = LayoutInflater.from(context).inflate(R.layout.view_spinner_popup_title, null, true);
            mPrompt = (TextView) mHeader.findViewById(android.R.id.title);
            mPrompt.setText(R.string.gplus_login);
            // The header is added here, before setItems later sets an adapter; passing false makes
            // it non-selectable.
            mListView.addHeaderView(mHeader, null, false);
        }

        public void setAdapter(SpinnerAdapter adapter) {
            mListView.setAdapter(new DropDownAdapter(adapter));
        }

        @Override
        public void show() {

            super.show();

            // The item click listener is attached only while the dialog is shown and is cleared in
            // dismiss before it closes.
            mListView.setOnItemClickListener(mItemClickListener);
        }

        @Override
        public void dismiss() {
            mListView.setOnItemClickListener(null);
            super.dismiss();
        }

    }
}
