/*
 * Activity-scoped model for identity certification, backed by one IMy service obtained from the
 * repository manager at construction. submitCertification forwards all eight arguments, in the
 * same order, to requestApprove. fetchCertification forwards the token and the int card id to
 * requestRenzhengMG. Both return the service's Observable unchanged.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.CertificationContract;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.RenzhengMainClass;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.ActivityScope
public class AuthModel extends com.jess.arms.mvp.BaseModel implements CertificationContract.Model {

    /**
     * Gson and Application are cleared in onDestroy(); myService is not.
     */
    private Gson gson;
    private Application application;
    private IMy myService;

    @Inject
    public AuthModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Fetched once here; both request methods go through this instance.
        myService = repositoryManager.obtainRetrofitService(IMy.class);
    }

    //释放引用
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseMainClass> submitCertification(String token, String realName, String cardId, String cardFont, String cardBack, int cardType, String cityCode, String idAddress) {
        // Argument order must match requestApprove exactly. Six of the eight parameters are
        // Strings, and cardFont and cardBack sit side by side, so a swap would still compile and
        // send the wrong values.
        return myService.requestApprove(token, realName, cardId, cardFont, cardBack, cardType, cityCode, idAddress);
    }

    @Override
    public Observable<RenzhengMainClass> fetchCertification(String token, int cardid) {
        return myService.requestRenzhengMG(token, cardid);
    }
}
