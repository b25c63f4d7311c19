package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A23: a jungle text opened from the dashboard's jungle link is loaded from the server and shown
 * page by page, the first page headed by the title, in a screen with the text's title and an up
 * button in its bar. A word tapped shows its translations over the reader, and one tapped is added
 * to the user's dictionary; Back closes the word first. The chapters bar moves to a chapter tapped.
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

    @Test
    public void wordsShowTheirTranslationsAndATappedOneIsAddedToTheDictionary() throws Exception {
        SignUpRoutes.setProfile("ann@example.com", "ru", 1, "Beginner", 5, "en", "English");
        assertTrue(TestWaitsKt.signIn("ann@example.com", "secret42"));
        UserDictRoutes.addWord(501, "fox", 601, "лиса", "");
        UserDictRoutes.addTranslation(501, 601, "лиса", 4);
        UserDictRoutes.addTranslation(501, 602, "лисица", 1);
        UserDictRoutes.addWord(502, "dog", 603, "собака", "");
        JungleContentRoutes.addText(44, "The Fox", "<p>The quick brown fox jumps over the lazy dog.</p>");
        JungleReaderActivity reader = openReader(44);

        Fragment fox = showWord(reader, "fox,");
        assertEquals(List.of("лиса", "лисица"), answeredRows(reader, fox, "fox"));
        TestWaitsKt.tapAt(fox.getView().findViewById(R.id.close));
        assertTrue(wordDialog(reader) == null);

        Fragment dog = showWord(reader, "dog.");
        assertEquals(List.of("собака"), answeredRows(reader, dog, "dog"));
        TestWaitsKt.tapAt(TestWaitsKt.withText(dog.getView(), "собака"));
        waitFor(() -> wordDialog(reader) == null);
        assertTrue(TestLeoApp.server().requests().contains("POST /api/v1/dictionary/words/add"));
        assertTrue(DictionaryRoutes.words(1).toString(), DictionaryRoutes.words(1).contains("dog=собака"));

        // A word the server has no translation of shows none, and no error toast.
        Fragment none = showWord(reader, "zyx!");
        assertEquals(List.of(), answeredRows(reader, none, "zyx"));
        assertTrue(none.getView().isShown());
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
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
            reader.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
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
