/*
 * Posts the electronic-order request and publishes the result through two LiveData: the created
 * order, and a copy of its goods rows typed as OrderBaseEntity. The caller passes its
 * FragmentManager so the loading window appears over its screen. When the request fails or the
 * status is not 1, only a toast is shown through the application context, and neither LiveData
 * changes.
 */
package com.example.beautifulphoto.ui.vm;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.beautifulphoto.base.BaseApplication;
import com.example.beautifulphoto.bean.PreOrderBean;
import com.example.beautifulphoto.http.RetrofitApi;
import com.example.beautifulphoto.ui.adapter.entity.OrderBaseEntity;
import com.example.beautifulphoto.ui.view.LoadingWindow;
import com.example.beautifulphoto.utils.RxAndroidHelp;
import com.example.beautifulphoto.utils.ToastyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Creates the electronic order on the server and hands on the order and its rows.
 */
public class DianZiOrderViewModel extends ViewModel {
    private final MutableLiveData<List<OrderBaseEntity>> dianziList = new MutableLiveData<>();
    private final MutableLiveData<PreOrderBean.Order> order_data = new MutableLiveData<>();

    public LiveData<List<OrderBaseEntity>> getDianziList() {
        return dianziList;
    }

    public LiveData<PreOrderBean.Order> getOrder_data() {
        return order_data;
    }

    /**
     * Each call sends a new request. Earlier results stay in the LiveData until a successful
     * answer replaces them.
     */
    public void loadData(Map<String, String> postMap, FragmentManager fragmentManager) {
        RetrofitApi.init().preorder(postMap)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), fragmentManager))
                .subscribe(preOrderBean -> {
                    // Status 1 means the order was created. Other statuses show the server's msg.
                    if (preOrderBean.getStatus() == 1) {
                        // order_data is set before dianziList, so an observer of the list can
                        // already read the new order.
                        order_data.setValue(preOrderBean.getData());
                        // GoodsInfo extends OrderBaseEntity, so the new ArrayList fits the list's
                        // element type. A null goods_info throws here, and RxJava routes that to
                        // the error handler, which shows the request-failed toast.
                        dianziList.setValue(new ArrayList<>(preOrderBean.getData().getGoods_info()));
                    } else {
                        ToastyUtil.errorToast(BaseApplication.getContext(), preOrderBean.getMsg());
                    }
                }, throwable -> ToastyUtil.errorToast(BaseApplication.getContext(), "请求失败"));
    }
}
