/*
 * Shows one fixed web page chosen by the "webNo" extra, with a back bar, a progress bar and a
 * title. onCreate sets the layout and the notch spacer. initView configures the WebView and the
 * callbacks that drive the progress bar and title, and getData maps webNo to a URL and loads it.
 * Back presses move through the page history before the Activity closes, and the WebView is
 * destroyed with the Activity.
 */
package com.renvovex.com.renvovex.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;

/**
 * 网页页面。webNo 选择页面：1 介绍文章，2 解决方案，3 使用手册，4 操作步骤，5 常见问题，6 如何开始，
 * 7 隐私政策，8 帮助文档，9 智能客服，10 官网。没有 title 时显示网页自己的标题。
 */
public class AZhuWebViewActivity extends AZhuBaseActivity {
    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private ProgressBar progress;
    private WebView webView;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the bar colour is applied before any view exists.
        setTopBarColor(0);
        setContentView(R.layout.activity_azhu_webview);
        notch_view = findViewById(R.id.notch_view);
        // The spacer is shown only on notch screens, pushing the content below the cutout.
        notch_view.setVisibility(hasNotchScreen(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        progress = findViewById(R.id.progress);
        webView = findViewById(R.id.webview);
        // May be null; the page title callback below then fills tv_title.
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on so scripted pages can run in this WebView.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode makes pages laid out for wide screens fit the screen
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 页内链接留在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // Hidden once loading reaches 100 and shown again when the next load reports lower
                // progress.
                progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Tests the intent title, not the shown text, so without an intent title every
                // page navigated to replaces the header.
                if (TextUtils.isEmpty(title)) {
                    tv_title.setText(pageTitle);
                }
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // A missing or unknown webNo gives 0 or null from getUrl, so nothing is loaded and the
        // page stays blank.
        String url = getUrl(getIntent().getIntExtra("webNo", 0));
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private static String getUrl(int webNo) {
        switch (webNo) {
            case 1:
                return Urls.HTML1;
            case 2:
                return Urls.HTML2;
            case 3:
                return Urls.HTML3;
            case 4:
                return Urls.HTML4;
            case 5:
                return Urls.HTML5;
            case 6:
                return Urls.HTML6;
            case 7:
                return Urls.HTML7;
            case 8:
                return Urls.HTML8;
            case 9:
                // Only this entry gets a scheme prepended; the other constants are loaded exactly
                // as defined.
                return "https://" + Urls.HTML9;
            case 10:
                return Urls.HTML10;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the back bar closes the page.
        super.onClick(v);
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    /**
     * 返回键先在网页内后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the WebView has history; once no history is left, the base
        // Activity handles it and closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView is released while the Activity still
        // exists.
        webView.destroy();
        super.onDestroy();
    }
}
