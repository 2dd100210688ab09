/*
 * Fragment-scoped model for the home feeds. The constructor takes only the repository manager and
 * obtains one HomeService from it. Each fetchHome method forwards to one HomeService request and
 * returns its Observable. Most methods add a fixed code of their own, string or int. The position
 * of that code, page and token changes from call to call, so each call must follow its HomeService
 * signature. fetchHomeBanner is the only method that takes no arguments.
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.calbevex.luzhouapp.mvp.contract.HomeContract2;
import com.calbevex.luzhouapp.mvp.model.api.service.HomeService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.HomeBanner;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class HomeModel extends com.jess.arms.mvp.BaseModel implements HomeContract2.Model {

    private Gson gson = new Gson();
    private Application application;
    private HomeService homeService;

    @Inject
    public HomeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // The single HomeService instance used by every fetch method.
        homeService = repositoryManager.obtainRetrofitService(HomeService.class);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeSecond(int page, String token, String id) {

        // Page, token and id go through in the caller's order, with no fixed code added.
        return homeService.requestPicture(page, token, id);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeEleventh(String token, int page) {
        // Code first, then token, then page; fetchHomeThirteenth, fetchHomeThird and
        // fetchHomeNinth use the same layout.
        return homeService.requestPeriphery("206", token, page);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeThirteenth(String token, int page) {
        return homeService.requestActivity("207", token, page);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeThird(String token, int page) {
        return homeService.requestActical("202", token, page);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeSeventh(String token, int page) {
        // Here the code comes last, after token and page, as it also does in fetchHomeEighth and
        // fetchHomeTenth.
        return homeService.requestSecret(token, page, "201");
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeNinth(String token, int page) {
        return homeService.requestShopping("205", token, page);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeFirst(int page, String token) {
        // The code goes in front of page and token; fetchHomeSixth uses the same order.
        return homeService.requestPersion("105", page, token);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeSixth(int page, String token) {
        return homeService.requestHelp("107", page, token);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeEighth(int page, String token) {
        return homeService.requestStory(page, token, "106");
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeTenth(int page, String token) {

        return homeService.requestHot(page, token, "103");
    }

    @Override
    public Observable<BaseJson<HomeBanner>> fetchHomeBanner() {
        return homeService.requestBanner();
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeTwelfth(int page, String token) {
        // These codes, and those in fetchHomeFourteenth and fetchHomeSixteenth, are ints rather
        // than strings and come before page and token.
        return homeService.requestRecomment(1, page, token);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeFourteenth(int page, String token) {
        return homeService.requestHeadlin(101, page, token);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeFifteenth(int page, String token) {
        return homeService.requestFindRecomment(page, token);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeSixteenth(int page, String token) {
        return homeService.requestDiary(3, page, token);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeFourth(String token, int page, String id) {

        // Same request as fetchHomeThird, but the caller's id replaces the fixed "202"; passing id
        // "202" gives exactly that call.
        return homeService.requestActical(id, token, page);
    }

    @Override
    public Observable<BaseJson<HomeItem>> fetchHomeFifth(String token, String id, int page) {

        // Arguments arrive as token, id, page and are reordered to id, page, token for
        // myHomeHeadline.
        return homeService.myHomeHeadline(id, page, token);
    }
}
