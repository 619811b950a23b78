/*
 * Lists the individual records behind one attendance total, page by page, for the class or person
 * and the period chosen on the summary screen. action packs the summary's mode, header info,
 * period selection, category and count into the intent. initExtra unpacks them, putting the query
 * keys into the view model and keeping the rest for the header. initView builds the header, the
 * category badge and the adapter; initListener wires pull-to-refresh and load-more to the model's
 * paging calls and observes its responses; requestData loads page 1.
 */
package com.brirevia.app.ui.attendancev2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityAttendanceStatisticsDetailLayoutBinding;
import com.brirevia.app.ui.attendancev2.adapter.AttendanceStatisticsDetailListAdapter;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.syralio.oceans.uits.ImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AttendanceStatisticsDetailActivity extends BaseActivity<ActivityAttendanceStatisticsDetailLayoutBinding> {

    AttendanceStatisticsDetailViewModel model;
    AttendanceStatisticsDetailListAdapter mAdapter;

    private String class_name, nickname, avatar;
    private int student_count;
    private int type;
    /**
     * Category from the summary screen, 1 to 5; here it only sets the badge label and color and is
     * never sent with the request.
     */
    private int statisticsType;
    /**
     * Count text copied from the summary screen and shown as is, not recomputed from the loaded
     * list.
     */
    private String statisticsCount;


    public static void action(Context context, String class_id, String class_name, String number, String avatarUrl, String nickname, int student_count, int selectIndex, String selectStr, String selectStrTwo, int type, int statisticsType, String statisticsCount) {
        Intent intent = new Intent(context, AttendanceStatisticsDetailActivity.class);
        intent.putExtra("class_id", class_id);
        intent.putExtra("class_name", class_name);
        intent.putExtra("number", number);
        intent.putExtra("avatar", avatarUrl);
        intent.putExtra("nickname", nickname);
        intent.putExtra("student_count", student_count);
        intent.putExtra("selectIndex", selectIndex);
        intent.putExtra("selectStr", selectStr);
        intent.putExtra("selectStrTwo", selectStrTwo);
        intent.putExtra("type", type);
        intent.putExtra("statisticsCount", statisticsCount);
        intent.putExtra("statisticsType", statisticsType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_statistics_detail_layout;
    }

    @Override
    protected void initExtra() {
        super.initExtra();
        model = ViewModelFactory.provide(this, AttendanceStatisticsDetailViewModel.class);
        type = getIntent().getIntExtra("type", 0);

        class_name = getIntent().getStringExtra("class_name");
        avatar = getIntent().getStringExtra("avatar");
        nickname = getIntent().getStringExtra("nickname");
        student_count = getIntent().getIntExtra("student_count", 0);
        statisticsType = getIntent().getIntExtra("statisticsType", 0);
        statisticsCount = getIntent().getStringExtra("statisticsCount");

        // These five values are what the model's getData sends, so the list matches the period and
        // subject of the summary it was opened from.
        model.classId.set(getIntent().getStringExtra("class_id"));
        model.number.set(getIntent().getStringExtra("number"));
        model.selectIndex.set(getIntent().getIntExtra("selectIndex", 0));
        model.selectStr.set(getIntent().getStringExtra("selectStr"));
        model.selectStrTwo.set(getIntent().getStringExtra("selectStrTwo"));
    }

    @Override
    protected void initListener() {
        // mAdapter is created at the end of initView, so this method must run after it or these
        // calls hit a null adapter.
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                model.firstPage();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                model.nextPage();
            }
        }, binding.recyclerView);
        // Keeps load-more off while the first page does not fill the list.
        mAdapter.disableLoadMoreIfNotFullPage(binding.recyclerView);
        model.responseLiveData.observe(this, bean -> {
            //请假详情
            if (bean != null && bean.isSuccess()) {
                // Page 1, from the first load or a pull to refresh, replaces the list; later pages
                // append to it.
                if (model.page.get() == 1) {
                    mAdapter.setNewData(bean.getData());

                } else {
                    mAdapter.addData(bean.getData());
                }
                // An empty page switches load-more off, which marks the end of the list; a
                // non-empty page keeps it on.
                mAdapter.setEnableLoadMore(bean.getData().size() != 0);
            } else if (model.page.get() > 1) {
                // A failed later page is asked for again on the next scroll to the end.
                model.page.set(model.page.get() - 1);
            }
            // Both indicators are closed on every response, success or failure, so neither spinner
            // stays up.
            binding.smartRefreshLayout.finishRefresh();
            mAdapter.loadMoreComplete();
        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Goes through firstPage, so a repeat call resets paging to 1 rather than appending.
        model.firstPage();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (type == 0) {
            binding.topBar.setCenterText("考勤统计详情");
            binding.avatarImg.setVisibility(View.GONE);
            binding.subTitleText.setVisibility(View.GONE);
            binding.countText.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = binding.infoLayout.getLayoutParams();
            params.height = ScreenUtils.dip2px(getActivity(), 60);
            binding.infoLayout.setLayoutParams(params);

            binding.titleText.setText(class_name);
            binding.countText.setText(String.format("共%d人", student_count));

        } else {
            binding.topBar.setCenterText("个人统计详情");
            binding.avatarImg.setVisibility(View.VISIBLE);
            binding.subTitleText.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = binding.infoLayout.getLayoutParams();
            params.height = ScreenUtils.dip2px(getActivity(), 80);
            binding.infoLayout.setLayoutParams(params);

            ImageLoader.loadImage(binding.avatarImg, avatar);
            binding.titleText.setText(nickname);
            binding.subTitleText.setText(class_name);
        }

        String typeStr = "";
        // The default color and empty label cover any statisticsType outside 1 to 5, and case 1
        // keeps that default color; for example, type 3 applies the chidao color to both the label
        // text and the count background.
        int color = R.color.attendance_yichang;
        switch (statisticsType) {
            case 1:
                typeStr = "异常次数";
                break;
            case 2:
                typeStr = "旷课次数";
                color = R.color.attendance_kuangke;
                break;
            case 3:
                typeStr = "迟到次数";
                color = R.color.attendance_chidao;
                break;
            case 4:
                typeStr = "早退次数";
                color = R.color.attendance_zaotui;
                break;
            case 5:
                typeStr = "请假次数";
                color = R.color.attendance_qingjia;
                break;
        }
        binding.typeText.setText(typeStr);
        binding.typeText.setTextColor(getResources().getColor(color));
        binding.typeCountText.setText(statisticsCount);
        binding.typeCountText.setBackgroundColor(getResources().getColor(color));


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the page mode, not the category.
        binding.recyclerView.setAdapter(mAdapter = new AttendanceStatisticsDetailListAdapter(type));
    }
}
