/*
 * Shows one order in detail. initData posts order_sn and the token to orderinfo. On success it
 * keeps the OrderBean, feeds its goods to the list, and fills the header and footer views added in
 * initView. The bottom button's label and action follow the pay status: a paid order saves its
 * images, and an order awaiting payment goes to PrePayActivity. A print order with no address lets
 * the user open the address editor, and a successful return reruns initData. orderDetail is shared
 * between the response callback and the click handlers.
 */
package com.example.beautifulphoto.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.beautifulphoto.R;
import com.example.beautifulphoto.base.BaseActivity;
import com.example.beautifulphoto.bean.OrderBean;
import com.example.beautifulphoto.bean.OrderDetailBean;
import com.example.beautifulphoto.databinding.ActivityOrderdetailBinding;
import com.example.beautifulphoto.enums.GoodsType;
import com.example.beautifulphoto.enums.PayStatus;
import com.example.beautifulphoto.enums.SendType;
import com.example.beautifulphoto.http.RetrofitApi;
import com.example.beautifulphoto.ui.adapter.OrderDetailAdapter;
import com.example.beautifulphoto.ui.adapter.entity.AddressEntity;
import com.example.beautifulphoto.ui.view.LoadingWindow;
import com.example.beautifulphoto.utils.AppGlobals;
import com.example.beautifulphoto.utils.AppUtils;
import com.example.beautifulphoto.utils.DonwloadSaveImg;
import com.example.beautifulphoto.utils.RxAndroidHelp;
import com.example.beautifulphoto.utils.ToastyUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {

    ActivityOrderdetailBinding binding;

    RecyclerView detailView;
    /**
     * Header and footer are inflated once in initView and refilled by setHeaderData and
     * setFooterData after every successful load.
     */
    View header; //头部视图
    View footer; //尾部视图

    private OrderDetailAdapter detailAdapter = new OrderDetailAdapter();
    private String order_sn;  //订单号
    /**
     * Stays null until the first successful response, and is replaced on every reload.
     */
    private OrderBean orderDetail;


    /**
     * Request code for the address editor, matched in onActivityResult to trigger a reload.
     */
    protected static final int REQUEST_CODE_ADDRESS = 1;


    @Override
    protected void initView() {
        binding = ActivityOrderdetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        detailView = binding.orderDetailRecyclerview;
        LinearLayoutManager lin = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        detailView.setLayoutManager(lin);

        detailAdapter.setMContext(this);
        detailView.setAdapter(detailAdapter);

        // Inflated against the root only to resolve layout params (attachToRoot false); the
        // adapter then owns the view as its header row.
        header = getLayoutInflater().inflate(R.layout.order_detail_head_cell, binding.getRoot(), false);
        detailAdapter.addHeaderView(header);


        footer = getLayoutInflater().inflate(R.layout.order_detail_price_cell, binding.getRoot(), false);
        detailAdapter.addFooterView(footer);
        // Placeholder shown while the goods list is empty, for example before the response arrives
        // or when the status is not 1.
        detailAdapter.setEmptyView(R.layout.view_no_data);
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());
        // Hidden until setFooterData picks a label from the pay status, which keeps it from being
        // tapped before orderDetail is set.
        binding.saveToAlbum.setVisibility(View.INVISIBLE);
        //按钮事件
        binding.saveToAlbum.setOnClickListener(v -> {
            // Finished orders: once write-storage permission is granted, each goods item's two
            // image URLs (down_makurl and down_prturl) are downloaded.
            if (orderDetail.getPay_status() == PayStatus.FINISH.getValue()) {
                //获取权限
                if (orderDetail != null) {
                    AppUtils.requestPermission((AppCompatActivity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, bool -> {
                        if (bool) {
                            List<OrderBean.GoodsInfo> goodsInfos = orderDetail.getGoods_info();
                            for (OrderBean.GoodsInfo goodsInfo : goodsInfos) {
                                DonwloadSaveImg.donwloadImg(mContext, goodsInfo.getDown_makurl());
                                DonwloadSaveImg.donwloadImg(mContext, goodsInfo.getDown_prturl());
                            }
                        }
                    });
                }

            } else if (orderDetail.getPay_status() == PayStatus.WAITING.getValue()) {
                // compareTo returning 1 means pay_money is strictly greater than zero. Going
                // through the string form keeps the value as printed, so 9.9 compares as 9.9. Zero
                // or a negative amount gets the toast instead.
                if (new BigDecimal(String.valueOf(orderDetail.getPay_money())).compareTo(BigDecimal.ZERO) == 1) {
                    // Only offline print orders need an address; online orders go straight to
                    // payment with whatever address they hold.
                    if (TextUtils.isEmpty(orderDetail.getAddress()) && orderDetail.getIs_offline() == GoodsType.OFFLINE.getValue()) {
                        ToastyUtil.normalToast(this, "冲印订单地址不能为空");
                    } else {
                        Intent intent = new Intent(this, PrePayActivity.class);
                        intent.putExtra("order_sn", orderDetail.getOrder_sn());
                        intent.putExtra("is_offline", orderDetail.getIs_offline());
                        intent.putExtra("address", orderDetail.getAddress());
                        intent.putExtra("money", orderDetail.getPay_money());
                        startActivity(intent);
                    }
                } else {
                    ToastyUtil.normalToast(this, "订单金额不能小于0元");
                }

            }
        });
    }

    @Override
    protected void initData() {

        // Kept in a field so the reload from onActivityResult asks for the same order.
        order_sn = getIntent().getStringExtra("order_sn");

        String token = AppGlobals.getUserToken();
        // Without a token no request is made, so the screen keeps its empty view and the hidden
        // button.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Map<String, String> body = new HashMap<>();
        body.put("order_sn", order_sn);
        body.put("token", token);
        //请求参数
        RetrofitApi.init().orderinfo(body)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(new Consumer<OrderDetailBean>() {
                    @Override
                    public void accept(OrderDetailBean orderDetailBean) throws Throwable {
                        // Status 1 means success; any other status shows the server's result text
                        // and leaves the previous orderDetail in place.
                        if (orderDetailBean.getStatus() == 1) {
                            // Copies the goods into a new list, so the adapter holds a list
                            // separate from the response object.
                            List<OrderBean.GoodsInfo> dataList = new ArrayList<>();
                            dataList.addAll(orderDetailBean.getData().getGoods_info());
                            orderDetail = orderDetailBean.getData();
                            // The offline flag is set before the new list is handed over, so rows
                            // bound from that list see it.
                            detailAdapter.set_offline(orderDetail.getIs_offline());
                            detailAdapter.setNewInstance(dataList);

                            setHeaderData(orderDetailBean.getData());
                            setFooterData(orderDetailBean.getData());

                        } else {
                            ToastyUtil.normalToast(mContext, orderDetailBean.getResult());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Any network or parsing error gets this generic toast; the screen keeps
                        // whatever it showed before.
                        ToastyUtil.errorToast(mContext, "请求失败");
                    }
                });
    }

    //头部数据
    private void setHeaderData(OrderBean orderDetail) {
        // Looks views up inside the same header view on each call, so a reload overwrites the
        // earlier text.
        TextView tv_num = header.findViewById(R.id.order_number);
        tv_num.setText(orderDetail.getOrder_sn());

        TextView tv_status = header.findViewById(R.id.order_status);
        tv_status.setText(PayStatus.Status(orderDetail.getPay_status()));
    }

    //尾部数据
    private void setFooterData(OrderBean orderDetail) {
        // Button label by status: waiting shows the pay label, finished shows the save label, and
        // any other status hides the button.
        if (orderDetail.getPay_status() == PayStatus.WAITING.getValue()) {
            binding.saveToAlbum.setVisibility(View.VISIBLE);
            binding.saveToAlbum.setText("立即支付");
        } else if (orderDetail.getPay_status() == PayStatus.FINISH.getValue()) {
            binding.saveToAlbum.setVisibility(View.VISIBLE);
            binding.saveToAlbum.setText("保存相册");
        } else {
            binding.saveToAlbum.setVisibility(View.INVISIBLE);
        }
        RelativeLayout layout_order_delname = footer.findViewById(R.id.layout_order_delname);
        RelativeLayout layout_order_deladdress = footer.findViewById(R.id.layout_order_deladdress);
        RelativeLayout layout_order_send = footer.findViewById(R.id.layout_order_send);


        // Delivery rows are hidden for online orders and for cancelled ones, and shown for the
        // rest.
        if (orderDetail.getIs_offline() == GoodsType.ONLINE.getValue() || orderDetail.getPay_status() == PayStatus.CANCEL.getValue()) {
            layout_order_delname.setVisibility(View.GONE);
            layout_order_deladdress.setVisibility(View.GONE);
            layout_order_send.setVisibility(View.GONE);
        } else {
            layout_order_delname.setVisibility(View.VISIBLE);
            layout_order_deladdress.setVisibility(View.VISIBLE);
            layout_order_send.setVisibility(View.VISIBLE);

            // 收货地址  冲印订单
            String address = orderDetail.getAddress();
            // The address is a JSON string parsed into AddressEntity; when present, the rows show
            // name plus phone and region plus detail in black.
            if (!TextUtils.isEmpty(address)) {
                AddressEntity addressEntity = new Gson().fromJson(address, AddressEntity.class);
                TextView order_delname = footer.findViewById(R.id.order_delname);
                order_delname.setTextColor(Color.parseColor("#000000"));
                order_delname.setText(addressEntity.getName() + " " + addressEntity.getPhone());

                TextView order_deladdress = footer.findViewById(R.id.order_deladdress);
                order_deladdress.setTextColor(Color.parseColor("#000000"));
                order_deladdress.setText(addressEntity.getRegion() + " " + addressEntity.getDetail());
            } else {
                // With no address, both rows show a prompt in the accent colour, and each opens
                // AcEditAddressActivity with order_sn for a result.
                TextView order_delname = footer.findViewById(R.id.order_delname);
                order_delname.setTextColor(Color.parseColor("#7D7DFF"));
                order_delname.setText("点击设置");
                order_delname.setOnClickListener(v -> {
                    //进地址编辑页面
                    Intent intent = new Intent(OrderDetailActivity.this, AcEditAddressActivity.class);
                    intent.putExtra("order_sn", orderDetail.getOrder_sn());
                    startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                });

                TextView order_deladdress = footer.findViewById(R.id.order_deladdress);
                order_deladdress.setTextColor(Color.parseColor("#7D7DFF"));
                order_deladdress.setText("点击设置");
                order_deladdress.setOnClickListener(v -> {
                    //进地址编辑页面
                    Intent intent = new Intent(OrderDetailActivity.this, AcEditAddressActivity.class);
                    intent.putExtra("order_sn", orderDetail.getOrder_sn());
                    startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                });
            }

            TextView tv_send = footer.findViewById(R.id.send_type);
            // Delivery method text comes from the numeric send type.
            tv_send.setText(SendType.TypeString(orderDetail.getSend_type()));
        }

        TextView tv_num = footer.findViewById(R.id.order_num);
        tv_num.setText(orderDetail.getOrder_sn());

        TextView tv_total = footer.findViewById(R.id.order_total);
        tv_total.setText("¥" + orderDetail.getPay_money());

        //复制订单号
        TextView tv_copy = footer.findViewById(R.id.order_copy);
        // Copies the order number to the system clipboard and confirms with a toast.
        tv_copy.setOnClickListener(v -> {
            Log.e("order_sn", orderDetail.getOrder_sn());
            ClipboardManager clipboardManager = ((ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE));
            ClipData clipData = ClipData.newPlainText("order_sn", orderDetail.getOrder_sn());
            // 将ClipData内容放到系统剪贴板里。
            clipboardManager.setPrimaryClip(clipData);
            ToastyUtil.normalToast(mContext, "复制成功");

        });
        //发货查询
        TextView tv_send = footer.findViewById(R.id.order_send);
        // Opens the shipping-record screen for this order number.
        tv_send.setOnClickListener(v -> {
            Log.e("order_sn", orderDetail.getOrder_sn());
            Intent intent = new Intent(OrderDetailActivity.this, OrderSendActivity.class);
            intent.putExtra("order_sn", orderDetail.getOrder_sn());
            startActivity(intent);
        });

        // Same row as layout_order_send above; this later pass overrides it. Waiting hides it, and
        // finished shows it even when the online case hid it above. Any other status leaves the
        // row as it was and hides the bottom button again.
        RelativeLayout layoutSend = footer.findViewById(R.id.layout_order_send);

        if (orderDetail.getPay_status() == PayStatus.WAITING.getValue()) {
            layoutSend.setVisibility(View.GONE);
        } else if (orderDetail.getPay_status() == PayStatus.FINISH.getValue()) {
            layoutSend.setVisibility(View.VISIBLE);
        } else {
            binding.saveToAlbum.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address editor reloads the order, which refreshes the
        // footer with the new address.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADDRESS) {
                initData();
            }
        }
    }
}
