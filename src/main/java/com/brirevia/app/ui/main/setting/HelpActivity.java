/*
 * Shows a help page in a WebView, chosen by an integer "type" taken from the launching intent, and
 * swaps to a pull-to-refresh panel when the device is offline or a load fails. initView sets the
 * title, wires the refresh listener and the WebViewClient, then calls loadPage once. loadPage and
 * the client callbacks decide which of the WebView and the SwipeRefreshLayout is visible. isErr
 * carries the failure state from onReceivedError to doUpdateVisitedHistory, and onDestroy removes
 * the pending refresh task before it destroys the WebView.
 */
package com.brirevia.app.ui.main.setting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityHelpBinding;
import com.brirevia.app.utils.Utils;
import com.brirevia.app.constants.UrlConfig;

@Deprecated
public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

    private HelpViewModel model;

    /**
     * Set by onReceivedError and cleared by onPageStarted, so it reflects the current load;
     * doUpdateVisitedHistory reads it to pick the visible view.
     */
    private boolean isErr = false;
    /**
     * Read from the intent, defaulting to 0; 3 selects the feature-introduction title, and any
     * value is appended to the request as its type query parameter.
     */
    private int type = 0;
    /**
     * Holds the most recently posted refresh task so onDestroy can remove it from the layout's
     * queue.
     */
    private Runnable refreshRunnable;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_help;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        type = getIntent().getIntExtra("type", 0);

        // Only type 3 gets its own title; every other value, including the default 0, shows the
        // help title.
        if (type == 3) {
            binding.topBar.setCenterText("功能介绍");
        } else {
            binding.topBar.setCenterText("帮助");
        }

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //执行刷新的一些操作。
                refreshRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (binding.webView != null) {
                            loadPage();
                        }
                        // Runs whether or not loadPage was called, so the spinner always stops
                        // after the delay.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                };
                // The reload runs 1000 ms after the pull gesture, on the layout's message queue.
                binding.swipeRefreshLayout.postDelayed(refreshRunnable, 1000);
            }
        });

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same rule for the older string-based callback, so both overloads behave alike.
                return false;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // After a load fails, isErr is still true here, so the error panel stays up
                // instead of the blank page.
                if (!isErr) {
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    binding.webView.setVisibility(View.INVISIBLE);
                    binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load starts as not failed, so a later successful retry shows the page
                // again.
                isErr = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Marks the failure so the next history update does not bring the WebView back.
                isErr = true;
                binding.webView.setVisibility(View.INVISIBLE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        });

        // Fixes page text at 100 percent zoom.
        binding.webView.getSettings().setTextZoom(100);

        loadPage();
    }

    private void loadPage() {
        // With no connection no request is made; showing the refresh panel lets the user pull to
        // retry.
        if (Utils.isNetworkConnected(this)) {
            //有网
            binding.webView.loadUrl(UrlConfig.at("http://help.example/getHelpList?type=" + type));
            binding.webView.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            //无网
            binding.webView.setVisibility(View.INVISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before teardown so a pending reload cannot run after the WebView is destroyed.
        binding.swipeRefreshLayout.removeCallbacks(refreshRunnable);
        super.onDestroy();
        // false clears only the in-memory cache, and destroy comes last because the WebView must
        // not be used afterwards.
        binding.webView.clearCache(false);
        binding.webView.destroy();
    }
}
