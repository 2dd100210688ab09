/*
 * Posts third-party login details (name, uid, sex, touxiang) as a form to ThreeLoginInq and parses
 * the reply as PrivateMainClass; the request goes out only when the returned Observable is
 * subscribed.
 */
package com.calbevex.luzhouapp.mvp.model.api;

import com.calbevex.luzhouapp.mvp.model.entity.PrivateMainClass;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IUserMessage {

    @FormUrlEncoded
    @POST("ThreeLoginInq")
    Observable<PrivateMainClass> getUsers(@Field("name") String name,
                                          @Field("uid") String uid,
                                          @Field("sex") String sex,
                                          @Field("touxiang") String touxiang);

}
