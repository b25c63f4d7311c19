/*
 * The first test logs a user in, removes the active network, and completes a task through
 * TaskInfoManager. It then checks that OfflineTaskQueue holds exactly that task, reads the task
 * back so the queue is left empty, and logs out. The second test sends login, bind and register
 * requests through LeoApiImpl to the test server. It waits until all three paths appear in the
 * server's request log, then checks that login was sent as a POST and that the password text
 * appears nowhere in the log.
 */
package com.quavolio.android.app.manager.taskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.quavolio.android.api.LeoApiImpl;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.android.app.TestWaitsKt;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.TaskStatusInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A task completed while offline is kept in the offline queue instead of being lost; passwords go in a request's body, not its URL. */
@RunWith(RobolectricTestRunner.class)
public class TaskInfoManagerTest {
    @Test
    public void taskCompletedOfflineIsQueued() {
        Application app = RuntimeEnvironment.getApplication();
        // Logs in from a JSON reply holding a user id and a token, so completeTask runs for a
        // signed-in user; the logout at the end undoes this on the shared singleton.
        LoginManager.getInstance().login("{\"user_id\":5,\"token\":\"t\"}", false);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityManager report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Any task type will do, so the first enum constant is used.
        TaskStatusInfo.TaskType type = TaskStatusInfo.TaskType.values()[0];

        TaskInfoManager.getInstance().completeTask(
                new TaskStatusInfo(type, 12, TaskStatusInfo.TaskStatus.COMPLETE), app, new LeoApiImpl(app));
        // Runs the work pending on the main looper, so anything completeTask posted there has
        // finished before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, OfflineTaskQueue.getCount(app));
        // Reading the task removes it: after this single getTask call, isEmpty holds.
        TaskStatusInfo queued = OfflineTaskQueue.getTask(app);
        assertEquals(type, queued.getTaskType());
        assertEquals(12, queued.getItemId());
        assertTrue(OfflineTaskQueue.isEmpty(app));
        LoginManager.getInstance().logout();
    }

    @Test
    public void passwordsAreSentOutsideTheUrl() {
        LeoApiImpl api = new LeoApiImpl(RuntimeEnvironment.getApplication());
        api.execute(api.newLoginRequest("a@x.org", "secret42", null));
        api.execute(api.bindExternalAccount("fb", "t", "a@x.org", "secret42"));
        api.execute(api.newRegisterRequest("a@x.org", "secret42", null, "en", "US"));

        // A one-element array lets the lambda keep the last log text it read, for the messages and
        // checks below.
        String[] sent = new String[1];
        // Each poll reads requests() again and passes once the log text contains all three paths.
        assertTrue(TestWaitsKt.waitUntil(Duration.ZERO, () -> (sent[0] = TestLeoApp.server().requests().toString())
                .contains("/Login") && sent[0].contains("/bindExternalAccount") && sent[0].contains("/Register")));
        // The log text is the failure message. Only login is required to be a POST, but the
        // password must be absent from the requests of all three calls.
        assertTrue(sent[0], sent[0].contains("POST /Login") && !sent[0].contains("secret42"));
    }
}
