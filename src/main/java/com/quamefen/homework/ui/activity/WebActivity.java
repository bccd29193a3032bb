package com.quamefen.homework.ui.activity;

import android.view.View;
import android.webkit.WebView;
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
        String page = getIntent().getIntExtra("flg", 1) == 2 ? "agreement.html" : "privacy.html";
        ((WebView) findViewById(R.id.web_view)).loadUrl("file:///android_asset/" + page);
        findViewById(R.id.tool_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
