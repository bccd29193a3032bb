/*
 * Drives the composition tab of MainActivity, pager page 1, against the stub server. It covers ad
 * rows on the first page, filtering by type and by grade, paging at the end of the list,
 * pull-to-refresh, the no-network and empty-result hints, unlocking an article, starring it in the
 * local database, and a detail that fails to load. No network is simulated by pointing
 * "homework.api" at port 1, and a finally block restores the address so later steps still reach
 * the server.
 */
package com.quamefen.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.quamefen.homework.ui.activity.CompositionDetailActivity;
import com.quamefen.homework.ui.activity.MainActivity;
import com.quamefen.homework.ui.db.DbController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CompositionTest extends AppTestCase {
    /**
     * View type the list adapter reports for an ad row; article rows report 0.
     */
    private static final int AD = 1;

    private MainActivity main;
    private View page;
    private RecyclerView list;

    /**
     * Opens the composition tab and waits for its first page: ten articles with ads at 1, 6 and 11.
     */
    private void open() {
        main = startMain();
        page = page(main, 1);
        list = page.findViewById(R.id.recycler_composition);
        // The count changes only after the response has been merged, so it also signals that the
        // load has finished.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    private void assertAds(int... positions) {
        // next walks the positions in step with i, so positions must be given in ascending order.
        // For (1, 6, 11), rows 1, 6 and 11 must be ads and every other row 0.
        int next = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            boolean ad = next < positions.length && positions[next] == i;
            assertEquals("row " + i, ad ? AD : 0, list.getAdapter().getItemViewType(i));
            next += ad ? 1 : 0;
        }
    }

    private void chooseGrade(int grid) {
        click(page.findViewById(R.id.tv_gradle_name));
        // The grade picker is a dialog; grid selects which of its grids to use, and its first
        // entry is chosen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        final RecyclerView grades = dialog.findViewById(grid);
        waitFor(() -> grades.getChildCount() > 0);
        click(grades.getChildAt(0));
        // Choosing a grade must also close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theListLoadsWithAdsAndTheTypeGridFiltersIt() {
        open();
        assertAds(1, 6, 11);
        // Row 0 is an article, since the first ad sits at 1.
        assertEquals("我的妈妈", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));

        click(page.findViewById(R.id.ll_types_layout));
        final RecyclerView types = page.findViewById(R.id.recycler_category);
        // The type grid appears on click and goes INVISIBLE once a type is picked.
        assertEquals(View.VISIBLE, types.getVisibility());
        waitFor(() -> types.getChildCount() > 1);
        // Index 1 of the grid is 记事. Picking it leaves two articles plus an ad at 1, so the list
        // has 3 rows.
        assertEquals("记事", text(types.getChildAt(1), R.id.tv));
        click(types.getChildAt(1));
        assertEquals(View.INVISIBLE, types.getVisibility());
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertAds(1);
    }

    /**
     * i is the grid index to pick, and count is the row total expected once the new filter has
     * loaded.
     */
    private void chooseType(int i, int count) {
        click(page.findViewById(R.id.ll_types_layout));
        final RecyclerView types = page.findViewById(R.id.recycler_category);
        waitFor(() -> types.getChildCount() > i);
        click(types.getChildAt(i));
        waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    @Test
    public void theEndLoadsTheNextPageUntilTheLastAndPullingDownRefreshes() {
        open();
        String api = System.getProperty("homework.api");
        // Nothing listens on port 1, so the request for the next page fails and the hint reports
        // no network.
        System.setProperty("homework.api", "http://localhost:1/");
        try {
            list.scrollToPosition(12);
            waitFor(() -> "暂无网络".equals(text(page, R.id.tv_hint)));
        } finally {
            System.setProperty("homework.api", api);
        }
        // After the failure, reaching the end of the list again must request the page once more.
        // It adds two articles and an ad at 14, which gives 16 rows.
        list.scrollToPosition(0);
        waitFor(() -> !list.canScrollVertically(-1));
        list.scrollToPosition(12);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        assertAds(1, 6, 11, 14);

        list.scrollToPosition(15);
        waitFor(() -> !list.canScrollVertically(1));
        // Thirty extra looper rounds give any further page request time to arrive. The count
        // staying at 16 shows that the second page was the last.
        for (int i = 0; i < 30; i++) {
            waitFor(() -> true);
        }
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        // Switching the type away and back must reset paging, so the end of the list loads the
        // second page again.
        chooseType(1, 3);
        chooseType(0, 13);
        list.scrollToPosition(12);
        waitFor(() -> list.getAdapter().getItemCount() == 16);

        list.scrollToPosition(0);
        waitFor(() -> !list.canScrollVertically(-1));
        // Pulling down from the top refreshes the list back to the first page of 13 rows.
        drag(page.findViewById(R.id.refreshLayout), 100, 500);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void aGradeWithoutArticlesFallsBackToWordSixteenThenSaysSo() {
        open();
        chooseGrade(R.id.recycler_chuzhong);
        // The grade label updates at once, before the list reloads.
        assertEquals("初一", text(page, R.id.tv_gradle_name));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("600字", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_words));

        chooseGrade(R.id.recycler_gaozhong);
        waitFor(() -> "该年级暂未收录此类文章".equals(text(page, R.id.tv_hint)));
        // An empty result hides the list as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, list.getVisibility());

        String api = System.getProperty("homework.api");
        System.setProperty("homework.api", "http://localhost:1/");
        try {
            chooseGrade(R.id.recycler_xiaoxue);
            waitFor(() -> "暂无网络".equals(text(page, R.id.tv_hint)));
        } finally {
            System.setProperty("homework.api", api);
        }
    }

    @Test
    public void anUnlockedArticleOpensItsDetailAndItsStarIsStored() {
        open();
        // Tapping an article first asks whether to unlock it. Confirming starts the detail
        // activity with the article's id and name as extras.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals("是否解锁该文章", text(unlock.getWindow().getDecorView(), R.id.tv_title));
        click(unlock.findViewById(R.id.btn_yes));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CompositionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", 0));
        assertEquals("我的妈妈", intent.getStringExtra("name"));

        CompositionDetailActivity detail = openDetail(intent);
        assertEquals("一年级", text(detail.getWindow().getDecorView(), R.id.tv_gradle));
        ImageView star = detail.findViewById(R.id.iv_collection);
        // The star starts unfilled because the article is not stored yet. Confirming the dialog
        // stores id 1 and fills the star.
        assertEquals(R.drawable.icon_collection_default, imageRes(star));
        click(star);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals(R.drawable.icon_collection, imageRes(star));
        assertTrue(DbController.getInstance(detail).isExist(1));

        // A fresh detail activity reads the stored state, so its star starts filled. Removing the
        // article needs the cancel confirmation.
        detail = openDetail(intent);
        star = detail.findViewById(R.id.iv_collection);
        assertEquals(R.drawable.icon_collection, imageRes(star));
        click(star);
        assertEquals("确定要取消收藏吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals(R.drawable.icon_collection_default, imageRes(star));
        assertFalse(DbController.getInstance(detail).isExist(1));
    }

    private static CompositionDetailActivity openDetail(Intent intent) {
        CompositionDetailActivity detail = Robolectric.buildActivity(CompositionDetailActivity.class, intent).setup().get();
        final View hint = detail.findViewById(R.id.tv_hint);
        // The loading hint turning INVISIBLE marks the end of the load; the content must not be
        // empty after it.
        waitFor(() -> hint.getVisibility() == View.INVISIBLE);
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_content).length() > 0);
        return detail;
    }

    @Test
    public void aDetailThatFailsToLoadSaysSo() {
        // With id 999 the detail request fails against the stub server, and the hint shows the
        // retry message.
        Intent intent = new Intent().putExtra("id", 999);
        CompositionDetailActivity detail = Robolectric.buildActivity(CompositionDetailActivity.class, intent).setup().get();
        final View root = detail.getWindow().getDecorView();
        waitFor(() -> "数据加载失败,请重试".equals(text(root, R.id.tv_hint)));
    }
}
