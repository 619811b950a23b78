/*
 * Wraps a voice chat record with a view type so that a multi-type list adapter can choose between
 * a received and a sent message layout. The Receive (0) and Send (1) constants are the type
 * values.
 */
package com.brirevia.app.ui.location.adapter;

import com.brirevia.app.ui.location.bean.VoiceChatBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoiceChatMultipleItem implements MultiItemEntity {

    public final static int Receive = 0;
    public final static int Send = 1;
    private int itemType;
    private VoiceChatBean voiceChatBean;

    public VoiceChatMultipleItem(int itemType, VoiceChatBean voiceChatBean) {
        this.itemType = itemType;
        this.voiceChatBean = voiceChatBean;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public VoiceChatBean getVoiceChatBean() {
        return voiceChatBean;
    }

    public void setVoiceChatBean(VoiceChatBean voiceChatBean) {
        this.voiceChatBean = voiceChatBean;
    }
}
