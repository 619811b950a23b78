/*
 * Shows a weekly timetable as an 8-column grid: a header row of weekday labels, then one row per
 * period made of a time cell and seven day cells. initView builds both grids, onResume asks the
 * view model for the table, and the observers registered in resultData turn each response into
 * typed cells through initData and initClassTableData2. Taps on cells show a t_name bubble, an
 * edit/delete menu or a memo input. Confirming stores the cell's column and row in the view model
 * before an add or delete request, and each successful result triggers a fresh load.
 */
package com.brirevia.app.ui.classtable;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.ClassTableMultipleItemQuickAdapter;
import com.brirevia.app.adapter.ClassWeekAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.ClassTableBean;
import com.brirevia.app.bean.ClassTableEntity;
import com.brirevia.app.bean.ClassTableMultipleItem;
import com.brirevia.app.bean.ClassTableWeekBean;
import com.brirevia.app.databinding.ActivityClassTableBinding;
import com.brirevia.app.dialog.CustomOperateDialog;
import com.brirevia.app.dialog.DelAndEditSelectDialog;
import com.brirevia.app.fragment.MainFragment;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.Preferences;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;
import com.xujiaji.happybubble.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 课程表
 */
public class ClassTableActivity extends BaseActivity<ActivityClassTableBinding> {
    private ClassTableViewModel mViewModel;
    /**
     * Screen width in pixels, captured once in initView.
     */
    private int mWidth;
    /**
     * Screen height in pixels, captured once in initView; memo cells compare their on-screen top
     * edge against 80% of it to choose where their menu opens.
     */
    private int mHeight;
    private ClassWeekAdapter mWeekAdapter;
    /**
     * Side on which memo bubbles open. It is set on each memo cell tap and reused by that cell's
     * edit dialog and by the memo input, so it keeps the choice from the last memo tap, and is TOP
     * until the first one.
     */
    private BubbleDialog.Position mPosition = BubbleDialog.Position.TOP;
    /**
     * Holds the grid cells; its select position marks the one blank cell currently in the selected
     * state, or -1 when none is.
     */
    private ClassTableMultipleItemQuickAdapter mMultipleItemQuickAdapter;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_class_table;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, ClassTableViewModel.class);
        // Real screen size is read here once and not refreshed on rotation or resize.
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;
        //初始化星期栏和课表列表
        initTitleRecyclerView();
        initRecyclerView();
        //初始化引导页
        if (!Preferences.getBoolean("guidance", false)) {
            binding.guidance.setVisibility(View.VISIBLE);
            Preferences.saveBoolean("guidance", true);
        }
        binding.guidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.guidance.setVisibility(View.GONE);
            }
        });
        binding.topBar.setCenterText(MainFragment.moduleName());

    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化数据
        showLoading("加载中");
        // Runs on every resume, including the first, so the table reloads after returning from
        // other screens; the loading indicator is dismissed in initData or in the result
        // observers.
        mViewModel.getClassTable();
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }

    @Override
    public void resultData() {
        super.resultData();
        // Load results go to initData. Add results below and delete results further down both call
        // getClassTable again, and that reload reports back through this observer.
        mViewModel.getClassTableBeanLiveData().observe(this, this::initData);
        mViewModel.getBaseBeanLiveData().observe(this, baseBean -> {
            dismissLoading();
            if (baseBean != null && baseBean.isSuccess()) {
                // Clears the selected blank cell before reloading, since the item at that index is
                // about to be replaced.
                mMultipleItemQuickAdapter.setSelectPosition(-1);
                mViewModel.getClassTable();//添加备忘之后刷新课表
            }
        });

        // Delete results arrive on their own LiveData, separate from add results. Every reload
        // resets the selection when the new list is set.
        mViewModel.getDealBeanLiveData().observe(this, baseBean -> {
            dismissLoading();
            if (baseBean != null && baseBean.isSuccess()) {
                mViewModel.getClassTable();//删除备忘之后刷新课表
            }
        });
    }

    /**
     * 设置数据
     */
    private void initData(BaseBean<ClassTableBean> classTableBeanBaseBean) {
        // Dismissed before the null checks so the loading indicator goes away even when the
        // response has no data; in that case the grid keeps its previous contents.
        dismissLoading();
        if (classTableBeanBaseBean == null) return;
        if (classTableBeanBaseBean.getData() == null) return;
        initClassTableData2(classTableBeanBaseBean.getData());
    }

    /**
     * 设置Item事件
     */
    private void initRecyclerView() {
        mMultipleItemQuickAdapter = new ClassTableMultipleItemQuickAdapter(null);
        binding.recyclerView.setAdapter(mMultipleItemQuickAdapter);
        mMultipleItemQuickAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Maps the flat adapter index onto the 8 columns: x is the column (0 is the time
            // column, 1 to 7 the days) and y the period row. For example, position 19 gives x = 3
            // and y = 2. For any position below 8 both branches give the same value, so x equals
            // position % 8. The mapping holds only while every row has exactly one time cell and
            // seven day cells.
            final int x_data = position < 7 ? position : position % 8;//x轴
            final int y_data = position / 8;//y轴
            ClassTableMultipleItem item = mMultipleItemQuickAdapter.getData().get(position);
            switch (item.getItemType()) {
                case 0: {//时间列
                    break;
                }
                case 1: {//课程
                    // Course cells with a null or empty t_name do nothing on tap.
                    String t_name = item.getClassTableBean().t_name;
                    if (t_name == null || "".equals(t_name))
                        break;
                    // The bubble only displays the t_name text and sends no request.
                    BubbleLayout bl = new BubbleLayout(getActivity());//为弹出框设置自定义背景颜色、方向、位置
                    bl.setBubbleColor(Color.parseColor("#B3F5821F"));
                    bl.setLook(BubbleLayout.Look.TOP);
                    bl.invalidate();
                    View v = getLayoutInflater().inflate(R.layout.pop_bubble_text, null);
                    TextView tvText = v.findViewById(R.id.tv_text);
                    tvText.setText(t_name);
                    new BubbleDialog(getActivity())
                            .addContentView(v)
                            .setPosition(BubbleDialog.Position.TOP)
                            .setClickedView(view1)
                            .setRelativeOffset(UIUtil.dip2px(getActivity(), -10))
                            .calBar(true)
                            .setBubbleLayout(bl)
                            .softShowUp()
                            .show();
                    break;
                }
                case 2: {//备忘录
                    //判断group位置
                    int[] location = new int[2];
                    view1.getLocationOnScreen(location);
                    // Cells whose top edge lies below 80% of the screen height open their menu
                    // above the cell, and the others open it below. For example, on a 1920 px tall
                    // screen the cut-off is 1536 px.
                    if (location[1] > mHeight * 0.8) {
                        mPosition = BubbleDialog.Position.TOP;
                    } else
                        mPosition = BubbleDialog.Position.BOTTOM;
                    BubbleLayout bl = new BubbleLayout(this);
                    bl.setBubbleColor(Color.parseColor("#B3F5821F"));
                    bl.setShadowColor(ContextCompat.getColor(this, R.color.color_F5821F));
                    bl.setLook(BubbleLayout.Look.TOP);
                    bl.invalidate();
                    DelAndEditSelectDialog selectDialog = (DelAndEditSelectDialog) new DelAndEditSelectDialog(this)
                            .setPosition(mPosition)
                            .setClickedView(view1)
                            .setRelativeOffset(mPosition != BubbleDialog.Position.TOP ? -16 : 0)
                            .calBar(true)
                            .setBubbleLayout(bl)
                            .softShowUp();
                    selectDialog.setDelAndEditSelectListener(new DelAndEditSelectDialog.DelAndEditSelectListener() {
                        @Override
                        public void edit() {
                            //编辑已有备忘
                            WindowManager windowManager = getWindowManager();
                            Display display = windowManager.getDefaultDisplay();
                            int screenWidth = display.getWidth();
                            CustomOperateDialog operateDialog = (CustomOperateDialog) new CustomOperateDialog(ClassTableActivity.this, item.getClassTableBean().getMemo())
                                    .setPosition(mPosition)
                                    .setLayout(screenWidth, Util.dpToPx(ClassTableActivity.this, 100), 0)
                                    .setClickedView(view1)
                                    .calBar(true)
                                    .setRelativeOffset(mPosition != BubbleDialog.Position.TOP ? -16 : 0)
                                    .softShowUp();
                            operateDialog.setConfirmListener(s -> {
                                mViewModel.getX_data().set(String.valueOf(x_data));
                                mViewModel.getY_data().set(String.valueOf(y_data));
                                mViewModel.getC_data().set(s);
                                showLoading("添加中");
                                mViewModel.addClasstableMemo();
                            });
                            operateDialog.show();
                        }

                        @Override
                        public void delete() {
                            // Deleting sends only the coordinates; the view model posts an empty
                            // memo text, and the result arrives on the delete LiveData.
                            mViewModel.getX_data().set(String.valueOf(x_data));
                            mViewModel.getY_data().set(String.valueOf(y_data));
                            showLoading("删除中");
                            mViewModel.delClasstableMemo();
                        }
                    });
                    selectDialog.show();
                    break;
                }
                // Reached only on a blank cell that an earlier tap turned into type 3 (case 4
                // below), so a blank cell needs two taps before the memo input opens.
                case 3: {//填写备忘信息
                    WindowManager windowManager = this.getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    int screenWidth = display.getWidth();
                    CustomOperateDialog operateDialog = (CustomOperateDialog) new CustomOperateDialog(this, item.getClassTableBean().getMemo())
                            .setPosition(mPosition)
                            .setLayout(screenWidth, Util.dpToPx(this, 100), 0)
                            .setClickedView(view1)
                            .calBar(true)
                            .setPosition(BubbleDialog.Position.BOTTOM)
                            .softShowUp();
                    operateDialog.setConfirmListener(s -> {
                        mViewModel.getX_data().set(String.valueOf(x_data));
                        mViewModel.getY_data().set(String.valueOf(y_data));
                        mViewModel.getC_data().set(s);
                        showLoading("添加中");
                        mViewModel.addClasstableMemo();
                    });
                    operateDialog.show();
                    break;
                }
                case 4: {//点击选中操作
                    // Returns the previously selected cell, if any, to the plain blank state, so
                    // at most one cell is selected at a time.
                    if (mMultipleItemQuickAdapter.getSelectPosition() != -1) {//存在已经选择的
                        ClassTableMultipleItem itemSelected = mMultipleItemQuickAdapter.getData().get(mMultipleItemQuickAdapter.getSelectPosition());
                        itemSelected.setItemType(4);
                        mMultipleItemQuickAdapter.setData(mMultipleItemQuickAdapter.getSelectPosition(), itemSelected);
                    }
                    // The tapped blank cell becomes type 3, so the next tap on it goes to the memo
                    // input case.
                    item.setItemType(3);
                    mMultipleItemQuickAdapter.setData(position, item);
                    mMultipleItemQuickAdapter.setSelectPosition(position);
                    break;
                }
                default:
                    break;
            }
        });
    }

    /**
     * 设置星期Item
     */
    private void initTitleRecyclerView() {
        mWeekAdapter = new ClassWeekAdapter(R.layout.item_class_table_week);
        // The header has 8 spans: the blank first label sits above the time column, followed by
        // the labels 一 to 日.
        binding.recyclerViewWeek.setLayoutManager(new GridLayoutManager(this, 8));
        binding.recyclerViewWeek.setAdapter(mWeekAdapter);
        // Applied to the course grid, not the header; every cell gets zero offsets, so the cells
        // sit edge to edge.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, 0);
            }
        });
        List<ClassTableWeekBean> weekBeanList = Arrays.asList(new ClassTableWeekBean(0, ""),
                new ClassTableWeekBean(1, "一"),
                new ClassTableWeekBean(2, "二"),
                new ClassTableWeekBean(3, "三"),
                new ClassTableWeekBean(4, "四"),
                new ClassTableWeekBean(5, "五"),
                new ClassTableWeekBean(6, "六"),
                new ClassTableWeekBean(7, "日")
        );
        mWeekAdapter.setNewData(weekBeanList);
        // The course grid also uses 8 spans, and the x/y arithmetic in the click listener relies
        // on this.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 8));
        mWeekAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the ll_color child of any header cell flips the adapter's time mode.
                if (view.getId() == R.id.ll_color) {
                    mMultipleItemQuickAdapter.setTimeMode(!mMultipleItemQuickAdapter.getTimeMode());
                }
            }
        });
    }

    /**
     * 初始化课表数据,0是时间列,1是课程,2是备忘,3是选中状态,4是初始状态
     */
    private void initClassTableData2(ClassTableBean classTableBean) {
        // Builds the flat cell list row by row: one type 0 time cell, then one cell for each sb_id
        // entry in the map's iteration order, so that order decides which column each day lands
        // in.
        List<ClassTableMultipleItem> list = new ArrayList<>();
        for (int i = 0; i < classTableBean.getCourse_json().size(); i++) {
            ClassTableBean.CourseJsonBean courseJsonBean = classTableBean.getCourse_json().get(i);
            ClassTableEntity entity0 = new ClassTableEntity();
            // Every '-' in the period time becomes a line break, so a range such as 08:00-08:45
            // shows on two lines.
            String time = courseJsonBean.getTime().replace("-", "\n");
            entity0.setTime(time);
            entity0.setSubjectName(courseJsonBean.getShortName());
            list.add(new ClassTableMultipleItem(0, entity0));
            // j is the 1-based index of the day cell within the current row.
            int j = 1;
            for (Map.Entry<String, ClassTableBean.CourseJsonBean.SbIdBean> stringSbIdBeanEntry : courseJsonBean.getSb_id().entrySet()) {
                int y = j;
                String s_id = stringSbIdBeanEntry.getKey();
                ClassTableBean.CourseJsonBean.SbIdBean sbIdBean = stringSbIdBeanEntry.getValue();
                String SubjectName = sbIdBean.getSubject();
                String Memo = sbIdBean.getMemo();
                int color = sbIdBean.getColor();
                ClassTableEntity entity = new ClassTableEntity();
                entity.setSubjectid(s_id);
                entity.setSubjectName(SubjectName);
                entity.setMemo(Memo);
                entity.setColor(color);
                entity.is_self = sbIdBean.is_self;
                entity.t_name = sbIdBean.t_name;
                // Marks as today the cell whose index j equals DateUtils.getForMartWeek() or
                // differs from it by a multiple of 8.
                if ((y - DateUtils.getForMartWeek()) % 8 == 0) //标记今日的Item
                    entity.setToday(true);
                // A subject takes priority over a memo: a non-empty subject gives a course cell
                // (1), otherwise a non-empty memo gives a memo cell (2), otherwise a blank
                // selectable cell (4). Type 3 is never produced here, only by a tap.
                ClassTableMultipleItem multipleItem = !TextUtils.isEmpty(SubjectName) ? new ClassTableMultipleItem(1, entity) :
                        (!TextUtils.isEmpty(Memo) ? new ClassTableMultipleItem(2, entity) :
                                new ClassTableMultipleItem(4, entity));
                list.add(multipleItem);
                j++;
            }

        }
        // The selection is cleared before the new list replaces the old one, so no index from the
        // previous data stays selected.
        mMultipleItemQuickAdapter.setSelectPosition(-1);
        mMultipleItemQuickAdapter.setNewData(list);
    }

}
