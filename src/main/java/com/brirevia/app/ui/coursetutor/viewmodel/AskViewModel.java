/*
 * Holds the form state for posting a question to a teacher and sends it as a multipart request,
 * with image attachments; it also loads the student's teacher list. Views bind to the observable
 * fields and then call ask(). Results arrive through askResultBean and teacherListBean, which
 * observers watch.
 */
package com.brirevia.app.ui.coursetutor.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.ui.coursetutor.bean.TeacherListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AskViewModel extends ViewModel {

    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<List<File>> files = new ObservableField<>(new ArrayList<>());

    public final ObservableField<String> subjects = new ObservableField<>();
    public final ObservableField<String> teacherId = new ObservableField<>();


    public final DataReduceLiveData<BaseBean> askResultBean = new DataReduceLiveData<>();

    public void ask() {

        Map<String, RequestBody> map = new HashMap<>();
        // Token and student id come from AccountHelper; teacherId, content and subjects are read
        // from the bound fields at call time.
        map.put("token", RequestBody.create(MediaType.parse("token"), AccountHelper.getToken()));
        map.put("t_id", RequestBody.create(MediaType.parse("token"), teacherId.get()));
        map.put("id", RequestBody.create(MediaType.parse("token"), AccountHelper.getStudentId() + ""));
        map.put("content", RequestBody.create(MediaType.parse("token"), content.get()));
        map.put("subjects", RequestBody.create(MediaType.parse("token"), subjects.get()));
        if (files.get() != null && !files.get().isEmpty()) {
            for (int i = 0; i < files.get().size(); i++) {
                File file = files.get().get(i);
                // The key closes the quoted part name and adds a filename attribute. For i = 0 and
                // a file named a.png it becomes img[0]"; filename="a.png, so a header written as
                // name="key" reads name="img[0]"; filename="a.png".
                String key = "img[" + i + "]\"; filename=\"" + file.getName();
                RequestBody value = RequestBody.create(MediaType.parse("image/png"), file);
                map.put(key, value);
            }
        }

        Api.getDataService().ask(map).subscribe(askResultBean);
    }

    /**
     * Asks for the teachers available to the current student, identified by student id, token and
     * user id; the response lands in teacherListBean.
     */
    public void getTeacherList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("s_id", "" + AccountHelper.getStudentId());
        map.put("token", AccountHelper.getToken());
        map.put("u_id", AccountHelper.getUserId());
        Api.getDataService().getSubjectTeacher(map).subscribe(teacherListBean);
    }

    public final DataReduceLiveData<BaseBean<TeacherListBean>> teacherListBean = new DataReduceLiveData<>();
}
