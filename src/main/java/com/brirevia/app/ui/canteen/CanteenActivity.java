/*
 * Shows a canteen's weekly menu. onResume asks the view model for the available weeks. The
 * recipesWeekBean observer hands that date-to-week map to CanteenWeekDialog, takes its first entry
 * as the current week, sets weekId and requests the recipe list. The recipesListBean observer
 * turns the returned CanteenBean into seven day rows for newRecycler. Choosing a week in the
 * dialog sets weekId and requests the list again, so both paths set weekId before getRecipesList
 * runs.
 */
package com.brirevia.app.ui.canteen;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CanteenMultipleItemAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.CanteenMultipleItem;
import com.brirevia.app.databinding.ActivityCanteenBinding;
import com.brirevia.app.fragment.MainFragment;
import com.brirevia.app.ui.canteen.adapter.NewCanteenAdapter;
import com.brirevia.app.ui.canteen.bean.CanteenBean;
import com.brirevia.app.ui.canteen.bean.CanteenWeekBean;
import com.brirevia.app.ui.canteen.bean.NewCanteenBean;
import com.brirevia.app.ui.canteen.dialog.CanteenWeekDialog;
import com.brirevia.app.ui.canteen.viewmodel.CanteenViewModel;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.ViewModelFactory;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.syralio.oceans.decor.GridDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 学生食堂
 */
