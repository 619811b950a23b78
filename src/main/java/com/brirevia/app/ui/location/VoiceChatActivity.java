package com.brirevia.app.ui.location;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.RecordInfoBean;
import com.brirevia.app.bean.RecordInfoBean_;
import com.brirevia.app.bean.RecordListBean;
import com.brirevia.app.bean.SendRecordOrderBean;
import com.brirevia.app.bean.VoiceListBean;
import com.brirevia.app.databinding.ActivityVoiceChatBinding;
import com.brirevia.app.ui.location.adapter.VoiceListAdapter;
import com.brirevia.app.ui.location.dialog.SelectDurationDialog;
import com.brirevia.app.ui.location.dialog.SelectTimeAndDurationDialog;
import com.brirevia.app.ui.location.viewmodel.VoiceChatViewModel;
import com.brirevia.app.utils.BoxStoreUtils;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.ViewModelFactory;
import com.google.gson.Gson;
import com.zaldarel.app.common.ui.Common;

import io.objectbox.Box;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Remote sound recording: the parent orders the device to record now or at a chosen time, for a
 * chosen number of seconds. Each accepted order is kept in the object store (VoiceListBean) and
 * listed newest first; the recordings the device has uploaded since the first order are fetched
 * and kept as RecordInfoBeans under their order's RecID, where VoiceListAdapter finds and plays
 * them.
 */
public class VoiceChatActivity extends BaseActivity<ActivityVoiceChatBinding> implements View.OnClickListener {

    private static final int PAGE_SIZE = 50;

    private VoiceChatViewModel mViewModel;
    private VoiceListAdapter mAdapter;
    private Box<VoiceListBean> mVoiceListBox;
    private Box<RecordInfoBean> mRecordInfoBox;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_voice_chat;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, VoiceChatViewModel.class);
        mVoiceListBox = BoxStoreUtils.getBoxStore().boxFor(VoiceListBean.class);
        mRecordInfoBox = BoxStoreUtils.getBoxStore().boxFor(RecordInfoBean.class);
        binding.setListener(this);
        mAdapter = new VoiceListAdapter(this, R.layout.item_voice_list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        showOrders();
    }

    @Override
    public void requestData() {
        List<VoiceListBean> orders = mVoiceListBox.getAll();
        if (orders.isEmpty()) {
            return;
        }
        String start = orders.get(0).getOrderDate();
        for (VoiceListBean order : orders) {
            if (order.getOrderDate().compareTo(start) < 0) {
                start = order.getOrderDate();
            }
        }
        mViewModel.getRecordInfoList(start + " 00:00:00", DateUtils.getCurrentStringTime("yyyy-MM-dd HH:mm:ss"), 1, PAGE_SIZE, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    return;
                }
                RecordListBean bean;
                try {
                    bean = new Gson().fromJson(body, RecordListBean.class);
                } catch (RuntimeException e) {
                    return;
                }
                if (bean == null || bean.getItems() == null) {
                    return;
                }
                runOnUiThread(() -> {
                    for (RecordInfoBean record : bean.getItems()) {
                        keepRecord(record);
                    }
                    mAdapter.notifyDataSetChanged();
                });
            }
        });
    }

    /**
     * Stores a recording the server lists; one already stored (same RecID and Item) keeps its id
     * and the path it was downloaded to.
     */
    private void keepRecord(RecordInfoBean record) {
        RecordInfoBean old = mRecordInfoBox.query().equal(RecordInfoBean_.RecID, record.getRecID())
                .and().equal(RecordInfoBean_.Item, record.getItem()).build().findFirst();
        if (old != null) {
            record.setId(old.getId());
            record.setLocalPath(old.getLocalPath());
        }
        mRecordInfoBox.put(record);
    }

    private void showOrders() {
        List<VoiceListBean> orders = new ArrayList<>(mVoiceListBox.getAll());
        // Newest order first.
        Collections.reverse(orders);
        mAdapter.setNewData(orders);
    }

    /**
     * Sends the record order; its value is "start time,seconds" with the start as
     * "yyyy-MM-dd HH:mm". An accepted order (Success 1) is stored with the RecID the server gives.
     */
    private void sendOrder(String startTime, int seconds) {
        showLoading();
        mViewModel.sendRecordOrder(startTime + "," + seconds, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    hideLoading();
                    Common.showToast("发送失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                SendRecordOrderBean bean = null;
                try {
                    bean = new Gson().fromJson(body, SendRecordOrderBean.class);
                } catch (RuntimeException e) {
                    // Shown as a failure below.
                }
                SendRecordOrderBean result = bean;
                runOnUiThread(() -> {
                    hideLoading();
                    if (!response.isSuccessful() || result == null || result.getSuccess() != 1) {
                        Common.showToast(result != null && result.getMsg() != null ? result.getMsg() : "发送失败");
                        return;
                    }
                    VoiceListBean order = new VoiceListBean();
                    order.setRecordId(String.valueOf(result.getRecID()));
                    order.setOrderDate(startTime.substring(0, 10));
                    order.setOrderTime(startTime.substring(11));
                    order.setRecordLenght(String.valueOf(seconds));
                    mVoiceListBox.put(order);
                    Common.showToast("录音指令已发送");
                    showOrders();
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_record_now:
                new SelectDurationDialog(this)
                        .setOnDurationSelectedListener(seconds -> sendOrder(DateUtils.getCurrentStringTime("yyyy-MM-dd HH:mm"), seconds))
                        .show();
                break;
            case R.id.tv_record_timing:
                new SelectTimeAndDurationDialog(this)
                        .setOnTimeAndDurationSelectedListener(this::sendOrder)
                        .show();
                break;
        }
    }
}
