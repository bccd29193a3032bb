/*
 * Checks MainActivity's own behaviour. Selecting a tab moves the pager and recolours the custom
 * tab texts. The first-start policy dialog links to the two web pages and is not shown again once
 * agreed to. The back key asks for a second press before it opens an exit dialog.
 */
package com.quamefen.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.quamefen.homework.ui.activity.MainActivity;
import com.quamefen.homework.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestCase {

    private MainActivity start() {
        // Each call builds a new activity; the policy test uses this to see whether the dialog
        // comes back.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void selectingATabShowsItsPageAndColoursItsText() {
        MainActivity main = start();
        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.tab_vp)).getCurrentItem());
        // The selected tab's text uses color_tab, and the other tabs use color_tab_default.
        assertEquals(ContextCompat.getColor(main, R.color.color_tab), tabText(tabs, 2).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.color_tab_default), tabText(tabs, 0).getCurrentTextColor());
    }

    private static TextView tabText(TabLayout tabs, int i) {
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_text);
    }

    @Test
    public void policyDialogLinksOpenThePagesAndAgreeingIsRemembered() {
        MainActivity main = start();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        click(policy.findViewById(R.id.tv_yonghu));
        // Each link sends its title plus flg: 2 for the user agreement and 1 for the privacy
        // statement.
        assertWebPage(shadowOf(main).getNextStartedActivity(), "用户协议", 2);
        click(policy.findViewById(R.id.tv_yinsi));
        assertWebPage(shadowOf(main).getNextStartedActivity(), "隐私声明", 1);

        click(policy.findViewById(R.id.tv_dialog_agree));
        assertFalse(policy.isShowing());
        // reset forgets the latest dialog, so a null after the second start means no dialog was
        // created at all.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void assertWebPage(Intent intent, String title, int flg) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(flg, intent.getIntExtra("flg", 0));
    }

    @Test
    public void backTwiceWithinTwoSecondsAsksToExit() {
        MainActivity main = start();
        // Clearing the policy dialog first keeps it from being mistaken for the exit dialog.
        ShadowDialog.reset();
        // Moving the clock 5 s ahead puts any earlier back press outside the two-second window, so
        // this first press only shows a toast.
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5));
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The second press comes at once, inside the window, and opens the exit dialog. Choosing
        // no closes it and leaves the activity running.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("是否退出本APP？", ((TextView) exit.findViewById(R.id.tv_title)).getText().toString());
        click(exit.findViewById(R.id.btn_no));
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }
}
