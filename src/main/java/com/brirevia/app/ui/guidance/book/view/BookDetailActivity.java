/*
 * Shows one book's detail: a header with cover, title, author, chapter count and an expandable
 * description above the chapter list, plus a bottom bar for reading and the bookshelf. initBefore
 * reads bookId from the Intent, and initView builds the list and hides it. requestData shows
 * loading and asks the view model for the detail. The observers in initListener store bookModel
 * and call updateUI, which also runs on each onResume so the read button label follows the saved
 * record. Both reading paths open the reader with the whole BookModel; a chapter tap first stores
 * a read record for that chapter.
 */
package com.brirevia.app.ui.guidance.book.view;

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
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityBookDetailBinding;
import com.brirevia.app.ui.guidance.book.adapter.BookDetailCharpterAdapter;
import com.brirevia.app.ui.guidance.book.model.BookCharpterModel;
import com.brirevia.app.ui.guidance.book.model.BookModel;
import com.brirevia.app.ui.guidance.book.viewmodel.BookDetailViewModel;
import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityData;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityReadInfo;
import com.brirevia.app.utils.ViewModelFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

public class BookDetailActivity extends BaseActivity<ActivityBookDetailBinding> {
    // 章节列表适配器
    BookDetailCharpterAdapter bookDetailCharpterAdapter;

    ImageView bookCoverImageView;
    TextView bookNameText;
    TextView bookAuthorText;
    TextView bookCharpterCountText;
    ExpandableTextView descText;

    // Model
    String bookId ;
    BookModel bookModel;

    // View Model
    BookDetailViewModel viewModel;

    /**
     * 操作
     * 跳转到当前 Activity
     * @param activity 当前上下文
     * @param modelId 书籍 ID
     */
    public static void action(Context activity, String modelId) {
        Intent intent = new Intent(activity,BookDetailActivity.class);
        intent.putExtra("bookId", modelId);
        activity.startActivity(intent);
    }

    /**
     * The view is inflated with no parent and becomes the adapter's header; its child views are
     * kept in fields for updateUI.
     */
    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.layout_book_detail_header, null);
        bookCoverImageView = view.findViewById(R.id.bookCoverImageView);
        bookNameText = view.findViewById(R.id.bookNameText);
        bookAuthorText = view.findViewById(R.id.bookAuthorText);
        bookCharpterCountText = view.findViewById(R.id.bookCharpterCountText);
        descText = view.findViewById(R.id.descText);

        return view;
    }

    /**
     * 根据数据刷新到 UI 上
     */
    private void updateUI() {
        // bookModel stays null until the detail succeeds, so an onResume before then leaves the
        // screen unchanged.
        if (bookModel != null) {
            descText.setContent(bookModel.desc);
            Glide.with(BookDetailActivity.this)
                    .load(bookModel.pic)
                    .apply(new RequestOptions().placeholder(R.drawable.image_default))
                    .into(bookCoverImageView);
            bookNameText.setText(bookModel.title);
            bookAuthorText.setText(bookModel.author);
            // A chapter value of 12 shows "共12章".
            bookCharpterCountText.setText(String.format("共%s章", bookModel.chapter));
            bookDetailCharpterAdapter.setNewData(bookModel.dataList);

            // 设置阅读方式
            ReadRecord readRecord = bookModel.getReadRecord();

            // "继续阅读" appears only when a saved record exists and its chapter is still in this
            // book; a record pointing at a chapter the book no longer lists shows "立即阅读".
            binding.toReadBtn.setText(readRecord != null && bookModel.existCharpterId(readRecord.charpterId) ? "继续阅读" : "立即阅读");
            // A bookcase value of 1 selects the "enter bookshelf" label and icon; any other value
            // selects "add to bookshelf".
            binding.bookStatusText.setText(bookModel.bookcase == 1 ? "进入书架" : "加入书架");
            binding.bookStatusText.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(bookModel.bookcase == 1 ? R.drawable.book_enter_bookshelf : R.drawable.book_add_bookshelf),
                    null,null,null);
        }
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        bookId = getIntent().getStringExtra("bookId");
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Loading is dismissed on every result. On failure the list and the bottom bar stay
        // hidden, because only success makes them visible.
        viewModel.getBookDetail.observe(this, bean -> {
            if (bean != null && bean.isSuccess()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);

                bookModel = bean.getData();
                updateUI();
            }
            dismissLoading();
        });

        // On success only the local bookcase flag, label and icon are updated, with no refetch, so
        // the next tap on the label opens the shelf.
        viewModel.setBookcase.observe(this, bean -> {
           dismissLoading();

           if (bean.isSuccess()) {
               Common.showToast("加入书架成功");
               bookModel.bookcase = 1;
               binding.bookStatusText.setText("进入书架");
               binding.bookStatusText.setCompoundDrawablesWithIntrinsicBounds(
                       getResources().getDrawable(R.drawable.book_enter_bookshelf),
                       null,null,null);
           } else {
               Common.showToast("加入书架失败");
           }
        });

        binding.bookStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookModel != null) {
                    // A book already on the shelf opens the shelf; otherwise a request is sent
                    // with the value "1" to add it.
                    if (bookModel.bookcase == 1) {
                        BookShelfActivity.action(getActivity());
                    } else {
                        showLoading();
                        viewModel.setBookcase(bookId,"1");
                    }
                }
            }
        });

        binding.toReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookModel != null) {
                    BookReadActivity.action(getActivity(), bookModel);
                }
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The view model is created here, and initListener observes it, so this must run before
        // initListener.
        viewModel = ViewModelFactory.provide(this, BookDetailViewModel.class);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.horizontal1px(getActivity(),20));
        binding.recyclerView.setAdapter(bookDetailCharpterAdapter = new BookDetailCharpterAdapter());
        bookDetailCharpterAdapter.addHeaderView(getHeaderView());
        bookDetailCharpterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The percent string comes from the tapped position and the chapter count, with
                // "%" appended. The record is saved with page 0 and the current time. The Intent
                // then carries only bookModel, so the chosen chapter travels as this stored
                // record, keyed by bookId.
                BookCharpterModel bookCharpterModel = bookDetailCharpterAdapter.getItem(position);

                String percent = UtilityData.getPercent(position,bookDetailCharpterAdapter.getData().size()) + "%";
                UtilityReadInfo.saveReadRecord(bookId, bookCharpterModel.charpterId, 0, percent, System.currentTimeMillis());

                BookReadActivity.action(getActivity(), bookModel);
            }
        });

        // Both stay hidden until a successful detail response makes them visible.
        binding.recyclerView.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the reader may have saved a new record, so the labels are rebuilt each
        // time the screen resumes.
        updateUI();
    }

    @Override
    protected void requestData() {
        super.requestData();
        showLoading();
        // The getBookDetail observer dismisses the loading shown here.
        viewModel.getBookDetail(bookId);
    }
}
