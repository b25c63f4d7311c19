/*
 * Hosts the "my dictionary" screen as two child fragments, a words list and, when the layout has
 * that pane, a cards pane, and keeps the options menu, loading state and both panes in step.
 * Children report back through showContent, showNoWords, onWordClick, onCardSelected and
 * onWordTrainingChanged, and this fragment forwards selections and reloads to the other pane. The
 * options menu toggles between a normal mode (add, edit) and an edit mode (cancel plus known,
 * to-train and delete actions). Those actions go through a confirmation popup before they change
 * the selected words. The menu methods need onCreateOptionsMenu to have stored the menu first.
 */
package com.quavolio.android.neo.app.fragment.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.AddWordActivity;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.DictionaryWordsActivity;
import com.quavolio.android.app.fragment.BaseFragment;
import com.quavolio.android.app.fragment.PopupDialogFragment;
import com.quavolio.android.app.fragment.DictionaryCardsFragment;
import com.quavolio.android.app.fragment.DictionaryWordsFragment;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.android.utils.DeviceUtils;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.view.WordItemView;

public class NeoDictionaryFragment extends BaseFragment {

    /**
     * Action codes passed to showConfirmPopup; they only pick the popup message, while the
     * listener does the work.
     */
    final int actionKnown = 1;
    final int actionUnknown = 2;
    final int actionDelete = 3;

    private static final int[] tabViewIds = new int[]{
            R.id.fmt_dictionary_cards,
            R.id.fmt_dictionary_words,
    };

    private final Handler handler = getHandler();
    private LeoPreLoader loadingBar;
    private Button noWordsButton;
    /**
     * Bit set of content parts that have reported loaded through showContent; bits are only ever
     * added, never cleared here.
     */
    private int contentFlags;
    private View cardsContainer;
    private View wordsContainer;
    private View dividerView;
    /**
     * True after showContent and false after showNoWords; resetMenu uses it to decide whether the
     * edit action is offered.
     */
    private boolean contentShown;
    private Menu menu;
    /**
     * Set while a confirmation popup was just opened, so a second tap inside the short window does
     * not stack another dialog.
     */
    private boolean popupShowing = false;
    private boolean editing = false;

