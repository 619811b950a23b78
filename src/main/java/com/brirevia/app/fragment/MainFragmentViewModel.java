package com.brirevia.app.fragment;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CarouselBean;
import com.brirevia.app.bean.EmeNoticeBaseBean;
import com.brirevia.app.bean.HomeContentInfoBean;
import com.brirevia.app.bean.HomeContentPushBaseBean;
import com.brirevia.app.bean.HomeTypeBaseBean;
import com.brirevia.app.bean.HomeTypeBean;
import com.brirevia.app.bean.OnlineStatusBean;

import java.util.HashMap;
import java.util.List;

/**
 * The home tab's requests: banner, modules (with the launcher badge count in extend), the latest
 * emergency notice, the "more services" switch, the pushed-content pages and one content's audio.
 * Each reply goes to its LiveData, which MainFragment observes.
 */
public class MainFragmentViewModel extends BaseViewModel {

    /**
     * The banner list shown now; MainFragment sets it before the banner, so a click position maps
     * to it.
     */
    public final ObservableField<List<CarouselBean>> carouseList = new ObservableField<>();
    public final ObservableField<List<HomeTypeBean>> homeTypeList = new ObservableField<>();

    public final DataReduceLiveData<BaseBean<List<CarouselBean>>> baseBeanDataReduceLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<EmeNoticeBaseBean> baseBeanEmeNoticeDataReduceLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<HomeTypeBaseBean<List<HomeTypeBean>>> baseBeanClassTypeDataReduceLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<HomeContentPushBaseBean> contentPushData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<HomeContentInfoBean>> contentInfoData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<OnlineStatusBean>> onlineStatusData = new DataReduceLiveData<>();

    public void getCarouselList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("sid", AccountHelper.getSid())
                .params();
        Api.getDataService().carouselList(params).subscribe(baseBeanDataReduceLiveData);
    }

    /**
     * The modules of the current child's school, each with its unread count.
     */
    public void getModule() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("sid", AccountHelper.getSid())
                .put("cid", String.valueOf(AccountHelper.getStudentId()))
                .params();
        Api.getDataService().getModule(params).subscribe(baseBeanClassTypeDataReduceLiveData);
    }

    public void getEmeNotice() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("sid", AccountHelper.getSid())
                .params();
        Api.getDataService().getEmeNotice(params).subscribe(baseBeanEmeNoticeDataReduceLiveData);
    }

    public void getOnlineStatus() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .params();
        Api.getDataService().getOnlineStatus(params).subscribe(onlineStatusData);
    }

    /**
     * One page (from 1) of the pushed articles and audio.
     */
    public void contentPush(int page) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("user_id", AccountHelper.getUserId())
                .put("page", String.valueOf(page))
                .params();
        Api.getDataService().contentPush(params).subscribe(contentPushData);
    }

    /**
     * The content with its audio list, for playing a p_type 2 item.
     */
    public void contentInfo(String itemId) {
        HashMap<String, String> params = Params.newParams()
                .put("user_id", AccountHelper.getUserId())
                .put("id", itemId)
                .params();
        Api.getDataService().contentInfo(params).subscribe(contentInfoData);
    }
}
