/*
 * Binds each collected audio entry to an item_collection_audio row, showing title, artist and
 * keyword text, a cover image loaded by URL, and an audio type icon on the keyword label.
 * CollectionAudioPageFragment creates it and feeds it pages of entries.
 */
package com.brirevia.app.ui.collection.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.audio.model.AXCollectionAudioModel;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.uits.ImageLoader;

public class CollectionAudioAdapter extends AppQuickAdapter<AXCollectionAudioModel> {


    public CollectionAudioAdapter() {
        super(R.layout.item_collection_audio);
    }

    @Override
    protected void convert(BaseViewHolder helper, AXCollectionAudioModel item) {
        helper.setText(R.id.nameText, item.getTitle())
                .setText(R.id.artistText, item.getArtist())
                .setText(R.id.homePushType, item.keyword);
        final String url=item.getCoverPath();
        // The cover image view is cleared when the item has no cover path.
        ImageView imageView = helper.getView(R.id.homePushImg);
        if(!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(imageView, url);
        } else {
            // Without this, a recycled row would keep showing the cover of the entry it was last
            // bound to.
            imageView.setImageDrawable(null);
        }



        // The icon goes on the same label that shows the keyword. It is drawn at its intrinsic
        // size on the left and set again on every bind.
        TextView typeTv = helper.getView(R.id.homePushType);
        Drawable img = mContext.getResources().getDrawable(R.drawable.icon_type_audio);
        typeTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
    }


}
