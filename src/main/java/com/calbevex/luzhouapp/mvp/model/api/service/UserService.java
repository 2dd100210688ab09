package com.calbevex.luzhouapp.mvp.model.api.service;

import com.calbevex.luzhouapp.mvp.model.entity.User;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The users list, paged by the last id seen.
 */
public interface UserService {
    /**
     * Answers a bare JSON array of users whose id is above since.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<List<User>> getUsers(@Field("since") int since, @Field("per_page") int per_page);
}
