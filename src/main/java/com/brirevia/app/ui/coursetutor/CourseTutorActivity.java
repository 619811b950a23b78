/*
 * Hosts a six-page ViewPager that a radio group switches. initView attaches the pager adapter,
 * then a checked-change listener maps each radio id to a page index from 0 to 5. Checking
 * radioTutor after the listener is set selects the first page on start. The adapter returns a
 * TutorFragment for position 0 and a blank EmptyFragment for every other position.
 */
package com.brirevia.app.ui.coursetutor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityCourseTutorBinding;

/**
 * @describe 课后辅导
 */
public class CourseTutorActivity extends BaseActivity<ActivityCourseTutorBinding> {

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_course_tutor;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initRadio();
    }

    private void initRadio() {
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);

        // The radio group drives the pager in one direction only. Each case here sets the current
        // item and nothing else.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_tutor:
                    binding.viewPager.setCurrentItem(0);
                    break;
                case R.id.radio_textbook:
                    binding.viewPager.setCurrentItem(1);
                    break;
                case R.id.radio_online_course:
                    binding.viewPager.setCurrentItem(2);
                    break;
                case R.id.radio_video:
                    binding.viewPager.setCurrentItem(3);
                    break;
                case R.id.radio_one_to_one:
                    binding.viewPager.setCurrentItem(4);
                    break;
                case R.id.radio_culture:
                    binding.viewPager.setCurrentItem(5);
                    break;
            }
        });
        // This runs after the listener is attached, so the initial check fires it and moves the
        // pager to page 0.
        binding.radioTutor.setChecked(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // This count must cover the six radio cases above. An index passed to setCurrentItem
            // that is past this count has no page.
            return 6;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a position that has no fragment yet. For
            // example, position 3 (radio_video) yields an EmptyFragment.
            if (position == 0) {
                TutorFragment tutorFragment = new TutorFragment();
                return tutorFragment;
            } else {
                EmptyFragment emptyFragment = new EmptyFragment();
                return emptyFragment;
            }
        }
    }
}
