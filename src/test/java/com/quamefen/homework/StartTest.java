/*
 * Tests the first launch. The guide pager advances one page per next tap, hides next on its last
 * page and starts MainActivity from the start button, and destroying the guide must unregister it
 * from the default EventBus. MainActivity must then show four tabs with the given names in their
 * custom views, backed by four pager pages. currentPage is shared with StartApp.
 */
package com.quamefen.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.quamefen.homework.ui.activity.GuidePagerActivity;
import com.quamefen.homework.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTestCase {

    @Test
    public void startsThroughTheGuideIntoMainActivityWithFourTabs() {
        ActivityController<GuidePagerActivity> controller = Robolectric.buildActivity(GuidePagerActivity.class).setup();
        GuidePagerActivity guide = controller.get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Two taps move from page 0 to 1 and then 2, and each tap must advance exactly one page.
        for (int page = 0; page < 2; page++) {
            click(currentPage(pager).findViewById(R.id.iv_next));
            assertEquals(page + 1, pager.getCurrentItem());
        }
        // The last page hides next entirely (GONE), leaving only start.
        assertEquals(View.GONE, currentPage(pager).findViewById(R.id.iv_next).getVisibility());
        click(currentPage(pager).findViewById(R.id.iv_start));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Once the guide is destroyed it must no longer be registered on the default EventBus.
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(guide));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        String[] names = {"拍照搜题", "作文阅读", "成语词典", "设置"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_text);
            assertEquals(names[i], text.getText().toString());
        }
        assertEquals(4, ((ViewPager) main.findViewById(R.id.tab_vp)).getAdapter().getCount());
    }

    /**
     * Relies on the adapter's getItem returning the fragment already shown. A newly created
     * fragment would have no view yet, and this would return null.
     */
    static View currentPage(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
