/*
 * Tests the settings tab and the screens it opens. Entries start their activities with the
 * expected extras, and the policy WebActivity loads the page chosen by its flg extra. The
 * favourites screen lists compositions and idioms from the database, newest first, opens their
 * details and shows a hint on an empty tab. The feedback form counts and limits characters and
 * clears itself once sent. Favourites tests insert rows through DbController's singleton before
 * building CollectionActivity, so the rows exist when the screen loads its lists.
 */
package com.quamefen.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.quamefen.homework.entity.db.Collection;
import com.quamefen.homework.entity.db.Dictionary;
import com.quamefen.homework.ui.activity.CollectionActivity;
import com.quamefen.homework.ui.activity.CompositionDetailActivity;
import com.quamefen.homework.ui.activity.DictionaryDetailActivity;
import com.quamefen.homework.ui.activity.IssueHelpActivity;
import com.quamefen.homework.ui.activity.MainActivity;
import com.quamefen.homework.ui.activity.NewsActivity;
import com.quamefen.homework.ui.activity.WebActivity;
import com.quamefen.homework.ui.db.DbController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestCase {

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = startMain();
        // Page 3 is the fourth tab, the settings page.
        View page = page(main, 3);
        // entries and screens pair up by index. Indices 2 and 3, user agreement and privacy, both
        // open WebActivity and also carry a title and flg.
        int[] entries = {R.id.tv_collection, R.id.tv_issue, R.id.tv_yonghu, R.id.tv_yinsi, R.id.tv_news};
        Class<?>[] screens = {CollectionActivity.class, IssueHelpActivity.class, WebActivity.class, WebActivity.class, NewsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(page.findViewById(entries[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i == 2 || i == 3) {
                assertEquals(i == 2 ? "用户协议" : "隐私声明", intent.getStringExtra("title"));
                // The agreement sends flg 2 and privacy flg 1, which the next test maps to
                // agreement.html and privacy.html.
                assertEquals(i == 2 ? 2 : 1, intent.getIntExtra("flg", 0));
            }
        }
    }

    @Test
    public void thePolicyPageShowsTheTitleAndThePageOfItsFlag() {
        // Indexed by flg - 1: flg 1 gives privacy.html and flg 2 gives agreement.html.
        String[] pages = {"privacy.html", "agreement.html"};
        for (int flg = 1; flg <= 2; flg++) {
            WebActivity web = Robolectric.buildActivity(WebActivity.class,
                    new Intent().putExtra("title", "标题" + flg).putExtra("flg", flg)).setup().get();
            assertEquals("标题" + flg, text(web.getWindow().getDecorView(), R.id.tool_title));
            assertEquals("file:///android_asset/" + pages[flg - 1],
                    shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            click(web.findViewById(R.id.tool_back));
            assertTrue(web.isFinishing());
        }
    }

    /**
     * Only cid and name vary between rows. cid comes back as the detail's "id" extra and the date
     * string as its "date" extra.
     */
    private static Collection collection(int cid, String name) {
        return new Collection(null, cid, name, "作者", 1, 11, 1, "2024年1月1日");
    }

    @Test
    public void favouritesListBothTabsNewestFirstAndOpenTheirDetails() {
        // Composition cid 1 goes in before cid 15, so a newest-first list must show 15 on top. The
        // idiom row belongs to the other tab.
        DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());
        db.insert(collection(1, "我的妈妈"));
        db.insert(collection(15, "我的新同学"));
        db.insert(new Dictionary(null, "山清水秀", "shān qīng shuǐ xiù", "山", "山", "2024-01-01"));
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
        // The composition tab is shown first and holds both compositions, not the idiom.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("我的新同学", text(first, R.id.tv_name));
        // A row must span the full list width.
        assertEquals(list.getWidth(), first.getWidth());
        click(first);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompositionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(15, intent.getIntExtra("id", 0));
        assertEquals("2024年1月1日", intent.getStringExtra("date"));

        // Switching to the idiom tab reloads the list. The test waits until the adapter holds one
        // item and one child is laid out before clicking it.
        click(activity.findViewById(R.id.ll_chengyu_layout));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        click(list.getChildAt(0));
        // Waits until the click has started an activity before taking its intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DictionaryDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("山清水秀", intent.getStringExtra("dictionary"));
        DictionaryDetailActivity detail = Robolectric.buildActivity(DictionaryDetailActivity.class, intent).setup().get();
        // The detail screen loads the idiom named by the "dictionary" extra and shows its pinyin.
        assertEquals("shān qīng shuǐ xiù", text(detail.getWindow().getDecorView(), R.id.tv_dictionary_pinyin));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_collection).getVisibility());
    }

    @Test
    public void aTabWithoutFavouritesShowsTheEmptyHint() {
        // Only a composition exists, so the composition tab has a row while the idiom tab is
        // empty.
        DbController.getInstance(RuntimeEnvironment.getApplication()).insert(collection(1, "我的妈妈"));
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
        click(activity.findViewById(R.id.ll_chengyu_layout));
        // On an empty tab the hint shows and the list becomes INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void feedbackCountsCharactersNeedsASuggestionAndClearsWhenSent() {
        IssueHelpActivity activity = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        EditText suggestion = activity.findViewById(R.id.et_input_suggestion);
        EditText contact = activity.findViewById(R.id.et_input_contact);
        // Committing with no suggestion is refused with a toast.
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        suggestion.setText("希望多一些作文");
        // The counter reads length/150: 7 characters gives 7/150.
        assertEquals("7/150", text(root, R.id.tv_count));
        // new char[151] with '\0' replaced by '字' makes 151 characters, one over the limit. The
        // app toasts, and the counter keeps the earlier 7/150.
        suggestion.setText(new String(new char[151]).replace('\0', '字'));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("7/150", text(root, R.id.tv_count));
        suggestion.setText("希望多一些作文");
        contact.setText("13800000000");
        // A valid commit toasts success, empties both fields and resets the counter to 0/150.
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", text(root, R.id.tv_count));
    }
}
