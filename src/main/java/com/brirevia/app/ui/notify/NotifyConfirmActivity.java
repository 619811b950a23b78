/*
 * Lets the user fill in and submit the receipt form for one notification. Details arrive through
 * the view model's notifyDetailsLiveData, and their HTML template and parameter list produce one
 * EditText per parameter. Each edit rebuilds a WebView preview by substituting the field values
 * into the template's "()" placeholders. Confirming builds a JSON array of the values and calls
 * setReceiptRelation; a successful result on returnReceiptRelationData shows a toast and closes
 * the screen. A receipt that already has a submit time is shown read-only.
 */
package com.brirevia.app.ui.notify;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.NotifyDetailsBean;
import com.brirevia.app.databinding.ActivityNotifyConfirmBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.zaldarel.app.common.ui.dialog.ConfirmDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NotifyConfirmActivity extends BaseActivity<ActivityNotifyConfirmBinding> implements View.OnClickListener {

    protected NotifyDetailsViewModel mNotifyDetailsViewModel;
    private String notifyId;
    /**
     * Raw receipt template with "()" placeholders; it starts empty so RefreshText has a string
     * before details load.
     */
    private String msgHtml = "";
    private String cId;
    /**
     * Fields in parameter order; an index here matches both the placeholder order in the template
     * and the value order in the submitted array.
     */
    protected List<EditText> editTexts;
    private String msgId;

    /**
     * Rebuilds the preview from a local copy of the template, so the stored template keeps its
     * placeholders for the next edit. Each field in turn replaces the first remaining "()" with an
     * underlined span holding its text, or an empty span if the field is blank; once the
     * placeholders run out, further fields change nothing. Example: template "Dear (), class ()"
     * with fields "Ann" and "" puts Ann in the first span and leaves the second span empty.
     */
    public void RefreshText() {
        String msgHtml = this.msgHtml;
        String value = "";
        try {
            for (int i = 0; i < editTexts.size(); i++) {
                value = editTexts.get(i).getText().toString();
                int jj = msgHtml.indexOf("()", 0);
                if (jj >= 0) {
                    StringBuilder strbuilder = new StringBuilder(msgHtml);
                    if (value.length() > 0) {
                        // htmlEncode keeps characters such as < and & typed by the user from being
                        // read as markup.
                        strbuilder.replace(jj, jj + 2, String.format("<span style='text-decoration: underline;color: #F5821F;'>&nbsp%s&nbsp;</span>", TextUtils.htmlEncode(value)));
                    } else {
                        strbuilder.replace(jj, jj + 2, String.format("<span style='text-decoration: underline;color: #F5821F;'>&nbsp%s&nbsp;</span>", ""));
                    }
                    msgHtml = strbuilder.toString();
                }
            }
        } catch (Exception e) {

        }
        binding.itemDetailsTvMsgDataWeb.loadDataWithBaseURL("same://ur/l/tat/does/not/work", msgHtml, "text/html", "utf-8", null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_notify_confirm;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListner(this);
        notifyId = getIntent().getStringExtra("notifyId");
        mNotifyDetailsViewModel = ViewModelFactory.provide(this, NotifyDetailsViewModel.class);
        binding.setViewModel(mNotifyDetailsViewModel);
        editTexts = new ArrayList<>();
        // The observer is registered before notifyDetails is called below, so the response lands
        // here.
        mNotifyDetailsViewModel.notifyDetailsLiveData.observe(this, notifyDetailsBeanBaseBean -> {
            if (notifyDetailsBeanBaseBean != null) {
                if (notifyDetailsBeanBaseBean.getData() != null) {

                    if (notifyDetailsBeanBaseBean.getData().getReceipt_data() != null) {
                        msgHtml = notifyDetailsBeanBaseBean.getData().getReceipt_data().getMsg_content_data();
                        msgId = "" + notifyDetailsBeanBaseBean.getData().getReceipt_data().getMsg_id();
                        // A non-null sub_time means the receipt was already submitted, so the
                        // confirm button is disabled here and each field is disabled inside the
                        // loop.
                        if (notifyDetailsBeanBaseBean.getData().getReceipt_data().getSub_time() != null) {
                            binding.tvQueren.setClickable(false);
                            binding.tvQueren.setBackgroundResource(R.drawable.bg_home_work_tv_disable);
                        }
                        ArrayList<NotifyDetailsBean.TmpInfo> tmpInfos = notifyDetailsBeanBaseBean.getData().getReceipt_data().getMsg_param();
                        if (tmpInfos != null && tmpInfos.size() > 0) {
                            EditText editText = null;
                            // Each parameter gets a full-width single-line field whose hint
                            // includes the parameter title; its watcher re-renders the preview on
                            // every change.
                            for (int i = 0; i < tmpInfos.size(); i++) {
                                editText = new EditText(this);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.bottomMargin = 10;
                                editText.setLayoutParams(layoutParams);
                                editTexts.add(editText);
                                editText.setTextColor(Color.parseColor("#4D4D4D"));
                                editText.setTextSize(21);
                                editText.setHint(String.format("请输入%s", tmpInfos.get(i).title));
                                editText.setMaxLines(1);
                                binding.llParameter.addView(editText);
                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                editText.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        RefreshText();
                                    }
                                });
                                if (notifyDetailsBeanBaseBean.getData().getReceipt_data().getSub_time() != null) {
                                    editText.setEnabled(false);
                                }
                            }
                            // Only the last field gets the Done action; the others keep Next, so
                            // the keyboard steps through them in order.
                            if (editText != null) {
                                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            }
                        }
                        // Renders the first preview; with no fields, the template is shown with
                        // its placeholders untouched.
                        RefreshText();
                    }
                }
            }

        });
        mNotifyDetailsViewModel.notifyDetails(notifyId);
        mNotifyDetailsViewModel.returnReceiptRelationData.observe(this, returnReceiptRelationBeanBaseBean -> {
            dismissLoading();
            if (returnReceiptRelationBeanBaseBean != null) {
                // On success the fields and button are locked and the activity finishes; a null or
                // failed result only dismisses the loading indicator.
                if (returnReceiptRelationBeanBaseBean.isSuccess()) {
                    //以下添加自定义显示内容的Toast
                    View view = getLayoutInflater().inflate(R.layout.custom_toast, null);
                    TextView tv = view.findViewById(R.id.toast_content);
                    tv.setText("提交成功");
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(view);
                    toast.show();
                    for (int i = 0; i < editTexts.size(); i++) {
                        editTexts.get(i).setEnabled(false);
                    }
                    binding.tvQueren.setClickable(false);
                    binding.tvQueren.setBackgroundResource(R.drawable.bg_home_work_tv_disable);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_queren: {
                // The request is sent only after the user accepts the confirmation dialog.
                ConfirmDialog.newInstance("", "请确认回执内容无误").setOkOnClickListener(dialog -> {
                    String tmpParam = "";
                    // Builds tmp_param by hand, with one object per field in order. Example:
                    // fields "a" and "b" give [{"data": "a"} ,{"data": "b"}], and no fields give
                    // [].
                    for (int i = 0; i < editTexts.size(); i++) {
                        // quote() escapes the user's text so it stays a valid JSON string
                        if (i < editTexts.size() - 1) {
                            tmpParam = tmpParam + "{\"data\": " + JSONObject.quote(editTexts.get(i).getText().toString()) + "} ,";
                        } else {
                            tmpParam = tmpParam + "{\"data\": " + JSONObject.quote(editTexts.get(i).getText().toString()) + "}";
                        }
                    }
                    tmpParam = "[" + tmpParam + "]";
                    // The student id is passed as cId, which the view model sends as user_id;
                    // msgId comes from the loaded receipt data.
                    mNotifyDetailsViewModel.setReceiptRelation(AccountHelper.getStudentId() + "", msgId, tmpParam);
                }).show(getSupportFragmentManager());
                break;
            }
        }
    }
}
