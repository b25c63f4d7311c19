/*
 * Exercises the words bridge module against server routes that the test sets up. One test asks for
 * an offline translation with no dictionary on disk. It checks both the rejection and that the
 * stored dictionary version is reset to zero. The other tests go through addLantern, which adds
 * lantern and returns the dictionary as listed before the merge. runStartedServices does the
 * system's part by building each queued UserDictService or SyncService intent and delivering its
 * start command. The tests then check the merge request, a change queued while a merge runs, the
 * refusal with zero meatballs, and a word id the server lacks.
 */
package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.app.service.UserDictService;
import org.robolectric.RuntimeEnvironment;
import android.preference.PreferenceManager;

import com.facebook.react.bridge.JavaOnlyMap;
import com.quavolio.android.app.activity.TrainingReadingFillTheGapsActivity;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.fragment.ProfileFragmentTest;
import com.quavolio.android.app.manager.SyncManager;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.react.LLReactNativeHost;
import com.quavolio.server.SignUpRoutes;
import com.quavolio.server.UserDictRoutes;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.quavolio.android.react.JsPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Without a downloaded offline dictionary an offline translation rejects and the stored dictionary version is reset;
 * a word added from the words bridge is saved and merged, also when the server does not know it.
 */
@RunWith(RobolectricTestRunner.class)
public class LLWordsBridgeModuleTest {
    /**
     * The key under which the offline dictionary version lives in the default shared preferences.
     * The test seeds it and expects the module to overwrite it.
     */
    private static final String VERSION = "com.quavolio.android.preferences.OFFLINE_DICT_VERSION";

    @Test
    public void offlineTranslationWithoutDictionaryRejectsAndForgetsTheVersion() {
        BridgeHost host = new BridgeHost();
        // commit writes version 7 synchronously, so it is stored before the module runs. Reading 0
        // afterwards, with a default of -1, shows the module wrote zero rather than removing the
        // key.
        PreferenceManager.getDefaultSharedPreferences(host.context).edit().putInt(VERSION, 7).commit();
        host.context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());

        JsPromise promise = new JsPromise();
        // There is no wait after the call, so the rejection must have settled on this thread by
        // the time the assertions run.
        host.module(LLWordsBridgeModule.class).translateTextOffline("Cat", promise);

