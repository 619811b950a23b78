/*
 * Shows the user's saved books in a three-column grid and lets them open a book or delete several
 * at once. requestData shows the loading indicator and asks BookShelfViewModel for the shelf, and
 * the list observer fills the adapter and puts the count in the title. The top bar's right text
 * switches the adapter between browsing and editing. In browsing mode a cover tap fetches the
 * book's details and opens the reader. In editing mode a tap toggles selection, and the delete
 * button sends the selected ids, which on success leaves editing and reloads the list.
 */
package com.brirevia.app.ui.guidance.book.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityBookShelfBinding;
import com.brirevia.app.ui.guidance.book.adapter.BookShelfAdapter;
import com.brirevia.app.ui.guidance.book.model.BookModel;
import com.brirevia.app.ui.guidance.book.viewmodel.BookShelfViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

public class BookShelfActivity extends BaseActivity<ActivityBookShelfBinding> {

    /**
     * Created in initView but used by the observers and listeners set in initListener, so both
     * rely on initView running first.
     */
    BookShelfAdapter bookShelfAdapter;

    BookShelfViewModel viewModel;

    public static void action(final Context context) {
        context.startActivity(new Intent(context, BookShelfActivity.class));
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_book_shelf;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Hides the loading indicator shown by requestData or by the reload after a delete. The
        // title shows the loaded count, so five books read as 我的书架(5).
        viewModel.getNovelCollectListLiveData.observe(this, bean -> {
            dismissLoading();
            if (bean.isSuccess()) {
                bookShelfAdapter.setNewData(bean.getData());
                binding.topBar.setCenterText(String.format("我的书架(%d)", bookShelfAdapter.getData().size()));
            } else {
                Common.showToast(bean.getMessage());
            }
        });

        // On success the loading indicator stays up, because the reload below hides it when the
        // list arrives.
        viewModel.setBookcase.observe(this, bean -> {
            if (bean.isSuccess()) {
                // leave editing mode, then reload the shelf
                binding.topBar.getTvRight().performClick();
                viewModel.getNovelCollectList();
            } else {
                dismissLoading();
                Common.showToast(bean.getMessage());
            }
        });

        viewModel.getBookDetail.observe(this, bean -> {
            dismissLoading();
            if (bean.isSuccess()) {
                BookReadActivity.action(getActivity(), bean.getData());
            } else {
                Common.showToast(bean.getMessage());
            }
        });

        // Each tap clears the selection and resets the select-all icon before flipping the mode,
        // so no selection carries over between editing sessions.
        binding.topBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookShelfAdapter.clearAll();
                binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.uncheck), null, null, null);
                bookShelfAdapter.setEditing(!bookShelfAdapter.isEditing());
                binding.topBar.setRightText(bookShelfAdapter.isEditing() ? "取消" : "编辑");
                binding.deleteLayout.setVisibility(bookShelfAdapter.isEditing() ? View.VISIBLE : View.GONE);
                // Rebinds every cell so each one redraws for the new mode.
                bookShelfAdapter.notifyDataSetChanged();
            }
        });

        binding.selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts as a toggle: when everything is already selected it clears all, otherwise
                // it selects all, and the icon follows.
                if (bookShelfAdapter.isSelectAll()){
                    bookShelfAdapter.clearAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.uncheck), null, null, null);
                } else {
                    bookShelfAdapter.selectAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.check), null, null, null);
                }
                bookShelfAdapter.notifyDataSetChanged();
            }
        });

        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops here with a toast when nothing is selected, so no request is sent with an
                // empty id set.
                if(bookShelfAdapter.getSelectedList().size() <= 0) {
                    Common.showToast("请选中需要删除的书");
                    return;
                }
                showLoading();
                // The adapter's selected ids are passed as one novel_id value, with "0" as b_type.
                viewModel.setBookcase(bookShelfAdapter.getSelectedIds(), "0");
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel = ViewModelFactory.provide(this, BookShelfViewModel.class);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The 10 is handed to the grid decoration for the spacing between the three columns.
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.gridDefault(getActivity(), 10));
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setAdapter(bookShelfAdapter = new BookShelfAdapter());
        bookShelfAdapter.bindDefaultEmptyView(binding.recyclerView);
        bookShelfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the cover image act. Other child views registered by the adapter
                // are ignored.
                if(view.getId() == R.id.coverImageView) {
                    BookModel bookModel = bookShelfAdapter.getItem(position);
                    if (bookShelfAdapter.isEditing()) {
                        bookShelfAdapter.toggleSelectPosition(position);
                        // After each toggle the select-all icon is recomputed, so selecting the
                        // last unselected book shows it as checked.
                        binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(bookShelfAdapter.isSelectAll() ? R.drawable.check : R.drawable.uncheck), null, null, null);
                    } else {
                        showLoading();
                        viewModel.getBookDetail(bookModel.getBookId());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every visible cell each time the screen comes back to the foreground.
        bookShelfAdapter.notifyDataSetChanged();
    }

    @Override
    protected void requestData() {
        super.requestData();
        showLoading();
        viewModel.getNovelCollectList();
    }
}
