package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.activity.JungleReaderActivity;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.clean.presentation.navigation.JungleNavigationManager;
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogFragment;
import com.quavolio.server.DictionaryRoutes;
import com.quavolio.server.JungleContentRoutes;
import com.quavolio.server.SignUpRoutes;
import com.quavolio.server.UserDictRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A jungle text opened from the dashboard's jungle link is loaded from the server and shown
 * page by page, the first page headed by the title, in a screen with the text's title and an up
 * button in its bar. A word tapped shows its translations over the reader, one under another, and one
 * tapped is added to the user's dictionary: the page shows the word bold and the "+1", and the word
 * opened again shows that translation checked. Back closes the word first. The chapters bar moves to a chapter tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class JungleReaderFragmentTest {

    static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 8000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.call());
    }

    /** The screen the jungle link of the dashboard starts for a content. */
    static Intent openedByJungleLink(int contentId) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A card with room to spare: Robolectric reports no free blocks unless told.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        LeoActivity dashboard = Robolectric.buildActivity(LeoActivity.class).setup().get();
        new JungleNavigationManager().openJungleContent(dashboard, contentId, false);
        long end = System.currentTimeMillis() + 8000;
        while (shadowOf(dashboard).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("requests: " + TestLeoApp.server().requests() + " toast: " + ShadowToast.getTextOfLatestToast(), started);
        return started;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        } else if (view.getId() == R.id.textview) {
            texts.add(((TextView) view).getText().toString());
        }
    }

    @Test
    public void chaptersFromTheServerAreShownAsPages() throws Exception {
        JungleContentRoutes.addText(42, "The Fox", "<p>The quick brown fox jumps over the lazy dog.</p>",
                "<p>The dog sleeps on.</p>");

        Intent intent = openedByJungleLink(42);
        assertEquals(JungleReaderActivity.class.getName(), intent.getComponent().getClassName());
        JungleReaderActivity reader = Robolectric.buildActivity(JungleReaderActivity.class, intent).setup().get();
        ViewPager pager = reader.findViewById(R.id.pager);
        waitFor(() -> pager.getVisibility() == View.VISIBLE && pager.getAdapter().getCount() > 0);

        // each one-page chapter gets an empty page after it
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        collectTexts(pager, texts);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("The Fox")
                && text.endsWith("The quick brown fox jumps over the lazy dog.")));
        ViewGroup info = (ViewGroup) ((ViewGroup) reader.findViewById(R.id.reader_bottom_bar)).getChildAt(1);
        assertEquals("1 / 2", ((TextView) info.getChildAt(0)).getText().toString());
    }

    @Test
    public void aTappedWordOpensItsTranslationsOverTheReader() throws Exception {
        JungleContentRoutes.addText(43, "The Fox", "<p>The quick brown fox jumps over the lazy dog.</p>");
        JungleReaderActivity reader = Robolectric.buildActivity(JungleReaderActivity.class, openedByJungleLink(43)).setup().get();
        ViewPager pager = reader.findViewById(R.id.pager);
        waitFor(() -> pager.getVisibility() == View.VISIBLE && pager.getAdapter().getCount() > 0);

        // the word a page sends for a tap on it
        Intent word = new Intent("com.quavolio.android.intent.JUNGLE_SHOW_TRANSLATIONS");
        word.putExtra("com.quavolio.android.intent.WORD", "fox");
        LocalBroadcastManager.getInstance(reader).sendBroadcast(word);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment readerFragment = reader.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Fragment dialog = readerFragment.getChildFragmentManager().findFragmentById(R.id.lay_frame);
        assertTrue(String.valueOf(dialog), dialog instanceof TranslateDialogFragment && dialog.isAdded());
        assertEquals(reader.findViewById(R.id.lay_frame), dialog.getView().getParent());
        assertTrue(dialog.getView().isShown());
        assertEquals("fox", ((TextView) dialog.getView().findViewById(R.id.word)).getText().toString());
    }

    /** The reader opened by the jungle link for the content, its pages shown and its window laid out. */
    private static JungleReaderActivity openReader(int contentId) throws Exception {
        JungleReaderActivity reader = Robolectric.buildActivity(JungleReaderActivity.class, openedByJungleLink(contentId)).setup().get();
        ViewPager pager = reader.findViewById(R.id.pager);
        waitFor(() -> pager.getVisibility() == View.VISIBLE && pager.getAdapter().getCount() > 0);
        TestWaitsKt.layOut(reader);
        return reader;
    }

    /** Sends the word as a page does for a tap on it; the dialog it opens over the reader. */
    private static Fragment showWord(JungleReaderActivity reader, String word) {
        Intent tapped = new Intent("com.quavolio.android.intent.JUNGLE_SHOW_TRANSLATIONS");
        tapped.putExtra("com.quavolio.android.intent.WORD", word);
        LocalBroadcastManager.getInstance(reader).sendBroadcast(tapped);
        shadowOf(Looper.getMainLooper()).idle();
        return wordDialog(reader);
    }

    private static Fragment wordDialog(JungleReaderActivity reader) {
        Fragment readerFragment = reader.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return readerFragment.getChildFragmentManager().findFragmentById(R.id.lay_frame);
    }

    /** The rows of the dialog once the server's answer is shown: the word, stripped of its punctuation, stands in its place. */
    private static List<String> answeredRows(JungleReaderActivity reader, Fragment dialog, String word) throws Exception {
        TextView shown = dialog.getView().findViewById(R.id.word);
        String error = reader.getString(R.string.service_unavailable);
        waitFor(() -> shown.getText().toString().equals(word) || ShadowToast.showedToast(error));
        assertTrue(error, !ShadowToast.showedToast(error));
        assertEquals(word, shown.getText().toString());
        TestWaitsKt.layOut(reader);
        return TestWaitsKt.texts(dialog.getView().findViewById(R.id.container));
    }

    /** A finger's tap at (x, y) on the reader's screen. */
    private static void touch(JungleReaderActivity reader, float x, float y) {
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
            reader.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps [word] where it stands on the reader's shown page, as a finger does; answers the page's text view. Robolectric
     * lays text out without glyph widths (a tap inside a line finds its end), so the word must start its line.
     */
    private static TextView tapOnPage(JungleReaderActivity reader, String word) {
        TestWaitsKt.layOut(reader);
        ViewPager pager = reader.findViewById(R.id.pager);
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        TextView page = shown.getView().findViewById(R.id.textview);
        int start = page.getText().toString().indexOf(word);
        Layout layout = page.getLayout();
        int line = layout.getLineForOffset(start);
        int[] place = new int[2];
        page.getLocationOnScreen(place);
        float x = place[0] + page.getTotalPaddingLeft() + layout.getPrimaryHorizontal(start) + 1;
        float y = place[1] + page.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        touch(reader, x, y);
        return page;
    }

    /** The word dialog's two translation rows once they are shown, laid out. */
    private static ViewGroup shownRows(JungleReaderActivity reader) throws Exception {
        ViewGroup rows = wordDialog(reader).getView().findViewById(R.id.container);
        waitFor(() -> rows.getChildCount() == 2);
        TestWaitsKt.layOut(reader);
        return rows;
    }

    /** Whether a translation row shows the check of one the user has, and no plus. */
    private static boolean isChecked(View row) {
        return row.findViewById(R.id.checkbox).isShown() && !row.findViewById(R.id.add).isShown();
    }

    @Test
    public void wordsShowTheirTranslationsAndATappedOneIsAddedToTheDictionary() throws Exception {
        SignUpRoutes.setProfile("ann@example.com", "ru", 1, "Beginner", 5, "en", "English");
        assertTrue(TestWaitsKt.signIn("ann@example.com", "secret42"));
        UserDictRoutes.addWord(501, "fox", 601, "лиса", "");
        UserDictRoutes.addTranslation(501, 601, "лиса", 4);
        UserDictRoutes.addTranslation(501, 602, "лисица", 1);
        // The dictionary's catalogue knows the word under the same id.
        DictionaryRoutes.addTranslation(501L, "fox", "лиса", "лисица");
        JungleContentRoutes.addText(44, "The Fox", "<p>fox jumps over the lazy dog.</p>");
        JungleReaderActivity reader = openReader(44);
        View plusOne = reader.findViewById(R.id.plus_one);

        // A word the server has no translation of shows none, and no error toast; the reader marks nothing.
        Fragment none = showWord(reader, "zyx!");
        assertEquals(List.of(), answeredRows(reader, none, "zyx"));
        assertTrue(none.getView().isShown());
        TestWaitsKt.tapAt(none.getView().findViewById(R.id.close));
        assertTrue(wordDialog(reader) == null);
        assertTrue(!plusOne.isShown());

        // A word tapped on the page: its two translations stand full width, one under the other; the second is added.
        TextView page = tapOnPage(reader, "fox");
        ViewGroup rows = shownRows(reader);
        assertEquals(List.of("лиса", "лисица"), TestWaitsKt.texts(rows));
        View first = rows.getChildAt(0);
        View second = rows.getChildAt(1);
        assertTrue(rows.getWidth() > 0 && first.getWidth() == rows.getWidth() && second.getWidth() == rows.getWidth()
                && second.getTop() >= first.getBottom());
        TestWaitsKt.tapAt(TestWaitsKt.withText(second, "лисица"));
        waitFor(() -> wordDialog(reader) == null);
        assertTrue(DictionaryRoutes.words(1).toString(), DictionaryRoutes.words(1).contains("fox=лисица"));
        // The reader marks the word added: bold on its page, and the "+1".
        Spanned text = (Spanned) page.getText();
        int start = text.toString().indexOf("fox");
        assertTrue(Arrays.stream(text.getSpans(start, start + 3, StyleSpan.class)).anyMatch(span -> span.getStyle() == Typeface.BOLD));
        TestWaitsKt.layOut(reader);
        assertTrue(plusOne.isShown() && plusOne.getWidth() > 0 && plusOne.getHeight() > 0);

        // Opened again, the word shows the added translation checked; the other one is added beside it.
        tapOnPage(reader, "fox");
        ViewGroup again = shownRows(reader);
        assertTrue(isChecked(again.getChildAt(1)) && !isChecked(again.getChildAt(0)));
        TestWaitsKt.tapAt(TestWaitsKt.withText(again.getChildAt(0), "лиса"));
        waitFor(() -> wordDialog(reader) == null);
        assertTrue(DictionaryRoutes.words(1).toString(), DictionaryRoutes.words(1).containsAll(List.of("fox=лисица", "fox=лиса")));

        // Opened once more, both show their check, and a tap on one adds nothing more.
        tapOnPage(reader, "fox");
        ViewGroup both = shownRows(reader);
        assertTrue(isChecked(both.getChildAt(0)) && isChecked(both.getChildAt(1)));
        TestWaitsKt.tapAt(both.getChildAt(1));
        waitFor(() -> wordDialog(reader) == null);
        assertEquals(2, TestLeoApp.server().requests().stream().filter("POST /api/v1/dictionary/words/add"::equals).count());
    }

    @Test
    public void backClosesTheWordFirstThenLeavesTheReader() throws Exception {
        JungleContentRoutes.addText(45, "The Fox", "<p>The quick brown fox jumps over the lazy dog.</p>");
        JungleReaderActivity reader = openReader(45);
        assertTrue(showWord(reader, "fox") != null);

        reader.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wordDialog(reader) == null);
        assertTrue(!reader.isFinishing());

        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aTapOnTheChaptersBarMovesToThatChapter() throws Exception {
        JungleContentRoutes.addText(46, "Three", "<p>One.</p>", "<p>Two.</p>", "<p>Three.</p>");
        JungleReaderActivity reader = openReader(46);
        ViewPager pager = reader.findViewById(R.id.pager);
        SeekBar chapters = (SeekBar) ((ViewGroup) reader.findViewById(R.id.reader_bottom_bar)).getChildAt(0);
        waitFor(() -> chapters.isShown() && chapters.getMax() == 2);
        TestWaitsKt.layOut(reader);

        // On the screen-wide bar the second of three chapters lies in the middle of the screen.
        int[] place = new int[2];
        chapters.getLocationOnScreen(place);
        float x = reader.getResources().getDisplayMetrics().widthPixels / 2f;
        float y = place[1] + chapters.getHeight() / 2f;
        touch(reader, x, y);
        // each one-page chapter gets an empty page after it: the second begins at page 2
        assertEquals(2, pager.getCurrentItem());
        assertEquals("1 / 2", ((TextView) ((ViewGroup) ((ViewGroup) reader.findViewById(R.id.reader_bottom_bar)).getChildAt(1)).getChildAt(0)).getText().toString());
    }

    @Test
    public void theBarShowsTheTitleAndItsUpButtonLeaves() throws Exception {
        JungleContentRoutes.addText(47, "The Fox", "<p>The quick brown fox jumps over the lazy dog.</p>");
        JungleReaderActivity reader = openReader(47);

        ActionBar bar = reader.getSupportActionBar();
        assertTrue(bar != null && bar.isShowing());
        assertEquals("The Fox", String.valueOf(bar.getTitle()));
        Toolbar toolbar = reader.findViewById(androidx.appcompat.R.id.action_bar);
        assertTrue(TestWaitsKt.texts(toolbar).contains("The Fox"));
        // the text lies below the bar
        int[] barPlace = new int[2];
        int[] pagerPlace = new int[2];
        toolbar.getLocationOnScreen(barPlace);
        reader.findViewById(R.id.pager).getLocationOnScreen(pagerPlace);
        assertTrue(toolbar.getHeight() > 0 && pagerPlace[1] >= barPlace[1] + toolbar.getHeight());

        TestWaitsKt.tapAt(TestWaitsKt.navigationButton(toolbar));
        assertTrue(reader.isFinishing());
    }
}