        assertNotNull(promise.error);
        assertEquals("No offline dictionary found.", promise.error.getMessage());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(host.context).getInt(VERSION, -1));
    }

    /** Signs in a user with [meatballs], adds lantern (as [wordId]) from a text training's words bridge; the dictionary's words before the merge. */
    private static List<String> addLantern(int meatballs, int wordId, JsPromise promise, int listed) throws Exception {
        // meatballs goes to the profile: 5 lets the add through and 0 makes it refuse. wordId is
        // what JS sends: 501 is lantern on the server and 777 is unknown there. harbour is already
        // in the user's dictionary, so listed 2 means lantern was saved and listed 1 means it was
        // not.
        SignUpRoutes.addAccount("a12@x.org", "pass12");
        SignUpRoutes.setProfile("a12@x.org", "ru", 1, "Newcomer", meatballs, "en", "English");
        UserDictRoutes.addWord(501, "lantern", 9501, "фонарь", "http://media.example/lantern.mp3");
        UserDictRoutes.addWord(502, "harbour", 9502, "гавань", "http://media.example/harbour.mp3");
        // Only harbour is placed in the user's server dictionary. Lantern exists on the server but
        // starts outside the dictionary.
        UserDictRoutes.addToDictionary(502);
        ProfileFragmentTest.signInThroughLogin("a12@x.org", "pass12");
        // Sign-in starts dictionary services that Robolectric only queues. They are run here so
        // the user's words are loaded before the training opens.
        runStartedServices();
        BridgeHost.withBattery();
        TrainingReadingFillTheGapsActivity activity = Robolectric.buildActivity(TrainingReadingFillTheGapsActivity.class).setup().get();
        // The module comes from the React context that the host keeps for this training activity,
        // so the add runs with the training as its screen.
        LLWordsBridgeModule words = LLReactNativeHost.getInstance()
                .getReactInstanceManager(TrainingReadingFillTheGapsActivity.class, activity)
                .getCurrentReactContext().getNativeModule(LLWordsBridgeModule.class);
        JavaOnlyMap word = new JavaOnlyMap();
        word.putInt("wordID", wordId);
        word.putString("value", "lantern");
        word.putString("translate", "фонарь");
        words.addWordToDictionary(word, promise);
        // Waits until the promise settles, whether resolved or rejected, before the dictionary is
        // read.
        assertTrue(waitUntil(Duration.ZERO, () -> promise.settled));
        List<String> values = new ArrayList<>();
        // The list is cleared on each try so reads do not pile up. On failure, the message shows
        // the last read.
        assertTrue(values.toString(), waitUntil(Duration.ZERO, () -> {
            values.clear();
            try (Cursor c = activity.getContentResolver().query(WordModel.USERDICT, null, null, null, null)) {
                while (c.moveToNext()) {
                    values.add(c.getString(c.getColumnIndex("word_value")));
                }
            }
            // Polling stops only at the exact count, so an extra word fails the wait just as a
            // missing one does.
            return values.size() == listed;
        }));
        // The add queues more services, such as the merge. They run only after the read, so the
        // returned list is the dictionary before the merge.
        runStartedServices();
        return values;
    }

    /** Runs the dictionary services the app has started (loading the user's words, the merge), as the system does. */
    public static void runStartedServices() {
        // getNextStartedService removes each intent it returns. The loop therefore drains the
        // queue, and services queued while it runs are picked up too.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            if (name.equals(UserDictService.class.getName())) {
                // Each service gets a fresh instance with flags 0 and start id 1. Started services
                // of any other class are taken off the queue without running.
                Robolectric.buildService(UserDictService.class, started).create().startCommand(0, 1);
            } else if (name.equals(SyncService.class.getName())) {
                Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
            }
        }
    }

    @Test
    public void addedWordIsMergedAndListedInTheDictionary() throws Exception {
        JsPromise promise = new JsPromise();
        // Five meatballs and the known id 501 should save lantern next to harbour.
        List<String> dictionary = addLantern(5, 501, promise, 2);
        assertEquals(null, promise.error);
        assertTrue(dictionary.toString(), dictionary.contains("lantern") && dictionary.contains("harbour"));
        // The merge counts as sent once the test server has recorded a POST to /mergeData.
        assertTrue(waitUntil(Duration.ZERO, () -> TestLeoApp.server().requests().stream()
                .anyMatch(r -> r.startsWith("POST /mergeData"))));
    }

    /** A change of the word queued while its merge is on the way (as a dictionary card queues it) is kept for the next merge. */
    @Test
    public void aChangeQueuedWhileTheMergeRunsIsKept() throws Exception {
        addLantern(5, 501, new JsPromise(), 2);
        // The sync started at the end of addLantern must still be running. That is the case this
        // test needs: the change below is queued during the merge.
        assertTrue(SyncService.RUNNING.get());
        // Operation 1 and known -1 are passed as given. executePendingOperations pushes the change
        // into the merge queue.
        new SyncManager(RuntimeEnvironment.getApplication())
                .addMerge(new MergeWordsModel().setWordId(501).setOperation(1).setKnown(-1))
                .executePendingOperations();
        // After the running sync ends, the merge table must still hold exactly one row, the change
        // queued during it.
        assertTrue(waitUntil(Duration.ZERO, () -> !SyncService.RUNNING.get()));
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MergeWordsModel.BASE, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void withoutMeatballsTheWordIsRefused() throws Exception {
        JsPromise promise = new JsPromise();
        // With zero meatballs, the add must reject, and only harbour is listed.
        List<String> dictionary = addLantern(0, 501, promise, 1);
        assertEquals("Not enough meatballs.", promise.error.getMessage());
        assertTrue(dictionary.toString(), dictionary.contains("harbour") && !dictionary.contains("lantern"));
    }

    @Test
    public void aWordTheServerDoesNotKnowIsSavedAndResolves() throws Exception {
        JsPromise promise = new JsPromise();
        // The id 777 is unknown to the server. The word must still resolve and be listed.
        List<String> dictionary = addLantern(5, 777, promise, 2);
        assertEquals(null, promise.error);
        assertTrue(dictionary.toString(), dictionary.contains("lantern"));
    }
}
