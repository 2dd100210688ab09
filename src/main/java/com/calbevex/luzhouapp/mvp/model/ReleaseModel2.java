/*
 * Adapts the release-detail contract to ReleaseService, a Retrofit interface obtained once in the
 * constructor. Each write method forwards the caller's fields to its own service call and prepends
 * a fixed code string, often reordering arguments to match that call's parameters. Each load
 * method passes its inputs straight through and returns the service's Observable unchanged. No
 * results are transformed or cached here. The injected Gson and Application are only stored and
 * later released in onDestroy().
 */
package com.calbevex.luzhouapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DetailPicture;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;

import javax.inject.Inject;

import rx.Observable;

@com.jess.arms.di.scope.FragmentScope
public class ReleaseModel2 extends BaseModel implements ReleaseDetailContract.ReleaseDetailModel {

    private Gson gson;
    private Application application;
    private ReleaseService releaseService;

    @Inject
    public ReleaseModel2(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
        // Fetched once here so all the forwarding methods below share one service object.
        this.releaseService = repositoryManager.obtainRetrofitService(ReleaseService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MessageResponse> submitDraft(int cat_id, String title, String content, String address, String tel, String contact, String files_id) {
        // Unlike most writes here, cat_id is an int and there is no workflow argument. files_id
        // goes last, as in this method's own parameters.
        return releaseService.releaseFind("201", cat_id, title, content, address, tel, contact, files_id);
    }

    @Override
    public Observable<MessageResponse> revokeDetail(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        // Uses the same releaseHeadline call as HeadlineReleaseModel but with a different fixed
        // code. workflow is passed before files_id, so the caller's last two arguments are
        // swapped.
        return releaseService.releaseHeadline("101", cat_id, title, content, address, tel, contact, workflow, files_id);
    }

    @Override
    public Observable<MessageResponse> unpublishDetail(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        // Sends the same fixed code as submitDraft, but through releaseNewFind, which also takes
        // workflow, placed before files_id.
        return releaseService.releaseNewFind("201", cat_id, title, content, address, tel, contact, workflow, files_id);
    }

    @Override
    public Observable<MessageResponse> publishDetailWithVideo(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        // releasePicture takes a different order. tel and contact follow content directly, then
        // workflow and files_id, and address moves to the end.
        return releaseService.releasePicture("102", cat_id, title, content, tel, contact, workflow, files_id, address);
    }

    @Override
    public Observable<MessageResponse> publishDetailWithImages(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        // Same argument layout as revokeDetail: address, tel and contact, then workflow before
        // files_id.
        return releaseService.releaseHot("103", cat_id, title, content, address, tel, contact, workflow, files_id);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailByType(String id, String page) {
        // Passes id and page to requestHot unchanged and in the same order.
        return releaseService.requestHot(id, page);
    }

    @Override
    public Observable<MessageResponse> clearDraft() {
        // Takes no input; the only argument sent is the fixed string shown.
        return releaseService.releaseTencent("a");
    }

    @Override
    public Observable<MessageResponse> saveDetailWithImages(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        // This method and the five write methods after it all forward with workflow before
        // files_id. Only the service call and the fixed code differ between them.
        return releaseService.releaseShopping("205", cat_id, title, content, address, tel, contact, workflow, files_id);
    }

    @Override
    public Observable<MessageResponse> updateDetailWithImages(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        return releaseService.releasePeryphery("206", cat_id, title, content, address, tel, contact, workflow, files_id);
    }

    @Override
    public Observable<MessageResponse> updateDetailWithVideo(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        return releaseService.releaseActivity("207", cat_id, title, content, address, tel, contact, workflow, files_id);
    }

    @Override
    public Observable<MessageResponse> deleteDetailImages(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        return releaseService.releasePersion("105", cat_id, title, content, address, tel, contact, workflow, files_id);
    }

    @Override
    public Observable<MessageResponse> deleteDetailVideo(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        return releaseService.releaseHelp("107", cat_id, title, content, address, tel, contact, workflow, files_id);
    }

    @Override
    public Observable<MessageResponse> publishDetail(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow) {
        return releaseService.releaseStory("106", cat_id, title, content, address, tel, contact, workflow, files_id);
    }

    @Override
    public Observable<MessageResponse> saveDetailWithVideo(String cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow, String video, String supplement) {
        // Unlike the writes above, files_id comes before workflow here, followed by video and
        // supplement in the caller's order.
        return releaseService.releaseService("204", cat_id, title, content, address, tel, contact, files_id, workflow, video, supplement);
    }

    @Override
    public Observable<MessageResponse> submitDraftWithVideo(int cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow, String video, String supplement, String extra) {
        // Same layout as saveDetailWithVideo plus a trailing extra argument. cat_id is an int, as
        // in submitDraft.
        return releaseService.releaseCommodity("203", cat_id, title, content, address, tel, contact, files_id, workflow, video, supplement, extra);
    }

    @Override
    public Observable<MessageResponse> submitDraftWithImages(int cat_id, String title, String content, String address, String tel, String contact, String files_id, String workflow, String extra) {
        // files_id, then workflow, then extra, all in the caller's order. No video or supplement
        // fields are sent.
        return releaseService.releaseShop("202", cat_id, title, content, address, tel, contact, files_id, workflow, extra);
    }

    @Override
    public Observable<MessageResponse> saveDetail(String cat_id, String title, String content) {
        // releaseSay puts title and content first, then the fixed code, then cat_id. No address,
        // contact, file or workflow fields are sent.
        return releaseService.releaseSay(title, content, "301", cat_id);
    }

    @Override
    public Observable<BaseJson<DetailPicture>> loadDetailPictures(String id, String page) {
        // The only load method that yields DetailPicture rather than Detail.
        return releaseService.requestPictureClick(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailById(String id, String page) {
        // Each load method from here down forwards id and page unchanged to its own request call.
        // Only loadDetail at the end has a different shape.
        return releaseService.requestVideo(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailByUser(String id, String page) {
        return releaseService.requestHeadline(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailByCategory(String id, String page) {
        return releaseService.requestCharacter(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailByTag(String id, String page) {
        return releaseService.requestStory(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailByRegion(String id, String page) {
        return releaseService.requestHelp(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailByTopic(String id, String page) {
        return releaseService.requestShop1(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailByAuthor(String id, String page) {
        return releaseService.requestPeryphery(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailByDate(String id, String page) {
        return releaseService.requestActivity(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailRelated(String id, String page) {
        return releaseService.requestDiary(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailComments(String id, String page) {
        return releaseService.requestSecret(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailLikes(String id, String page) {
        return releaseService.requestGoodGoods(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailShares(String id, String page) {
        return releaseService.requestFuwu(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetailViews(String id, String page) {
        return releaseService.requestShop(id, page);
    }

    @Override
    public Observable<BaseJson<Detail>> loadDetail(String topic, int category, String page) {
        // Takes a topic string and an int category instead of an id, and passes all three to
        // requestCommodity in the same order.
        return releaseService.requestCommodity(topic, category, page);
    }


}
