/*
 * Loads the class list for ChooseGradeActivity through the IRequest callback and posts the
 * response to chooseGradeLiveData.
 */
package com.brirevia.app.ui.notify;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.ChooseGradeBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

public class ChooseGradeViewModel extends BaseViewModel implements IRequest {
    public final ObservableField<Integer> messagId = new ObservableField<>();
    public final ObservableField<Integer> classId = new ObservableField<>();
    public final ObservableField<String> className = new ObservableField<>();

    public final DataReduceLiveData<BaseBean<List<ChooseGradeBean>>> chooseGradeLiveData
            = new DataReduceLiveData<>();
    /**
     * Both currentPage and pageSize are ignored: the map holds only token, mid and a fixed cid, so
     * every page request sends the same parameters. classId and className are filled by the
     * activity's item click, not here.
     */
    @Override
    public void onRequest(int currentPage, int pageSize) {
        final HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid",AccountHelper.getUserId())
                .put("cid","96")
                .params();
        Api.getDataService().classList(params).subscribe(chooseGradeLiveData);
    }
}
