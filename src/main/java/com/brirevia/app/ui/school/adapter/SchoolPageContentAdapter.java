/*
 * Binds the flattened section rows. Header rows show the section name and, for non-picture
 * sections, a more link. Content rows render either a four-column teacher grid, when the section's
 * show_pic is 1, or an article card with up to three thumbnails. Ids passed to addOnClickListener
 * reach the fragment's child-click listener, while grid cell clicks are handled here. Rows are
 * recycled, so each branch sets the visibility of every area it depends on.
 */
package com.brirevia.app.ui.school.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.bean.CampusContentChildBean;
import com.brirevia.app.bean.CampusContentParentBean;
import com.brirevia.app.ui.school.SchoolDetailsActivity;
import com.brirevia.app.widget.adapter.QuickSection;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

import java.util.ArrayList;

public class SchoolPageContentAdapter extends BaseSectionQuickAdapter<QuickSection<CampusContentParentBean, CampusContentChildBean>, BaseViewHolder> {


    public SchoolPageContentAdapter() {
        super(R.layout.item_section_content_school_page, R.layout.item_section_header_school_page, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, QuickSection<CampusContentParentBean, CampusContentChildBean> item) {

        // The branch is chosen from the header, not the child, because picture sections carry only
        // an empty placeholder child.
        if (item.getHeader().show_pic == 1) {

            // In this adapter library the boolean means visible: true shows the grid, and false
            // hides the article layout and the picture strip.
            holder.setGone(R.id.teacherRecycleView, true)
                    .setGone(R.id.contentLayout, false)
                    .setGone(R.id.pictureImageViewLayout, false)
                    .addOnClickListener(R.id.itemLayout);

            RecyclerView teacherRecycleView = holder.getView(R.id.teacherRecycleView);
            // The layout manager is replaced on each bind, so a recycled row always gets a fresh
            // four-column grid.
            teacherRecycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // rows are rebound, so the divider is only added once
            if (teacherRecycleView.getItemDecorationCount() == 0) {
                teacherRecycleView.addItemDecoration(ItemDecor.Companion.gridDefault(mContext));
            }

            // A new nested adapter is built on each bind and fed the section's full content list
            // rather than the placeholder child.
            SchoolTeacherAdapter schoolTeacherAdapter = new SchoolTeacherAdapter();
            teacherRecycleView.setAdapter(schoolTeacherAdapter);
            schoolTeacherAdapter.setNewData(item.getHeader().content);
            schoolTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    CampusContentChildBean childBean = schoolTeacherAdapter.getItem(position);
                    // Mode 1 marks a teacher, in contrast to the 0 the fragment passes for article
                    // rows.
                    SchoolDetailsActivity.action(mContext, childBean.id, 1);
                }
            });

        } else {
            CampusContentChildBean contentBean = item.getContent();

            holder.setText(R.id.titleText, contentBean.title)
                    .setText(R.id.descText, contentBean.desc)
                    .setText(R.id.timeText, contentBean.create_time)
                    .setGone(R.id.contentLayout, true)
                    .setGone(R.id.teacherRecycleView, false)
                    .addOnClickListener(R.id.itemLayout);


            // Thumbnail cases: no pictures hides both image areas; one uses the single large view;
            // two or more use the strip, which shows at most the first three. For example, five
            // pictures display pics 0, 1 and 2.
            if (contentBean.pics == null || contentBean.pics.size() == 0) {
                holder.setGone(R.id.pictureImageView, false)
                        .setGone(R.id.pictureImageViewLayout, false);

            } else if (contentBean.pics != null && contentBean.pics.size() == 1) {
                holder.setGone(R.id.pictureImageView, true)
                        .setGone(R.id.pictureImageViewLayout, false);

                Glide.with(mContext)
                        .load(contentBean.pics.get(0))
                        .into((ImageView) holder.getView(R.id.pictureImageView));

            } else if (contentBean.pics != null && contentBean.pics.size() == 2) {
                // setVisible(false) makes the third slot invisible rather than gone, so the slot
                // still takes its space in the strip.
                holder.setGone(R.id.pictureImageView, false)
                        .setGone(R.id.pictureImageViewLayout, true)
                        .setVisible(R.id.pictureImageView1, true)
                        .setVisible(R.id.pictureImageView2, true)
                        .setVisible(R.id.pictureImageView3, false);

                Glide.with(mContext)
                        .load(contentBean.pics.get(0))
                        .into((ImageView) holder.getView(R.id.pictureImageView1));

                Glide.with(mContext)
                        .load(contentBean.pics.get(1))
                        .into((ImageView) holder.getView(R.id.pictureImageView2));


            } else if (contentBean.pics != null && contentBean.pics.size() >= 3) {
                holder.setGone(R.id.pictureImageView, false)
                        .setGone(R.id.pictureImageViewLayout, true)
                        .setVisible(R.id.pictureImageView1, true)
                        .setVisible(R.id.pictureImageView2, true)
                        .setVisible(R.id.pictureImageView3, true);

                Glide.with(mContext)
                        .load(contentBean.pics.get(0))
                        .into((ImageView) holder.getView(R.id.pictureImageView1));

                Glide.with(mContext)
                        .load(contentBean.pics.get(1))
                        .into((ImageView) holder.getView(R.id.pictureImageView2));


                Glide.with(mContext)
                        .load(contentBean.pics.get(2))
                        .into((ImageView) holder.getView(R.id.pictureImageView3));

            }

        }


    }

    @Override
    protected void convertHead(BaseViewHolder holder, QuickSection<CampusContentParentBean, CampusContentChildBean> item) {
        // The more link is hidden when show_pic is 1, so teacher sections offer no link to the
        // full list.
        holder.setText(R.id.titleText, item.getHeader().name_type)
                .setGone(R.id.moreText, item.getHeader().show_pic != 1)
                .addOnClickListener(R.id.moreText);
    }
}
