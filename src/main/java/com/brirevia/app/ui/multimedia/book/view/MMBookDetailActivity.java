/*
 * Shows a book's detail page: a header with cover, title, author, chapter count and description
 * above the chapter list, plus buttons to read and to add to or open the shelf. Data comes from
 * MMBookDetailViewModel and is refetched on every onResume, and updateUI fills the header views
 * cached by getHeaderView. The static action entry first fetches the book and jumps straight to
 * MMBookReadActivity when a reading record exists, opening this screen only otherwise; actionForce
 * always opens it. Shelf state lives in bookModel.bookcase and is flipped locally after a
 * successful add.
 */
package com.brirevia.app.ui.multimedia.book.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.databinding.ActivityBookDetailBinding;
import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityData;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityReadInfo;
import com.brirevia.app.ui.multimedia.book.adapter.MMBookDetailCharpterAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookModel;
import com.brirevia.app.ui.multimedia.book.viewmodel.MMBookDetailViewModel;
import com.brirevia.app.ui.multimedia.main.view.MultimediaMineActivity;
import com.brirevia.app.utils.ViewModelFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MMBookDetailActivity extends BaseActivity<ActivityBookDetailBinding> {

    MMBookDetailViewModel viewModel;
    String bookId;
    MMBookModel bookModel;
    /**
     * Static and shared by all instances; it starts empty and is only read here, as the nav id
     * passed to the shelf screen.
     */
    public static String BOOK_NAV_ID = "";

    @SuppressLint("CheckResult")
    public static void action(Context context, final String bookId) {
        // Only a BaseActivity context gets a loading indicator and a failure toast, since any
        // other context passes null; subscribing on the main thread makes showLoading run there.
        bookDetailObservable(context instanceof BaseActivity ? (BaseActivity) context : null, bookId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MMBookModel>() {
                    @Override
                    public void accept(MMBookModel bookModel) throws Exception {
                        // A non-zero recorded chapter skips the detail page and opens the reader;
                        // a failed fetch emits nothing, so nothing opens.
                        if (bookModel.recordCharpterId != 0)
                            MMBookReadActivity.action(context, bookModel);
                        else {
                            actionForce(context, bookId);
                        }
                    }
                });
    }

    public static void actionForce(Context context, final String bookId) {
        Intent intent = new Intent(context, MMBookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    /**
     * Wraps the detail request so that success emits the book once and then completes, while a
     * failure or error only hides loading, shows a toast and completes without a value.
     */
    private static Observable<MMBookModel> bookDetailObservable(final BaseActivity baseActivity, final String bookId) {
        return Observable.create(new ObservableOnSubscribe<MMBookModel>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(final ObservableEmitter<MMBookModel> emitter) throws Exception {
                HashMap<String, String> params = Params.newParams()
                        .put("token", AccountHelper.getToken())
                        .put("novel_id", bookId)
                        .params();

                if (baseActivity != null)
                    baseActivity.showLoading();

                Api.getDataService()
                        .getMMBookDetail(params)
                        .subscribe(new Consumer<BaseBean<MMBookModel>>() {
                            @Override
                            public void accept(BaseBean<MMBookModel> bean) throws Exception {

                                if (baseActivity != null)
                                    baseActivity.hideLoading();
                                // A null bean, or one that is not successful, shows a toast and
                                // emits nothing before completing.
                                if (bean == null || !bean.isSuccess()) {
                                    if (baseActivity != null)
                                        baseActivity.showToast("获取阅读内容失败");
                                } else {
                                    MMBookModel bookModel = bean.getData();
                                    emitter.onNext(bookModel);
                                }
                                emitter.onComplete();

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (baseActivity != null) {
                                    baseActivity.hideLoading();
                                    baseActivity.showToast("获取阅读内容失败");
                                }
                                emitter.onComplete();
                            }
                        });
            }
        });
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Later fetches and the collect request all use this id.
        bookId = getIntent().getStringExtra("bookId");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on initView having already assigned viewModel.
        viewModel.getMMBookDetailLiveData.observe(this, bean -> {
            // The list and bottom bar stay hidden from initView until the first successful load;
            // loading is dismissed on success and failure alike.
            if (bean != null && bean.isSuccess()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                bookModel = bean.getData();
                updateUI();
            }
            dismissLoading();
        });
        viewModel.coachBookCollectLiveData.observe(this, bean -> {
            dismissLoading();
            if (bean != null && bean.isSuccess()) {
                Common.showToast("加入书架成功");
                // Setting bookcase locally makes the next tap on the status text open the shelf
                // instead of adding again, without waiting for a reload.
                bookModel.bookcase = 1;
                binding.bookStatusText.setText("进入书架");
                binding.bookStatusText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.book_enter_bookshelf), null, null, null);
            } else Common.showToast("加入书架失败");
        });
        binding.bookStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail has loaded do nothing; once loaded, bookcase 1 opens the
                // shelf screen and any other value sends an add request with "1".
                if (bookModel != null) {
                    if (bookModel.bookcase == 1) {
                        MultimediaMineActivity.action(getActivity(), BOOK_NAV_ID);
                    } else {
                        showLoading();
                        viewModel.coachBookCollect(bookId, "1");
                    }
                }
            }
        });
        binding.toReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reader only after the detail has loaded, because the reader is handed
                // the full model.
                if (bookModel != null) {
                    MMBookReadActivity.action(getActivity(), bookModel);
                }
            }
        });
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_book_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, MMBookDetailViewModel.class);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.horizontal1px(getActivity(), 20));
        binding.recyclerView.setAdapter(bookDetailCharpterAdapter = new MMBookDetailCharpterAdapter());
        // The header is added before any data, so it stays above the chapter rows across
        // setNewData calls.
        bookDetailCharpterAdapter.addHeaderView(getHeaderView());
        bookDetailCharpterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Before the reader opens, a record for the tapped chapter is saved with page 0, a
                // percent built from the position and list size, and the current time.
                IBookCharpter charpterModel = bookDetailCharpterAdapter.getItem(position);
                String charpterProgress = UtilityData.getPercent(position, bookDetailCharpterAdapter.getData().size()) + "%";
                UtilityReadInfo.saveReadRecord(bookId, charpterModel.getCharpterId(), 0, charpterProgress, System.currentTimeMillis());
                MMBookReadActivity.action(getActivity(), bookModel);
            }
        });

        // Hidden until getMMBookDetailLiveData delivers a successful result.
        binding.recyclerView.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume keeps the shelf state and the continue-reading label current
        // after returning from the reader or the shelf.
        showLoading();
        viewModel.getMMBookDetail(bookId);
    }

    private View getHeaderView() {
        // Inflated without a parent; the found views are kept in fields because updateUI fills
        // them after each load.
        View root = getLayoutInflater().inflate(R.layout.layout_book_detail_header, null);
        bookCoverImageView = root.findViewById(R.id.bookCoverImageView);
        bookNameText = root.findViewById(R.id.bookNameText);
        bookAuthorText = root.findViewById(R.id.bookAuthorText);
        bookCharpterCountText = root.findViewById(R.id.bookCharpterCountText);
        descText = root.findViewById(R.id.descText);
        return root;
    }

    /**
     * The header views and the adapter are assigned in initView through getHeaderView, so updateUI
     * must not run before it.
     */
    ImageView bookCoverImageView;
    TextView bookNameText;
    TextView bookAuthorText;
    TextView bookCharpterCountText;
    ExpandableTextView descText;
    MMBookDetailCharpterAdapter bookDetailCharpterAdapter;

    private void updateUI() {
        // Ignores a null model, which a successful response with no data would give.
        if (bookModel != null) {
            descText.setContent(bookModel.content);

            Glide.with(this).load(bookModel.cover_image).apply(new RequestOptions().placeholder(R.drawable.image_default)).into(bookCoverImageView);

            bookNameText.setText(bookModel.title);
            bookAuthorText.setText(bookModel.author);
            bookCharpterCountText.setText(String.format("共%s章", bookModel.chapter));
            bookDetailCharpterAdapter.setNewData(bookModel.getCharpterList());

            ReadRecord readRecord = bookModel.getReadRecord();
            // getReadRecord gives a null chapter id when no record exists, and existCharpterId
            // only matches ids in the loaded chapter list, so the continue label needs a recorded
            // chapter that is still listed.
            binding.toReadBtn.setText((readRecord != null && bookModel.existCharpterId(readRecord.charpterId)) ? "继续阅读" : "立即阅读");

            // Label and icon both follow bookcase: 1 shows the enter-shelf pair and any other
            // value the add pair.
            binding.bookStatusText.setText(bookModel.bookcase == 1 ? "进入书架" : "加入书架");
            binding.bookStatusText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(bookModel.bookcase == 1 ? R.drawable.book_enter_bookshelf : R.drawable.book_add_bookshelf), null, null, null);

        }
    }
}
