/*
 * Shows one campus page made of a banner image, an optional HTML info block and a sectioned
 * content list. initView reads the arguments written by newInstance and creates the view model and
 * list adapter. initListener then uses both, so initView must run before it. Data is fetched only
 * when loadData is called or the user pulls to refresh; both call firstPage with the stored id.
 * The response comes back through responseLiveData and is flattened by convertData into header and
 * content rows for the adapter.
 */
package com.brirevia.app.ui.school;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.CampusContentChildBean;
import com.brirevia.app.bean.CampusContentParentBean;
import com.brirevia.app.databinding.FragmentPageSchoolBinding;
import com.brirevia.app.ui.school.adapter.SchoolPageContentAdapter;
import com.brirevia.app.widget.adapter.QuickSection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syralio.oceans.uits.ImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolPageFragment extends BaseFragment<FragmentPageSchoolBinding> {


    String id;
    String bannerUrl;
    int schoolShow;
    String schoolInfo;
    String schoolTitle;

    SchoolPageContentAdapter schoolPageContentAdapter;

    SchoolPageFragmentViewModel model;

    /**
     * Flattens each parent into a header row followed by its content rows; for example, A
     * (show_pic 0, two children) and B (show_pic 1, five children) give A-header, A1, A2,
     * B-header, B-placeholder, which is five rows. When show_pic is not 1, bean.content must be
     * non-null because it is iterated directly.
     */
    private List<QuickSection<CampusContentParentBean, CampusContentChildBean>> convertData(List<CampusContentParentBean> beans) {
        List<QuickSection<CampusContentParentBean, CampusContentChildBean>> contentBeans = new ArrayList<>();
        for (CampusContentParentBean bean : beans) {
            contentBeans.add(QuickSection.createHeader(bean));
            if (bean.show_pic == 1) {
                // a single placeholder row hosts the whole picture grid of this section
                contentBeans.add(QuickSection.createContent(bean, new CampusContentChildBean()));
            } else {
                for (CampusContentChildBean childBean : bean.content) {
                    contentBeans.add(QuickSection.createContent(bean, childBean));
                }
            }
        }
        return contentBeans;
    }

    /**
     * The bundle keys here must match the ones initView reads back; values passed as arguments are
     * restored when Android recreates the fragment.
     */
    public static SchoolPageFragment newInstance(String id, String bannerUrl, int schoolShow, String schoolTitle, String schoolInfo) {
        SchoolPageFragment fragment = new SchoolPageFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("bannerUrl", bannerUrl);
        args.putInt("schoolShow", schoolShow);
        args.putString("schoolTitle", schoolTitle);
        args.putString("schoolInfo", schoolInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @NonNull
    int getLayoutRes() {
        return R.layout.fragment_page_school;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Positions index the flattened row list; header rows register moreText and content rows
        // register itemLayout, so the view id tells which kind of row was clicked.
        schoolPageContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QuickSection<CampusContentParentBean, CampusContentChildBean> item = schoolPageContentAdapter.getItem(position);
                if (view.getId() == R.id.moreText) {
                    SchoolMoreActivity.start(getActivity(), item.getHeader().name_type, item.getHeader().xytype);
                } else if (view.getId() == R.id.itemLayout) {
                    // Mode 0 is used for article rows; the teacher grid in the adapter opens the
                    // same screen with 1.
                    SchoolDetailsActivity.action(getActivity(), item.getContent().id, 0);
                }
            }
        });

        // The whole list arrives in one request, so only pull-to-refresh is enabled.
        binding.srlFresh.setEnableLoadMore(false);
        binding.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                model.firstPage(id);
            }
        });

        // Rows are replaced only on a successful response, but finishRefresh runs in every case so
        // the spinner also stops on a null or failed result.
        model.responseLiveData.observe(this, bean -> {
            if (bean != null && bean.isSuccess()) {
                schoolPageContentAdapter.setNewData(convertData(bean.getData()));
            }
            binding.srlFresh.finishRefresh();
        });


    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Scoping to this fragment keeps the same model, and its live data, across configuration
        // changes.
        model = ViewModelProviders.of(this).get(SchoolPageFragmentViewModel.class);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is assigned inline because initListener reads this field.
        binding.recyclerView.setAdapter(schoolPageContentAdapter = new SchoolPageContentAdapter());


        id = getArguments().getString("id");
        bannerUrl = getArguments().getString("bannerUrl");
        // A missing value defaults to 0, which hides the info block.
        schoolShow = getArguments().getInt("schoolShow", 0);
        schoolInfo = getArguments().getString("schoolInfo");
        schoolTitle = getArguments().getString("schoolTitle");


        ImageLoader.loadImage(binding.ivBanner, bannerUrl);

        // Only the value 1 shows the title and renders schoolInfo as HTML with no base URL; any
        // other value hides both views.
        if (schoolShow == 1) {
            binding.titleText.setText(schoolTitle);
            binding.infoWebView.loadDataWithBaseURL(null, schoolInfo, "text/html", "UTF-8", null);
            binding.infoTitleLayout.setVisibility(View.VISIBLE);
            binding.infoWebView.setVisibility(View.VISIBLE);
        } else {
            binding.infoTitleLayout.setVisibility(View.GONE);
            binding.infoWebView.setVisibility(View.GONE);
        }


    }


    /**
     * Nothing in this class calls this, so the list stays empty until the host calls it or the
     * user pulls to refresh.
     */
    public void loadData() {
        model.firstPage(id);
    }
}
