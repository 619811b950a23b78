/*
 * Shows one paged list of questions, the unanswered set for type "0" or the answered set for type
 * "1", and reports that list's red-dot state to the tab host. initView reads the type, builds a
 * PagingLoadHelper over the swipe view and the view model, sets up the adapter and click handlers,
 * then calls initData. initData puts the type into the view model's status and observes the list
 * response, passing each result back to the helper through onComplete. Each onResume calls
 * helper.start(). The type must be read before initData runs, because both the status and the
 * red-dot branch depend on it.
 */
package com.brirevia.app.ui.coursetutor;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.TutorNoAnswerFragmentBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.syralio.oceans.pagingload.PagingLoadHelper;

import java.util.ArrayList;

public class TutorAnswerListFragment extends BaseFragment<TutorNoAnswerFragmentBinding> {
    private PagingLoadHelper helper;
    private TutorListAdapter mTutorListAdapter;
    private com.brirevia.app.ui.coursetutor.viewmodel.TutorAnswerListViewModel mViewModel;
    private String type;
    /**
     * Stores the type in the fragment arguments, which are kept when the fragment is recreated.
     * initView reads it back under the same "type" key, so the fragment has to be created here or
     * getArguments() returns null there.
     */
    public static TutorAnswerListFragment newInstance(String type) {
        TutorAnswerListFragment fragment = new TutorAnswerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public @NonNull
    int getLayoutRes() {
        return R.layout.tutor_no_answer_fragment;
    }

    @Override
    public void initData() {
        mViewModel = ViewModelFactory.provide(this,
                com.brirevia.app.ui.coursetutor.viewmodel.TutorAnswerListViewModel.class);
        mViewModel.status.set(type); //上一页传出来
        mViewModel.askListBean.observe(this, askQuestionBean -> {
            if (askQuestionBean != null) {
                // A positive red_dot turns on only the answered-tab dot, and only when type is not
                // "0". With type "0", a positive count changes nothing, while a zero count clears
                // the dot of this fragment's own tab.
                if(askQuestionBean.getExtend().getList().getRed_dot()>0){
                    if (!"0".equals(type)) {
                        TutorFragment.isShowHaveAnswerRed.set(true);
                    }

                } else {
                    if ("0".equals(type)) {
                        TutorFragment.isShowNoAnswerRed.set(false);

                    } else {
                        TutorFragment.isShowHaveAnswerRed.set(false);
                    }
                }
                helper.onComplete(askQuestionBean.getData());
            }else {
                // A null response still completes the load, with an empty list, so the helper is
                // always told the request finished.
                helper.onComplete(new ArrayList<>());
            }


        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        type = getArguments().getString("type");
        if("1".equals(type) ){//已解答的话，不用显示“我要提问”
            binding.tvQuiz.setVisibility(View.GONE);
        }
        mViewModel = ViewModelProviders.of(this)
                .get(com.brirevia.app.ui.coursetutor.viewmodel.TutorAnswerListViewModel.class);
        helper = new PagingLoadHelper(binding.swipeRefreshView, mViewModel);
        mTutorListAdapter = new TutorListAdapter(R.layout.item_tutor_quiz_list);
        binding.swipeRefreshView.setAdapter(mTutorListAdapter);
        binding.tvQuiz.setOnClickListener(v -> startActivity(new Intent(getActivity(), QuizActivity.class)));
        mTutorListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen for the tapped row, passing its int id converted to a String
            // under "askId" and its ask_status_id under "mAskStatusId".
            startActivity(new Intent(getActivity(), QuizOrAnswerDetailActivity.class).putExtra("askId",""+mTutorListAdapter.getData().get(position).getId()).putExtra("mAskStatusId",mTutorListAdapter.getData().get(position).getAsk_status_id()));
        });

        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so coming back from the quiz or detail screen calls
        // start() again.
        helper.start();
    }

}
