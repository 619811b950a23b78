// Stand-in for ZoomPreviewPicture (com.previewlibrary): the preview screen. It pages through the
// images it is given (one fragment of the chosen class each), starting at the given index, with
// an "n/total" indicator. A subclass may give its own layout (setContentLayout); the pager is the
// first ViewPager in it, or one added in front when it has none.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    private final List<BasePhotoFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private TextView indicator;
    private boolean transformingOut;

    /** A layout of the subclass's own, or 0 for the plain one. */
    public int setContentLayout() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        int layout = setContentLayout();
        if (layout != 0) {
            View content = getLayoutInflater().inflate(layout, root, false);
            root.addView(content);
            viewPager = findPager(content);
        }
        if (viewPager == null) {
            viewPager = new ViewPager(this);
            viewPager.setId(View.generateViewId());
            root.addView(viewPager, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        List<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        Class<? extends BasePhotoFragment> fragmentClass =
                (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(GPreviewBuilder.KEY_FRAGMENT);
        if (fragmentClass == null) {
            fragmentClass = BasePhotoFragment.class;
        }
        int position = Math.max(0, Math.min(getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0), images.size() - 1));
        for (int i = 0; i < images.size(); i++) {
            fragments.add(BasePhotoFragment.newInstance(fragmentClass, images.get(i), i == position));
        }
        final int total = fragments.size();
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return total;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showIndicator(i, total);
            }
        });
        viewPager.setCurrentItem(position);
        showIndicator(position, total);
    }

    private void showIndicator(int position, int total) {
        indicator.setVisibility(total > 1 ? View.VISIBLE : View.GONE);
        indicator.setText((position + 1) + "/" + total);
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public List<BasePhotoFragment> getFragments() {
        return fragments;
    }

    /** Plays the current page's exit transform, then finishes. */
    public void transformOut() {
        if (transformingOut) {
            return;
        }
        transformingOut = true;
        int current = viewPager.getCurrentItem();
        if (current < fragments.size() && fragments.get(current).getView() != null) {
            fragments.get(current).transformOut(new SmoothImageView.onTransformListener() {
                @Override
                public void onTransformCompleted(SmoothImageView.Status status) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }
}
