/*
 * Declares the order server's form-posted endpoints. Each returns an Observable that Retrofit
 * fills by letting Gson parse the body into the named bean. init builds a new Retrofit instance
 * and reads the base URL from saved settings on every call, so a changed "base_url" takes effect
 * on the next request.
 */
package com.example.beautifulphoto.http;

import com.example.beautifulphoto.bean.OrderDetailBean;
import com.example.beautifulphoto.bean.OrderSendBean;
import com.example.beautifulphoto.bean.PreOrderBean;
import com.example.beautifulphoto.utils.SPUtils;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The order server's API.
 */
public interface RetrofitApi {
    /**
     * The order server. A saved "base_url" setting takes its place, e.g. a server on this machine.
     */
    String BASE_URL = "https://api.photo-host.example/";

    /**
     * Retrofit requires the base URL to end in "/"; a saved value that lacks it makes baseUrl
     * throw IllegalArgumentException. The RxJava3 adapter is what lets the methods return
     * Observable.
     */
    static RetrofitApi init() {
        return new Retrofit.Builder()
                .baseUrl(SPUtils.getString("base_url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(RetrofitApi.class);
    }

    //创建电子订单
    @FormUrlEncoded
    @POST("api/order/preorder")
    Observable<PreOrderBean> preorder(@FieldMap Map<String, String> body);

    //订单详情
    @FormUrlEncoded
    @POST("api/order/orderinfo")
    Observable<OrderDetailBean> orderinfo(@FieldMap Map<String, String> body);

    //保存收货地址
    @FormUrlEncoded
    @POST("api/order/editaddress")
    Observable<OrderDetailBean> editaddress(@FieldMap Map<String, String> body);

    //发货记录
    @FormUrlEncoded
    @POST("api/order/send")
    Observable<OrderSendBean> send(@Field("order_sn") String order_sn);
}
