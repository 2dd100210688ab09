package com.calbevex.luzhouapp.mvp.model.api.service;

import com.calbevex.luzhouapp.mvp.model.entity.CheckUpdataResponse;
import com.calbevex.luzhouapp.mvp.model.entity.ReadMessage;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Update check and the unread-message flag.
 */
public interface MainService {
    /**
     * No form fields, so this one is a plain POST.
     */
    @POST("Check_VersionInq")
    Observable<CheckUpdataResponse> checkUpdata();

    /**
     * data is true when every message of the user has been read.
     */
    @FormUrlEncoded
    @POST("Message_isReadInq")
    Observable<ReadMessage> isRead(@Field("my_id") String my_id);
}
