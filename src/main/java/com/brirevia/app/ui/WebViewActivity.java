/*
 * Shows one web page in a WebView under a top bar. Callers start it through action, which puts an
 * optional title and a URL into the intent as extras. initView reads them back, makes the bar's
 * left control walk back through the page history, keeps link clicks inside the view and replaces
 * the bar text with the page's own title once it arrives.
 */
package com.brirevia.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * Starts the screen with an empty title, so the bar stays blank until the page reports its own
     * title.
     */
    public static void action(Context context, String url) {
        action(context, "", url);
    }

    public static void action(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The extra keys TITLE and URL must match the ones initView reads.
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        String title = getIntent().getStringExtra("TITLE");
        String url = getIntent().getStringExtra("URL");
        binding.topBar.setCenterText(title);
        binding.topBar.setLefiLinearCliclListtener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the WebView's history first and only closes the screen when
                // there is no earlier page.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBlockNetworkImage(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Loading the URL here and returning true keeps each link navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(title)
                        || title.startsWith("http://")
                        || title.startsWith("https://")) {
                    binding.topBar.setCenterText("");
                } else {
                    binding.topBar.setCenterText(title);
                }
            }
        });

        // Loading starts last, after both clients are set, so the first page already goes through
        // their callbacks.
        binding.webView.loadUrl(url);
    }
}
