/*
 * Loads the canteen data for the logged-in user. Both requests send the account's token, uid and
 * s_id. The list request also sends the chosen week id as bu_id. Each request's observable is
 * subscribed into its own DataReduceLiveData, which the UI observes for the result.
 */
package com.brirevia.app.ui.canteen.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.canteen.bean.CanteenBean;
import com.brirevia.app.ui.canteen.bean.CanteenWeekBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CanteenViewModel extends BaseViewModel {

    /**
     * Receives the year-to-weeks map in the shape that CanteenWeekDialog.setData accepts.
     */
    public final DataReduceLiveData<BaseBean<Map<String, List<CanteenWeekBean.WeekBean>>>> recipesWeekBean = new DataReduceLiveData<>();

    /**
     * Must be set before getRecipesList is called. Its value is sent as the bu_id parameter.
     */
    public final ObservableField<Integer> weekId = new ObservableField<>();

    /**
     * 查询食堂一周食谱
     */
    public void getRecipesWeek() {
        HashMap<String, String> parma = new HashMap<>();
        parma.put("token", AccountHelper.getToken());
        parma.put("uid", AccountHelper.getUserId());
        parma.put("s_id", AccountHelper.getSid());
        Api.getDataService().recipesWeek(parma)
                .subscribe(recipesWeekBean);

    }

    /**
     * 查询食堂详细周食谱
     */
    public void getRecipesList() {
        HashMap<String, String> parma = new HashMap<>();
        parma.put("token", AccountHelper.getToken());
        parma.put("uid", AccountHelper.getUserId());
        parma.put("s_id", AccountHelper.getSid());
        // The value is turned into a string by concatenation, so an unset weekId (null) is sent as
        // the text "null".
        parma.put("bu_id", weekId.get() + "");
        Api.getDataService().recipesList(parma)
                .subscribe(recipesListBean);

    }

    public final DataReduceLiveData<BaseBean<CanteenBean>> recipesListBean = new DataReduceLiveData<>();
}
