/*
 * Shows a wheel of semester labels, starting with two defaults that addDataForSemester can
 * replace. Each change to mDataList reaches the wheel through updataList as a fresh copy. When the
 * wheel settles, its callback stores the item and forwards it to OnSemesterSelectedListener.
 */
package com.brirevia.app.widget.datepickwheelview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class SemesterView extends WheelPicker<String> {

    private String mSelectedSemester;
    private OnSemesterSelectedListener mL;

    /**
     * Filled with an instance initializer, which makes this an anonymous ArrayList subclass
     * holding the two default labels.
     */
    List<String> mDataList = new ArrayList<String>() {{
        add("上半学期");
        add("下半学期");
    }};

    public SemesterView(Context context) {
        this(context, null);
    }

    public SemesterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SemesterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The widest item text is taken from the first default label.
        setItemMaximumWidthText("上半学期");
        updataList();
        // mSelectedSemester is still null here.
        setSelectedSemester(mSelectedSemester, false);
        setOnWheelChangeListener(new OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                mSelectedSemester = item;
                if (mL != null) {
                    mL.onSemesterSelected(item);
                }
            }
        });


    }

    private void setSelectedSemester(String semester, boolean notifyChange) {
        // Selects the first item, whatever arguments are passed.
        setCurrentPosition(0, false);
    }

    public void addDataForSemester(List<String> datas) {
        // Replaces the contents in place and then refreshes the wheel. An empty list leaves the
        // wheel with no items.
        mDataList.clear();
        mDataList.addAll(datas);
        updataList();

    }

    public void setOnSemesterSelectedListener(OnSemesterSelectedListener l) {
        mL = l;
    }

    public void setSelectedDefaultSemester() {
        // Skips the move when there is nothing to select.
        if (!mDataList.isEmpty()) {
            setCurrentPosition(0);
        }

    }

    public void updataList() {
        Logger.d("updata list");
        // The wheel gets its own list, so later edits to mDataList need another updataList call to
        // show.
        List<String> tDataList = new ArrayList<>();
        tDataList.addAll(mDataList);
        setDataList(tDataList);
    }

    public interface OnSemesterSelectedListener {
        void onSemesterSelected(String semester);
    }


}
