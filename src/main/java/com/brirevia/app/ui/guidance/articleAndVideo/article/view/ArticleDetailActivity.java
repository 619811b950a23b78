/*
 * Shows one article fetched by id. The static launcher puts the id in the intent, initExtra reads
 * it back, and initView gets the ViewModel, shows the loading indicator and requests the details.
 * The observer registered in initListener hides the loader, fills the title, keyword and time
 * views, and loads the HTML body into the WebView. It also attaches a JavaScript bridge that
 * receives the image URLs parsed from that same HTML. The observer uses the ViewModel assigned in
 * initView, so initView has to run before initListener.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.article.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.ArticleBean;
import com.brirevia.app.databinding.ActivityArticleDetailBinding;
import com.brirevia.app.ui.guidance.articleAndVideo.article.viewmodel.ArticleDetailViewModel;
import com.zaldarel.app.common.ui.webview.BigImgJavascriptInterface;
import com.zaldarel.app.common.ui.webview.BigImgWebViewClient;
import com.zaldarel.app.common.ui.webview.HtmlParseUtils;

public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding> {

    private ArticleDetailViewModel articleDetailViewModel;
    String id;

    /**
     * The extra key "id" must match the one read back in initExtra.
     */
    public static void action(Context context, String id) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void initWebView() {
        binding.webView.getSettings().setSupportZoom(false);//这里禁掉缩放功能
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initExtra() {
        super.initExtra();

        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        super.initListener();

        articleDetailViewModel.detailsLiveData.observe(this, articleBeanBaseBean -> {
            // The loader is dismissed on every emission, including a null response or one without
            // data; in those cases the title, text and web views are left as they were.
            dismissLoading();

            if(articleBeanBaseBean != null &&  articleBeanBaseBean.getData() != null) {
                ArticleBean articleBean =  articleBeanBaseBean.getData();

                String webViewData = articleBean.essay_content;
                binding.titleText.setText(articleBean.essay_title);
                binding.keywordText.setText(articleBean.essay_keyword);
                binding.timeText.setText(articleBean.create_time);

                // JavaScript is switched on and the bridge is registered under the client's own
                // object name before the page loads, so scripts added by that client can reach it.
                // The bridge gets its image URL list from the same HTML string that is loaded
                // below.
                BigImgWebViewClient bigImgWebViewClient = new BigImgWebViewClient();
                binding.webView.getSettings().setJavaScriptEnabled(true);//开启javascript
                binding.webView.addJavascriptInterface(new BigImgJavascriptInterface(this,
                                HtmlParseUtils.returnImageUrlsFromHtml(webViewData))
                        ,bigImgWebViewClient.getJsObjectName());
                binding.webView.setWebViewClient(bigImgWebViewClient);
                // A null base URL loads the body as inline HTML decoded as UTF-8.
                binding.webView.loadDataWithBaseURL(null, webViewData, "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        articleDetailViewModel = ViewModelProviders.of(this).get(ArticleDetailViewModel.class);

        initWebView();

        showLoading();
        articleDetailViewModel.getDetails(id);
    }
}
