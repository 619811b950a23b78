/*
 * Lists do-not-disturb slots, each with a time range, weekdays and an on/off status, and opens
 * EditorActivity to add or edit one. onResume fetches the list again so edits show on return, and
 * the list observer fills the adapter. Tapping a row's tv_click child stores that row in bean and
 * calls setDisturb with the opposite status. The mSetLiveData observer then flips that same bean's
 * status on success and redraws, so the field links each toggle request to its reply.
 */
package com.brirevia.app.ui.main.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Switch;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.NoDisturbBean;
import com.brirevia.app.databinding.ActivityNoDisturbBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.Common;

import java.io.Serializable;
import java.util.List;

public class NoDisturbActivity extends BaseActivity<ActivityNoDisturbBinding> implements View.OnClickListener {

    NoDisturbAdapter mNoDisturbAdapter;

    private NoDisturbViewModel model;
    private Switch mSwitchView;
    /**
     * The row whose toggle is in flight; a second tap before the reply replaces it, and the reply
     * then flips the newer row.
     */
    private NoDisturbBean bean;
    /**
     * Id of the last tapped row, passed to the editor so it edits that slot.
     */
    private int mId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_no_disturb;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        binding.setListener(this);

        // Opened without extras, so the editor starts a new slot.
        binding.topAdd.setOnRightClickListener(view -> {
            Intent intent = new Intent(this, EditorActivity.class);
            startActivity(intent);
        });

        model = ViewModelFactory.provide(this, NoDisturbViewModel.class);

        mNoDisturbAdapter = new NoDisturbAdapter(R.layout.activity_no_disturb_item);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is attached when the list arrives, and each later response replaces the
        // data; a failed reply arrives as null and leaves the list as it was.
        model.mNoDisturbLiveData.observe(this, bean -> {
            if (bean == null) return;
            List<NoDisturbBean> data = bean.getData();
            mNoDisturbAdapter.setNewData(data);
            // Attached again on each response; setNewData has already replaced the rows.
            binding.recycler.setAdapter(mNoDisturbAdapter);

        });

        mNoDisturbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's current data list, the same list that convert
                // draws.
                NoDisturbBean item = mNoDisturbAdapter.getData().get(position);
                String s_time = item.getS_time();
                String e_time = item.getE_time();
                List<String> s_date = item.getS_date();
                mId = item.getId();

                Intent intent = new Intent(NoDisturbActivity.this, EditorActivity.class);
                intent.putExtra("stime", s_time);
                intent.putExtra("etime", e_time);
                intent.putExtra("id", mId);
                // The weekday list goes as a Serializable extra, next to the start and end times
                // and the id.
                intent.putExtra("sdata", (Serializable) s_date);
                startActivity(intent);
            }
        });

        mNoDisturbAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<NoDisturbBean> data = mNoDisturbAdapter.getData();
                bean = data.get(position);
                switch (view.getId()) {
                    case R.id.tv_click:
                        int id = bean.getId();
                        // Status 1 means on, so "0" is sent to turn it off; any other status sends
                        // "1".
                        if (bean.getStatus() == 1) {
                            model.setDisturb(String.valueOf(id), "0");
                            showLoading("正在关闭免打扰");
                        } else {
                            model.setDisturb(String.valueOf(id), "1");
                            showLoading("正在开启免打扰");
                        }
                        break;
                }

            }
        });

        // A failed reply arrives as null, its message already shown; the loading ends either way.
        model.mSetLiveData.observe(this, bean -> {
            dismissLoading();
            if (bean != null && bean.isSuccess()) {
                String text = null;
                // this.bean is the stored row; the lambda's own bean parameter, the reply, hides
                // it.
                if (this.bean.getStatus() == 1) {
                    this.bean.setStatus(0);
                    text = "已关闭";
                } else {
                    this.bean.setStatus(1);
                    text = "已开启";
                }
                Common.showToast(text);
                // Redraws the rows so the switch shows the flipped status.
                mNoDisturbAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first, so the list loads here and reloads on return
        // from the editor.
        model.getNoDisturb();
    }

    private class NoDisturbAdapter extends BaseQuickAdapter<NoDisturbBean, BaseViewHolder> {
        public NoDisturbAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NoDisturbBean item) {

            helper.setText(R.id.tv_time, item.getS_time() + "-" + item.getE_time());

            List<String> s_data = item.getS_date();
            String dataText = "";
            // Codes "0" to "6" map to Sunday through Saturday, and other values are skipped; for
            // example ["1","3"] gives "周一 周三 ".
            for (int i = 0; i < s_data.size(); i++) {
                String s = s_data.get(i);

                if (s.equals("0")) {
                    dataText += "周日 ";
                } else if (s.equals("1")) {
                    dataText += "周一 ";
                } else if (s.equals("2")) {
                    dataText += "周二 ";
                } else if (s.equals("3")) {
                    dataText += "周三 ";
                } else if (s.equals("4")) {
                    dataText += "周四 ";
                } else if (s.equals("5")) {
                    dataText += "周五 ";
                } else if (s.equals("6")) {
                    dataText += "周六";
                }
            }

            helper.setText(R.id.tv_date, dataText);

            int status = item.getStatus();
            // Reassigned for every bound row, so the field holds the switch of the last row drawn.
            mSwitchView = (Switch) helper.getView(R.id.switch_view);
            if (status == 1) {
                mSwitchView.setChecked(true);
            } else if(status == 0){
                mSwitchView.setChecked(false);
            }
            // Disabled so the switch only shows status; toggling goes through tv_click and the
            // request.
            mSwitchView.setEnabled(false);

            // Sends taps on tv_click to the child-click listener set in initView.
            helper.addOnClickListener(R.id.tv_click);
        }
    }
}
