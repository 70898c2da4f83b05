/*
 * Checks two app classes under Robolectric with a plain Application. MainExecutor is a single
 * shared instance that runs posted blocks on the main looper thread. SettingsCorruptionHandler
 * answers a DataStore CorruptionException with empty preferences.
 */
package lib;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;
import app.executor.MainExecutor;
import app.session.SettingsCorruptionHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidxTest {

    @Test
    public void mainExecutorIsOneInstanceAndPostsToTheMainThread() throws Exception {
        assertSame(MainExecutor.getInstance(), MainExecutor.getInstance());
        // One-element array so the lambda can record the thread it ran on.
        Thread[] ranOn = {null};
        Thread poster = new Thread(() -> MainExecutor.getInstance().post(() -> ranOn[0] = Thread.currentThread()));
        poster.start();
        poster.join();
        // post only queues the block; it runs when the main looper is idled, after the poster
        // thread has ended.
        ShadowLooper.idleMainLooper();
        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
        // Under Robolectric the test body itself runs on the main thread.
        assertTrue(MainExecutor.getInstance().isMainThread());
    }

    @Test
    public void settingsCorruptionGoesOnWithEmptyPreferences() {
        // The handler returns Preferences with no entries, so reading can go on from an empty set.
        Preferences fresh = (Preferences) SettingsCorruptionHandler.INSTANCE.invoke(new CorruptionException("bad", null));
        assertTrue(fresh.asMap().isEmpty());
    }
}
