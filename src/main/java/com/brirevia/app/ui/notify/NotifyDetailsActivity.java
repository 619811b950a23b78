/*
 * Shows one notification's details: title, time, HTML body, sender nickname, an image grid and the
 * receipt state. All of these are filled from a single notifyDetailsLiveData response, requested
 * with the notifyId extra. Both WebViews get their settings from initWebView and are torn down in
 * onDestroy. The receipt button opens NotifyConfirmActivity and closes this screen, the count
 * label opens ReceiptDetailsActivity, and the top bar's right button opens PublishNotifyActivity.
 */
package com.brirevia.app.ui.notify;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.Picture9Adapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityNotifyDetailsBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldarel.app.common.ui.photopreview.PhotoAdapter;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;
import com.zaldarel.app.common.ui.webview.ScrollWebView;

import java.util.ArrayList;
import java.util.List;

public class NotifyDetailsActivity extends BaseActivity<ActivityNotifyDetailsBinding> implements View.OnClickListener {

    protected NotifyDetailsViewModel mNotifyDetailsViewModel;
    protected String notifyId;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_notify_details;
    }

    private Picture9Adapter mAdapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListner(this);
        mNotifyDetailsViewModel = ViewModelFactory.provide(this, NotifyDetailsViewModel.class);
        binding.setViewModel(mNotifyDetailsViewModel);
        // Images are laid out four per row.
        binding.recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewImg.setAdapter(mAdapter = new Picture9Adapter(false));
        // Tapping an image with a non-empty path opens a preview at that position over all of the
        // adapter's photos; the anonymous PhotoAdapter uses each LocalMedia's path as its image
        // URL.
        mAdapter.setOnItemChildClickListener((adapter, view1, position1) -> {
            switch (view1.getId()) {
                case R.id.fileImageView:
                    if (!StringUtils.isEmpty(mAdapter.getItem(position1).getPath())) {
                        PhotoPreviewUtils.show(getActivity(), position1, new PhotoAdapter<LocalMedia>(mAdapter.getUploadPhotoData()) {
                            @Override
                            protected String geImageUrl(LocalMedia s) {
                                return s.getPath();
                            }
                        });
                    }
                    break;
            }
        });
        mNotifyDetailsViewModel.notifyDetailsLiveData.observe(this, notifyDetailsBeanBaseBean -> {
            if (notifyDetailsBeanBaseBean != null) {
                if (notifyDetailsBeanBaseBean.getData() != null) {
                    binding.itemDetailsTvTitle.setText(notifyDetailsBeanBaseBean.getData().getTitle());
                    binding.itemDetailsTvTime.setText(notifyDetailsBeanBaseBean.getData().getCreate_time());
                    binding.itemDetailsTvContent.loadDataWithBaseURL(null, notifyDetailsBeanBaseBean.getData().getContent(), "text/html", "UTF-8", null);
                    binding.tvTeacher.setText(notifyDetailsBeanBaseBean.getData().getNickname());
                    // An is_receipt of 1 means a receipt is requested: the button stays visible
                    // and is disabled and relabelled "已回执" only once sub_time is set. Any other
                    // value hides both the button and its label.
                    if (notifyDetailsBeanBaseBean.getData().getIs_receipt() == 1) {
                        if (notifyDetailsBeanBaseBean.getData().getReceipt_data() != null) {
                            if (notifyDetailsBeanBaseBean.getData().getReceipt_data().getSub_time() != null) {
                                binding.tvQueren.setClickable(false);
                                binding.tvQueren.setText("已回执");
                                binding.tvQueren.setBackgroundResource(R.drawable.bg_home_work_tv_disable);
                            }
                        }
                    } else {
                        binding.tvQueren.setVisibility(View.GONE);
                        binding.huizhiLabel.setVisibility(View.GONE);
                    }
                    // Each image URL is wrapped in a LocalMedia with only its path set so
                    // Picture9Adapter can show it; with no image list the grid is left as it was.
                    if (notifyDetailsBeanBaseBean.getData().getImg() != null) {
                        List<LocalMedia> localMedias = new ArrayList<>();
                        for (String path : notifyDetailsBeanBaseBean.getData().getImg()) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            localMedias.add(localMedia);
                        }
                        mAdapter.setNewData(localMedias);
                    }
                    // The receipt template is shown as is here, with its "()" placeholders
                    // unfilled.
                    if (notifyDetailsBeanBaseBean.getData().getReceipt_data() != null) {
                        binding.webView.loadDataWithBaseURL(null, notifyDetailsBeanBaseBean.getData().getReceipt_data().getMsg_content_data(), "text/html", "UTF-8", null);
                    }
                }
            }

        });
        // Kept in a field because onClick forwards it to the receipt screens.
        notifyId = getIntent().getStringExtra("notifyId");
        mNotifyDetailsViewModel.notifyDetails(notifyId);
        binding.topBar.setOnRightClickListener(view -> {
            Intent intent = new Intent(NotifyDetailsActivity.this, PublishNotifyActivity.class);
            startActivity(intent);
        });

        initWebView(binding.webView);
        initWebView(binding.itemDetailsTvContent);
    }

    @SuppressLint("JavascriptInterface")
    protected void initWebView(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF -8");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_details_tv_count: {
                startActivity(new Intent(NotifyDetailsActivity.this, ReceiptDetailsActivity.class).putExtra("notifyId", notifyId));
                break;
            }
            case R.id.tv_queren: {
                Intent intent = new Intent(NotifyDetailsActivity.this, NotifyConfirmActivity.class);
                intent.putExtra("notifyId", notifyId);
                startActivity(intent);
                // Because this screen finishes, returning from the confirm screen does not come
                // back to these details.
                finish();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScrollWebView.destroyWebView(binding.webView);
        ScrollWebView.destroyWebView(binding.itemDetailsTvContent);
    }
}
