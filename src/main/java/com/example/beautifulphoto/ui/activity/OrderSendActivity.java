/*
 * Lists the shipping records for the order number passed in the intent. initData calls send with
 * that number. On status 1 it gives the nested record list to the adapter, while other statuses
 * and request failures show error toasts. A no-data view stands in whenever the list is empty.
 */
package com.example.beautifulphoto.ui.activity;

import android.util.Log;
import android.view.LayoutInflater;

import com.example.beautifulphoto.R;
import com.example.beautifulphoto.base.BaseActivity;
import com.example.beautifulphoto.bean.OrderSendBean;
import com.example.beautifulphoto.databinding.ActivityOrderSendBinding;
import com.example.beautifulphoto.http.RetrofitApi;
import com.example.beautifulphoto.ui.adapter.OrderSendAdapter;
import com.example.beautifulphoto.ui.view.LoadingWindow;
import com.example.beautifulphoto.utils.RxAndroidHelp;
import com.example.beautifulphoto.utils.ToastyUtil;

import io.reactivex.rxjava3.functions.Consumer;

public class OrderSendActivity extends BaseActivity {

    ActivityOrderSendBinding binding;

    OrderSendAdapter orderSendAdapter = new OrderSendAdapter();

    String order_sn;

    @Override
    protected void initView() {
        binding = ActivityOrderSendBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.rvOrder.setAdapter(orderSendAdapter);
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());
        // Shown until records arrive, and kept when the request fails or returns no records.
        orderSendAdapter.setEmptyView(R.layout.view_no_data);
    }

    @Override
    protected void initData() {
        // The number is passed to send exactly as the caller supplied it in the extra.
        order_sn = getIntent().getStringExtra("order_sn");
        //请求参数
        RetrofitApi.init().send(order_sn)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(new Consumer<OrderSendBean>() {
                    @Override
                    public void accept(OrderSendBean orderSendBean) throws Throwable {
                        if (orderSendBean.getStatus() == 1) {
                            // The records sit two levels deep, in the response's data object and
                            // then in that object's own data list.
                            orderSendAdapter.setNewInstance(orderSendBean.getData().getData());
                        } else {
                            // Shows the server's message text; the adapter keeps its empty state.
                            ToastyUtil.errorToast(OrderSendActivity.this, orderSendBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // String.valueOf turns a null message into the text null, so the log call
                        // always gets a string.
                        Log.e("send", String.valueOf(throwable.getMessage()));
                        throwable.printStackTrace();
                        ToastyUtil.errorToast(OrderSendActivity.this, "请求失败");
                    }
                });
    }

    @Override
    protected void initClick() {

    }
}
