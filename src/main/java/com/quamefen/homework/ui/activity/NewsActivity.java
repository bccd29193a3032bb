/*
 * Shows the news layout and places one NewsFragment into its news_container.
 */
package com.quamefen.homework.ui.activity;

import android.os.Bundle;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.base.BaseActivity;
import com.quamefen.homework.ui.fragment.NewsFragment;

/**
 * Hosts NewsFragment.
 */
public class NewsActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // After the activity is recreated, the FragmentManager restores the fragment itself, so
        // adding another one here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.news_container, new NewsFragment()).commit();
        }
    }
}
