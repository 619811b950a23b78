/*
 * Holds help content in helpdata; getHelp requests it with type fixed at "1" and subscribes
 * helpdata to the service call, so observers receive the result.
 */
package com.brirevia.app.ui.main.setting;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.HelpBean;

import java.util.HashMap;

public class HelpViewModel extends ViewModel {

    public final DataReduceLiveData<BaseBean<HelpBean>> helpdata = new DataReduceLiveData<>();

    public void getHelp() {
        HashMap<String, String> map = Params.newParams()
                .put("type", "1")
                .params();
        Api.getDataService().getHelp(map).subscribe(helpdata);
    }

}
