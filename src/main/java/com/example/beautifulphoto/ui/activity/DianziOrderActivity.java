/*
 * Builds an electronic-photo order and leads to payment. initData reads the user token and the
 * MyEntity and GoodsBean extras, fills postMap, and asks the view model to load the order. The two
 * observers registered in initView then put the returned rows into the list, keep the returned
 * order in preOrderBean, and show its total. The pay button sends that order's number and amount
 * to PrePayActivity. initData uses the view model created in initView, so it must run after it.
 */
package com.example.beautifulphoto.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.beautifulphoto.base.BaseActivity;
import com.example.beautifulphoto.bean.GoodsBean;
import com.example.beautifulphoto.bean.MyEntity;
import com.example.beautifulphoto.bean.PreOrderBean;
import com.example.beautifulphoto.databinding.ActivityDianziOrderBinding;
import com.example.beautifulphoto.ui.adapter.DianziOrderAdapter;
import com.example.beautifulphoto.ui.adapter.entity.OrderBaseEntity;
import com.example.beautifulphoto.ui.vm.DianZiOrderViewModel;
import com.example.beautifulphoto.utils.AppGlobals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子订单
 */
public class DianziOrderActivity extends BaseActivity {
    ActivityDianziOrderBinding binding;

    MyEntity myEntity;
    GoodsBean goodsBean;

    DianziOrderAdapter dianziOrderAdapter = new DianziOrderAdapter();
    /**
     * Request body shared by initData, which fills the request fields, and the order observer,
     * which adds order_sn once the server returns it.
     */
    Map<String, String> postMap = new HashMap<>();
    /**
     * Starts as an empty Order and is replaced by each order the view model emits; the pay button
     * reads it, so a tap before the first emission sends this blank order's fields.
     */
    PreOrderBean.Order preOrderBean = new PreOrderBean.Order();

    DianZiOrderViewModel dianZiOrderViewModel;


    @Override
    protected void initView() {
        binding = ActivityDianziOrderBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        dianZiOrderViewModel = new ViewModelProvider(this).get(DianZiOrderViewModel.class);
        dianZiOrderViewModel.getDianziList().observe(this, new Observer<List<OrderBaseEntity>>() {
            @Override
            public void onChanged(List<OrderBaseEntity> orderBaseEntities) {
                dianziOrderAdapter.setNewInstance(orderBaseEntities);

            }
        });

        dianZiOrderViewModel.getOrder_data().observe(this, order -> {
            this.preOrderBean = order;

            // Records the server-issued order number in the shared map next to the fields set in
            // initData.
            postMap.put("order_sn",order.getOrder_sn());

            binding.sumTextview.setText("合计: ¥" + order.getPay_money());
        });

        binding.rvOrder.setAdapter(dianziOrderAdapter);
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());
        binding.postOrderBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, PrePayActivity.class);
            intent.putExtra("order_sn", preOrderBean.getOrder_sn());
            intent.putExtra("is_offline", "0");
            intent.putExtra("money", preOrderBean.getPay_money());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {

        String token = AppGlobals.getUserToken();
        // With no token nothing is requested, so the list and total stay empty and preOrderBean
        // stays the blank default.
        if(TextUtils.isEmpty(token)){
            return;
        }
        // The calling screen supplies both objects as Serializable extras under these keys.
        myEntity = (MyEntity) getIntent().getSerializableExtra("MyEntity");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");

        postMap.put("token", token);
        postMap.put("is_offline", "0");
        postMap.put("goods_id", String.valueOf(goodsBean.getId()));
        postMap.put("start_color", myEntity.getBackColor());

        // Two image modes: with no preview URL, the beautified image's Base64 is sent as prev_url;
        // otherwise prev_url carries the download URL and four more URL fields are added.
        if (TextUtils.isEmpty(myEntity.getPreview_url())) {
            postMap.put("prev_url", myEntity.getMeiyanBase64());
        } else {
            postMap.put("prev_url", myEntity.getDownload_url());
            postMap.put("previ_makurl", myEntity.getPreview_url());
            postMap.put("previ_prturl", myEntity.getPreview_print_url());
            postMap.put("download_url", myEntity.getDownload_url());
            postMap.put("down_prturl", myEntity.getPrint_url());
        }

        loadOrderGoodsInfo();
    }

    private void loadOrderGoodsInfo() {
        // Sends the assembled map; the results come back only through the two observers set up in
        // initView.
        dianZiOrderViewModel.loadData(postMap,getSupportFragmentManager());
    }
}
