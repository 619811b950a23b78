/*
 * Shows a paged, pull-to-refresh list of notifications and opens their detail or receipt screens.
 * initView wires NotifyListAdapter and PagingLoadHelper to a PublishMsgViewModel scoped to the
 * host activity, and pages from its liveData are passed to the helper. onResume starts loading
 * again each time the fragment resumes.
 */
package com.brirevia.app.ui.notify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.adapter.NotifyListAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentPublishMsgBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.syralio.oceans.pagingload.PagingLoadHelper;

public class PublishMsgFragment extends BaseFragment<FragmentPublishMsgBinding> {

    private PagingLoadHelper helper;
    private NotifyListAdapter adapter;

    /**
     * The arguments Bundle is empty; NotifyActivity's adapter creates one instance.
     */
    public static PublishMsgFragment newInstance() {
        Bundle args = new Bundle();
        PublishMsgFragment fragment = new PublishMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_publish_msg;
    }

    @Override
    public void initListenter() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(),NotifyDetailsActivity.class);
            intent.putExtra("notifyId",adapter.getData().get(position).getId() + "");
            startActivity(intent);
        });
        adapter.setOnClickMyView(bean -> startActivity(new Intent(getContext(), NotifyDetailsActivity.class).putExtra("notifyId", bean.getId() + "")));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(),ReceiptDetailsActivity.class);
            intent.putExtra("notifyId",adapter.getData().get(position).getId() + "");
            startActivity(intent);
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so any other caller in the same activity that asks for a
        // PublishMsgViewModel gets this same instance.
        PublishMsgViewModel viewModel = ViewModelFactory.provide(getActivity(), PublishMsgViewModel.class);
        adapter = new NotifyListAdapter(R.layout.fragment_notify_list_item);
        binding.swipeRefreshView.setAdapter(adapter);
        binding.setViewModel(viewModel);
        helper = new PagingLoadHelper(binding.swipeRefreshView, viewModel);
        viewModel.liveData.observe(this, notifyListBeanBaseBean -> {
            if (notifyListBeanBaseBean != null) {
                if (notifyListBeanBaseBean.getData() != null) {
                    // The response's last_page value is given to the helper before the page data;
                    // responses with no data are ignored.
                    helper.setPageSize(notifyListBeanBaseBean.getExtend().getLast_page());
                    helper.onComplete(notifyListBeanBaseBean.getData());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting here instead of in initView reloads the list each time the fragment returns to
        // the foreground.
        helper.start();
    }
}
