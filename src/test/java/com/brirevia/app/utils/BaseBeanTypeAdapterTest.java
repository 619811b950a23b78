package com.brirevia.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.LoginBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the server's code/msg/data replies are read (the rule every job's reply rests on). */
@RunWith(RobolectricTestRunner.class)
public class BaseBeanTypeAdapterTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new BaseBeanTypeAdapterFactory()).create();

    @Test
    public void successKeepsDataAndAFailedCodeDropsIt() {
        BaseBean<List<Integer>> ok = gson.fromJson("{\"code\":200,\"msg\":\"ok\",\"data\":[1,2]}",
                new TypeToken<BaseBean<List<Integer>>>() { }.getType());
        assertTrue(ok.isSuccess());
        assertEquals(2, ok.getData().size());

        // On an error the server's data may have another shape; it is dropped, not parsed.
        BaseBean<List<Integer>> refused = gson.fromJson("{\"code\":403,\"msg\":\"token expired\",\"data\":\"x\"}",
                new TypeToken<BaseBean<List<Integer>>>() { }.getType());
        assertFalse(refused.isSuccess());
        assertEquals(403, refused.getStatus());
        assertEquals("token expired", refused.getMessage());
        assertNull(refused.getData());
    }

    @Test
    public void nullDataAndPagingAndLoginReplies() {
        BaseBean<String> empty = gson.fromJson("{\"code\":200,\"msg\":\"ok\",\"data\":null}",
                new TypeToken<BaseBean<String>>() { }.getType());
        assertTrue(empty.isSuccess());
        assertNull(empty.getData());

        BasePagingBean<List<String>> page = gson.fromJson(
                "{\"code\":500,\"msg\":\"no\",\"data\":{},\"extend\":{\"total\":3}}",
                new TypeToken<BasePagingBean<List<String>>>() { }.getType());
        assertNull(page.getData());
        assertNull(page.getExtend());

        LoginBean login = gson.fromJson("{\"code\":200,\"data\":{\"token\":\"t\",\"id\":7},\"extend\":{\"num\":2}}",
                LoginBean.class);
        assertEquals("t", login.getData().getToken());
        assertEquals(2, login.getExtend().getNum());
    }

    @Test(expected = NullPointerException.class)
    public void aReplyWithoutCodeFailsTheParse() {
        gson.fromJson("{\"msg\":\"ok\",\"data\":1}", new TypeToken<BaseBean<Integer>>() { }.getType());
    }
}
