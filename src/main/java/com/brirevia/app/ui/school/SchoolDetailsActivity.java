/*
 * Shows one detail record as HTML in a WebView, headed either by a teacher card or by a title and
 * time, depending on the type extra. action starts the screen with an id and a type, and initExtra
 * reads them back. initView shows a loading message, sends the request and registers the observer
 * that fills the header and loads the HTML. Images in the content get a JavaScript interface built
 * from the image URLs parsed out of that HTML.
 */
package com.brirevia.app.ui.school;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.SchoolDetailsBean;
import com.brirevia.app.databinding.ActivitySchoolDetailsBinding;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zaldarel.app.common.ui.webview.BigImgJavascriptInterface;
import com.zaldarel.app.common.ui.webview.BigImgWebViewClient;
import com.zaldarel.app.common.ui.webview.HtmlParseUtils;

public class SchoolDetailsActivity extends BaseActivity<ActivitySchoolDetailsBinding> {

    private SchoolDetailsViewModel schoolDetailsViewModel;
    /**
     * Sent to the server as d_id.
     */
    String id;
    //type=1 为教师风采详情
    int type;

    /**
     * Both extras are written under the same keys that initExtra reads back.
     */
    public static void action(Context context, String id,  int type) {
        Intent intent = new Intent(context, SchoolDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_school_details;
    }

    @Subscribe(tags = {@Tag("TAG_SCHOOL_DATA")}, thread = EventThread.MAIN_THREAD)
    public void onGetData() {

    }

    @Override
    protected void initExtra() {
        super.initExtra();
        id = getIntent().getStringExtra("id");
        // A missing type reads as 0, which takes the non-teacher branch of the observer.
        type = getIntent().getIntExtra("type", 0);
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        schoolDetailsViewModel = ViewModelProviders.of(this).get(SchoolDetailsViewModel.class);
        showLoading("加载中...");
        schoolDetailsViewModel.getSchoolDetails(id, type);
        initSchool();
        binding.webView.getSettings().setSupportZoom(false);
    }


    private void initSchool() {
        binding.webView.getSettings().setSupportZoom(false);
        schoolDetailsViewModel.schoolDetailsData.observe(this,schoolDetailsBeanBaseBean -> {
            // Loading is dismissed on every emission, including null, so the indicator does not
            // stay up when there is no data.
            dismissLoading();
            if (schoolDetailsBeanBaseBean != null && schoolDetailsBeanBaseBean.getData() != null) {
                SchoolDetailsBean data = schoolDetailsBeanBaseBean.getData();
                String content = schoolDetailsBeanBaseBean.getData().getContent();
                // Type 1 fills the teacher card with name, description and avatar. Any other type
                // shows the title, the creation time and the title divider.
                if (type == 1) {
                    //教师风采
                        binding.teacherLayout.setVisibility(View.VISIBLE);
                        binding.teacherNameText.setText(data.getName());
                        binding.teacherTitleText.setText(data.getT_desc());
                        Glide.with(getActivity()).load(data.getPic()).into(binding.teacherAvatarImageView);

                } else {
                    //不是教师风采
                    binding.tvName.setText(data.getTitle());
                    binding.tvType.setText(data.getCreate_time());
                    binding.titleLayout.setVisibility(View.VISIBLE);
                    binding.titleLine.setVisibility(View.VISIBLE);
                }

                //添加图片点击
                BigImgWebViewClient bigImgWebViewClient = new BigImgWebViewClient();
                //启用js
                binding.webView.getSettings().setJavaScriptEnabled(true);
                //设置js道类 在之后 加载文字显示 前 设置好
                binding.webView.addJavascriptInterface(new BigImgJavascriptInterface(this, HtmlParseUtils.returnImageUrlsFromHtml(content)),
                        bigImgWebViewClient.getJsObjectName());
                // This is the same client instance that supplied the JavaScript object name above,
                // so the client and the registered interface share one name.
                binding.webView.setWebViewClient(bigImgWebViewClient);
                //加载文字显示
                binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }

        });
    }
}
