package com.brirevia.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brirevia.app.MyApp;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.account.AccountNote;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.utils.BoxStoreUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zaldarel.app.common.ui.Common;
import com.brirevia.app.utils.BaseBeanTypeAdapterFactory;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** How every screen receives a server reply: success, failed code, expired token, no network. */
@RunWith(RobolectricTestRunner.class)
public class DataReduceLiveDataTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new BaseBeanTypeAdapterFactory()).create();
    private final List<BaseBean<List<Integer>>> received = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private DataReduceLiveData<BaseBean<List<Integer>>> liveData;

    @Before
    public void setUp() {
        Common.toastInit(RuntimeEnvironment.getApplication());
        liveData = new DataReduceLiveData<BaseBean<List<Integer>>>() {
            @Override
            public void onError(int code, String msg) {
                errors.add(code + ":" + msg);
                super.onError(code, msg);
            }
        };
        liveData.observeForever(received::add);
    }

    private BaseBean<List<Integer>> reply(String json) {
        return gson.fromJson(json, new TypeToken<BaseBean<List<Integer>>>() { }.getType());
    }

    @Test
    public void aSuccessGivesItsDataToTheObservers() {
        BaseBean<List<Integer>> ok = reply("{\"code\":200,\"msg\":\"ok\",\"data\":[1,2]}");
        Observable.just(ok).subscribe(liveData);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertSame(ok, received.get(0));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void aFailedCodeShowsTheServersMessageAndGivesNull() {
        Observable.just(reply("{\"code\":500,\"msg\":\"请假时间已过\",\"data\":[]}")).subscribe(liveData);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[500:请假时间已过]", errors.toString());
        assertEquals("请假时间已过", ShadowToast.getTextOfLatestToast());
        assertEquals(1, received.size());
        assertNull(received.get(0));
    }

    @Test
    public void anExpiredTokenEndsTheSession() throws Exception {
        setMyAppInstance(); // AccountHelper asks MyApp for the top screen; there is none here
        AccountNote note = new AccountNote();
        BoxStoreUtils.getBoxStore().boxFor(AccountNote.class).put(note);
        assertTrue(AccountHelper.isLogin());

        Observable.just(reply("{\"code\":403,\"msg\":\"token expired\",\"data\":null}")).subscribe(liveData);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AccountHelper.isLogin());
        assertTrue(errors.isEmpty()); // no message of its own: the re-login dialog says it
        assertEquals(1, received.size());
        assertNull(received.get(0));
    }

    @Test
    public void aNetworkErrorIsReportedAsNetworkUnavailable() {
        Observable.<BaseBean<List<Integer>>>error(new ConnectException("refused")).subscribe(liveData);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[1001:网络链接不可用]", errors.toString());
        assertEquals("网络链接不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(1, received.size());
        assertNull(received.get(0));
    }

    @Test
    public void anErrorTextReadsACodeOnlyWhenTheTextBeforeItsHashIsANumber() {
        Observable.<BaseBean<List<Integer>>>error(new RuntimeException("501#请稍后再试")).subscribe(liveData);
        Observable.<BaseBean<List<Integer>>>error(new IllegalArgumentException("Field map contained null value for key 'date'. (parameter #1)")).subscribe(liveData);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[501:请稍后再试, 1003:Field map contained null value for key 'date'. (parameter #1)]", errors.toString());
        assertEquals("Field map contained null value for key 'date'. (parameter #1)", ShadowToast.getTextOfLatestToast());
    }

    @After
    public void tearDown() throws Exception {
        setMyAppInstance(null);
    }

    private static void setMyAppInstance() throws Exception {
        setMyAppInstance(new MyApp());
    }

    private static void setMyAppInstance(MyApp app) throws Exception {
        Field instance = MyApp.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, app);
    }
}
