/*
 * Hosts the dictionary screen: a word-list child fragment and, when the layout has a cards
 * container, a word-cards child fragment beside it. The options menu switches between a normal
 * mode and an edit mode in which the list allows selection. The known, unknown and delete actions
 * each ask for confirmation in a popup, then act on the list's selection and reload the cards.
 * Callers report loading through notifyOnLoad, with one bit mask per part, or through
 * notifyNotLoaded. These swap the preloader and the no-words button for the content once every
 * part that is present has loaded. A tap on a list item opens a words activity in portrait or
 * selects the matching card otherwise, and selecting a card moves the list to the same position.
 */
package com.quavolio.android.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.AddWordActivity;
import com.quavolio.android.app.activity.DictionaryWordsActivity;
import com.quavolio.android.utils.ConfigUtils;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.WordItemView;

public class DictionaryFragment extends AbsLeoFragment {

    /**
     * Action codes passed to showDictionaryEditDialog, where they only choose the message text.
     */
    final int ACTION_KNOWN = 1;
    final int ACTION_UNKNOWN = 2;
    final int ACTION_DELETE = 3;

    private final Handler mHandler = getHandler();

    /**
     * Bits that callers pass to notifyOnLoad: cards is 0x4 and the list is 0x2.
     */
    public static final int MASK_WORD_CARDS = 0x4;
    public static final int MASK_WORD_LIST = 0x2;

    private static final int[] sContainers = {
            R.id.fmt_dictionary_cards, R.id.fmt_dictionary_words,
    };
    /**
     * Decides whether startNormalMode shows the edit action.
     */
    private boolean wordsLoaded;

    private Menu mMenu;
    /**
     * Set while a confirmation dialog has just been opened, so that a second tap within 250 ms
     * does not open another one.
     */
    private boolean mLocked = false;

    private LeoPreLoader mLoadingView;
    private Button mButtonNoWords;
    /**
     * Bits are only ever OR-ed in by notifyOnLoad; nothing in this class clears them.
     */
    private int mLoadingMask;
    private boolean mEditMode = false;

    /**
     * mWordCards and mViewDivider are null when the inflated layout has no cards container, which
     * is why every use checks for null.
     */
    private View mWordCards;
    private View mViewDivider;
    private View mWordList;

