/*
 * Lists a user's device rails (fences), with swipe refresh, a top-bar button to add a rail, and
 * per-row actions to show a rail or delete it. requestData fetches the list through the view
 * model, parses the JSON array one element at a time into beans and replaces the adapter data on
 * the UI thread. It runs on every onResume, on each swipe refresh and after a successful delete.
 * initListener attaches its handlers to the adapter built in initRecyclerAdapter, so it must run
 * after initView.
 */
package com.brirevia.app.ui.location;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityElectronicRailBinding;
import com.brirevia.app.ui.location.adapter.ElectronicRailListAdapter;
import com.brirevia.app.ui.location.bean.DevicesRailListBean;
import com.brirevia.app.ui.location.viewmodel.DevicesViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldarel.app.common.ui.Common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class ElectronicRailActivity extends BaseActivity<ActivityElectronicRailBinding> {

  private ElectronicRailListAdapter mElectronicRailListAdapter;
  private DevicesViewModel mViewModel;

  /**
   * A swipe on srlFresh reruns requestData, and that request's callback ends the refresh
   * animation.
   */
  private void initRecyclerAdapter() {
    mElectronicRailListAdapter = new ElectronicRailListAdapter(R.layout.item_electronicrail);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(mElectronicRailListAdapter);
    binding.srlFresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
      }
    });
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_electronic_rail;
  }

  @Override
  protected void initListener() {
    binding.topBar.getTvRight().setOnClickListener(
        v -> startActivity(new Intent(ElectronicRailActivity.this, AddRailActivity.class)));
    // Each child click finds its bean by position in the adapter's current data.
    mElectronicRailListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.ll_item://跳转到详情
          DevicesRailListBean bean = mElectronicRailListAdapter.getData()
              .get(position);
          Intent intent = new Intent(ElectronicRailActivity.this, ShowRailActivity.class);
          // ShowRailActivity receives the fence name and its BRegion value as the extras
          // "FenceName" and "BRegion".
          intent.putExtra("FenceName", bean.getFence().getName());
          intent.putExtra("BRegion", bean.getFence().getBRegion());
          startActivity(intent);
          break;

        case R.id.tv_del://删除
          showLoading("");
          // Concatenating an empty string turns the numeric fenceId into the string the view model
          // expects.
          mViewModel.delDeviceRail(
              mElectronicRailListAdapter.getData().get(position).getFenceId() + "",
              new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                  dismissLoading();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                  dismissLoading();
                  // The body is read whether or not the call succeeded; only a 2xx status shows
                  // the toast and reloads the list, both on the UI thread.
                  response.body().string();
                  if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                      Common.showToast("\u522a\u9664\u6210\u529f\uff01");
                      requestData();
                    });
                  }
                }
              });
          break;
      }
    });

  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    mViewModel = ViewModelFactory.provide(this, DevicesViewModel.class);
    initRecyclerAdapter();

  }

  /**
   * Reloading in onResume also refreshes the list on return from AddRailActivity or
   * ShowRailActivity.
   */
  @Override
  protected void onResume() {
    super.onResume();
    requestData();
  }

  @Override
  public void requestData() {
    mViewModel.getDeviceRailList(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        runOnUiThread(() -> {
          dismissLoading();
          binding.srlFresh.finishRefresh();
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        String responString = response.body().string();
        JSONArray jSONArray;
        try {
          // Each array element is turned back into a string and parsed by Gson on its own. A
          // JSONException anywhere drops the whole new list, so the adapter keeps showing its
          // previous data.
          jSONArray = new JSONArray(responString);
          List<DevicesRailListBean> dateResult = new ArrayList<>();
          for (int i = 0; i < jSONArray.length(); i++) {
            DevicesRailListBean districtBean = new Gson()
                .fromJson(jSONArray.getJSONObject(i).toString(), DevicesRailListBean.class);
            dateResult.add(districtBean);
          }
          runOnUiThread(() -> mElectronicRailListAdapter.setNewData(dateResult));

        } catch (JSONException e) {
          e.printStackTrace();
        }

        // Runs whether or not parsing succeeded, so the loading indicator and the refresh
        // animation end once a response has been read.
        runOnUiThread(() -> {
          dismissLoading();
          binding.srlFresh.finishRefresh();
        });
      }

    });
  }
}
