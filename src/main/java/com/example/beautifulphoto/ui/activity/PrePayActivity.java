/*
 * Reads order_sn, money and is_offline from the Intent in initData and shows them, then on a tap
 * asks PayClient to pay that order and amount. The tap handler reads fields that initData filled,
 * so initData has to have run first. A false result only shows a toast and leaves the button
 * usable for another try.
 */
package com.example.beautifulphoto.ui.activity;

import android.view.LayoutInflater;

import com.example.beautifulphoto.R;
import com.example.beautifulphoto.base.BaseActivity;
import com.example.beautifulphoto.databinding.ActivityPrePayBinding;
import com.example.beautifulphoto.enums.GoodsType;
import com.example.beautifulphoto.utils.MyObservable;
import com.example.beautifulphoto.utils.ToastyUtil;
import com.example.pay.PayClient;

/**
 * Pays an order: shows its number, kind and amount. Once the payment service says it is paid, the
 * other screens hear "PrePayActivity" through MyObservable and this one closes.
 */
public class PrePayActivity extends BaseActivity {

    ActivityPrePayBinding binding;

    String order_sn;
    String money;

    @Override
    protected void initView() {
        binding = ActivityPrePayBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        order_sn = getIntent().getStringExtra("order_sn");
        money = getIntent().getStringExtra("money");
        // is_offline comes as the String "0" from DianziOrderActivity and as an int from
        // OrderDetailActivity, so it is compared as text.
        String is_offline = String.valueOf(getIntent().getExtras().get("is_offline"));
        // Both sides are Strings: an extra of 1 or "1" becomes "1" and equals "1", so the order is
        // offline. A missing key gives "null" and shows the online text.
        boolean offline = String.valueOf(GoodsType.OFFLINE.getValue()).equals(is_offline);

        binding.payOrderSn.setText("订单编号: " + order_sn);
        binding.payKind.setText(offline ? R.string.goods_offline : R.string.goods_online);
        // money is shown exactly as received, with no formatting or rounding.
        binding.payMoney.setText("¥" + money);
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());
        binding.payBtn.setOnClickListener(v -> {
            // The same order_sn and money that are on screen go to PayClient; the call's boolean
            // alone decides between the two branches.
            if (PayClient.pay(order_sn, money)) {
                // Posted before finish, so subscribers hear about the payment while this screen is
                // still closing.
                MyObservable.getInstance().post("PrePayActivity");
                finish();
            } else {
                ToastyUtil.normalToast(this, "支付未完成");
            }
        });
    }
}