    private void showDictionaryEditDialog(final DictionaryWordsFragment dictionaryWordsFragment,
                                          int actionType, final PopupDialogFragment.OnButtonClickListener okButtonListener) {
        // Nothing happens when no word is selected or a dialog was opened less than 250 ms ago.
        if (dictionaryWordsFragment.getSelectedCount() > 0 && !mLocked) {
            mLocked = true;
            int selectionCount = dictionaryWordsFragment.getSelectedCount();
            // The message stays empty if actionType matches none of the cases.
            String message = "";

            switch (actionType) {
                case ACTION_KNOWN:
                    // More than one selected word takes the plural text; exactly one takes the
                    // singular text.
                    if (selectionCount > 1) {
                        message = getString(R.string.dictionary_popup_known_message);
                    } else {
                        message = getString(R.string.dictionary_popup_known_message_single);
                    }
                    break;

                case ACTION_UNKNOWN:
                    if (selectionCount > 1) {
                        message = getString(R.string.dictionary_popup_unknown_message);
                    } else {
                        message = getString(R.string.dictionary_popup_unknown_message_single);
                    }
                    break;

                case ACTION_DELETE:
                    if (selectionCount > 1) {
                        message = getString(R.string.dictionary_popup_delete_message);
                    } else {
                        message = getString(R.string.dictionary_popup_delete_message_single);
                    }
                    break;
            }

			PopupDialogFragment.Builder builder = new PopupDialogFragment.Builder();
			PopupDialogFragment fragment = builder.SetContentView(R.layout.fmt_popup_no_title_dialog)
					.setMessage(message)
					.setPositiveButton(getString(android.R.string.ok), okButtonListener)
					.setNegativeButton(getString(android.R.string.cancel), null)
					.build();

			fragment.show(getFragmentManager(), PopupDialogFragment.class.getName());

			// The lock is released by a timer after 250 ms, not when the dialog closes, so it only
			// blocks rapid repeated taps.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mLocked = false;
				}
			}, 250);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_dictionary, null);
        mLoadingView = (LeoPreLoader) view.findViewById(R.id.loading_bar);
        mButtonNoWords = (Button) view.findViewById(R.id.btn_no_words);
        mWordCards = view.findViewById(R.id.fmt_dictionary_cards);
        mViewDivider = view.findViewById(R.id.split_view_divider);
        mWordList = view.findViewById(R.id.fmt_dictionary_words);

        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On first creation, both children are added in one transaction. After a restore, the
        // manager brings back the existing children, and only the cards fragment is added if its
        // container exists but is empty.
        if(savedInstanceState == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.fmt_dictionary_words, new DictionaryWordsFragment());

            if(mWordCards != null) {
                ft.replace(R.id.fmt_dictionary_cards, new DictionaryCardsFragment());
            }

            ft.commit();
        } else {
            if(mWordCards != null && (getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_cards) == null)) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fmt_dictionary_cards, new DictionaryCardsFragment())
                        .commit();
            }
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.actions_fmt_dictionary, menu);
        // mMenu must be set before startNormalMode, startEditMode or setActionEditVisibility run,
        // because they dereference it. The notify methods check it for null.
        mMenu = menu;

        // Every time the menu is created, it starts out in normal mode.
        startNormalMode();
    }

    /**
     * Toggles the known, unknown and delete actions together. Both modes in this class pass false,
     * so these actions stay hidden until another caller passes true.
     */
    public void setActionEditVisibility(boolean visible) {
        mMenu.findItem(R.id.action_edit_dictionary_known).setVisible(visible);
        mMenu.findItem(R.id.action_edit_dictionary_unknown).setVisible(visible);
        mMenu.findItem(R.id.action_edit_dictionary_delete).setVisible(visible);
    }

    public void startNormalMode() {
        DictionaryWordsFragment dictionaryWordsFragment =
                (DictionaryWordsFragment) getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_words);
        if(dictionaryWordsFragment != null) {
            dictionaryWordsFragment.exitSelectMode();
        }
        mEditMode = false;

        mMenu.findItem(R.id.action_add_word).setVisible(true);
        // Edit is offered only once words have loaded. notifyNotLoaded hides it again through this
        // method.
        mMenu.findItem(R.id.action_edit_dictionary).setVisible(wordsLoaded);
        mMenu.findItem(R.id.action_edit_dictionary_cancel).setVisible(false);
        setActionEditVisibility(false);
        ActionBar ab = getActionBarCompat();
        // The title is set only when an action bar exists.
        if (ab != null) ab.setTitle(getString(R.string.dictionary));
    }

    public void startEditMode() {
        DictionaryWordsFragment dictionaryWordsFragment =
                (DictionaryWordsFragment) getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_words);
        // Puts the list into selection mode. Add and edit are hidden and cancel is shown.
        dictionaryWordsFragment.enterSelectMode();
        mEditMode = true;
        mMenu.findItem(R.id.action_add_word).setVisible(false);
        mMenu.findItem(R.id.action_edit_dictionary).setVisible(false);
        mMenu.findItem(R.id.action_edit_dictionary_cancel).setVisible(true);
        setActionEditVisibility(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both children are looked up once. The dialog listeners below capture them, so
        // confirmation acts on the fragments that existed when the item was tapped.
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_words);
        final DictionaryCardsFragment cardsFragment = (DictionaryCardsFragment) getChildFragmentManager().
                findFragmentById(R.id.fmt_dictionary_cards);
        final DictionaryWordsFragment wordsFragment = (DictionaryWordsFragment) fragment;

        switch (item.getItemId()) {
            case R.id.action_add_word:
                // Started from the activity with request code 1, so the result goes to the
                // activity, not to this fragment.
                getActivity().startActivityForResult(new Intent(getActivity().getApplicationContext(),
                        AddWordActivity.class), 1);
                return true;

            case R.id.action_edit_dictionary:
                startEditMode();
                return true;

            case R.id.action_edit_dictionary_cancel:
                startNormalMode();
                return true;

            case R.id.action_edit_dictionary_delete:
                showDictionaryEditDialog(wordsFragment, ACTION_DELETE, new PopupDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(final PopupDialogFragment dialog, final Button button) {
                        wordsFragment.deleteSelectedWords();
                        mMenu.findItem(R.id.action_edit_dictionary).setVisible(((DictionaryWordsFragment) fragment).isAdapterEmpty());
                        startNormalMode();

                        // Cards exist only in the two-pane layout, so a reload happens only there.
                        if(cardsFragment != null) {
                            cardsFragment.reloadCards();
                        }
                    }
                });
                return true;

            case R.id.action_edit_dictionary_known:
                showDictionaryEditDialog(wordsFragment, ACTION_KNOWN, new PopupDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(final PopupDialogFragment dialog, final Button button) {
                        // true marks the selected words as known; the unknown action below passes
                        // false.
                        wordsFragment.applyTrainingState(true);
                        startNormalMode();

                        if(cardsFragment != null) {
                            cardsFragment.reloadCards();
                        }
                    }
                });
                return true;

            case R.id.action_edit_dictionary_unknown:
                showDictionaryEditDialog(wordsFragment, ACTION_UNKNOWN, new PopupDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(final PopupDialogFragment dialog, final Button button) {
                        wordsFragment.applyTrainingState(false);
                        startNormalMode();

                        if(cardsFragment != null) {
                            cardsFragment.reloadCards();
                        }
                    }
                });
                return true;

        }

        // Items not handled here go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs a screen event each time the fragment becomes visible to the user.
        if (isVisibleToUser) {
            StatisticsUtils.logEvent(getActivity(), "Dictionary Screen");
        }
    }

    @Override
    public void onResume() {
        // Set in onResume and cleared in onPause, so the no-words button responds only while the
        // fragment is resumed. It opens AddWordActivity, like the add action does.
        mButtonNoWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getActivity().startActivityForResult(
                        new Intent(getActivity().getApplicationContext(), AddWordActivity.class),
                        1);
            }
        });
        super.onResume();
    }

    @Override
    public void onPause() {
        mButtonNoWords.setOnClickListener(null);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void notifyNotLoaded() {
        wordsLoaded = false;
        // The menu may not have been created yet, in which case the mode reset is skipped.
        if (mMenu != null) {
            startNormalMode();
        }
        mLoadingView.setVisibility(View.GONE);
        mButtonNoWords.setVisibility(View.VISIBLE);
        if(mWordCards != null) {
            mWordCards.setVisibility(View.GONE);
        }
        if(mWordList != null) {
            mWordList.setVisibility(View.GONE);
        }
        if(mViewDivider != null) {
            mViewDivider.setVisibility(View.GONE);
        }
    }

    public void notifyOnLoad(int mask) {
        wordsLoaded = true;
        if (mMenu != null) {
            startNormalMode();
        }

        mLoadingMask |= mask;

        if((mLoadingMask & MASK_WORD_LIST) != 0) {
            // Example: with a single pane (mWordCards null), the list bit 0x2 alone hides the
            // loader. With two panes, a mask of 0x2 leaves the loader showing, and only after 0x4
            // arrives, giving 0x6, is the content shown. The cards bit alone never passes the
            // outer check.
            boolean hide = true;
            if(mWordCards != null) {
                if((mLoadingMask & MASK_WORD_CARDS) != 0) {
                    hide = true;
                } else {
                    hide = false;
                }
            }

            if(hide) {
                mLoadingView.setVisibility(View.GONE);
                mButtonNoWords.setVisibility(View.GONE);
                if(mWordCards != null) {
                    mWordCards.setVisibility(View.VISIBLE);
                }
                if(mWordList != null) {
                    mWordList.setVisibility(View.VISIBLE);
                }
                if(mViewDivider != null) {
                    mViewDivider.setVisibility(View.VISIBLE);
                }

            }

        }

    }

    public void onWordListItemClick(View view, int position, long id) {
        // only WordItemView items carry a word model
        if(view instanceof WordItemView) {
            // In portrait, the word's value goes to DictionaryWordsActivity as an extra.
            // Otherwise, the card at the same position is selected in the cards pane.
            if(ConfigUtils.isPortraitOrientation(getApplicationContext())) {
                final Intent intent = new Intent(getApplicationContext(),
                        DictionaryWordsActivity.class);
                intent.putExtra("DictionaryCardsActivity_WORD", ((WordItemView) view).getWordModel().getValue());
                getActivity().startActivityForResult(intent, 1);
            } else {
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_cards);
                if(fragment instanceof DictionaryCardsFragment) {
                    ((DictionaryCardsFragment) fragment).selectCard(position, false);
                }
            }
        }

    }

    public void onWordCardSelected(View view, int position) {
        if(view instanceof WordItemView) {
            // Keeps the list's position in step with the card just selected.
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_words);
            if (fragment instanceof DictionaryWordsFragment) {
                ((DictionaryWordsFragment) fragment).setSelection(position);
            }
        }

    }

}