public class CanteenActivity extends BaseActivity<ActivityCanteenBinding> implements View.OnClickListener{
    /**
     * Keyed by the date text shown in tvTime; replaced by each week response.
     */
    private Map<String,List<CanteenWeekBean.WeekBean>> WeekMap = new HashMap<>();
    private CanteenMultipleItemAdapter mAdapter;
    /**
     * Header labels for the four grid columns; the blank first entry sits above the weekday
     * column.
     */
    private String[] timeFrames=new String[]{" ","早餐","中餐","晚餐"};
    private String[]weeks=new String[]{"周一","周二","周三","周四","周五","周六","周日",};
    private NewCanteenAdapter mNewCanteenAdapter;
    private CanteenViewModel mViewModel;
    private CanteenWeekDialog mCanteenWeekDialog;
    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_canteen;
    }

    /**
     * Registers both observers; mViewModel must already exist, which initView ensures by creating
     * it before calling this.
     */
    public void initData() {
        mViewModel.recipesListBean.observe(this, recipesBean -> {
            // Hides the loader shown before getRecipesList, even when the response is null.
            dismissLoading();
            if (recipesBean != null) {
                List<NewCanteenBean>list=getNewCanteenData(recipesBean.getData());
                mNewCanteenAdapter.setNewData(list);

            }
        });
        mViewModel.recipesWeekBean.observe(this, recipesWeekBean -> {
            if (recipesWeekBean != null) {
                // The dialog receives the same map, so each response replaces both its data and
                // this field.
                WeekMap = recipesWeekBean.getData();
                mCanteenWeekDialog.setData(WeekMap);
                String date = "" , week = "";
                if (WeekMap != null && WeekMap.keySet().size() > 0) {
                    // Only the first key the map's iterator yields is used, since the loop breaks
                    // after one pass. An empty list for that key gives weekId 0 and an empty week
                    // label.
                    Iterator<String> iterator = WeekMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        date = iterator.next();
                        week = WeekMap.get(date).size() > 0 ? WeekMap.get(date).get(0).getWeek() : "";
                        int weekId = WeekMap.get(date).size() > 0 ? WeekMap.get(date).get(0).getId() : 0;
                        mViewModel.weekId.set(weekId);
                        break;
                    }
                    // Without a date or week label the header is left unchanged and the list is
                    // not requested.
                    if (StringUtils.isEmpty(date) || StringUtils.isEmpty(week)) {
                        return;
                    }
                    binding.tvTime.setText(date + "     " + week);
                    showLoading("");
                    mViewModel.getRecipesList();
                }
            }
        });
    }


    @Override
    public boolean requestPermissions() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, CanteenViewModel.class);
        mCanteenWeekDialog = new CanteenWeekDialog(this);
        // The dialog reports the chosen date, week label and weekId; the header and list are
        // refreshed the same way as for the first week.
        mCanteenWeekDialog.setOnSureClickListener((date, week, weekId) -> {
            binding.tvTime.setText(date + "     " + week);
            mViewModel.weekId.set(weekId);
            showLoading("");
            mViewModel.getRecipesList();
        });


        binding.setListener(this);
        mAdapter = new CanteenMultipleItemAdapter(null);
        // Four columns match the four cells per row built by getCeentMultipleItems; the decoration
        // draws 0.5dp #F1F1F1 lines between cells.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycleView.addItemDecoration(new GridDecoration(4, SizeUtils.dp2px(0.5f), Color.parseColor("#F1F1F1")));
        binding.recycleView.setAdapter(mAdapter);
        initNewRecycler();
        initData();
        binding.topBar.setCenterText(MainFragment.moduleName());
        new StringBuilder("------年 第一天是周几--").append(DateUtils.getYarFirstWeek(2019));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the weeks each time the activity resumes, which in turn reloads the recipe list
        // through the week observer.
        mViewModel.getRecipesWeek();

    }

    /**
     * Builds 32 cells, eight rows of four. Row 0 holds the timeFrames headers (type 1); every
     * later row starts with its weekday label (type 0), followed by three meal cells (type 3). For
     * a meal cell, i%4-1 picks the entry in getContent() and i/4 picks the get_$ getter. For
     * example, i=9 gives entry 0 and get_$2, and i=4 gives weeks[0]. getContent() needs at least
     * three entries.
     */
    private List<CanteenMultipleItem> getCeentMultipleItems(CanteenBean canteenBean) {
        List<CanteenMultipleItem> list=new ArrayList<>();
        for (int i=0;i<32;i++){

            if (i==0||i==1||i==2||i==3){
                CanteenMultipleItem canteenMultipleItem=new CanteenMultipleItem(1,timeFrames[i]);
                list.add(canteenMultipleItem);
            }else {
                if (i%4==0){
                    CanteenMultipleItem canteenMultipleItem=new CanteenMultipleItem(0,weeks[i/4-1]);
                    list.add(canteenMultipleItem);
                }else {
                    CanteenMultipleItem canteenMultipleItem = null;
                    switch (i/4) {
                        case 1:
                            //周一
                            canteenMultipleItem=new CanteenMultipleItem(3,canteenBean.getContent().get((i%4)-1).get_$1());
                            break;
                        case 2:
                            //周二
                            canteenMultipleItem=new CanteenMultipleItem(3,canteenBean.getContent().get((i%4)-1).get_$2());
                            break;
                        case 3:
                            //周三
                            canteenMultipleItem=new CanteenMultipleItem(3,canteenBean.getContent().get((i%4)-1).get_$3());
                            break;
                        case 4:
                            //周四
                            canteenMultipleItem=new CanteenMultipleItem(3,canteenBean.getContent().get((i%4)-1).get_$4());
                            break;
                        case 5:
                            //周五
                            canteenMultipleItem=new CanteenMultipleItem(3,canteenBean.getContent().get((i%4)-1).get_$5());
                            break;
                        case 6:
                            //周六
                            canteenMultipleItem=new CanteenMultipleItem(3,canteenBean.getContent().get((i%4)-1).get_$6());
                            break;
                        case 7:
                            //周日
                            canteenMultipleItem=new CanteenMultipleItem(3,canteenBean.getContent().get((i%4)-1).get_$7());
                            break;

                        default:
                            break;
                    }
                    if (canteenMultipleItem!=null){
                        list.add(canteenMultipleItem);
                    }
                }
            }

        }
        return list;
    }

    @Override
    public void onClick(View view) {
        // Only ll_time is handled; clicks arrive here through binding.setListener(this).
        switch (view.getId()) {
            case R.id.ll_time:
                chooseTime();
                break;
        }
    }

    private void chooseTime() {
        mCanteenWeekDialog.show();
    }

    private void initNewRecycler(){
        binding.newRecycler.setLayoutManager(new LinearLayoutManager(this));

        mNewCanteenAdapter=new NewCanteenAdapter(R.layout.item_new_canteen);
        binding.newRecycler.setAdapter(mNewCanteenAdapter);
    }

    /**
     * Makes one row per day, i from 0 to 6. The week label comes from the one non-empty string
     * among s to s6, and zao, zhong and wan take get_$(i+1) from content entries 0, 1 and 2. For
     * example, i=3 uses get_$4 of each entry. getContent() needs at least three entries.
     */
    private List<NewCanteenBean> getNewCanteenData(CanteenBean canteenBean){
        List<NewCanteenBean>list=new ArrayList<>();
        for (int i=0;i<7;i++){
            NewCanteenBean newCanteenBean=new NewCanteenBean();

            //星期
            String s =  i==0? "周一":"";
            String s1 = i==1? "周二":"";
            String s2 =  i==2? "周三":"";
            String s3 =  i==3? " 周四":"";
            String s4 =  i==4?"周五":"";
            String s5 = i==5? "周六":"";
            String s6 =  i==6? "周日":"";
            String week=s+s1+s2+s3+s4+s5+s6;
            //早中晚
            String zao="";
            String zhong="";
            String wan="";
            switch (i){
                case 0:
                    zao=canteenBean.getContent().get(0).get_$1();
                    zhong=canteenBean.getContent().get(1).get_$1();
                    wan=canteenBean.getContent().get(2).get_$1();
                    break;
                case 1:
                    zao=canteenBean.getContent().get(0).get_$2();
                    zhong=canteenBean.getContent().get(1).get_$2();
                    wan=canteenBean.getContent().get(2).get_$2();
                    break;
                case 2:
                    zao=canteenBean.getContent().get(0).get_$3();
                    zhong=canteenBean.getContent().get(1).get_$3();
                    wan=canteenBean.getContent().get(2).get_$3();
                    break;
                case 3:
                    zao=canteenBean.getContent().get(0).get_$4();
                    zhong=canteenBean.getContent().get(1).get_$4();
                    wan=canteenBean.getContent().get(2).get_$4();
                    break;
                case 4:
                    zao=canteenBean.getContent().get(0).get_$5();
                    zhong=canteenBean.getContent().get(1).get_$5();
                    wan=canteenBean.getContent().get(2).get_$5();
                    break;
                case 5:
                    zao=canteenBean.getContent().get(0).get_$6();
                    zhong=canteenBean.getContent().get(1).get_$6();
                    wan=canteenBean.getContent().get(2).get_$6();
                    break;
                case 6:
                    zao=canteenBean.getContent().get(0).get_$7();
                    zhong=canteenBean.getContent().get(1).get_$7();
                    wan=canteenBean.getContent().get(2).get_$7();
                    break;
                    default:break;
            }

            newCanteenBean.setZao(zao);
            newCanteenBean.setZhong(zhong);
            newCanteenBean.setWan(wan);
            newCanteenBean.setWeek(week);
            list.add(newCanteenBean);
        }
        return list;
    }

}
