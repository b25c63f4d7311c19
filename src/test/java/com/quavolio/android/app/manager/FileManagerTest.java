/*
 * Exercises FileManager and the offline dictionary download under Robolectric. The first test
 * writes a file at the path FileManager computes for a URL and registers an observer for that
 * path. It then requests that URL together with an uncached one and polls the main looper until
 * the observer has heard of the cached path and a ContentService start has been seen. The other
 * two tests sign a user in against the test server, fake a mounted card with free blocks and a
 * Wi-Fi connection, and open DictionaryActivity. They then check DownloadManager: one request for
 * the dictionary link of the user's native language, whose ID is kept in default preferences, or
 * no request when only another language has a dictionary.
 */
package com.quavolio.android.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.content.Intent;
import android.os.Looper;

import com.quavolio.android.app.service.ContentService;
import com.quavolio.android.droidkit.util.Observable;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowNetworkInfo;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.activity.DictionaryActivity;
import com.quavolio.android.app.fragment.ProfileFragmentTest;
import com.quavolio.server.FilesRoutes;
import com.quavolio.server.SignUpRoutes;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A requested file already in the cache is announced to its observer; a missing one is queued for download. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    @Test
    public void cachedFileIsAnnouncedAndMissingFileIsDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String cachedUrl = "https://cdn.example.com/sounds/cat.mp3";
        // The cached file has to sit where FileManager would put it, so its path comes from
        // createAndGetNewFilePath and is not built by hand.
        final String cachedPath = FileManager.createAndGetNewFilePath(app, cachedUrl);
        try (FileOutputStream out = new FileOutputStream(new File(cachedPath))) {
            // Writes 2000 zero bytes, so the file exists and is not empty.
            out.write(new byte[2000]);
        }
        // Filled by onChange; the assertion expects exactly one entry, the cached path.
        final List<String> announced = new ArrayList<>();
        FileManager files = new FileManager(app);
        files.registerObserver(new FileManager.FileObserver() {
            @Override
            public String getObservedFile() {
                // The path this observer watches is the cached file's path.
                return cachedPath;
            }

            @Override
            public void onChange(Observable<String> observable, String path) {
                announced.add(path);
            }
        });

        // One URL is already on disk and one is not, so this single call covers both outcomes.
        files.requestFiles(Arrays.asList(cachedUrl, "https://cdn.example.com/sounds/dog.mp3"));

        Intent download = null;
        // Polls at most 50 times, 100 ms apart (about 5 seconds), and stops once the observer has
        // been called and a service start has been captured; each pass runs the tasks pending on
        // the main looper.
        for (int i = 0; i < 50 && (announced.isEmpty() || download == null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedService removes what it returns, so it is only called until an intent
            // is captured; a later call would return another intent or null.
            if (download == null) download = shadowOf(app).getNextStartedService();
        }
        // The whole list must equal the cached path alone, so a second announcement, or one for
        // the missing file, fails the test.
        assertEquals(Arrays.asList(cachedPath), announced);
        assertNotNull("no download started for the missing file", download);
        assertEquals(ContentService.class.getName(), download.getComponent().getClassName());
    }

    /** Opens the dictionary on Wi-Fi for a user of native language [lang], once the files list is asked for. */
    private static DownloadManager openDictionary(String lang) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // lang is the second argument of the server profile; the rest of the profile is the same
        // for every caller.
        SignUpRoutes.addAccount("a48@x.org", "pass48");
        SignUpRoutes.setProfile("a48@x.org", lang, 1, "Newcomer", 0, "en", "English");
        // Signs in with the same credentials through ProfileFragmentTest's login helper before the
        // dictionary screen opens.
        ProfileFragmentTest.signInThroughLogin("a48@x.org", "pass48");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A card with room to spare: Robolectric reports no free blocks unless told.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        // Reports a connected Wi-Fi network as the active one to anything that asks
        // ConnectivityManager.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Robolectric.buildActivity(DictionaryActivity.class).setup();
        // Returns only once the server log holds a request starting with GET /files, so callers
        // look at DownloadManager after the files list has been asked for.
        assertTrue(waitUntil(Duration.ZERO, () -> TestLeoApp.server().requests().stream().anyMatch(r -> r.startsWith("GET /files"))));
        // The app's DownloadManager service, whose shadow records every enqueued request.
        return (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Test
    public void offlineDictionaryOfTheNativeLanguageIsDownloaded() throws Exception {
        // The query part is kept in the link because the test compares the full URI string, so the
        // link has to reach DownloadManager unchanged.
        String link = TestLeoApp.server().url() + "/dict/en_ru.zip?12";
        FilesRoutes.addDictionary("ru", link);
        DownloadManager downloads = openDictionary("ru");
        // Exactly one enqueued request is expected, not just at least one.
        assertTrue(waitUntil(Duration.ZERO, () -> shadowOf(downloads).getRequestCount() == 1));
        // The download ID is read from default preferences under this key, with -1 if absent;
        // getRequest(id) has to find the enqueued request, so the stored ID must be the one
        // DownloadManager returned.
        long id = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getLong("com.quavolio.android.preferences.DICTIONARY_DOWNLOAD_ID", -1);
        assertEquals(link, shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
    }

    @Test
    public void noOfflineDictionaryForTheNativeLanguageDownloadsNothing() throws Exception {
        // Only a German dictionary exists, while the user's native language is "ru".
        FilesRoutes.addDictionary("de", TestLeoApp.server().url() + "/dict/en_de.zip?3");
        DownloadManager downloads = openDictionary("ru");
        // Runs DashboardActivityTest's helper with 10 before counting, so the zero count is not
        // read straight after the files request.
        com.quavolio.android.app.activity.DashboardActivityTest.run(10);
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }
}
