package com.brirevia.app.ui.canteen;

import static org.junit.Assert.assertEquals;

import com.brirevia.app.base.BaseBean;
import com.brirevia.app.ui.canteen.bean.CanteenBean;
import com.brirevia.app.utils.BaseBeanTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

/** How a week's menu (recipesList) is read: one content entry per meal, each day under its key "1".."7". */
public class CanteenBeanTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new BaseBeanTypeAdapterFactory()).create();

    @Test
    public void eachMealHoldsTheDaysUnderTheirNumbers() {
        String reply = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"content\":["
                + "{\"1\":\"粥\",\"2\":\"面包\",\"3\":\"包子\",\"4\":\"馒头\",\"5\":\"豆浆\",\"6\":\"油条\",\"7\":\"牛奶\"},"
                + "{\"1\":\"米饭\",\"2\":\"面条\",\"3\":\"卤鸡肉\",\"4\":\"饺子\",\"5\":\"炒饭\",\"6\":\"鱼\",\"7\":\"排骨\"},"
                + "{\"1\":\"汤\",\"3\":\"蛋炒饭\"}]}}";
        BaseBean<CanteenBean> bean = gson.fromJson(reply, new TypeToken<BaseBean<CanteenBean>>() { }.getType());

        CanteenBean week = bean.getData();
        assertEquals(3, week.getContent().size());
        assertEquals("粥", week.getContent().get(0).get_$1());      // Monday breakfast
        assertEquals("卤鸡肉", week.getContent().get(1).get_$3());   // Wednesday lunch
        assertEquals("牛奶", week.getContent().get(0).get_$7());     // Sunday breakfast
        assertEquals("蛋炒饭", week.getContent().get(2).get_$3());   // Wednesday dinner
        assertEquals(null, week.getContent().get(2).get_$2());       // a day the server leaves out
    }
}
