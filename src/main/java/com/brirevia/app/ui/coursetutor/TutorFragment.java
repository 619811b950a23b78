/*
 * Hosts the unanswered and answered question lists in a two-page ViewPager and shows a red dot on
 * each tab header. The dot flags are static ObservableFields, so the child TutorAnswerListFragment
 * instances set them directly, and the callbacks registered here toggle ivNoAnswer and
 * ivHaveAnswer. initView resets both flags, builds the pager, then registers the callbacks;
 * onDestroyView unregisters them.
 */
package com.brirevia.app.ui.coursetutor;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentTutorBinding;

/**
 * 两个fragment的包裹Fragment
 */
public class TutorFragment extends BaseFragment<FragmentTutorBinding> {

    /**
     * Shared by every instance of this fragment and its children. A change of value fires the
     * callback added in initView, which shows or hides ivNoAnswer; isShowHaveAnswerRed below works
     * the same way for ivHaveAnswer.
     */
    public static final ObservableField<Boolean> isShowNoAnswerRed = new ObservableField<Boolean>(false);

    public static final ObservableField<Boolean> isShowHaveAnswerRed = new ObservableField<Boolean>(false);

    private Observable.OnPropertyChangedCallback noAnswerCallback;

    private Observable.OnPropertyChangedCallback haveAnswerCallback;

    @Override
    public @NonNull int getLayoutRes() {
        return R.layout.fragment_tutor;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The reset happens before the callbacks are added, so it triggers none of them, and the
        // dots keep the visibility set in the layout until a child changes a flag.
        isShowNoAnswerRed.set(false);
        isShowHaveAnswerRed.set(false);
        initViewPager();
        // 设置两个变量的监听
        isShowNoAnswerRed.addOnPropertyChangedCallback(noAnswerCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.ivNoAnswer.setVisibility(isShowNoAnswerRed.get() ? View.VISIBLE : View.GONE);
            }
        });
        isShowHaveAnswerRed.addOnPropertyChangedCallback(haveAnswerCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.ivHaveAnswer.setVisibility(isShowHaveAnswerRed.get() ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Override
    public void onDestroyView() {
        // The flags are static and outlive this view. Leaving the callbacks in place would keep
        // this fragment and its binding referenced, and each recreated view would add another
        // pair.
        isShowNoAnswerRed.removeOnPropertyChangedCallback(noAnswerCallback);
        isShowHaveAnswerRed.removeOnPropertyChangedCallback(haveAnswerCallback);
        super.onDestroyView();
    }

    /**
     * Starts on page 0 with the unanswered header selected. Each header click sets both selection
     * states and both underline views together, so after a click only the clicked tab looks
     * active.
     */
    private void initViewPager() {
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        binding.viewpager.setAdapter(fragmentPagerAdapter);
        //初始化
        binding.tvNoAnswer.setSelected(true);
        binding.viewNo.setVisibility(View.VISIBLE);
        binding.tvHaveAnswer.setSelected(false);
        binding.viewHave.setVisibility(View.GONE);
        binding.viewpager.setCurrentItem(0);
        //点击事件
        binding.rvNoAnswer.setOnClickListener(v -> {
            binding.tvNoAnswer.setSelected(true);
            binding.viewNo.setVisibility(View.VISIBLE);
            binding.tvHaveAnswer.setSelected(false);
            binding.viewHave.setVisibility(View.GONE);
            binding.viewpager.setCurrentItem(0);
        });

        // The answered tab listens on the text tvHaveAnswer itself, while the unanswered tab above
        // listens on its container rvNoAnswer.
        binding.tvHaveAnswer.setOnClickListener(v -> {
            binding.tvNoAnswer.setSelected(false);
            binding.viewNo.setVisibility(View.GONE);
            binding.tvHaveAnswer.setSelected(true);
            binding.viewHave.setVisibility(View.VISIBLE);
            binding.viewpager.setCurrentItem(1);
        });
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Position 0 maps to type "0" and every other position to "1". FragmentPagerAdapter calls
         * this only when that page's fragment is not already held by the child fragment manager.
         */
        @Override
        public Fragment getItem(int position) {
            return TutorAnswerListFragment.newInstance(position == 0 ? "0" : "1");
        }

    }

}
