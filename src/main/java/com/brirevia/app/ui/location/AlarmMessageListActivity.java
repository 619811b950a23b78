/*
 * Shows a pull-to-refresh list of device alarm messages and hides any alarm whose id the user has
 * deleted on this device. Deleted ids are kept as one comma-joined string under DELIDS in private
 * shared preferences. Tapping an item's delete view appends that item's id and starts a pulldown
 * reload. The paging helper calls onRequest, which fetches the alarm list through the view model,
 * drops every stored id on the UI thread and passes the rest to the helper.
 */
package com.brirevia.app.ui.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityAlarmMessageListBinding;
import com.brirevia.app.ui.location.adapter.AlarmMessageListAdapter;
import com.brirevia.app.ui.location.bean.DevicesAlarmInfoBean;
import com.brirevia.app.ui.location.viewmodel.DevicesViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.syralio.oceans.pagingload.IRequest;
import com.syralio.oceans.pagingload.PagingLoadHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AlarmMessageListActivity extends BaseActivity<ActivityAlarmMessageListBinding> implements IRequest {

  /**
   * Key in the "DelAlarmIds" preferences whose value holds deleted alarm ids joined by commas,
   * such as "12,40,7".
   */
  public static final String DELIDS = "delids";
  private PagingLoadHelper helper;
  private AlarmMessageListAdapter mAlarmMessageListAdapter;
  private DevicesViewModel mViewModel;
  private SharedPreferences mSharedPreferences;

  /**
   * Compares each split element as a whole string, so id 4 does not match "40" in "12,40"; a
   * missing or empty value returns false without splitting.
   */
  private boolean isSame(int id) {
    String delids = mSharedPreferences.getString(DELIDS, "");
    if (!StringUtils.isEmpty(delids)) {
      String[] ids = delids.split(",");
      for (String s : ids) {

        if (s.equals(String.valueOf(id))) {
          return true;
        }

      }
    }
    return false;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_alarm_message_list;
  }

  public void initData() {
    mViewModel.getDevicesAlarmInfo(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        dismissLoading();
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        dismissLoading();
        String body = response.body().string();
        DevicesAlarmInfoBean devicesAlarmInfoBean = new Gson()
            .fromJson(body, DevicesAlarmInfoBean.class);
        if (devicesAlarmInfoBean.getItems() != null
            && devicesAlarmInfoBean.getItems().size() > 0) {
          // OkHttp runs onResponse off the main thread, so the filtering and the hand-off to the
          // helper are posted to the UI thread.
          runOnUiThread(() -> {
            List<DevicesAlarmInfoBean.ItemsBean> items = new ArrayList<>();
            for (DevicesAlarmInfoBean.ItemsBean bean : devicesAlarmInfoBean
                .getItems()) {
              if (!isSame(bean.getAlarmId())) {
                items.add(bean);
              }
            }
            helper.onComplete(items);
          });
        }
      }
    });
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    mSharedPreferences = getSharedPreferences("DelAlarmIds", Context.MODE_PRIVATE);
    mViewModel = ViewModelFactory.provide(this, DevicesViewModel.class);
    mAlarmMessageListAdapter = new AlarmMessageListAdapter(R.layout.item_alarm_message_list);
    helper = new PagingLoadHelper(binding.swipeRefreshView, this);
    binding.swipeRefreshView.setAdapter(mAlarmMessageListAdapter);
    showLoading("");
    helper.onPulldown();
    mAlarmMessageListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.tv_delete:
          // The first id is written with no separator and later ids get a leading comma, so ""
          // becomes "12" and then "12,40", and the string never starts with a comma.
          String delids = mSharedPreferences.getString(DELIDS, "");
          if (StringUtils.isEmpty(delids)) {
            delids += mAlarmMessageListAdapter.getData().get(position).getAlarmId();
          } else {
            delids += "," + mAlarmMessageListAdapter.getData().get(position).getAlarmId();
          }
          mSharedPreferences.edit().putString(DELIDS, delids).apply();

          // The row is not removed from the adapter here; the reload drops the deleted alarm
          // through isSame when the new data is filtered.
          helper.onPulldown();
          break;
      }
    });
  }

  /**
   * page and rows are not used, so every request fetches the same full alarm list.
   */
  @Override
  public void onRequest(int page, int rows) {
    initData();
  }
}
