package com.quavolio.android.app.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavolio.android.R;
import com.quavolio.android.databinding.FmtJunglePageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a Jungle text in {@link JungleReaderFragment}'s pager. A tap on a word highlights it
 * and asks the reader (broadcasts JUNGLE_WORD_SELECTED and JUNGLE_SHOW_TRANSLATIONS with the word
 * and its start and end offsets) to show its translations. Words added to the dictionary are shown
 * bold; the ones given by {@link #setSelectedWordsCoords} and, once the reader reports an added
 * word, the last word tapped here. A chapter's last page, while the chapter is not learned, offers
 * a button that marks it learned (broadcasts PAGE_LEARNED with the chapter's 1-based number).
 */
public class JunglePageFragment extends AbsLeoFragment {

    private static final String ARG_TEXT = "com.quavolio.android.intent.extra.text";
    private static final String ARG_PAGE_NUM = "com.quavolio.android.intent.extra.page_num";
    private static final String ARG_LEARNED = "com.quavolio.android.intent.extra.learned";
    private static final String ARG_LAST_PAGE = "com.quavolio.android.intent.extra.last_page";

    private final List<Point> mSelectedWordsCoords = new ArrayList<>();
    private final Runnable mMakeSpans = new Runnable() {
        @Override
        public void run() {
            makeSpans();
        }
    };

    private FmtJunglePageBinding mBinding;
    /** Start and end offsets (x, y) of the word last tapped on this page; null before any tap. */
    private Point mLastSelectedWord;

    public void setSelectedWordsCoords(List<Point> coords) {
        mSelectedWordsCoords.clear();
        mSelectedWordsCoords.addAll(coords);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FmtJunglePageBinding.inflate(inflater, container, false);
        mBinding.buttonDownload.setVisibility(View.GONE);
        mBinding.buttonJungle.setVisibility(View.GONE);
        mBinding.buttonTraining.setVisibility(View.GONE);
        mBinding.progress.setVisibility(View.GONE);
        mBinding.textJungle.setVisibility(View.GONE);

        final Bundle args = requireArguments();
        // The text is shown like the reader's measuring field, so the page holds what was measured.
        mBinding.textview.setText(args.getString(ARG_TEXT, ""), android.widget.TextView.BufferType.SPANNABLE);
        mBinding.textview.setKeyListener(null);
        mBinding.textview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    selectWordAt(mBinding.textview.getOffsetForPosition(event.getX(), event.getY()));
                }
                return true;
            }
        });

        final boolean showLearnButton = args.getBoolean(ARG_LAST_PAGE) && !args.getBoolean(ARG_LEARNED);
        mBinding.buttonUnderstand.setText(R.string.jungle_video_results_understand);
        mBinding.buttonUnderstand.setVisibility(showLearnButton ? View.VISIBLE : View.GONE);
        mBinding.buttonUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                final Intent intent = new Intent(JungleReaderFragment.PAGE_LEARNED_ACTION_NAME);
                intent.putExtra("com.quavolio.android.intent.PAGE", requireArguments().getInt(ARG_PAGE_NUM) + 1);
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
            }
        });

        makeSpans();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        getHandler().removeCallbacks(mMakeSpans);
        mBinding = null;
        super.onDestroyView();
    }

    /** Removes the highlight and bold spans of this page. */
    public void clearSpans() {
        final Spannable text = getText();
        if (text == null) {
            return;
        }
        for (Object span : text.getSpans(0, text.length(), BackgroundColorSpan.class)) {
            text.removeSpan(span);
        }
        for (Object span : text.getSpans(0, text.length(), StyleSpan.class)) {
            text.removeSpan(span);
        }
    }

    /** Shows the added words bold, the word last tapped here among them. */
    public void makeLastWordBold() {
        if (mLastSelectedWord != null && !mSelectedWordsCoords.contains(mLastSelectedWord)) {
            mSelectedWordsCoords.add(mLastSelectedWord);
        }
        final Spannable text = getText();
        if (text == null) {
            return;
        }
        for (Point word : mSelectedWordsCoords) {
            if (isInside(word, text)) {
                text.setSpan(new StyleSpan(Typeface.BOLD), word.x, word.y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Puts the spans back delayMillis from now, e.g. after a swipe that cleared them. */
    public void makeSpansInTime(long delayMillis) {
        getHandler().removeCallbacks(mMakeSpans);
        getHandler().postDelayed(mMakeSpans, delayMillis);
    }

    private void makeSpans() {
        final Spannable text = getText();
        if (text == null) {
            return;
        }
        clearSpans();
        for (Point word : mSelectedWordsCoords) {
            if (isInside(word, text)) {
                text.setSpan(new StyleSpan(Typeface.BOLD), word.x, word.y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (mLastSelectedWord != null && isInside(mLastSelectedWord, text)) {
            text.setSpan(new BackgroundColorSpan(ContextCompat.getColor(requireContext(), R.color.jungle_selected_word_background)),
                    mLastSelectedWord.x, mLastSelectedWord.y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Finds the word (letters, digits, apostrophes, hyphens, "." and ",") around offset. */
    private void selectWordAt(int offset) {
        final Spannable text = getText();
        if (text == null || offset < 0 || offset > text.length()) {
            return;
        }
        int start = offset;
        int end = offset;
        while (start > 0 && isWordChar(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && isWordChar(text.charAt(end))) {
            end++;
        }
        // A "." or "," at either end belongs to the sentence, not to a word or a number like "2,5".
        while (start < end && (text.charAt(start) == '.' || text.charAt(start) == ',')) {
            start++;
        }
        while (end > start && (text.charAt(end - 1) == '.' || text.charAt(end - 1) == ',')) {
            end--;
        }
        if (end <= start) {
            return;
        }
        mLastSelectedWord = new Point(start, end);
        makeSpans();

        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        broadcastManager.sendBroadcast(new Intent("com.quavolio.android.intent.JUNGLE_WORD_SELECTED"));
        final Intent intent = new Intent("com.quavolio.android.intent.JUNGLE_SHOW_TRANSLATIONS");
        intent.putExtra("com.quavolio.android.intent.WORD", text.subSequence(start, end).toString());
        intent.putExtra("SelectedWordStart", start);
        intent.putExtra("SelectedWordEnd", end);
        broadcastManager.sendBroadcast(intent);
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '\'' || c == '-' || c == '.' || c == ',';
    }

    private static boolean isInside(Point word, Spannable text) {
        return word.x >= 0 && word.x < word.y && word.y <= text.length();
    }

    private Spannable getText() {
        return mBinding != null && mBinding.textview.getText() != null ? mBinding.textview.getText() : null;
    }
}
