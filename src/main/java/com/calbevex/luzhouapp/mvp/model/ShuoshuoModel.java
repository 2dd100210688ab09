/*
 * Loads one page of a user's shuoshuo list. loadShuoshuoList forwards to the IInquireShuoshuo
 * Retrofit service built in the constructor and returns its Observable. gson and application are
 * kept only until onDestroy() nulls them.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.FriendsShuoshuoContract;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class ShuoshuoModel extends com.jess.arms.mvp.BaseModel implements FriendsShuoshuoContract.FriendsShuoshuoModel {
    private Gson gson;
    private Application application;


    private IInquireShuoshuo inquireShuoshuo;

    @Inject
    public ShuoshuoModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;

        // The service is created here, after super(), and onDestroy() never clears it.
        inquireShuoshuo = repositoryManager.obtainRetrofitService(IInquireShuoshuo.class);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<InquireShuoshuoResult>> loadShuoshuoList(String uId, int mCurrentCounter) {


                // The service takes the counter first and uId second, the reverse of this method's
                // parameters. mCurrentCounter is passed as is, with no paging arithmetic here.
                return inquireShuoshuo.getMyShuoshuoItemData(mCurrentCounter, uId);
    }
}