    /**
     * Does nothing when no words are selected or the flag is still set. Otherwise it picks a
     * plural or single message by action and count, e.g. delete with 3 selected gives the plural
     * delete text and with 1 the single one. The OK button runs the given listener and Cancel only
     * closes the dialog.
     */
    private void showConfirmPopup(final DictionaryWordsFragment wordsFragment,
                                  final int actionType,
                                  final PopupDialogFragment.OnButtonClickListener listener){
        if(wordsFragment.getSelectedCount() <= 0 || popupShowing)
            return;

        popupShowing = true;
        String message = "";
        int selectedItemCount = wordsFragment.getSelectedCount();
        if(actionType == actionKnown && selectedItemCount > 1)
            message = getString(R.string.dictionary_popup_known_message);
        else if(actionType == actionKnown)
            message = getString(R.string.dictionary_popup_known_message_single);
        else if(actionType == actionUnknown && selectedItemCount > 1)
            message = getString(R.string.dictionary_popup_unknown_message);
        else if(actionType == actionUnknown)
            message = getString(R.string.dictionary_popup_unknown_message_single);
        else if(actionType == actionDelete && selectedItemCount > 1)
            message = getString(R.string.dictionary_popup_delete_message);
        else if(actionType == actionDelete)
            message = getString(R.string.dictionary_popup_delete_message_single);

        new PopupDialogFragment.Builder()
                .SetContentView(R.layout.fmt_popup_no_title_dialog)
                .setMessage(message)
                .setPositiveButton(getString(android.R.string.ok), listener)
                .setNegativeButton(getString(android.R.string.cancel), null)
                .build()
                .show(getFragmentManager(), PopupDialogFragment.class.getName());

        //Prevent double popup showing
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupShowing = false;
            }
        }, 250);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // cardsContainer, wordsContainer and dividerView may be absent from the inflated layout,
        // so every later use of them is null-checked.
        View view = inflater.inflate(R.layout.fmt_dictionary, null);
        /********** Binding views *****************************************************************/
        loadingBar = (LeoPreLoader) view.findViewById(R.id.loading_bar);
        noWordsButton = (Button) view.findViewById(R.id.btn_no_words);
        cardsContainer = view.findViewById(R.id.fmt_dictionary_cards);
        dividerView = view.findViewById(R.id.split_view_divider);
        wordsContainer = view.findViewById(R.id.fmt_dictionary_words);
        // Without this the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);

        StatisticsUtils.logEvent(getContext(), "dictMyDict_show");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a fresh start both children are added in one transaction, the cards one only if the
        // layout has its pane. After a restore the fragment manager brings back existing children.
        // A cards fragment is added only if the current layout has the pane but it is empty.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fmt_dictionary_words, new DictionaryWordsFragment());
            if(cardsContainer != null){
                fragmentTransaction.add(R.id.fmt_dictionary_cards, new DictionaryCardsFragment());
            }
            fragmentTransaction.commit();
        }
        else {
            if(cardsContainer != null && getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_cards) == null)
                getChildFragmentManager().beginTransaction().add(R.id.fmt_dictionary_cards, new DictionaryCardsFragment()).commit();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu e, MenuInflater inflater) {
        inflater.inflate(R.menu.actions_fmt_dictionary, e);
        // Keeping the menu lets resetMenu and enterEditMode change item visibility later; they
        // dereference it without a null check.
        menu = e;
        resetMenu();
    }

    public void setEditMenuVisible(boolean visible) {
        menu.findItem(R.id.action_edit_dictionary_known).setVisible(visible);
        menu.findItem(R.id.action_edit_dictionary_unknown).setVisible(visible);
        menu.findItem(R.id.action_edit_dictionary_delete).setVisible(visible);
    }

    /**
     * Returns to normal mode: the words list leaves select mode and add is shown. Edit is shown
     * only when content is shown, and cancel and the three edit actions are hidden. The title is
     * set only when the host is not a DashboardActivity.
     */
    public void resetMenu() {
        DictionaryWordsFragment wordsFragment = (DictionaryWordsFragment) getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_words);
        if (wordsFragment != null)
            wordsFragment.exitSelectMode();

        editing = false;
        menu.findItem(R.id.action_add_word).setVisible(true);
        menu.findItem(R.id.action_edit_dictionary).setVisible(contentShown);
        menu.findItem(R.id.action_edit_dictionary_cancel).setVisible(false);
        setEditMenuVisible(false);

        if (!(getActivity() instanceof DashboardActivity)){
            setTitleRes(R.string.neo_label_dict_title_my_dict);
        }
    }

    /**
     * Switches to edit mode; the known, to-train and delete actions stay hidden here, and only
     * setEditMenuVisible(true) can show them. Unlike resetMenu, it assumes the words fragment is
     * attached.
     */
    public void enterEditMode() {
        DictionaryWordsFragment wordsFragment = (DictionaryWordsFragment) getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_words);
        wordsFragment.enterSelectMode();

        editing = true;
        menu.findItem(R.id.action_add_word).setVisible(false);
        menu.findItem(R.id.action_edit_dictionary).setVisible(false);
        menu.findItem(R.id.action_edit_dictionary_cancel).setVisible(true);
        setEditMenuVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Both children are looked up once and captured by the popup listeners below; the cards
        // fragment is null in layouts without that pane.
        final Fragment fragment = getChildFragmentManager()
                .findFragmentById(R.id.fmt_dictionary_words);

        final DictionaryCardsFragment cardsFragment = (DictionaryCardsFragment) getChildFragmentManager()
                .findFragmentById(R.id.fmt_dictionary_cards);

        switch (item.getItemId()) {
            case R.id.action_add_word:
                StatisticsUtils.logEvent(getContext(), "dictMyDict:addWord_click");
                // Started on the activity with request code 1, so the result goes to the host
                // activity's onActivityResult and not to this fragment.
                getActivity().startActivityForResult(new Intent(getActivity().getApplicationContext(),
                        AddWordActivity.class), 1);
                return true;
            case R.id.action_edit_dictionary:
                StatisticsUtils.logEvent(getContext(), "dictMyDict:edit_click");
                enterEditMode();
                return true;
            case R.id.action_edit_dictionary_cancel:
                resetMenu();
                return true;
            case R.id.action_edit_dictionary_delete:
                StatisticsUtils.logEvent(getContext(), "ditcMyDictEdit:delete_click");
                // After OK the selected words are deleted and the menu returns to normal mode. If
                // a cards pane exists its cards are reloaded so it no longer shows deleted words.
                showConfirmPopup((DictionaryWordsFragment) fragment, actionDelete, new PopupDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PopupDialogFragment dialog, Button button) {
                        StatisticsUtils.logEvent(getContext(), "ditcMyDictEdit:deleteOk_click");
                        ((DictionaryWordsFragment)fragment).deleteSelectedWords();
                        menu.findItem(R.id.action_edit_dictionary).setVisible(!((DictionaryWordsFragment)fragment).isAdapterEmpty());
                        resetMenu();
                        if(cardsFragment != null)
                            cardsFragment.reloadCards();
                    }
                });
                return true;
            case R.id.action_edit_dictionary_known:
                StatisticsUtils.logEvent(getContext(), "ditcMyDictEdit:learned_click");
                showConfirmPopup((DictionaryWordsFragment) fragment, actionKnown, new PopupDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PopupDialogFragment dialog, Button button) {
                        StatisticsUtils.logEvent(getContext(), "ditcMyDictEdit:learnedOk_click");
                        ((DictionaryWordsFragment) fragment).applyTrainingState(true);
                        resetMenu();
                        if(cardsFragment != null)
                            cardsFragment.reloadCards();
                    }
                });
                return true;
            case R.id.action_edit_dictionary_unknown:
                StatisticsUtils.logEvent(getContext(), "ditcMyDictEdit:toTrain_click");
                showConfirmPopup((DictionaryWordsFragment) fragment, actionUnknown, new PopupDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PopupDialogFragment dialog, Button button) {
                        StatisticsUtils.logEvent(getContext(), "ditcMyDictEdit:toTrainOk_click");
                        ((DictionaryWordsFragment) fragment).applyTrainingState(false);
                        resetMenu();
                        if(cardsFragment != null)
                            cardsFragment.reloadCards();
                    }
                });
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logged only when the fragment becomes visible, such as when its tab is selected in a
        // pager.
        if (isVisibleToUser) {
            StatisticsUtils.logEvent(getActivity(), "Dictionary Screen");
        }
    }

    @Override
    public void onResume() {
        // The empty-state button opens the same add-word screen as the menu action; its listener
        // is attached only while the fragment is resumed.
        noWordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivityForResult(new Intent(getActivity().getApplicationContext(),
                        AddWordActivity.class), 1);
            }
        });
        super.onResume();
    }

    @Override
    public void onPause() {
        noWordsButton.setOnClickListener(null);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Shows only the empty-state button: clearing contentShown before resetMenu hides the edit
     * action, and all panes and the loading bar are hidden.
     */
    public void showNoWords() {
        contentShown = false;
        if (menu != null)
            resetMenu();
        loadingBar.setVisibility(View.GONE);
        noWordsButton.setVisibility(View.VISIBLE);
        if(cardsContainer != null)
            cardsContainer.setVisibility(View.GONE);
        if(wordsContainer != null)
            wordsContainer.setVisibility(View.GONE);
        if(dividerView != null)
            dividerView.setVisibility(View.GONE);
    }

    /**
     * Each loaded part passes its bit, and the panes appear only once all needed parts are in.
     * With a cards pane, showContent(2) leaves flags at 2, so (2 & 4) is 0 and it returns. A later
     * showContent(4) makes 6 and shows everything, while without a cards pane showContent(2) alone
     * is enough. contentShown and the menu update on every call, before that check.
     */
    public void showContent(int tab) {
        contentShown = true;
        if (menu != null)
            resetMenu();
        contentFlags |= tab;
        // Content is shown once the words part (flag 2) is loaded and, when the cards pane exists, the cards part (flag 4) too
        boolean isVisible = (contentFlags & 2) != 0 && (cardsContainer == null || (contentFlags & 4) != 0);
        if (!isVisible) return;

        loadingBar.setVisibility(View.GONE);
        noWordsButton.setVisibility(View.GONE);
        if(cardsContainer != null)
            cardsContainer.setVisibility(View.VISIBLE);
        if(wordsContainer != null)
            wordsContainer.setVisibility(View.VISIBLE);
        if(dividerView != null)
            dividerView.setVisibility(View.VISIBLE);
    }

    public void onWordClick(View v, int position, long id) {
        if (v instanceof WordItemView) {
            // Phones open a separate words screen for the tapped word, passing its value as an
            // extra. Other devices select the card at the same position in the side cards pane.
            if(DeviceUtils.isPhone(getSafeContext())){
                WordModel item = ((WordItemView) v).getWordModel();
                StatisticsUtils.logEvent(getContext(), "dictMyDict:word_click", "word", String.valueOf(item.getWordId()), "status", String.valueOf(item.getTrainingState()));
                //noinspection ConstantConditions
                Intent intent = new Intent(getSafeContext(), DictionaryWordsActivity.class);
                intent.putExtra("DictionaryCardsActivity_WORD", item.getValue());
                getActivity().startActivityForResult(intent, 1);
            }else{
                Fragment cardsFragment = getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_cards);
                if (cardsFragment instanceof DictionaryCardsFragment)
                    ((DictionaryCardsFragment)cardsFragment).selectCard(position, false);
            }
        }
    }

    /**
     * Keeps the words list in step when the user moves to a card at the given position.
     */
    public void onCardSelected(View view, int position) {
        if (view instanceof WordItemView) {
            Fragment wordsFragment = getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_words);
            if (wordsFragment instanceof DictionaryWordsFragment) {
                ((DictionaryWordsFragment) wordsFragment).setSelection(position);
            }
        }
    }

    /**
     * Tells the words list to refresh the training state of the row at that position after it
     * changed on a card.
     */
    public void onWordTrainingChanged(View view, final int position) {
        if (view instanceof WordItemView) {
            Fragment wordsFragment = getChildFragmentManager().findFragmentById(R.id.fmt_dictionary_words);
            if (wordsFragment instanceof DictionaryWordsFragment) {
                ((DictionaryWordsFragment)wordsFragment).updateTrainingState(position);
            }
        }
    }

}
