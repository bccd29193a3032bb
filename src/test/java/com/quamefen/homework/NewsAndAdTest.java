/*
 * Covers the news screen and the ad list. It checks NewsActivity's category tabs and the list of
 * the selected category, and opening a news item in WebNewsActivity. It checks how a NewsAdapter
 * row rebinds its thumbnails when reused for another item. It checks how AdActivity mixes ad rows
 * into 60 rows and removes one on close.
 */
package com.quamefen.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.quamefen.homework.ui.activity.AdActivity;
import com.quamefen.homework.ui.activity.NewsActivity;
import com.quamefen.homework.ui.fragment.news.activity.WebNewsActivity;
import com.quamefen.homework.ui.fragment.news.adapter.NewsAdapter;
import com.quamefen.homework.ui.fragment.news.entity.News;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class NewsAndAdTest extends AppTestCase {

    @Test
    public void theMilitaryTabListsMilitaryNewsAndAnItemOpensItsPage() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_tl_indicator);
        // There are ten categories, tab 1 is 军事, and only the selected tab's indicator is VISIBLE.
        assertEquals(10, tabs.getTabCount());
        assertEquals("军事", text(tabs.getTabAt(1).getCustomView(), R.id.text1));
        tabs.getTabAt(1).select();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tabs.getTabAt(1).getCustomView().findViewById(R.id.indicator).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.indicator).getVisibility());

        // The page's fragment is taken from the adapter; its RecyclerView fills asynchronously,
        // hence the wait for children.
        final RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("新学期高校新生开展军训", text(first, R.id.tv_news_title));
        click(first);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebNewsActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        // The item URL comes from the stub server and is built on the same "homework.api" address.
        assertTrue(url, url.startsWith(System.getProperty("homework.api") + "news/page?key="));

        WebNewsActivity web = Robolectric.buildActivity(WebNewsActivity.class, intent).setup().get();
        // The web view must load exactly the URL from the extra.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aRecycledNewsRowShowsTheImagesOfItsNewItem() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // The thumbnail fields hold the path of a real 40 by 30 PNG, so that loading it can
        // produce a drawable.
        File image = File.createTempFile("news", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // toJson turns the path into a quoted, escaped JSON string that can be spliced into the
        // array.
        String pic = new Gson().toJson(image.getPath());
        List<News.ResultBean.Data> items = new Gson().fromJson("[{\"title\":\"无图\"},{\"title\":\"有图\",\"thumbnail_pic_s\":" + pic
                + ",\"thumbnail_pic_s02\":" + pic + ",\"thumbnail_pic_s03\":" + pic + "}]", new TypeToken<List<News.ResultBean.Data>>() {}.getType());
        RecyclerView.Adapter adapter = new NewsAdapter(activity, items);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // One holder is bound to item 0, then item 1, then item 0 again, the way RecyclerView
        // reuses a row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(content, 0);
        // The holder's view replaces the content so that it sits in a live view hierarchy while it
        // is bound.
        content.removeAllViews();
        content.addView(holder.itemView);
        final ImageView first = holder.itemView.findViewById(R.id.iv_news_1);

        adapter.bindViewHolder(holder, 0);
        // An item without thumbnails hides the second image as GONE; an item with all three shows
        // the second and third.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_news_2).getVisibility());
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_news_2).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_news_3).getVisibility());
        // After item 1's image has loaded, rebinding to the item without images must clear it
        // rather than keep the old picture.
        waitFor(() -> first.getDrawable() != null);
        adapter.bindViewHolder(holder, 0);
        assertNull(first.getDrawable());
    }

    @Test
    public void theAdListGetsAnAdEveryFourRowsAndClosingOneRemovesIt() {
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        // 60 rows is the total once the ads are in.
        waitFor(() -> list.getAdapter().getItemCount() == 60);
        // The first row must fill the full width of the list.
        assertEquals(list.getWidth(), list.findViewHolderForAdapterPosition(0).itemView.getWidth());
        for (int i = 0; i < 60; i++) {
            // Ads sit at 1, 5, 9 and onward to 37, every fourth row from 1, ten in all; rows after
            // 37 are plain.
            boolean ad = i % 4 == 1 && i <= 37;
            assertEquals("row " + i, ad ? 1 : 0, list.getAdapter().getItemViewType(i));
        }
        ViewGroup container = (ViewGroup) list.findViewHolderForAdapterPosition(1).itemView;
        NativeExpressADView ad = (NativeExpressADView) container.getChildAt(0);
        // Clicking child 1 of the ad view closes that ad. The row is dropped, so the count falls
        // to 59, row 1 becomes plain, and the ad that was at 5 moves to 4.
        click(ad.getChildAt(1));
        assertEquals(59, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(1));
        assertEquals(1, list.getAdapter().getItemViewType(4));
    }
}
