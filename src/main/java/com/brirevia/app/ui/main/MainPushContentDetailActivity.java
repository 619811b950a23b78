/*
 * Shows one pushed article named by the "itemId" extra: its title, date and HTML body in a
 * WebView, with a collect checkbox and a share button. The content observer fills the views and
 * stores the share text and the collect state. A checkbox click sends the new state through
 * setCollectPush, and the response observer picks its toast from is_collect at that moment. Both
 * observers close the loading dialog opened before the first request.
 */
package com.brirevia.app.ui.main;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.HomeContentInfoBean;
import com.brirevia.app.databinding.ActivityMainPushContentDetailLayoutBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.webview.BigImgJavascriptInterface;
import com.zaldarel.app.common.ui.webview.BigImgWebViewClient;
import com.zaldarel.app.common.ui.webview.HtmlParseUtils;

public class MainPushContentDetailActivity extends BaseActivity<ActivityMainPushContentDetailLayoutBinding> {

    MainPushContentDetailViewModel mModel;
    /**
     * Text for the share intent; stays empty until the content arrives.
     */
    private String share = "";
    /**
     * 1 means collected, 0 not; kept in step with the checkbox.
     */
    int is_collect = 0;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_main_push_content_detail_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {


        String itemId = getIntent().getStringExtra("itemId");

        mModel = ViewModelFactory.provide(this, MainPushContentDetailViewModel.class);

        showLoading("请稍后");
        mModel.contentInfo(itemId);

        binding.webViewContent.getSettings().setSupportZoom(false);

        mModel.contentInfoData.observe(this, new Observer<BaseBean<HomeContentInfoBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<HomeContentInfoBean> data) {
                dismissLoading();

                // With null data or a null payload the views stay blank, but the dialog is still
                // closed above.
                if (data != null) {
                    if (data.getData() != null) {
                        String content = data.getData().getContent();

                        binding.tvTitle.setText(data.getData().getTitle());
                        binding.tvDate.setText(data.getData().getCreate_time());

                        share = data.getData().getShare();
                        BigImgWebViewClient wvc = new BigImgWebViewClient();
                        binding.webViewContent.getSettings().setJavaScriptEnabled(true);
                        // The page gets a script object under the name the web client reports,
                        // built with the image URLs pulled from the HTML body.
                        binding.webViewContent.addJavascriptInterface(new BigImgJavascriptInterface(getActivity(), HtmlParseUtils.returnImageUrlsFromHtml(content)), wvc.getJsObjectName());
                        binding.webViewContent.setWebViewClient(wvc);
                        // The HTML is loaded as UTF-8 with no base URL.
                        binding.webViewContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

                        // Any nonzero is_collect from the server counts as collected.
                        if (data.getData().getIs_collect() == 0) {
                            is_collect = 0;
                            binding.checkboxCollect.setChecked(false);
                        } else {
                            binding.checkboxCollect.setChecked(true);
                            is_collect = 1;
                        }

                    }
                }


            }
        });

        mModel.responseBean.observe(this, data -> {

            dismissLoading();

            if (data != null) {
                // Toasts only on status 200; is_collect 0 gives the cancel message (取消收藏), and
                // anything else gives the success message (收藏成功).
                if (data.getStatus() == 200) {

                    if (is_collect == 0) {
                        Common.showToast("取消收藏");
                    } else {
                        Common.showToast("收藏成功");
                    }


                }
            }

        });


        binding.checkboxCollect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The checkbox has already toggled when the click listener runs, so isChecked
                // gives the new state.
                if (binding.checkboxCollect.isChecked()) {
                    is_collect = 1;
                } else {
                    is_collect = 0;
                }


                mModel.setCollectPush(itemId, is_collect);

            }
        });


        binding.imgShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                share_intent.setType("text/plain");
                share_intent.putExtra(Intent.EXTRA_TEXT, share);
                // Lets the user choose the target app, under the chooser title 分享 ("share").
                startActivity(Intent.createChooser(share_intent, "分享"));

            }
        });


    }
}
