package com.brirevia.app.ui.coursetutor.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirevia.app.ui.childcircle.bean.DynamicBean;
import com.brirevia.app.utils.BaseBeanTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

/** The tutoring list's unread-answer count (the tab's dot) and a circle post's comments, as read from a reply. */
public class BaseListBeanTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new BaseBeanTypeAdapterFactory()).create();

    @Test
    public void askListReplyGivesRowsAndRedDot() {
        String json = "{\"code\":200,\"msg\":\"\",\"data\":[{\"id\":3,\"status\":1,\"is_read\":1}],"
                + "\"extend\":{\"list\":{\"red_dot\":2}}}";
        BaseListBean<List<AskAnswerListBean>> bean = gson.fromJson(json,
                new TypeToken<BaseListBean<List<AskAnswerListBean>>>() { }.getType());
        assertTrue(bean.isSuccess());
        assertEquals(2, bean.getExtend().getList().getRed_dot());
        assertEquals(1, bean.getData().size());
        assertEquals(3, bean.getData().get(0).getId());
    }

    @Test
    public void circlePostKeepsItsCommentsAndLeavesEmojiTextToTheClient() {
        String json = "{\"id\":7,\"u_id\":5,\"texts\":\"hi\",\"is_click_like\":1,\"click\":4,\"img\":[\"a.png\"],"
                + "\"repliesList\":[{\"moments_id\":7,\"uid\":\"9\",\"user_name\":\"A\",\"to_user\":\"B\",\"content\":\"ok\",\"status\":1}],"
                + "\"emojiText\":\"x\"}";
        DynamicBean bean = gson.fromJson(json, DynamicBean.class);
        assertEquals(7, bean.getId());
        assertEquals(1, bean.getIs_click_like());
        assertEquals(1, bean.getImg().size());
        DynamicBean.RepliesBean reply = bean.getRepliesList().get(0);
        assertEquals(7, reply.getMoments_id());
        assertEquals("9", reply.getUid());
        assertEquals(1, reply.getStatus());
        assertNull(bean.getEmojiText());
    }
}
