package com.brirevia.app.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CardJobsTest extends JobTest {
    /** Home module 10: the child's card on the first page; the business page shows the empty list the code gives it. */
    @Test
    public void cardInfoAndBusinessPage() throws Exception {
        login();
        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        assertEquals(0, topOf(activity, R.id.top_bar));
        View info = page(activity, CardInfoFragment.class).getView();
        TextView cardNo = info.findViewById(R.id.tv_card_no);
        until(() -> "860000000000101".contentEquals(cardNo.getText()));
        assertEquals("2024-12-31", ((TextView) info.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("101", server.last("Card").get("c_id"));

        click(activity.findViewById(R.id.tv_card_busniess));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        View business = page(activity, CardBusinessFragment.class).getView();
        assertEquals(0, ((com.brirevia.app.widget.SwipeRefreshView) business.findViewById(R.id.swipe_refresh_view)).getRecyclerView().getAdapter().getItemCount());

        // the card page's two buttons
        click(info.findViewById(R.id.ll_time));
        Intent vip = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardVipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("2024-12-31", vip.getStringExtra("time"));
        click(info.findViewById(R.id.tv_recharge));
        assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Recharging: a preset amount, then the pay dialog; Alipay shows what the code shows (no payment service). */
    @Test
    public void rechargeAPresetAmountWithAlipay() throws Exception {
        login();
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_key_select_3));
        // the confirm is the title bar's right word, on top
        assertEquals(0, topOf(activity, R.id.top_bar));
        assertEquals("确定", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
        click(activity.findViewById(R.id.tv_right));
        assertEquals("充值金额 50", latestToast());
        View pay = dialogView(activity);
        assertEquals("确认支付50元", ((TextView) pay.findViewById(R.id.tv_pay)).getText().toString());
        click(pay.findViewById(R.id.ll_zhifubao));
        click(pay.findViewById(R.id.tv_pay));
        assertEquals("支付宝支付", latestToast());
    }

    /** Without an amount the pay dialog does not open. */
    @Test
    public void rechargeNeedsAnAmount() throws Exception {
        login();
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_right));
        assertEquals("请选择或者输入充值金额", latestToast());
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }

    /** The VIP screen (opened with the card's validity): the packages and the card's services; the tapped package, at its price, pays by WeChat. */
    @Test
    public void vipPackagesAndServicesThenPayByWeChat() throws Exception {
        login();
        CardVipActivity activity = Robolectric.buildActivity(CardVipActivity.class,
                new Intent().putExtra("time", "2024-12-31")).setup().get();
        RecyclerView packages = activity.findViewById(R.id.recycle_view_taocan);
        RecyclerView services = activity.findViewById(R.id.recycle_view_fuwu);
        until(() -> packages.getAdapter().getItemCount() == 2 && services.getAdapter().getItemCount() == 2);
        assertEquals("1", server.last("getModule").get("type"));
        packages.measure(0, 0);
        packages.layout(0, 0, 1080, 5000);
        click(packages.findViewHolderForAdapterPosition(1).itemView);
        View pay = dialogView(activity);
        assertEquals("Half a year", ((TextView) pay.findViewById(R.id.tv_vip_taocan_name)).getText().toString());
        assertEquals("确认支付30元", ((TextView) pay.findViewById(R.id.tv_pay)).getText().toString());
        assertEquals(View.GONE, pay.findViewById(R.id.ll_yinlian).getVisibility());
        click(pay.findViewById(R.id.ll_weixin));
        click(pay.findViewById(R.id.tv_pay));
        assertEquals("微信支付", latestToast());
        assertNull(server.last("CardMember").get("c_id"));
    }

    private static Fragment page(CardActivity activity, Class<? extends Fragment> type) throws Exception {
        until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
