/*
 * Checks that a BOOT_COMPLETED broadcast to the app leads to the unique work named
 * "message_worker" being enqueued. A fresh WorkManager is installed and the work is asserted
 * absent. The broadcast is then sent and the main looper idled so the receiver runs, and the work
 * list is polled until the work appears.
 */
package com.lanridex.gartetia.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RebootReceiverTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void bootSchedulesThePeriodicMessageCheck() throws Exception {
        // a WorkManager for this Application, as the library's startup provider makes in the packaged app
        // (its instance is static across the tests of a sandbox: set anew, as the library's test helper does)
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        // Without setting the delegate, the WorkManager left in the static field by an earlier
        // test would keep that test's state.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        // Asserting absence first shows that the enqueue comes from the broadcast, not from
        // earlier setup.
        assertTrue(WorkManager.getInstance(Application.instance).getWorkInfosForUniqueWork("message_worker").get().isEmpty());
        Application.instance.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();

        List<WorkInfo> work = null;
        // The enqueue finishes on WorkManager's background executor, so the query repeats every 10
        // ms for up to 6000 tries, about 60 seconds. If the tries run out, the list stays empty
        // and the size assertion fails.
        for (int i = 0; i < 6000 && (work == null || work.isEmpty()); i++) {
            Thread.sleep(10);
            work = WorkManager.getInstance(Application.instance).getWorkInfosForUniqueWork("message_worker").get();
        }
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains("message_worker"));
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
