/*
 * Shows one emergency message. It reads the message id from the launching Intent and asks
 * EmeMessageDetailsViewModel for the detail. When a response with data arrives, it fills the
 * title, time and source fields and renders the HTML body in a WebView. The WebView gets a
 * JavaScript bridge built from the image URLs found in the body, together with a matching client
 * from the same library.
 */
package com.brirevia.app.ui.ememsg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.EmeDetailBean;
import com.brirevia.app.constants.Sys;
import com.brirevia.app.databinding.ActivityEmeMessageDetailsBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.zaldarel.app.common.ui.webview.BigImgJavascriptInterface;
import com.zaldarel.app.common.ui.webview.BigImgWebViewClient;
import com.zaldarel.app.common.ui.webview.HtmlParseUtils;

/**
 * 应急信息页
 */
public class EmeMessageDetailsActivity extends BaseActivity<ActivityEmeMessageDetailsBinding> {

    private void initUI(EmeDetailBean data) {
        binding.tvTitle.setText(data.getTitle());
        binding.tvTime.setText(data.getCreate_time());
        binding.tvSource.setText(data.getKeyword());

        String data1 = data.getContent();

        BigImgWebViewClient bigImgWebViewClient = new BigImgWebViewClient();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is registered under the client's object name before the page loads, because a
        // WebView only exposes added interfaces to pages loaded afterwards.
        binding.webView.addJavascriptInterface(
                new BigImgJavascriptInterface(this, HtmlParseUtils.returnImageUrlsFromHtml(data1))
                , bigImgWebViewClient.getJsObjectName());
        binding.webView.setWebViewClient(bigImgWebViewClient);
        binding.webView.loadDataWithBaseURL(null, data1, "text/html", "UTF-8", null);
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_eme_message_details;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        EmeMessageDetailsViewModel viewModel = ViewModelFactory.provide(this, EmeMessageDetailsViewModel.class);

        Intent intent = getIntent();
        String id = intent.getStringExtra(Sys.EME_HTML_TEXT_DATA);
        // The id must be in place before getEmeMessageDetails(), which reads it when building the
        // request.
        viewModel.msg_id.set(id);
        viewModel.dataReduceLiveData.observe(this, (data) -> {
            // Responses without data are ignored, leaving the screen unfilled.
            if (data != null && data.getData() != null) {
                initUI(data.getData());
            }
        });
        viewModel.getEmeMessageDetails();
    }
}
