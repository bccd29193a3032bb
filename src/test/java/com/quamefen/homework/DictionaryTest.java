/*
 * Tests the idiom dictionary tab, pager page 2, and the two idiom activities against the stub
 * server. The tab looks up a default idiom on open and then looks up hints and typed text. It
 * refuses an empty box with a toast, hides the result card for an unknown idiom, and its card
 * opens a detail whose star adds the idiom to the local database and removes it again.
 * PhraseActivity is checked with both a known idiom and an unknown one.
 */
package com.quamefen.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.quamefen.homework.entity.db.Dictionary;
import com.quamefen.homework.ui.activity.DictionaryDetailActivity;
import com.quamefen.homework.ui.activity.MainActivity;
import com.quamefen.homework.ui.activity.PhraseActivity;
import com.quamefen.homework.ui.db.DbController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DictionaryTest extends AppTestCase {

    private MainActivity main;
    private View page;

    /**
     * Opens the dictionary tab, which looks up 瓜田李下 by itself.
     */
    private void open() {
        main = startMain();
        page = page(main, 2);
        // The default lookup finishing is the signal that the tab is ready.
        waitFor(() -> "瓜田李下".equals(text(page, R.id.tv_phrase)));
    }

    private void search(String idiom) {
        ((EditText) page.findViewById(R.id.et_book_name)).setText(idiom);
        click(page.findViewById(R.id.tv_search));
    }

    @Test
    public void aHintOrATypedIdiomIsLookedUp() {
        open();
        assertEquals("guā tián lǐ xià", text(page, R.id.tv_pinyin));
        final RecyclerView hints = page.findViewById(R.id.recycler_hint);
        // Eight hint entries load, and tapping the one at index 1 looks up 拔苗助长.
        waitFor(() -> hints.getChildCount() == 8);
        click(hints.getChildAt(1));
        waitFor(() -> "拔苗助长".equals(text(page, R.id.tv_phrase)));

        search("鸟语花香");
        waitFor(() -> "鸟语花香".equals(text(page, R.id.tv_phrase)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_dictionary_layout).getVisibility());
    }

    @Test
    public void anEmptyBoxAsksForAnIdiomAndSendsNothing() {
        open();
        search("");
        assertEquals("请输入要查询的成语", ShadowToast.getTextOfLatestToast());
        // Thirty looper rounds leave time for any request that might have been sent. The old
        // result still showing afterwards shows that none was sent.
        for (int i = 0; i < 30; i++) {
            waitFor(() -> true);
        }
        assertEquals("瓜田李下", text(page, R.id.tv_phrase));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_dictionary_layout).getVisibility());
    }

    @Test
    public void anUnknownIdiomHidesTheResultAndShowsTheHint() {
        open();
        search("不存在的词");
        final View hint = page.findViewById(R.id.tv_hint);
        // For an unknown idiom the hint becomes VISIBLE and the result layout goes INVISIBLE, and
        // tapping the card then starts nothing.
        waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_dictionary_layout).getVisibility());
        click(page.findViewById(R.id.cv));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theResultCardOpensTheDetailWhoseStarIsStored() {
        open();
        click(page.findViewById(R.id.cv));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DictionaryDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The card always sends "show" as true.
        assertTrue(intent.getBooleanExtra("show", false));

        DictionaryDetailActivity detail = Robolectric.buildActivity(DictionaryDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // The card passes enough for the detail to show the idiom, its pinyin, its first character
        // and its other fields without a new lookup.
        assertEquals("瓜田李下", text(root, R.id.tv_dictionary));
        assertEquals("guā tián lǐ xià", text(root, R.id.tv_dictionary_pinyin));
        assertEquals("瓜", text(root, R.id.tv_kaitou));
        assertTrue(text(root, R.id.tv_jinyi).contains("瓜李之嫌"));
        assertEquals("暂无", text(root, R.id.tv_fanyi));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_dictionary_jieshi_layout).getVisibility());
        // Tapping the similar tab swaps the sections: the similar layout shows and
        // ll_dictionary_jieshi_layout goes INVISIBLE.
        click(root.findViewById(R.id.ll_dictionary_similar));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_dictionary_similar_layout).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.ll_dictionary_jieshi_layout).getVisibility());

        ImageView star = detail.findViewById(R.id.iv_collection);
        assertEquals(View.VISIBLE, star.getVisibility());
        assertEquals(R.drawable.icon_collection_default, imageRes(star));
        click(star);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals(R.drawable.icon_collection, imageRes(star));
        // Starring stores an entry that can be found by name, holding the pinyin shown on the
        // page.
        assertEquals("guā tián lǐ xià", DbController.getInstance(detail).searchByName("瓜田李下").getPy());
        // Updating with a null id still changes the stored entry for that name, as the date read
        // back shows.
        DbController.getInstance(detail).update(new Dictionary(null, "瓜田李下", "guā tián lǐ xià", "瓜", "瓜", "2025-01-01"));
        assertEquals("2025-01-01", DbController.getInstance(detail).searchByName("瓜田李下").getDate());

        // Unstarring removes the entry, so a lookup by name returns null.
        click(star);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals(R.drawable.icon_collection_default, imageRes(star));
        assertNull(DbController.getInstance(detail).searchByName("瓜田李下"));
    }

    @Test
    public void phraseActivityShowsTheIdiomOrWhyNot() {
        PhraseActivity phrase = Robolectric.buildActivity(PhraseActivity.class,
                new Intent().putExtra("phrase", "山清水秀")).setup().get();
        final View root = phrase.getWindow().getDecorView();
        // The container turns VISIBLE only once the lookup has filled it.
        waitFor(() -> root.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE);
        assertEquals("山清水秀", text(root, R.id.tv_phrase));
        assertEquals("山", text(root, R.id.tv_kaitou));
        assertTrue(text(root, R.id.tv_jieshi).length() > 0);
        assertTrue(text(root, R.id.tv_tongyi).length() > 0);

        PhraseActivity unknown = Robolectric.buildActivity(PhraseActivity.class,
                new Intent().putExtra("phrase", "不存在的词")).setup().get();
        final View unknownRoot = unknown.getWindow().getDecorView();
        waitFor(() -> "未查询到该成语".equals(text(unknownRoot, R.id.tv_hint)));
        // An unknown idiom leaves the container GONE, whereas the dictionary tab uses INVISIBLE.
        assertEquals(View.GONE, unknownRoot.findViewById(R.id.ll_container).getVisibility());
    }
}
