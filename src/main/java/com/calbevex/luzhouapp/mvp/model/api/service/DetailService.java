package com.calbevex.luzhouapp.mvp.model.api.service;

import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BaseCommentJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.Favour;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.model.entity.ShuoshuoDetailResult;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The detail screens: items, comments and replies, likes, collections, reports, follows, the black
 * list, tips (dashang), promotion (tuijian) with its red packets, and orders with their payments.
 * A WeChat or Alipay answer carries the request the app hands to that SDK; the order stays unpaid
 * until paid.
 */
public interface DetailService {
    /**
     * Same endpoint as IInquireShuoshuo.getDetailData.
     */
    @FormUrlEncoded
    @POST("Shuoshuo_clickInq")
    Observable<BaseJson<ShuoshuoDetailResult>> getDetailData(@Field("id") String id, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same endpoint as IMy.requestAddComment: a page of an item's comments.
     */
    @FormUrlEncoded
    @POST("Pinglun_listInq")
    Observable<BaseJson<Detail.Comment>> requestAddComment(@Field("id") String id, @Field("page") int page, @Field("my_id") String my_id);

    /**
     * Same endpoint as IInquireShuoshuo.requestAddComment: adds a comment; picture is Base64 or
     * null.
     */
    @FormUrlEncoded
    @POST("AddPinglunInq")
    Observable<BaseJson<Detail.Comment>> requestAddComment(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("content") String content, @Field("releaser_id") String releaser_id, @Field("picture") String picture, @Field("type") String type);

    /**
     * Same endpoint as IMy.replyComment.
     */
    @FormUrlEncoded
    @POST("AddHuifu")
    Observable<BaseJson<Detail.ReplyComment>> replyComment(@Field("releaser_id") String releaser_id, @Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("content") String content, @Field("be_huifu_id") String be_huifu_id, @Field("picture") String picture);

    /**
     * A comment with a page of its replies.
     */
    @FormUrlEncoded
    @POST("Huifu_listInq")
    Observable<BaseCommentJson<Detail.ReplyComment>> commentDetailList(@Field("pinglun_id") String pinglun_id, @Field("my_id") String my_id, @Field("page") int page, @Field("type") String type);

    /**
     * The users who liked a comment.
     */
    @FormUrlEncoded
    @POST("Pinglun_Dianzan_listInq")
    Observable<BaseJson<Detail.FavourUser>> commentFavourUsers(@Field("pinglun_id") String pinglun_id);

    /**
     * Same endpoint as IMy.commentFavour: cancel 1 likes a comment, 2 takes the like back.
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=3")
    Observable<MessageResponse> commentFavour(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("cancel") int cancel, @Field("releaser_id") String releaser_id);

    /**
     * Likes a reply (cancel 1) or takes the like back (2).
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=4")
    Observable<MessageResponse> replyFavour(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("cancel") int cancel, @Field("releaser_id") String releaser_id);

    /**
     * Same endpoint as IMy.deleteComment.
     */
    @FormUrlEncoded
    @POST("Shuoshuo_Pinglun_DeleteInq")
    Observable<MessageResponse> deleteComment(@Field("id") String id);

    /**
     * Deletes a reply by its id, as deleteComment does for a comment. Once the reply is gone,
     * isDeleteHuifu answers with code 0003 for that id, and it succeeds only while the reply still
     * exists.
     */
    @FormUrlEncoded
    @POST("Huifu_DeleteInq")
    Observable<MessageResponse> deleteHuifu(@Field("id") String id);

    /**
     * Succeeds while the comment exists; code 0003 once it has been deleted.
     */
    @FormUrlEncoded
    @POST("Pinglun_isDeleteInq")
    Observable<MessageResponse> isDeleteComment(@Field("id") String id);

    /**
     * Succeeds while the reply exists; code 0003 once it has been deleted.
     */
    @FormUrlEncoded
    @POST("Huifu_isDeleteInq")
    Observable<MessageResponse> isDeleteHuifu(@Field("id") String id);

    /**
     * Likes an item (cancel 1) or takes the like back (2).
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=1")
    Observable<MessageResponse> requestFavour(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id, @Field("cancel") String cancel);

    /**
     * Likes a headline item; same endpoint as requestFavour.
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=1")
    Observable<MessageResponse> handlineFavour(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id, @Field("cancel") String cancel);

    /**
     * Likes a secret item; same endpoint as requestFavour.
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=1")
    Observable<MessageResponse> secretFavour(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id, @Field("cancel") String cancel);

    /**
     * Likes a shop; same endpoint as requestFavour, a like only.
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=1")
    Observable<MessageResponse> shopFavour(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id);

    /**
     * Likes a service; same endpoint as requestFavour, a like only.
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=1")
    Observable<MessageResponse> serverFavour(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id);

    /**
     * Likes a commodity; same endpoint as requestFavour, a like only.
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=1")
    Observable<MessageResponse> commodityFavour(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id);

    /**
     * Same endpoint as IMy.handlineCollect.
     */
    @FormUrlEncoded
    @POST("Shoucang_clickInq")
    Observable<MessageResponse> handlineCollect(@Field("duixiang_id") String duixiang_id, @Field("my_id") String my_id, @Field("type") String type, @Field("shoucang_Tag") boolean shoucang_Tag, @Field("releaser_id") String releaser_id);

    /**
     * Same endpoint as IMy.handlineCollect; shoucang_Tag true collects, false uncollects.
     */
    @FormUrlEncoded
    @POST("Shoucang_clickInq")
    Observable<MessageResponse> secretCollect(@Field("duixiang_id") String duixiang_id, @Field("my_id") String my_id, @Field("shoucang_Tag") boolean shoucang_Tag);

    /**
     * Same endpoint as IMy.handlineCollect.
     */
    @FormUrlEncoded
    @POST("Shoucang_clickInq")
    Observable<MessageResponse> shopCollect(@Field("duixiang_id") String duixiang_id, @Field("my_id") String my_id, @Field("shoucang_Tag") boolean shoucang_Tag);

    /**
     * Same endpoint as IMy.handlineCollect.
     */
    @FormUrlEncoded
    @POST("Shoucang_clickInq")
    Observable<MessageResponse> commodityCollect(@Field("duixiang_id") String duixiang_id, @Field("my_id") String my_id, @Field("shoucang_Tag") boolean shoucang_Tag);

    /**
     * Same endpoint as IMy.handlineCollect.
     */
    @FormUrlEncoded
    @POST("Shoucang_clickInq")
    Observable<MessageResponse> serverCollect(@Field("duixiang_id") String duixiang_id, @Field("my_id") String my_id, @Field("shoucang_Tag") boolean shoucang_Tag);

    /**
     * Same endpoint as IMy.requestInform: reports an item.
     */
    @FormUrlEncoded
    @POST("Jubao_clickInq")
    Observable<MessageResponse> requestInform(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("content") String content, @Field("type") String type);

    /**
     * Same endpoint as IMy.requestInform.
     */
    @FormUrlEncoded
    @POST("Jubao_clickInq")
    Observable<MessageResponse> headlineInform(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("content") String content);

    /**
     * Same endpoint as IMy.requestInform.
     */
    @FormUrlEncoded
    @POST("Jubao_clickInq")
    Observable<MessageResponse> secretInform(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("content") String content);

    /**
     * Same endpoint as IMy.requestInform.
     */
    @FormUrlEncoded
    @POST("Jubao_clickInq")
    Observable<MessageResponse> shopInform(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("content") String content);

    /**
     * Same endpoint as IMy.requestInform.
     */
    @FormUrlEncoded
    @POST("Jubao_clickInq")
    Observable<MessageResponse> commodityInform(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("content") String content);

    /**
     * The users who liked an item, paged; isguanzhu is whether my_id follows each.
     */
    @FormUrlEncoded
    @POST("Dianzan_userInq")
    Observable<BaseJson<Favour.User>> headlineFavourUsers(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same endpoint as headlineFavourUsers.
     */
    @FormUrlEncoded
    @POST("Dianzan_userInq")
    Observable<BaseJson<Favour.User>> secretFavourUsers(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same endpoint as headlineFavourUsers.
     */
    @FormUrlEncoded
    @POST("Dianzan_userInq")
    Observable<BaseJson<Favour.User>> diaryFavourUsers(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same endpoint as headlineFavourUsers.
     */
    @FormUrlEncoded
    @POST("Dianzan_userInq")
    Observable<BaseJson<Favour.User>> serverFavourUsers(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same endpoint as headlineFavourUsers.
     */
    @FormUrlEncoded
    @POST("Dianzan_userInq")
    Observable<BaseJson<Favour.User>> shopFavourUsers(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same endpoint as headlineFavourUsers.
     */
    @FormUrlEncoded
    @POST("Dianzan_userInq")
    Observable<BaseJson<Favour.User>> commodtiyFavourUsers(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same endpoint as IMy.requestCare: focus_Tag 1 follows, 2 unfollows.
     */
    @FormUrlEncoded
    @POST("AddGuanzhuInq")
    Observable<MessageResponse> requestCare(@Field("friend_id") String friend_id, @Field("my_id") String my_id, @Field("focus_Tag") int focus_Tag);

    /**
     * Same endpoint as IMy.requestAddBlackList.
     */
    @FormUrlEncoded
    @POST("Add_HeimingdanInq")
    Observable<BaseMainClass> requestAddBlackList(@Field("my_id") String my_id, @Field("yonghu_id") String yonghu_id);

    /**
     * Same endpoint as IMy.requestRemoveBlackList.
     */
    @FormUrlEncoded
    @POST("Delect_HeimingdanInq")
    Observable<BaseMainClass> requestRemoveBlackList(@Field("my_id") String my_id, @Field("yonghu_id") String yonghu_id);

    /**
     * Same endpoint as IMy.requestRewardUsers, all tippers at once.
     */
    @FormUrlEncoded
    @POST("DashangInq")
    Observable<BaseJson<RewardUser>> requestRewardUsers(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id);

    /**
     * Tips (敬酒) an item from the wallet.
     */
    @FormUrlEncoded
    @POST("Dashang_clickInq")
    Observable<MessageResponse> headlineRewardUser(@Field("tiaomu_id") String tiaomu_id, @Field("releaser_id") String releaser_id, @Field("my_id") String my_id, @Field("type") String type, @Field("price") String price, @Field("content") String content, @Field("count") int count, @Field("pay_Tag") int pay_Tag);

    /**
     * Same endpoint as headlineRewardUser.
     */
    @FormUrlEncoded
    @POST("Dashang_clickInq")
    Observable<MessageResponse> secretRewardUser(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id, @Field("type") String type, @Field("price") String price);

    /**
     * Same endpoint as headlineRewardUser.
     */
    @FormUrlEncoded
    @POST("Dashang_clickInq")
    Observable<MessageResponse> shopRewardUser(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id, @Field("type") String type, @Field("price") String price);

    /**
     * Same endpoint as headlineRewardUser.
     */
    @FormUrlEncoded
    @POST("Dashang_clickInq")
    Observable<MessageResponse> commodityRewardUser(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id, @Field("type") String type, @Field("price") String price);

    /**
     * Same endpoint as IMy.requestPay: pays price from the wallet to the object (duixiang).
     */
    @FormUrlEncoded
    @POST("PayInq")
    Observable<MessageResponse> requestPay(@Field("my_id") String my_id, @Field("duixiang_id") String duixiang_id, @Field("price") String price, @Field("type") String type);

    /**
     * A WeChat order for a tip.
     */
    @FormUrlEncoded
    @POST("Weixin_Pay_DashangInq")
    Observable<WXPayResponse> requestWechatBuyPay(@Field("orderContent") String orderContent, @Field("price") String price, @Field("my_id") String my_id, @Field("tiaomu_id") String tiaomu_id, @Field("dashang_price") String dashang_price, @Field("releaser_id") String releaser_id, @Field("content") String content, @Field("type") String type, @Field("orderName") String orderName, @Field("pay_Tag") int pay_Tag, @Field("zhifu_Tag") int zhifu_Tag, @Field("business") int business);

    /**
     * An Alipay order for a tip.
     */
    @FormUrlEncoded
    @POST("Ali_Pay_DashangInq")
    Observable<AliPayResponse> requestAliBuyPay(@Field("orderContent") String orderContent, @Field("price") String price, @Field("orderName") String orderName, @Field("my_id") String my_id, @Field("tiaomu_id") String tiaomu_id, @Field("dashang_price") String dashang_price, @Field("releaser_id") String releaser_id, @Field("type") String type, @Field("content") String content, @Field("leixing") String leixing, @Field("pay_Tag") int pay_Tag, @Field("zhifu_Tag") int zhifu_Tag, @Field("business") int business);

    /**
     * The price of one day of promotion (tuijian), in data.
     */
    @FormUrlEncoded
    @POST("Tuijian_PriceInq")
    Observable<BaseMainClass> tuijianPrice(@Field("type") String type);

    /**
     * Promotes an item, paid from the wallet: days, and the like and share red packets it hands
     * out.
     */
    @FormUrlEncoded
    @POST("TuijianInq")
    Observable<MessageResponse> recommenOrder(@Field("type") String type, @Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("day") int day, @Field("dianzan_count") int dianzan_count, @Field("dianzan_price") double dianzan_price, @Field("fenxiang_count") int fenxiang_count, @Field("fenxiang_price") double fenxiang_price, @Field("tuijian_price") double tuijian_price, @Field("pay_Tag") int pay_Tag, @Field("zhifu_Tag") int zhifu_Tag);

    /**
     * A WeChat order for a promotion.
     */
    @FormUrlEncoded
    @POST("Weixin_Pay_TuijianInq")
    Observable<WXPayResponse> weixin_Pay_TuijianInq(@Field("orderContent") String orderContent, @Field("price") String price, @Field("my_id") String my_id, @Field("type") String type, @Field("tiaomu_id") String tiaomu_id, @Field("yonghu_id") String yonghu_id, @Field("day") int day, @Field("dianzan_count") int dianzan_count, @Field("dianzan_price") double dianzan_price, @Field("fenxiang_count") int fenxiang_count, @Field("fenxiang_price") double fenxiang_price, @Field("tuijian_price") double tuijian_price, @Field("pay_Tag") int pay_Tag, @Field("zhifu_Tag") int zhifu_Tag, @Field("business") int business);

    /**
     * An Alipay order for a promotion.
     */
    @FormUrlEncoded
    @POST("Ali_Pay_TuijianInq")
    Observable<AliPayResponse> requestAliBuyPayTuijian(@Field("orderContent") String orderContent, @Field("price") String price, @Field("orderName") String orderName, @Field("my_id") String my_id, @Field("type") String type, @Field("tiaomu_id") String tiaomu_id, @Field("yonghu_id") String yonghu_id, @Field("day") int day, @Field("dianzan_count") int dianzan_count, @Field("dianzan_price") double dianzan_price, @Field("fenxiang_count") int fenxiang_count, @Field("fenxiang_price") double fenxiang_price, @Field("tuijian_price") double tuijian_price, @Field("pay_Tag") int pay_Tag, @Field("zhifu_Tag") int zhifu_Tag, @Field("business") int business);

    /**
     * Claims one like red packet of a promoted item.
     */
    @FormUrlEncoded
    @POST("Dianzan_HongbaoInq")
    Observable<MessageResponse> favourLuckyMoney(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id);

    /**
     * Claims one share red packet of a promoted item.
     */
    @FormUrlEncoded
    @POST("Fenxiang_HongbaoInq")
    Observable<MessageResponse> shareLuckyMoney(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id);

    /**
     * Orders a commodity; data is the new order's transaction_id, unpaid.
     */
    @FormUrlEncoded
    @POST("Add_OrderInq")
    Observable<MessageResponse> commodityOrder(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("shuliang") int shuliang, @Field("token") String token, @Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("beizhu") String beizhu, @Field("price") String price);

    /**
     * Same endpoint as IMy.requestOrderPayInq: marks an order paid once its WeChat or Alipay
     * payment is confirmed.
     */
    @FormUrlEncoded
    @POST("Order_PayInq")
    Observable<BaseMainClass> requestOrderPayInq(@Field("transaction_id") String transaction_id, @Field("price") String price, @Field("my_id") String my_id);

    /**
     * Pays a promotion or tip order (transaction_id) from the wallet.
     */
    @FormUrlEncoded
    @POST("Wallet_PayInq")
    Observable<BaseMainClass> walletPay(@Field("my_id") String my_id, @Field("transaction_id") String transaction_id, @Field("price") String price, @Field("orderName") String orderName, @Field("type") String type);

    /**
     * The WeChat request for an existing order.
     */
    @FormUrlEncoded
    @POST("Weixin_PayInq")
    Observable<WXPayResponse> requestWechatPay(@Field("transaction_id") String transaction_id, @Field("my_id") String my_id);

    /**
     * The Alipay request for an existing order.
     */
    @FormUrlEncoded
    @POST("Ali_PayInq")
    Observable<AliPayResponse> requestAliPay(@Field("transaction_id") String transaction_id, @Field("my_id") String my_id, @Field("orderName") String orderName);

    /**
     * The WeChat request for a commodity order.
     */
    @FormUrlEncoded
    @POST("Weixin_Pay_OrderInq")
    Observable<WXPayResponse> requestOrderWXPay(@Field("my_id") String my_id, @Field("orderContent") String orderContent, @Field("price") String price, @Field("transaction_id") String transaction_id);

    /**
     * The Alipay request for a commodity order.
     */
    @FormUrlEncoded
    @POST("Ali_Pay_OrderInq")
    Observable<AliPayResponse> requestOrderAliPay(@Field("my_id") String my_id, @Field("orderContent") String orderContent, @Field("orderName") String orderName, @Field("price") String price, @Field("transaction_id") String transaction_id);

    /**
     * A shopping list of the find column (type).
     */
    @FormUrlEncoded
    @POST("GouwuInq")
    Observable<BaseJson<FindItem>> requestShopping(@Field("type") String type, @Field("my_id") String my_id, @Field("page") int page);

    /**
     * Same endpoint as ReleaseService.requestCommodity.
     */
    @FormUrlEncoded
    @POST("Commodity_clickInq")
    Observable<BaseJson<Detail>> requestCommodity(@Field("id") String id, @Field("guangjie_fenlei_Tag") int guangjie_fenlei_Tag, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestHeadline(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestVideo(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestHot(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestCharacter(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestStory(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestHelp(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestShop1(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestPeryphery(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestActivity(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestDiary(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestSecret(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestGoodGoods(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestFuwu(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * Same endpoint as IMy.requestHeadline: one item with its comments and recommendations.
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestShop(@Field("id") String id, @Field("my_id") String my_id);
}
