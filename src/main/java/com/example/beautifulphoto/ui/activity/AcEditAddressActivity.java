/*
 * Collects a name, phone, region and detail, refuses to save while any of them is blank after
 * trimming, and otherwise posts the address as JSON to editaddress, together with the order number
 * and the user's token. initClick's listener relies on binding, which initView sets, and on
 * order_sn, which initData reads from the launching Intent. A loading window covers the request,
 * and the screen closes only when the server answers with status 1.
 */
package com.example.beautifulphoto.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.example.beautifulphoto.base.BaseActivity;
import com.example.beautifulphoto.databinding.ActivityEditAddressBinding;
import com.example.beautifulphoto.http.RetrofitApi;
import com.example.beautifulphoto.ui.adapter.entity.AddressEntity;
import com.example.beautifulphoto.ui.view.LoadingWindow;
import com.example.beautifulphoto.utils.AppGlobals;
import com.example.beautifulphoto.utils.RxAndroidHelp;
import com.example.beautifulphoto.utils.ToastyUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the delivery address of the order in the extra order_sn. Once the server has saved it,
 * the result is RESULT_OK, so the order detail reloads.
 */
public class AcEditAddressActivity extends BaseActivity {

    ActivityEditAddressBinding binding;

    String order_sn;

    @Override
    protected void initView() {
        binding = ActivityEditAddressBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // Read once and sent unchanged as the order_sn field of the save request.
        order_sn = getIntent().getStringExtra("order_sn");
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());
        binding.addressSave.setOnClickListener(v -> {
            String name = binding.addressName.getText().toString().trim();
            String phone = binding.addressPhone.getText().toString().trim();
            String region = binding.addressRegion.getText().toString().trim();
            String detail = binding.addressDetail.getText().toString().trim();
            // The check runs on trimmed values, so a field of only spaces counts as empty: a
            // region of "  " shows the toast, and no request is made.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(region) || TextUtils.isEmpty(detail)) {
                ToastyUtil.normalToast(this, "请填写完整的收货信息");
                return;
            }
            saveAddress(new AddressEntity(name, phone, region, detail));
        });
    }

    private void saveAddress(AddressEntity addressEntity) {
        Map<String, String> body = new HashMap<>();
        body.put("order_sn", order_sn);
        // When nobody is signed in, the empty string is still sent; the status the server returns
        // then decides what happens.
        body.put("token", AppGlobals.getUserToken());
        // Gson writes AddressEntity's four fields by name, giving the same JSON shape that an
        // order's address field holds.
        body.put("address", new Gson().toJson(addressEntity));
        RetrofitApi.init().editaddress(body)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(orderDetailBean -> {
                    // Any other status keeps the form open with the server's result text, so the
                    // user can correct it and tap save again.
                    if (orderDetailBean.getStatus() == 1) {
                        // Set before finish so that the launching screen's result callback
                        // receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastyUtil.normalToast(mContext, orderDetailBean.getResult());
                    }
                }, throwable -> ToastyUtil.errorToast(mContext, "请求失败"));
    }
}
