/*
 * Detail screen for one activity. initView reads the id from the ACTIVITE_ID extra and stores it
 * on the view model, and the details are fetched each time the screen resumes. A reply with data
 * fills the title, an author line with a formatted creation time, and a WebView showing the HTML
 * content.
 */
package com.brirevia.app.ui.active;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.ActiveInfoBean;
import com.brirevia.app.databinding.ActivityLastActiveInfoBinding;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.JavaMyWebViewClient;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.html.HtmlUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renlavex.utils.FileUtil;

import java.io.File;

public class LastActiveInfoActivity extends BaseActivity<ActivityLastActiveInfoBinding> {

    private LastActiveInfoViewModel mViewModel;
    private String activeId;

    /**
     * Compares only the yyyy-MM-dd part with today's date. A time on today's date becomes 今天
     * followed by its HH:mm:ss part, so a value ending 14:05:09 becomes 今天14:05:09. Any other
     * value is returned unchanged.
     */
    private String getTime(String time) {

        String date = DateUtils.getCurrentStringTime("yyyy-MM-dd");
        String d = DateUtils.stringTimeFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        if (date.equals(d)) {
            return "今天" + DateUtils.stringTimeFormat(time, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
        }
        return time;
    }

    private void showUI(ActiveInfoBean bean) {

        binding.tvTitle.setText(bean.getTitle());
        binding.tvAuthor.setText(bean.getAuthor() + " · " + getTime(bean.getCreate_time()));

        // The content is processed by HtmlUtils, with 16sp converted to pixels, and written to
        // text_sos.html in the external cache directory.
        File file = new File(getExternalCacheDir(), "text_sos.html");
        FileUtil.writeFile(file, HtmlUtils.getNewContent(bean.getContent(), SizeUtils.sp2px(16), this));

        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.setWebViewClient(new JavaMyWebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        // With a null base URL, relative links in the content have no base to resolve against.
        binding.webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_last_active_info;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mViewModel = ViewModelFactory.provide(this, LastActiveInfoViewModel.class);
        activeId = getIntent().getStringExtra("ACTIVITE_ID");
        mViewModel.activeId.set(activeId);
        mViewModel.activeInfoLiveData.observe(this, bean -> {
            // Cleared before the data check, so the indicator shown in onResume goes away even for
            // an empty reply.
            dismissLoading();
            if (bean != null && bean.getData() != null) {
                showUI(bean.getData());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume shows the indicator and fetches again, so coming back to the screen reloads
        // the details.
        showLoading("加载中");
        mViewModel.getActiveInfo();
    }
}
