/*
 * Detail screen for one question and its reply. initView registers the detailBean observer, shows
 * a loading indicator, requests the detail using the askId and mAskStatusId intent extras, and
 * sets up two three-column image grids. When the result arrives, the question's teacher, subject,
 * text, time and pictures are filled in. Status "0" shows a waiting panel; any other status shows
 * the reply text, time and pictures. Two toggle buttons collapse or expand each section.
 */
package com.brirevia.app.ui.coursetutor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityQuizOrAnswerDetailBinding;
import com.brirevia.app.ui.coursetutor.viewmodel.QuizOrAnswerDetailViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlavex.utils.DateUtil;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;

/**
 * @describe 提问/回答详情
 */
public class QuizOrAnswerDetailActivity extends BaseActivity<ActivityQuizOrAnswerDetailBinding> {
    /**
     * Read-only grids of picture URLs, one for the question and one for the reply. The delete icon
     * is hidden in every cell.
     */
    private ImageAdapter quizAdapter;
    private ImageAdapter answerAdapter;
    private String mAskStatusId;
    private QuizOrAnswerDetailViewModel mViewModel;


    private void initTheView() {
        // Both toggles start selected, to match sections that start expanded. Each click then
        // flips the selected state, the label and the visibility together.
        binding.tvQuizZhedie.setSelected(true);
        binding.tvAnswerZhedie.setSelected(true);
        binding.recyclerQuiz.setLayoutManager(new GridLayoutManager(this,3));
        quizAdapter = new ImageAdapter(R.layout.item_publish_homework_img);
        binding.recyclerQuiz.setAdapter(quizAdapter);
        binding.recyclerAnwser.setLayoutManager(new GridLayoutManager(this,3));
        answerAdapter = new ImageAdapter(R.layout.item_publish_homework_img);
        binding.recyclerAnwser.setAdapter(answerAdapter);

    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_quiz_or_answer_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //初始化数据
        initData();

        showLoading("");
        // Both ids come from the launching intent. The loading indicator shown above is dismissed
        // when detailBean emits.
        mViewModel.askDetail(getIntent().getStringExtra("askId"),getIntent().getStringExtra("mAskStatusId"));
        //初始界面
        initTheView();

        //提问折叠
        binding.tvQuizZhedie.setOnClickListener(view -> {
            // The section's current visibility decides the direction. A visible section collapses
            // and the button reads 展开; otherwise the section expands and the button reads 折叠.
            if (binding.llQuizContent.getVisibility() == View.VISIBLE) {
                binding.llQuizContent.setVisibility(View.GONE);
                binding.tvQuizZhedie.setText("展开");
                binding.tvQuizZhedie.setSelected(false);
            } else {
                binding.tvQuizZhedie.setSelected(true);
                binding.tvQuizZhedie.setText("折叠");
                binding.llQuizContent.setVisibility(View.VISIBLE);
            }
        });

        //回复折叠
        binding.tvAnswerZhedie.setOnClickListener(view -> {

            // Same toggle as the question section, applied to the reply block.
            if (binding.llAnswerContent.getVisibility() == View.VISIBLE) {
                binding.llAnswerContent.setVisibility(View.GONE);
                binding.tvAnswerZhedie.setText("展开");
                binding.tvAnswerZhedie.setSelected(false);
            } else {
                binding.tvAnswerZhedie.setSelected(true);
                binding.tvAnswerZhedie.setText("折叠");
                binding.llAnswerContent.setVisibility(View.VISIBLE);
            }


        });



    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private class ImageAdapter extends AppQuickAdapter<String> {

        public ImageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            // Reuses the upload item layout but hides its delete icon. Tapping an image previews
            // that single URL.
            ImageView iv_book = helper.getView(R.id.iv_bg);
            ImageView iv_delete = helper.getView(R.id.iv_delete);

            ImageLoader.loadImage(iv_book, s);
            iv_delete.setVisibility(View.GONE);


            iv_book.setOnClickListener(view -> {
                PhotoPreviewUtils.show(QuizOrAnswerDetailActivity.this.getActivity(), s);
            });
        }
    }

    public void initData() {
        mViewModel = ViewModelFactory.provide(this, QuizOrAnswerDetailViewModel.class);
        mViewModel.detailBean.observe(this,quizOrAnswerDetailBean -> {
            // This runs before the null check, so the indicator clears even when no detail comes
            // back.
            dismissLoading();
            if (quizOrAnswerDetailBean != null) {
                binding.tvStudentName.setText(quizOrAnswerDetailBean.getData().getT_name());
                binding.tvClass.setText(quizOrAnswerDetailBean.getData().getSubjects());
                binding.tvQuizContent.setText(quizOrAnswerDetailBean.getData().getA_content());
                // As_time is multiplied by 1000L, treating it as seconds and widening it to long
                // before DateUtil formats it. For example, 90 becomes 90000 ms.
                binding.tvQuizTime.setText(DateUtil.getTimeStr(quizOrAnswerDetailBean.getData().getAs_time() * 1000L));
                // The grid's data is replaced only for a non-null, non-empty list; otherwise the
                // grid keeps its earlier content.
                if (quizOrAnswerDetailBean.getData().getA_pic() != null) {
                    if (quizOrAnswerDetailBean.getData().getA_pic().size() != 0) {
                        quizAdapter.replaceData(quizOrAnswerDetailBean.getData().getA_pic());
                    }
                }
                // The literal goes first in equals, so a null status takes the else branch. Only
                // "0" hides the reply and shows the waiting panel.
                if ("0".equals(quizOrAnswerDetailBean.getData().getStatus())) {
                    binding.llAnswer.setVisibility(View.GONE);
                    binding.llWaitAnswer.setVisibility(View.VISIBLE);
                } else {
                    binding.llAnswer.setVisibility(View.VISIBLE);
                    binding.llWaitAnswer.setVisibility(View.GONE);
                    binding.tvAnswerContent.setText(quizOrAnswerDetailBean.getData().getR_content());
                    // The reply time is converted from seconds to milliseconds the same way as the
                    // question time.
                    binding.tvAnswerTime.setText(DateUtil.getTimeStr(quizOrAnswerDetailBean.getData().getRe_time() * 1000L));
                    // Same guard as the question pictures: an empty or null reply list leaves the
                    // answer grid unchanged.
                    if (quizOrAnswerDetailBean.getData().getR_pic() != null) {
                        if (quizOrAnswerDetailBean.getData().getR_pic().size() != 0) {
                            answerAdapter.replaceData(quizOrAnswerDetailBean.getData().getR_pic());
                        }
                    }

                }
            }
        });
    }
}
