package com.quamefen.homework.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.base.BaseActivity;

/**
 * Shows a bundled page under the "title" extra: flg 1 the privacy statement, flg 2 the user
 * agreement.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ((TextView) findViewById(R.id.tool_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // Links open in this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl());
        findViewById(R.id.tool_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected String getUrl() {
        return "file:///android_asset/" + (getIntent().getIntExtra("flg", 1) == 2 ? "agreement.html" : "privacy.html");
    }
}
