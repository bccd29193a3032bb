/*
 * Base class for the Robolectric tests. Before each test it points the app at a local stub server
 * through the "homework.api" system property. It also nulls four static singleton fields by
 * reflection, so each test builds them again for its own application. The helpers let subclasses
 * pump the main looper until an asynchronous result shows, reach the pages of MainActivity, read
 * texts and drawable resource ids, and drive clicks and drags.
 */
package com.quamefen.homework;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamefen.homework.ad.util.SharedPreUtils;
import com.quamefen.homework.https.RequestManager;
import com.quamefen.homework.ui.activity.MainActivity;
import com.quamefen.homework.ui.db.DbController;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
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
        // The property is set once per JVM, so the server started by the first test serves every
        // later one. A test that changes the property must restore it afterwards.
        if (System.getProperty("homework.api") == null) {
            // Port 0 lets the system pick a free port, which is then read back from the bound
            // address.
            int port = StubServer.start(0).getAddress().getPort();
            System.setProperty("homework.api", "http://localhost:" + port + "/");
        }
        // Without these resets, an instance made for an earlier test's application would carry its
        // state into this test.
        clear(DbController.class, "dbController");
        clear(SharedPreUtils.class, "instance");
        clear(RequestManager.class, "instance");
        clear(EventBus.class, "defaultInstance");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        // getDeclaredField finds only fields declared on that exact class. The field must be
        // static, because null is passed as the instance.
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
            // Each round advances the looper by 10 ms so that posted and delayed work runs, and
            // then checks the condition. The 20 ms sleep gives work on other threads time to
            // finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition has failed, so a condition that
            // already holds never times out.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The view of page i of MainActivity's pager.
     */
    protected static View page(MainActivity main, int i) {
        ViewPager pager = main.findViewById(R.id.tab_vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    protected static int imageRes(ImageView view) {
        // This works only for a drawable created from a resource; the shadow reports the id it was
        // loaded from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Drags a finger over the view from one height to another.
     */
    protected static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        // The finger stays at the horizontal middle and moves in four equal steps 10 ms apart.
        // From 100 to 500 it passes 200, 300, 400 and 500, then lifts at 50 ms.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * Clicks a view and lets the click's follow-ups run, so that the next click is not debounced.
     */
    protected static void click(View view) {
        // performClick returns false when no click listener is attached, and that fails the test.
        assertTrue("not clickable: " + view, view.performClick());
        // idle runs everything already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
