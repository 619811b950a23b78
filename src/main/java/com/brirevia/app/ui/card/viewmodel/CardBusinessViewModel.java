/*
 * Serves a paging component through IRequest. Each onRequest builds a parameter map from Params
 * and subscribes the getCardBusiness call to listCardBusinessLiveData. Observers of that live data
 * then receive the BaseBean-wrapped list.
 */
package com.brirevia.app.ui.card.viewmodel;

import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CardBusinessBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

public class CardBusinessViewModel extends BaseViewModel implements IRequest {

    /**
     * A single live data serves every page request, so each response replaces what observers last
     * saw.
     */
    public DataReduceLiveData<BaseBean<List<CardBusinessBean>>> listCardBusinessLiveData
            = new DataReduceLiveData<>();
    @Override
    public void onRequest(int page, int pageSize) {
        HashMap<String,String> map = Params.newParams().params();
        Api.getDataService()
                .getCardBusiness(map)
                .subscribe(listCardBusinessLiveData);
    }
}
