/*
 * Retrofit form-post calls for phone registration, login and password reset, built around a phone
 * number and a yanzhengma that the server checks. Reset and registration each have their own Judge
 * endpoint for the code. The password is sent as an ordinary form field in registration, login and
 * reset.
 */
package com.calbevex.luzhouapp.mvp.model.api.login;

import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.LoginMainBean;
import com.calbevex.luzhouapp.mvp.model.entity.LoginResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IRegist {
    @FormUrlEncoded
    @POST("Judge_Yanzhengma")
    Observable<BaseMainClass> judgeYanzhengmaRegister(@Field("phone") String phone,@Field("password") String password, @Field("yanzhengma") String yanzhengma);

    @FormUrlEncoded
    @POST("Judge_Yanzhengma_Repass")
    Observable<BaseMainClass> yanzhengmaRepasswordRight(@Field("yanzhengma") String yanzhengma,@Field("phone") String phone);

    /**
     * yanzhengmaRepassword and getResetPasswordVerification post the same single phone field to
     * the same path and differ only in name.
     */
    @FormUrlEncoded
    @POST("Yanzhengma_Repassword")
    Observable<BaseMainClass> yanzhengmaRepassword(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("Yanzhengma_Repassword")
    Observable<BaseMainClass> getResetPasswordVerification(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("Yanzhengma")
    Observable<BaseMainClass> getVerification(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("RegistInq")
    Observable<BaseMainClass> registRight(@Field("yanzhengma") String yanzhengma, @Field("phone") String phone,@Field("password") String password);

    /**
     * Both login methods post the same fields to LoginInq and differ only in how the reply is
     * parsed: a BaseJson of LoginResult here and LoginMainBean below.
     */
    @FormUrlEncoded
    @POST("LoginInq")
    Observable<BaseJson<LoginResult>> phoneNumberLogin(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("LoginInq")
    Observable<LoginMainBean> phoneNewNumberLogin(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("RePasswordInq")
    Observable<BaseMainClass> resetPassword(@Field("phone") String phone, @Field("password") String password);

}
