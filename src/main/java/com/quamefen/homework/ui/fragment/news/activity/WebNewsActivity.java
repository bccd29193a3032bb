package com.quamefen.homework.ui.fragment.news.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.base.BaseActivity;

/**
 * Shows the news page at the "url" extra.
 */
public class WebNewsActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ((TextView) findViewById(R.id.tool_title)).setText(R.string.news);
        WebView webView = findViewById(R.id.web_view);
        // Links open in this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.tool_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
