/*
 * Posts my_id as a form to GuanggaoInq and parses the reply as a BaseJsonList of GuanggaoApply
 * entries; the request runs only when the Observable is subscribed.
 */
package com.calbevex.luzhouapp.mvp.model.api.my;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoApply;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IAdvertising {
    @FormUrlEncoded
    @POST("GuanggaoInq")
    Observable<BaseJsonList<GuanggaoApply>> adApply(@Field("my_id") String myId);           //广告申请

}
