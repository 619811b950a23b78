/*
 * Shows the media picked for a new post as a grid of thumbnails. It reads the shared static list
 * PublishCircleActivity.itemListBean directly instead of keeping its own copy. The item count and
 * each bind come from that list, so the activity must notify this adapter after changing it. An
 * entry flagged isAdd is drawn as the add button with no delete icon, and every other entry shows
 * its file path and a delete icon. Taps on the image and the delete icon are passed to the
 * listener as the position seen at bind time.
 */
package com.brirevia.app.ui.childcircle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.ui.childcircle.PublishCircleActivity;
import com.syralio.oceans.uits.ImageLoader;

public class PublishMediaListAdapter extends RecyclerView.Adapter<PublishMediaListAdapter.MyViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private onItemClickListener mOnItemClickListener;

    public PublishMediaListAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PublishMediaListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new PublishMediaListAdapter.MyViewHolder(mLayoutInflater.inflate(R.layout.item_publish_circle, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is the shared list's current size, including any add-button entry.
        return PublishCircleActivity.itemListBean.size();
    }

    @Override
    public void onBindViewHolder(PublishMediaListAdapter.MyViewHolder holder, final int position) {
        // The isAdd entry uses the add drawable. Other entries load their local path, with a
        // default avatar as the fallback image.
        if (PublishCircleActivity.itemListBean.get(position).isAdd()) {
            holder.delImageView.setVisibility(View.GONE);
            ImageLoader.loadImage(holder.imageView,R.drawable.publish_add);
        } else {
            holder.delImageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.imageView,  PublishCircleActivity.itemListBean.get(position).getPath(),R.drawable.morentouxiang);
        }
        // Both click handlers capture the position passed to this bind. A null listener turns the
        // taps into no-ops.
        holder.delImageView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemDelClick(position);
            }
        });
        holder.imageView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Holds the thumbnail and delete views, so they are looked up once per inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView delImageView;

        public MyViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_pic);
            delImageView = (ImageView) view.findViewById(R.id.iv_del);
        }
    }

    public onItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(onItemClickListener onItemclickListener) {
        mOnItemClickListener = onItemclickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);

        void onItemDelClick(int position);
    }
}
