/*
 * Lets the user edit a chat's remark. The screen seeds its view model with the chat id and current
 * remark from the launching intent, and sends the update when the top bar's right button is
 * tapped. On a status-200 reply it returns the new remark to the caller and closes.
 */
package com.brirevia.app.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityAliasBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.zaldarel.app.common.ui.Common;

public class AliasActivity extends BaseActivity<ActivityAliasBinding>
{
    @Override
    public int getLayoutRes()
    {
        return R.layout.activity_alias;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState)
    {
        AliasViewModel aliasViewModel = ViewModelFactory.provide(this, AliasViewModel.class);
        binding.setViewModel(aliasViewModel);
        String chat_id = getIntent().getStringExtra("chat_id");
        String user_hx_id = getIntent().getStringExtra("user_hx_id");
        String user_remark = getIntent().getStringExtra("user_remark");
        aliasViewModel.chat_id.set(chat_id);
        aliasViewModel.aliasName.set(user_remark);
        // Acts only on a non-null bean with status 200; any other reply leaves the screen open
        // with no message.
        aliasViewModel.dataReduceLiveData.observe(this, baseBean ->
        {
            if (baseBean != null && baseBean.getStatus() == 200)
            {
                Common.showToast("更新成功");
                Intent intent = getIntent();
                // The caller gets back the launching intent with its original extras plus
                // user_remark_update.
                intent.putExtra("user_remark_update",aliasViewModel.aliasName.get());
                setResult(1002,intent);
                finish();
            }
        });
        binding.topBar.setOnRightClickListener(v ->
        {
            aliasViewModel.updateAlias();
        });
    }
}
