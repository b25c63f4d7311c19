package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.activity.JungleReaderActivity;
import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.clean.presentation.navigation.JungleNavigationManager;
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogFragment;
import com.quavolio.server.JungleContentRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A23: a jungle text opened from the dashboard's jungle link is loaded from the server and shown
 * page by page, the first page headed by the title.
 */
@RunWith(RobolectricTestRunner.class)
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
}
