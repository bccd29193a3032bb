package com.quamefen.homework;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.quamefen.homework.ad.util.SharedPreUtils;
import com.quamefen.homework.https.RequestManager;
import com.quamefen.homework.ui.db.DbController;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/**
 * Runs each test against the stub server, with the app's singletons made anew for the test's
 * application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    @Before
    public void startServerAndResetSingletons() throws Exception {
        if (System.getProperty("homework.api") == null) {
            int port = StubServer.start(0).getAddress().getPort();
            System.setProperty("homework.api", "http://localhost:" + port + "/");
        }
        clear(DbController.class, "dbController");
        clear(SharedPreUtils.class, "instance");
        clear(RequestManager.class, "instance");
        clear(EventBus.class, "defaultInstance");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks a view and lets the click's follow-ups run, so that the next click is not debounced.
     */
    protected static void click(View view) {
        assertTrue("not clickable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
