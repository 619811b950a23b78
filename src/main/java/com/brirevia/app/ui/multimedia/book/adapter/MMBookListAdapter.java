/*
 * Renders the book home page as a list of sections. Each MMBookListModel's t_type picks one of
 * four row layouts, and a nested child adapter shows its bookGroupModels. Types 1 and 2 are
 * vertical staggered grids of four and one columns. Type 3 is a scaling carousel that blurs the
 * centred book's cover into the row background. Type 4 is a horizontal strip with a load-more
 * footer. In every section the more text is registered as a child click for the outer adapter, and
 * tapping a book opens MMBookDetailActivity with its id. Because row views are recycled, item
 * decorations and the carousel listener are added only once per view.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.audio.util.ImageUtils;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;
import com.brirevia.app.ui.multimedia.book.model.MMBookListModel;
import com.brirevia.app.ui.multimedia.book.view.MMBookDetailActivity;
import com.brirevia.app.widget.smoothrefresh.HorizontalLoadMoreView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zaldarel.app.common.ui.discretescrollview.DiscreteScrollView;
import com.zaldarel.app.common.ui.discretescrollview.transform.ScaleTransformer;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MMBookListAdapter extends AppQuickAdapter<MMBookListModel> {

    /**
     * View type ids registered with the delegate. The delegate returns t_type unchanged, so these
     * numbers must equal the t_type values in the data. Any other t_type matches no case in
     * convert and binds nothing.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;

    FragmentActivity activity;

    public MMBookListAdapter(FragmentActivity activity) {
        // No initial data and no single layout; the layouts come from the delegate registration
        // below.
        super(null);
        this.activity = activity;
        setMultiTypeDelegate(new MultiTypeDelegate<MMBookListModel>() {
            @Override
            protected int getItemType(MMBookListModel entity) {
                return entity.t_type;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_1, R.layout.item_mm_book_list_type1)
                .registerItemType(TYPE_2, R.layout.item_mm_book_list_type2)
                .registerItemType(TYPE_3, R.layout.item_mm_book_list_type3)
                .registerItemType(TYPE_4, R.layout.item_mm_book_list_type4);
    }


    private void configType1(BaseViewHolder helper, MMBookListModel item) {
        helper.setText(R.id.titleText, item.nav_title).addOnClickListener(R.id.moreText);
        // A new child adapter and layout manager are created on every bind and replace those left
        // on the recycled RecyclerView.
        MMBookListType1Adapter adapter = new MMBookListType1Adapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Four columns. The decoration below is built with the same span count of 4, so changing
        // one means changing both.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // The RecyclerView is recycled along with its row, so the decoration is added only on the
        // first bind. Without this check each rebind would stack another spacing decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(ItemDecor.Companion.staggeredDefault(mContext, 20, 4, 0));
        }
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.bookGroupModels);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MMBookGroupModel model = (MMBookGroupModel) adapter.getItem(position);
                MMBookDetailActivity.action(mContext, model.id);
            }
        });
    }

    /**
     * Same as type 1 but with a single column, so each book takes a full-width row that includes
     * its description.
     */
    private void configType2(BaseViewHolder helper, MMBookListModel item) {
        helper.setText(R.id.titleText, item.nav_title).addOnClickListener(R.id.moreText);
        MMBookListType2Adapter adapter = new MMBookListType2Adapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(ItemDecor.Companion.staggeredDefault(mContext, 20, 1, 0));
        }
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.bookGroupModels);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MMBookGroupModel model = (MMBookGroupModel) adapter.getItem(position);
                MMBookDetailActivity.action(mContext, model.id);
            }
        });
    }

    /**
     * bookNameText and helper are captured by the item changed listener below. That listener is
     * attached only on the view's first bind, so it keeps the views from that first bind, which
     * belong to this same recycled row.
     */
    private void configType3(BaseViewHolder helper, MMBookListModel item) {
        helper.setText(R.id.titleText, item.nav_title).addOnClickListener(R.id.moreText);
        TextView bookNameText = helper.getView(R.id.bookNameText);
        MMBookListType3Adapter adapter = new MMBookListType3Adapter();
        adapter.setNewData(item.bookGroupModels);
        DiscreteScrollView scrollView = helper.getView(R.id.discreteScrollView);
        scrollView.setSlideOnFling(true);
        scrollView.setAdapter(adapter);
        // Resets to the first book on every bind, because a recycled view would otherwise keep the
        // previous section's position.
        scrollView.scrollToPosition(0);
        scrollView.setItemTransitionTimeMillis(150);
        // The scale centre is 98dp, converted to pixels for the device's density.
        scrollView.setRecyclerScaleViewCenterX(UIUtil.dip2px(mContext, 98));
        // The centred cover is drawn at full size, and covers away from the centre shrink toward
        // 75 percent.
        scrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.75f)
                .setMaxScale(1.0f)
                .build());
        // The negative spacing of -30 lets neighbouring covers overlap. Like the other
        // decorations, it is added once per view.
        if (scrollView.getItemDecorationCount() == 0) {
            scrollView.addItemDecoration(ItemDecor.Companion.gridDefault(mContext, -30));
        }
        // The tag under the view's own id marks that the listener is attached. Listeners are added
        // rather than replaced, so without this mark each rebind would stack another one and start
        // duplicate blur jobs.
        if (scrollView.getTag(R.id.discreteScrollView) == null) {
            scrollView.setTag(R.id.discreteScrollView, Boolean.TRUE);
            scrollView.addOnItemChangedListener((initViewHolder, currentPosition) -> {
                // The adapter is read from the scroll view when the callback fires, not captured,
                // so after a rebind the listener uses the current section's adapter.
                MMBookGroupModel mmLiveModel = ((MMBookListType3Adapter) scrollView.getAdapter()).getItem(currentPosition);
                bookNameText.setText(mmLiveModel.title);
                // The cover is loaded as a Bitmap into a custom target so that it can be blurred
                // before it is shown as the background.
                loadImageUrl(mmLiveModel.cover_image, R.drawable.image_default, new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resourceImage, @Nullable Transition<? super Bitmap> transition) {
                        showBlurCoverImage(helper.getView(R.id.bgImageView), resourceImage);
                    }
                });
            });
        }

        // Tapping the centred book opens its detail. Tapping a side book only scrolls it to the
        // centre, which then fires the item changed listener and updates the title and background.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (scrollView.getCurrentPosition() == position) {
                MMBookGroupModel mmLiveModel = adapter.getItem(position);
                MMBookDetailActivity.action(mContext, mmLiveModel.id);
            } else {
                scrollView.smoothScrollToPosition(position);
            }
        });
    }

    private void configType4(BaseViewHolder helper, MMBookListModel item) {
        helper.setText(R.id.titleText, item.nav_title).addOnClickListener(R.id.moreText);
        MMBookListType4Adapter adapter = new MMBookListType4Adapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Added once per view. It uses 5dp grid spacing and sets 15dp left and right margins on
        // the decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            ItemDecor.SpaceItemDecoration decoration = ItemDecor.Companion.gridDefault(mContext, 5);
            decoration.setLeftMarginDp(15);
            decoration.setRightMarginDp(15);
            recyclerView.addItemDecoration(decoration);
        }

        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.bookGroupModels);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MMBookGroupModel model = (MMBookGroupModel) adapter.getItem(position);
                MMBookDetailActivity.action(mContext, model.id);
            }
        });
        // The strip sits inside a SmoothRefreshLayout, and a HorizontalLoadMoreView is used as its
        // footer.
        SmoothRefreshLayout refreshLayout = helper.getView(R.id.refreshLayout);
        refreshLayout.setFooterView(new HorizontalLoadMoreView(mContext));
        refreshLayout.setDisableLoadMore(false);
        refreshLayout.setDisablePerformLoadMore(false);
        refreshLayout.setEnableKeepRefreshView(true);
        refreshLayout.setDisableWhenAnotherDirectionMove(true);
        // Refresh does nothing, and load-more fetches nothing either; the footer is closed 100 ms
        // later via refreshComplete.
        refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
            }

            @Override
            public void onLoadingMore() {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshComplete();
                    }
                }, 100);
            }
        });
    }

    /**
     * The most recent blur subscription; each carousel row keeps its own as a tag on its background.
     */
    Disposable blurImageDispose;

    /**
     * Blurs a cover off the main thread and shows the result on the row background. Any earlier
     * blur job still tagged on this ImageView is disposed first, so during a fast swipe an older,
     * slower job cannot overwrite the newer background.
     */
    private void showBlurCoverImage(ImageView imageView, Bitmap resourceImage) {
        Disposable previous = (Disposable) imageView.getTag(R.id.bgImageView);
        if (previous != null) {
            if (!previous.isDisposed()) {
                previous.dispose();
            }
        }
        // The blur with radius 20 runs on the io scheduler. setImageBitmap is observed on the main
        // thread because views may only be changed there.
        blurImageDispose = Observable.just(resourceImage)
                .map(v -> ImageUtils.blur(resourceImage, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> imageView.setImageBitmap(value));
        // Storing the job on the ImageView lets the next call for this row cancel it. The field
        // holds whichever row blurred last.
        imageView.setTag(R.id.bgImageView, blurImageDispose);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookListModel item) {
        // The view type equals the item's t_type, which the delegate supplies, so each case calls
        // the matching config method.
        switch (helper.getItemViewType()) {
            case TYPE_1:
                configType1(helper, item);
                break;
            case TYPE_2:
                configType2(helper, item);
                break;
            case TYPE_3:
                configType3(helper, item);
                break;
            case TYPE_4:
                configType4(helper, item);
                break;
        }
    }
}
