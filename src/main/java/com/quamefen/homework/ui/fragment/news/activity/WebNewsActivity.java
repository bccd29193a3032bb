/*
 * Reuses the web page activity for news items: the title bar shows the news string and the page
 * loaded is the URL passed in the "url" extra.
 */
package com.quamefen.homework.ui.fragment.news.activity;

import android.widget.TextView;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.activity.WebActivity;

/**
 * Shows the news page at the "url" extra.
 */
public class WebNewsActivity extends WebActivity {

    @Override
    protected void initWidget() {
        super.initWidget();
        ((TextView) findViewById(R.id.tool_title)).setText(R.string.news);
    }

    @Override
    protected String getUrl() {
        // This is null when the intent carries no "url" extra.
        return getIntent().getStringExtra("url");
    }
}
