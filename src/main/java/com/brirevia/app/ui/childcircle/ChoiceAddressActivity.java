package com.brirevia.app.ui.childcircle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityChoiceAddressBinding;
import com.brirevia.app.ui.childcircle.adapter.ChoiceAddressAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the address of a circle post: the place the phone is at now, or a name typed into the
 * search field (added at the top on the keyboard's search action). A tap returns the row's name as
 * the "address" extra with RESULT_OK.
 */
public class ChoiceAddressActivity extends BaseActivity<ActivityChoiceAddressBinding> {

    private ChoiceAddressAdapter mAdapter;
    private LocationClient mLocationClient;
    private final List<AddressListBean> mList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_choice_address;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mAdapter = new ChoiceAddressAdapter(R.layout.item_choice_address);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).selected = i == position;
            }
            mAdapter.notifyDataSetChanged();
            Intent data = new Intent();
            data.putExtra("address", mList.get(position).getName());
            setResult(RESULT_OK, data);
            finish();
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String name = binding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    mList.add(0, new AddressListBean(name, ""));
                    mAdapter.notifyDataSetChanged();
                }
                return true;
            }
            return false;
        });
        locate();
    }

    /**
     * Asks once for the current place; its address becomes a row of the list.
     */
    private void locate() {
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                mLocationClient.stop();
                if (location != null && !TextUtils.isEmpty(location.getAddrStr())) {
                    mList.add(new AddressListBean(location.getAddrStr(), location.getAddrStr()));
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * One row: the place's name, its full address and whether it is the chosen one.
     */
    public static class AddressListBean {
        private final String name;
        private final String address;
        private boolean selected;

        public AddressListBean(String name, String address) {
            this.name = name;
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
