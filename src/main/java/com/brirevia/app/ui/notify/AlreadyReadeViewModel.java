/*
 * Supplies the read-receipt pages for AlreadyReadFragment: PagingLoadHelper calls onRequest with a
 * page number, and the response goes to liveData, which the fragment observes. Its request differs
 * from NotReadViewModel's only in is_read being "1".
 */
package com.brirevia.app.ui.notify;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.ReceiptBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

public class AlreadyReadeViewModel extends BaseViewModel implements IRequest {

    public final ObservableField<String> messagId = new ObservableField<>();

    public final DataReduceLiveData<BasePagingBean<List<ReceiptBean>>> liveData = new DataReduceLiveData<>();

    /**
     * pageSize is not sent; only currentPage goes out, as a string, along with messagId, which
     * stays null until the fragment sets it.
     */
    @Override
    public void onRequest(int currentPage,int pageSize) {
        final HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid",AccountHelper.getUserId())
                .put("nid",messagId.get())
                .put("is_read","1")
                .put("page",String.valueOf(currentPage))
                .params();
        Api.getDataService().receiptList(params).subscribe(liveData);
    }

}
