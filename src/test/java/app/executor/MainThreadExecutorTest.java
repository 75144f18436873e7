/*
 * Checks that MainThreadExecutor, built with a main-looper handler and with no argument, defers a
 * command posted from a worker thread until the main looper runs it.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** MainThreadExecutor runs a command posted from another thread on the main looper, in both modes. */
@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {
    @Test
    public void runsPostedCommandOnMainLooperInBothModes() throws Exception {
        MainThreadExecutor[] executors = {
            new MainThreadExecutor(new HandlerHolder(new Handler(Looper.getMainLooper()))),
            new MainThreadExecutor()
        };
        for (MainThreadExecutor executor : executors) {
            AtomicReference<Looper> ranOn = new AtomicReference<>();
            Thread worker = new Thread(() -> executor.execute(() -> ranOn.set(Looper.myLooper())));
            worker.start();
            // join ensures execute has returned, so a null result shows the command was queued
            // rather than run at once on the worker.
            worker.join();
            assertNull("mode " + executor.mode + " ran before the main looper did", ranOn.get());
            // Robolectric's paused main looper runs queued work only when idled, and this is when
            // the command must run.
            shadowOf(Looper.getMainLooper()).idle();
            assertSame("mode " + executor.mode, Looper.getMainLooper(), ranOn.get());
        }
    }
}
