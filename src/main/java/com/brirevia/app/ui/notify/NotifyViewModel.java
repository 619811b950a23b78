/*
 * Holds a LiveData for a list of notification items; nothing in this class requests or fills it.
 */
package com.brirevia.app.ui.notify;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.bean.NotifyListBean;

import java.util.List;

public class NotifyViewModel extends ViewModel {
    public final DataReduceLiveData<List<NotifyListBean>> notifyListLiveData = new DataReduceLiveData<>();
}
