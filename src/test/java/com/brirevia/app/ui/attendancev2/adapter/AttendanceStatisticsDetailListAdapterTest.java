package com.brirevia.app.ui.attendancev2.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.bean.LeaveTotalDetailsBean;
import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 23: a record behind a count names the student in class statistics only. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceStatisticsDetailListAdapterTest {

    private static final String RECORD = "{\"nickname\":\"张小明\",\"s_number\":\"20190101\",\"date\":\"2019-09-02 08:15\",\"content\":\"迟到\"}";

    private View firstRow(int type) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list, new ViewGroup.LayoutParams(720, 1280));
        AttendanceStatisticsDetailListAdapter adapter = new AttendanceStatisticsDetailListAdapter(type);
        list.setAdapter(adapter);
        adapter.setNewData(Collections.singletonList(new Gson().fromJson(RECORD, LeaveTotalDetailsBean.class)));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void classStatisticsShowTheStudent() {
        View row = firstRow(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.statisticsDetailStudentLayout).getVisibility());
        assertEquals("张小明", text(row, R.id.statisticsDetailName));
        assertEquals("20190101", text(row, R.id.statisticsDetailNumber));
        assertEquals("2019-09-02 08:15", text(row, R.id.statisticsDetailDate));
        assertEquals("迟到", text(row, R.id.statisticsDetailContent));
    }

    @Test
    public void personalStatisticsShowOnlyTheRecord() {
        View row = firstRow(1);
        assertEquals(View.GONE, row.findViewById(R.id.statisticsDetailStudentLayout).getVisibility());
        assertEquals("2019-09-02 08:15", text(row, R.id.statisticsDetailDate));
        assertEquals("迟到", text(row, R.id.statisticsDetailContent));
    }
}
