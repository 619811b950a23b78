/*
 * Settings screen that binds an AboutViewModel to the layout and turns two rows into links, each
 * opening a server page in WebViewActivity. The address for each row is passed through
 * UrlConfig.at before the web view gets it.
 */
package com.brirevia.app.ui.main.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityAboutUsBinding;
import com.brirevia.app.ui.WebViewActivity;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.constants.UrlConfig;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    private AboutViewModel model;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The model must exist before setModel so the layout's bindings have data from the first
        // bind.
        model = ViewModelFactory.provide(this, AboutViewModel.class);
        binding.setModel(model);
       // Both rows use the same request path and differ only in the type query value; the
       // resulting page content comes from the server.
       binding.rlXieyi.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               WebViewActivity.action(getActivity(), UrlConfig.at("http://school.example/getshowhtml?type=7&user_client=2"));
           }
       });
        binding.rlYinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.action(getActivity(), UrlConfig.at("http://school.example/getshowhtml?type=5&user_client=2"));
            }
        });
    }
}
