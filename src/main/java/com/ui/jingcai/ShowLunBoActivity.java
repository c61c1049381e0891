/*
 * Shows one web page: the title bar takes the intent's "title" extra, the back button finishes,
 * and a WebView with JavaScript on loads the "uri" extra.
 */
package com.ui.jingcai;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.calnono.jydp.R;

/**
 * 轮播图、广告详情：extra "uri" 的网页，标题为 extra "title"
 */
public class ShowLunBoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_lunbo);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        // Only this screen is closed; the WebView's own history is not walked back first.
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        WebView mWebView = findViewById(R.id.lunbo_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // links open in this page rather than in a browser
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("uri"));
    }
}
