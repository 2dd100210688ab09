/*
 * Supplies home-feed items without any network call: loadHomeItems wraps one fixed JSON string in
 * an Observable and maps it through Gson into a BaseJson<HomeItem>. The repository manager goes to
 * the base class and is not used here. gson is the one field the result depends on, read lazily
 * inside the map function, while application is held only until onDestroy().
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbevex.luzhouapp.mvp.contract.HomeContract;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;

import java.lang.reflect.Type;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@com.jess.arms.di.scope.FragmentScope
public class HomeModel2 extends com.jess.arms.mvp.BaseModel implements HomeContract.HomeModel {
    private Gson gson;
    private Application application;

    @Inject
    public HomeModel2(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseJson<HomeItem>> loadHomeItems() {


        // Observable.just emits this single string and completes, so each subscriber triggers one
        // parse. The literal holds a code, a message and a data.result array of seven items.
        return Observable.just("{\"code\":\"0000\",\"msg\":\"访问成功\",\"data\":{\"result\":[{\"id\":\"1\",\"picture\":\"图片地址1\",\"title\":\"新鲜事\",\"name\":\"Tom\",\"content\":\"今天泸州市出现了xxxxxxxx\",\"fufei_Tag\":0,\"fenlei_Tag\":1,\"muban_Tag\":1},{\"id\":\"10\",\"picture\":\"图片地址4\",\"title\":\"新鲜4\",\"name\":\"Wayne\",\"content\":\"今天的泸州市天气很冷xxxxxxxx\",\"fufei_Tag\":0,\"fenlei_Tag\":1,\"muban_Tag\":2},{\"id\":\"11\",\"picture\":\"图片地址4\",\"title\":\"新鲜4\",\"name\":\"Wayne\",\"content\":\"今天的泸州市天气很冷xxxxxxxx\",\"fufei_Tag\":0,\"fenlei_Tag\":1,\"muban_Tag\":3},{\"id\":\"12\",\"picture\":\"图片地址4\",\"title\":\"新鲜4\",\"name\":\"Wayne\",\"content\":\"今天的泸州市天气很冷xxxxxxxx\",\"fufei_Tag\":0,\"fenlei_Tag\":1,\"muban_Tag\":4},{\"id\":\"13\",\"picture\":\"图片地址4\",\"title\":\"新鲜4\",\"name\":\"Wayne\",\"content\":\"今天的泸州市天气很冷xxxxxxxx\",\"fufei_Tag\":0,\"fenlei_Tag\":1,\"muban_Tag\":1},{\"id\":\"14\",\"picture\":\"图片地址4\",\"title\":\"新鲜4\",\"name\":\"Wayne\",\"content\":\"今天的泸州市天气很冷xxxxxxxx\",\"fufei_Tag\":0,\"fenlei_Tag\":1,\"muban_Tag\":2},{\"id\":\"15\",\"picture\":\"图片地址4\",\"title\":\"新鲜4\",\"name\":\"Wayne\",\"content\":\"今天的泸州市天气很冷xxxxxxxx\",\"fufei_Tag\":0,\"fenlei_Tag\":1,\"muban_Tag\":3}]}}").map(
                new Func1<String, BaseJson<HomeItem>>() {
                    @Override
                    public BaseJson<HomeItem> call(String s) {
                        // The anonymous TypeToken subclass captures the full generic type
                        // BaseJson<HomeItem>, which Gson needs because BaseJson.class alone would
                        // lose the HomeItem argument to erasure.
                        Type type = new TypeToken<BaseJson<HomeItem>>() {
                        }.getType();
                        // gson is read only when the Observable emits. If onDestroy() has already run by
                        // then, gson is null and the map throws.
                        return gson.fromJson(s, type);
                    }
                }
        );

    }
}
