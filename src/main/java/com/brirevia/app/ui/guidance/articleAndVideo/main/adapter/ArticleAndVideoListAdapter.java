/*
 * Binds a mixed list of articles and videos in a RecyclerView. A type delegate maps each bean to
 * one of two layouts, and convert dispatches on the view type to the matching binder. The article
 * binder fills the text views and picks one of four picture arrangements by how many picture URLs
 * the item has. The video binder switches between a single-video and a series presentation on
 * is_group. Images are loaded with Glide into the views of the holder.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.main.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.bean.ArticleAndVideoListBean;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

public class ArticleAndVideoListAdapter extends AppQuickAdapter<ArticleAndVideoListBean> {

    final int TYPE_ARTICLE = 0;
    final int TYPE_VIDEO = 1;

    public ArticleAndVideoListAdapter() {
        // The adapter starts with no data; the owning screen supplies pages later through
        // setNewData or addData.
        super(null);

        setMultiTypeDelegate(new MultiTypeDelegate<ArticleAndVideoListBean>() {
            @Override
            protected int getItemType(ArticleAndVideoListBean s) {
                // Only content_type 4 is treated as a video; every other value, not only 2, uses
                // the article layout.
                if (s.content_type == 4)
                    return TYPE_VIDEO;// 视频
                return TYPE_ARTICLE;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(TYPE_ARTICLE, R.layout.item_article_and_video_list_article)
                .registerItemType(TYPE_VIDEO, R.layout.item_article_and_video_list_video);
    }

    private void articleItemConfig(BaseViewHolder helper, ArticleAndVideoListBean item) {
        helper.setText(R.id.titleText, item.essay_title)
                .setText(R.id.contentText, item.essay_content)
                .setText(R.id.keywordText, item.essay_keyword)
                .setGone(R.id.contentLayout, true);

        // Picture arrangement by count. None hides both image areas, and one uses the large single
        // image. Two shows the grid with the third cell INVISIBLE, so it still takes its space.
        // Three or more show the first three URLs and ignore the rest.
        if (item.pic == null || item.pic.size() == 0)
            helper.setGone(R.id.pictureImageView, false)
                    .setGone(R.id.pictureImageViewLayout, false);
        else if (item.pic != null && item.pic.size() == 1) {
            helper.setGone(R.id.pictureImageView, true)
                    .setGone(R.id.pictureImageViewLayout, false);
            Glide.with(mContext).load(item.pic.get(0)).into((ImageView) helper.getView(R.id.pictureImageView));
        } else if (item.pic != null && item.pic.size() == 2) {
            helper.setGone(R.id.pictureImageView, false)
                    .setGone(R.id.pictureImageViewLayout, true)
                    .setVisible(R.id.pictureImageView1, true)
                    .setVisible(R.id.pictureImageView2, true)
                    .setVisible(R.id.pictureImageView3, false);
            Glide.with(mContext).load(item.pic.get(0)).into((ImageView) helper.getView(R.id.pictureImageView1));
            Glide.with(mContext).load(item.pic.get(1)).into((ImageView) helper.getView(R.id.pictureImageView2));
        } else if (item.pic != null && item.pic.size() >= 3) {
            helper.setGone(R.id.pictureImageView, false)
                    .setGone(R.id.pictureImageViewLayout, true)
                    .setVisible(R.id.pictureImageView1, true)
                    .setVisible(R.id.pictureImageView2, true)
                    .setVisible(R.id.pictureImageView3, true);
            Glide.with(mContext).load(item.pic.get(0)).into((ImageView) helper.getView(R.id.pictureImageView1));
            Glide.with(mContext).load(item.pic.get(1)).into((ImageView) helper.getView(R.id.pictureImageView2));
            Glide.with(mContext).load(item.pic.get(2)).into((ImageView) helper.getView(R.id.pictureImageView3));
        }
    }


    private void videoItemConfig(BaseViewHolder helper, ArticleAndVideoListBean item) {
        helper.setText(R.id.videoTimeText, item.video_time)
                .setText(R.id.titleText, item.video_name)
                .setText(R.id.authorText, item.video_author)
                .setGone(R.id.titleText, item.is_group != 1)
                .setGone(R.id.authorText, item.is_group != 1)
                .setGone(R.id.groupLayout, item.is_group == 1);

        // The cover gets the first picture URL, or null when the list is null or empty.
        Glide.with(mContext).load(item.pic == null || item.pic.isEmpty() ? null : item.pic.get(0)).into((ImageView) helper.getView(R.id.coverImageView));

        if (item.is_group == 1) {
            // For a series, the duration text set above is replaced with an episode count. For
            // example, with video_num 12, the_end 1 picks the complete-series form and any other
            // value picks the updated-to-12 form.
            helper.setText(R.id.videoTimeText,
                    item.the_end == 1 ? String.format("%d集全", item.video_num) : String.format("更新至%d集", item.video_num));
            helper.setText(R.id.groupTitleText, item.group_title)
                    .setText(R.id.historyText, String.format("观看至%s集 %s", item.history_video_short, item.history_video_name))
                    .setGone(R.id.historyText, !StringUtils.isEmpty(item.history_video_short));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleAndVideoListBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_ARTICLE:
                articleItemConfig(helper, item);
                break;
            case TYPE_VIDEO:
                videoItemConfig(helper, item);
                break;
        }
    }
}
