/*
 * Shows a full-screen guide of ad images passed in the launching intent, as pages of a ViewPager
 * with a row of indicator dots. With fewer than two images, it hides the dots and shows a
 * countdown skip label that leaves automatically after timeOut seconds. With more images, it hides
 * the label and shows an enter button on the last page. The timer end, skip label, enter button
 * and back press all go through enterMain, which opens the main screen or the login screen
 * depending on login state and then finishes this activity.
 */
package com.brirevia.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.AdImgBean;
import com.brirevia.app.databinding.ActivityGuideBinding;
import com.brirevia.app.ui.account.LoginActivity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;

/**
 * 启动页
 */

public class GuideActivity extends BaseActivity<ActivityGuideBinding> implements View.OnClickListener {
    ArrayList<ImageView> pageView;
    MyCount myCount;
    IndicatorAdapter adapter;
    ArrayList<AdImgBean> adImgBeans;
    /**
     * Cleared by the first enterMain call, so the next screen starts only once even when the
     * timer, skip label and back press fire close together.
     */
    boolean isFirst = true;

    /**
     * timeOut is in seconds; onResume reads it with a default of 3 and uses it only when fewer
     * than two images were passed.
     */
    public static void action(Context context, ArrayList<AdImgBean> adImgBeans, int timeOut) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("adImgBeans", adImgBeans);
        intent.putExtra("timeOut", timeOut);
        context.startActivity(intent);
    }

    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            try {
                binding.skipTimeText.setText("跳过 " + 1 + "s");
                enterMain();
            } catch (Exception e) {
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                binding.skipTimeText.setVisibility(View.VISIBLE);
                binding.skipTimeText.setText(String.format("跳过 %ds", millisUntilFinished / 1000 + 1));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initBefore() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // May be null when the extra is absent; initViewPaper and the visibility checks below
        // guard against that.
        adImgBeans = (ArrayList<AdImgBean>) getIntent().getSerializableExtra("adImgBeans");
        binding.setListener(this);
        adapter = new IndicatorAdapter();
        binding.indicatorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.indicatorRecyclerView.setAdapter(adapter);
        adapter.setNewData(adImgBeans);

        initViewPaper();
        binding.skipTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myCount != null) {
                    myCount.cancel();
                }
                enterMain();
            }
        });

        // A null list falls into the else branch, so the dots show and onResume starts no timer.
        if (adImgBeans != null && adImgBeans.size() < 2) {
            binding.skipTimeText.setVisibility(View.VISIBLE);
            binding.indicatorRecyclerView.setVisibility(View.GONE);
        } else {
            binding.skipTimeText.setVisibility(View.GONE);
            binding.indicatorRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void enterMain() {
        if (isFirst) {
            isFirst = false;
            startActivity(AccountHelper.isLogin() ? new Intent(this, MainActivity.class) : new Intent(this, LoginActivity.class));
            finish();
        }
    }


    private void initViewPaper() {
        pageView = new ArrayList<>();

        // The null check inside the loop condition makes a missing list produce zero pages.
        for (int i = 0; adImgBeans != null && i < adImgBeans.size(); i++) {
            AdImgBean bean = adImgBeans.get(i);
            ImageView imageView = new ImageView(this);
            ImageLoader.loadImage(imageView, bean.img);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null link_address, or a link no app can open, throws here, and the catch
                    // drops it so the guide stays on screen.
                    try {
                        Uri uri = Uri.parse(bean.link_address);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
            pageView.add(imageView);
        }

        // Pages are the prebuilt ImageViews. instantiateItem adds the view for a position and
        // returns that view as the page key, which is why isViewFromObject compares by identity.
        PagerAdapter mPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return pageView.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(pageView.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pageView.get(position));
                return pageView.get(position);
            }
        };
        binding.viewPage.setAdapter(mPagerAdapter);
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Shows the enter button only on the last page of a multi-page guide. With 3 pages
                // it appears at i = 2, and a single page never shows it because the timer handles
                // that case.
                if (pageView.size() > 1 && pageView.size() - 1 == i) {
                    binding.btEnter.setVisibility(View.VISIBLE);
                } else {
                    binding.btEnter.setVisibility(View.GONE);
                }
                // Redraws every dot so only the selected position uses the orange drawable.
                adapter.setIndex(i);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_enter:
                enterMain();
                break;
        }
    }

    public class IndicatorAdapter extends AppQuickAdapter<AdImgBean> {
        /**
         * Defaults to 0, so the first dot is orange before any page change.
         */
        private int Index;

        public IndicatorAdapter() {
            super(R.layout.item_indicator);
        }

        @Override
        protected void convert(BaseViewHolder helper, AdImgBean item) {
            helper.setImageResource(R.id.iv_indicator, helper.getAdapterPosition() == Index ?
                    R.drawable.orange_dot : R.drawable.gray_dot);
        }

        public void setIndex(int index) {
            this.Index = index;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while paused so it cannot call enterMain in the background. onResume
        // then builds a new timer that counts down again from the full timeOut.
        if (myCount != null) {
            myCount.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCount != null) {
            myCount.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press moves forward to the next screen instead of leaving.
        enterMain();
    }

    @Override
    public boolean swipeBackEnable() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adImgBeans != null && adImgBeans.size() < 2) {
            int timeOut = getIntent().getIntExtra("timeOut", 3);
            // Converts seconds to milliseconds with 1 s ticks; for example, timeOut 5 gives 5000
            // ms.
            myCount = new MyCount(timeOut * 1000, 1000);
            myCount.start();
        }
    }
}
