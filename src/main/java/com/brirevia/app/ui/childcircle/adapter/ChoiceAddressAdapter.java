/*
 * Binds one candidate place in the address picker, showing its name, its full address and a
 * selection marker whose state comes from the bean's selected flag.
 */
package com.brirevia.app.ui.childcircle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.childcircle.ChoiceAddressActivity;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChoiceAddressAdapter  extends AppQuickAdapter<ChoiceAddressActivity.AddressListBean> {
    public ChoiceAddressAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChoiceAddressActivity.AddressListBean bean) {
        TextView tv_address=holder.getView(R.id.tv_address);
        TextView tv_address_info=holder.getView(R.id.tv_address_info);
        tv_address.setText(bean.getName());
        tv_address_info.setText(bean.getAddress());
        ImageView iv_select_status=holder.getView(R.id.iv_select_status);
        // The selected state is set on every bind, so recycled rows pick up the current choice.
        iv_select_status.setSelected(bean.isSelected());

    }
}
