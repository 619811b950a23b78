package com.brirevia.app.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.databinding.ActivityChatReportBinding;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.Common;

import java.util.Arrays;

/**
 * Reports a contact of the message screen: one reason is picked from the list and 提交 sends it
 * to the school through the feedback call.
 */
public class ChatReportActivity extends BaseActivity<ActivityChatReportBinding> {

    private static final String[] REASONS = {"骚扰信息", "欺诈骗钱", "色情低俗", "广告推销", "其他"};

    private int mSelected = -1;
    private final DataReduceLiveData<BaseBean> reportBean = new DataReduceLiveData<>();

    public static void action(Context context) {
        context.startActivity(new Intent(context, ChatReportActivity.class));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_chat_report;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.srlFresh.setEnableRefresh(false);
        binding.srlFresh.setEnableLoadMore(false);
        AppQuickAdapter<String> adapter = new AppQuickAdapter<String>(R.layout.item_chat_report, Arrays.asList(REASONS)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_reason, item);
                helper.getView(R.id.iv_select_status).setSelected(helper.getAdapterPosition() == mSelected);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            mSelected = position;
            adapter.notifyDataSetChanged();
        });
        reportBean.observe(this, baseBean -> {
            dismissLoading();
            if (baseBean != null) {
                Common.showToast("举报成功");
                finish();
            }
        });
        binding.okBtn.setOnClickListener(v -> {
            if (mSelected < 0) {
                Common.showToast("请选择举报原因");
                return;
            }
            showLoading("");
            Api.getDataService().getfeedback(Params.newParams()
                    .put("token", AccountHelper.getToken())
                    .put("mid", AccountHelper.getUserId())
                    .put("content", "举报：" + REASONS[mSelected])
                    .params()).subscribe(reportBean);
        });
    }
}
