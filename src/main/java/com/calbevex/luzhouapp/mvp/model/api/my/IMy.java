/*
 * Declares the form-encoded POST calls behind wallet and withdrawal, notices, reports and
 * complaints, verification, following lists, comments and replies, profile and address, releases,
 * orders, blacklist, payments, adverts and deletions. Each method maps to one relative path. Its
 * @Field parameters become name=value pairs in the request body, and the reply arrives as an
 * RxJava Observable of a wrapper type. No state is held here. Several methods share a path and
 * differ only in the fields they send, such as the three Set_Admin_XinxiInq variants and the two
 * Tiaomu_clickInq lookups.
 */
package com.calbevex.luzhouapp.mvp.model.api.my;

import com.calbevex.luzhouapp.mvp.model.entity.AboutData;
import com.calbevex.luzhouapp.mvp.model.entity.AliPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.BackgroundResult;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJson;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonList;
import com.calbevex.luzhouapp.mvp.model.entity.BaseJsonNoArray;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMain;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainObjectClass;
import com.calbevex.luzhouapp.mvp.model.entity.BlackListResult;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DetailWallet;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResponse;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyDealResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyFriendData;
import com.calbevex.luzhouapp.mvp.model.entity.MyHomeResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyNumberResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletList;
import com.calbevex.luzhouapp.mvp.model.entity.MyWalletMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.OrderResult;
import com.calbevex.luzhouapp.mvp.model.entity.OtherFriendData;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.RenzhengMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.model.entity.UserGroup;
import com.calbevex.luzhouapp.mvp.model.entity.WXPayResponse;
import com.calbevex.luzhouapp.mvp.model.entity.WalletDetailData;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoApply;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoDetailData;
import com.calbevex.luzhouapp.mvp.model.entity.ad.MyAdListData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit turns this interface into a working client through Retrofit.create, resolving each path
 * against the base URL given to that Retrofit instance. Each call returns an Observable built from
 * the annotations alone. With RxJava 1 the POST is sent only when something subscribes, and each
 * further subscription sends the request again. So resubscribing, for a retry or a second
 * observer, repeats the POST, including for calls such as replyComment or requestPay. Overloads
 * are allowed because Retrofit reads annotations per method, which is how
 * requestSetPersonalNameData exists with eleven and with twelve fields.
 */
public interface IMy {

    @FormUrlEncoded
    @POST("MyQianbaoInq")
    Observable<MyWalletMainClass> getWalletData(@Field("my_id") String my_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("Tixian_clickInq")
    Observable<BaseJsonNoArray> getWeChat(@Field("my_id")String trader);

    /**
     * price is a double, so Retrofit writes it with String.valueOf. For example, 12.5 becomes
     * price=12.5, 100 becomes price=100.0, and 10000000 becomes price=1.0E7, because
     * Double.toString switches to exponent form at ten million. A sum like 0.1 + 0.2 goes out as
     * 0.30000000000000004. Callers that need fixed decimals must round before calling. The other
     * money calls here, such as requestRechargeInq, requestOrderPayInq and requestPay, take price
     * as a String and leave formatting to the caller. A null ali or ali_realName is left out of
     * the body, not sent empty.
     */
    @FormUrlEncoded
    @POST("TixianInq")
    Observable<BaseMainClass> commitMoney(@Field("my_id")String trader, @Field("price")double price,
                                          @Field("ali")String ali ,@Field("ali_realName") String aliName);

    /**
     * Here the type travels as a form field in the body. requestMine, requestLicense and
     * requestProtocol reach the same AboutInq path differently: type is fixed in the URL query
     * string and only my_id goes in the body. The two routes also differ in result: this one
     * parses the reply as BaseMainObjectClass of AboutData, the others as untyped BaseMainClass.
     * Adding another fixed-type variant means writing a new method with its own query value,
     * whereas this method takes any type string at runtime. A null type drops the only field,
     * leaving an empty form body.
     */
    @FormUrlEncoded
    @POST("AboutInq")
    Observable<BaseMainObjectClass<AboutData>> getAboutInq(@Field("type") String type);

    /**
     * 资金明细
     */
    @FormUrlEncoded
    @POST("Get_QianbaoInq")
    Observable<BaseJsonList<DetailWallet>> requestDetailWalletList(@Field("my_id") String my_id, @Field("page") int page);


    /**
     * 通知
     *
     * @return
     */
    @FormUrlEncoded
    @POST("MessageInq")
    Observable<BaseJson<MessageResult>> requestMessageInq(@Field("my_id") String token, @Field("page") int page);

    /**
     * 已读通知
     *
     * @return
     */
    @FormUrlEncoded
    @POST("MessageReadInq")
    Observable<BaseMainClass> requestRead(@Field("msg_id") String token);

    /**
     * 举报接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Jubao_clickInq")
    Observable<MessageResponse> requestInform(@Field("tiaomu_id") String id,
                                              @Field("my_id") String my_id,
                                              @Field("content") String message,
                                              @Field("type") String releaseType);

    /**
     * 投诉接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ComplaintInq")
    Observable<BaseMainClass> requestComplanintInq(@Field("transaction_id") String id,
                                                   @Field("Complaint_message") String message);

    /**
     * 投诉回复接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Complaint_huifu")
    Observable<BaseMainClass> requestComplanintHuifuInq(@Field("transaction_id") String id,
                                                        @Field("content") String message,
                                                        @Field("my_id") String my_id);

    /**
     * 申请认证
     *
     * @return
     */
    @FormUrlEncoded
    @POST("RenzhengInq")
    Observable<BaseMainClass> requestApprove(@Field("my_id") String my_id
            , @Field("title") String title
            , @Field("shenfenzheng_id") String shenfenzheng_id
            , @Field("name") String name
            , @Field("message") String message
            , @Field("leixing_Tag") int leixing_Tag
            , @Field("phone") String phone
            , @Field("picture") String picture);

    /**
     * 申请认证信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Renzheng_message")
    Observable<RenzhengMainClass> requestRenzhengMG(@Field("my_id") String my_id, @Field("leixing_Tag") int leixing_Tag);

    /**
     * 关注或取消关注接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("AddGuanzhuInq")
    Observable<MessageResponse> requestCare(@Field("friend_id") String friend_id, @Field("my_id") String my_id, @Field("focus_Tag") int focus_Tag);

    /**
     * 朋友关注列表
     *
     * @param pageNum
     * @return
     */
    @FormUrlEncoded
    @POST("Guanzhu_listInq")
    Observable<BaseJson<MyFriendData>> requestFriendAttention(@Field("my_id") String my_id, @Field("page") int pageNum);


    /**
     * 朋友粉丝列表
     *
     * @param pageNum
     * @return
     */
    @FormUrlEncoded
    @POST("Friend_listInq")
    Observable<BaseJson<MyFriendData>> requestFriendFans(@Field("my_id") String my_id, @Field("page") int pageNum);

    /**
     * 朋友访客列表
     *
     * @param pageNum
     * @return
     */
    @FormUrlEncoded
    @POST("Fangke_listInq")
    Observable<BaseJson<MyFriendData>> requestFriendVisitor(@Field("my_id") String my_id, @Field("page") int pageNum);


    /**
     * 朋友推荐列表
     *
     * @param pageNum
     * @return
     */
    @FormUrlEncoded
    @POST("Get_tuijian_user")
    Observable<BaseJsonList<OtherFriendData>> requestFriendRecommend(@Field("my_id") String my_id, @Field("page") int pageNum);


    /**
     * 回复评论
     *
     * @return
     */
    @FormUrlEncoded
    @POST("AddHuifu")
    Observable<BaseJson<Detail.ReplyComment>> replyComment(@Field("releaser_id") String releaserId, @Field("tiaomu_id") String tiaomuId, @Field("my_id") String my_id,
                                                           @Field("content") String content, @Field("be_huifu_id") String beHuifuId,
                                                           @Field("picture") String picture);


    /**
     * 评论接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Pinglun_listInq")
    Observable<BaseJson<Detail.Comment>> requestAddComment(@Field("id") String id, @Field("page") int pageNum, @Field("my_id") String my_id);

    /**
     * 详细接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestHeadline(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * 点击查看图片大图
     *
     * @param id
     * @param my_id
     * @return
     */
    @FormUrlEncoded
    @POST("Tiaomu_clickInq")
    Observable<BaseJson<Detail>> requestPictureClick(@Field("id") String id, @Field("my_id") String my_id);

    /**
     * 获取入住信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Get_Admin_XinxiInq")
    Observable<PrivateMainClass> requestGetPersonalData(@Field("my_id") String my_id);


    /**
     * 获取聊天界面用户组
     *
     * @return
     */
    @FormUrlEncoded
    @POST("UserGroups_Inq")
    Observable<BaseJsonList<UserGroup>> userGroup(@Field("id") String ids);

    /**
     * 设置入住信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Set_Admin_XinxiInq")
    Observable<BaseMainClass> requestSetPersonalData(@Field("my_id") String my_id
            , @Field("touxiang") String touxiang
            , @Field("name") String name
            , @Field("background") String background
            , @Field("sex") String sex
            , @Field("qianming") String qianming
            , @Field("ali") String ali
            , @Field("weichat") String weichat
            , @Field("phone") String phone
            , @Field("password") String password);

    /**
     * 设置入住信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Set_Admin_XinxiInq")
    Observable<BaseMainClass> requestSetPersonalNameData(@Field("my_id") String my_id
            , @Field("touxiang") String touxiang
            , @Field("name") String name
            , @Field("background") String background
            , @Field("sex") String sex
            , @Field("qianming") String qianming
            , @Field("ali") String ali
            , @Field("weichat") String weichat
            , @Field("phone") String phone
            , @Field("password") String password
            , @Field("realName") String realName);

    /**
     * 设置入住信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Set_Admin_XinxiInq")
    Observable<BaseMainClass> requestSetPersonalNameData(@Field("my_id") String my_id
            , @Field("touxiang") String touxiang
            , @Field("name") String name
            , @Field("background") String background
            , @Field("sex") String sex
            , @Field("qianming") String qianming
            , @Field("ali") String ali
            , @Field("weichat") String weichat
            , @Field("phone") String phone
            , @Field("password") String password
            , @Field("realName") String realName
            , @Field("ali_realName") String aliName);


    /**
     * 用户设置收获地址
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Set_Address")
    Observable<BaseMainClass> requestSetAddress(@Field("my_id") String my_id, @Field("address") String address, @Field("name") String name, @Field("phone") String phone);

    /**
     * 获取用户收获地址
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Get_Address")
    Observable<PrivateMainClass> requestGetAddress(@Field("my_id") String my_id);


    /**
     * 我的首页
     *
     * @return
     */
    @FormUrlEncoded
    @POST("ZhuyeInq")
    Observable<BaseJsonList<MyHomeResult>> requestMyHomepage(@Field("my_id") String my_id, @Field("yonghu_id") String yonghu_id);

    /**
     * 个人主页发布
     *
     * @return
     */
    @FormUrlEncoded
    @POST("MyReleaseInq")
    Observable<BaseJson<MyBaseModelResult>> homepagerRelease(@Field("my_id") String my_id, @Field("page") int pageNum, @Field("friend_id") String friend_id);


    /**
     * 我的发布
     *
     * @return
     */
    @FormUrlEncoded
    @POST("MyReleaseInq")
    Observable<BaseJson<MyBaseModelResult>> requestMyRelease(@Field("my_id") String my_id, @Field("page") int pageNum);

    /**
     * 点赞或取消点赞
     */
    @FormUrlEncoded
    @POST("Dianzan_clickInq?type=3")
    Observable<MessageResponse> commentFavour(@Field("tiaomu_id") String tiaomu_id,
                                              @Field("my_id") String my_id,
                                              @Field("cancel") int cancel,
                                              @Field("releaser_id") String renzhengGoogleId);

    //根据type来选择"我的发布"的加载链接
    @FormUrlEncoded
    @POST("MyRelease_Toutiao_clickInq")
    Observable<BaseJson<MyBaseModelResult>> requestMyReleaseHeadLine(@Field("my_id") String my_id, @Field("page") int pageNum);

    /**
     * Takes the same two fields and returns the same wrapper as requestMyRelease and
     * requestMyReleaseHeadLine; only the path differs. The four per-category release lists
     * (HeadLine, Find, Quchu, Commodity) can therefore share one paging routine that swaps only
     * the method called. The int page is written in decimal, so page 3 is sent as page=3. Nothing
     * here checks for zero or negative pages; they are sent exactly as given. Keep the field names
     * my_id and page identical across all four, or a shared routine would send the wrong names.
     */
    @FormUrlEncoded
    @POST("MyRelease_Faxian_clickInq")
    Observable<BaseJson<MyBaseModelResult>> requestMyReleaseFind(@Field("my_id") String my_id, @Field("page") int pageNum);

    /**
     * Posts to MyRelease_Quchu_clickInq with the same my_id and page pair as its sibling release
     * lists, and parses into the same BaseJson of MyBaseModelResult. homepagerRelease posts to
     * MyReleaseInq with an extra friend_id field. None of the four per-category calls can do that:
     * the only identity they send is my_id. A null my_id is dropped from the body, leaving only
     * the page, for example page=1.
     */
    @FormUrlEncoded
    @POST("MyRelease_Quchu_clickInq")
    Observable<BaseJson<MyBaseModelResult>> requestMyReleaseQuchu(@Field("my_id") String my_id, @Field("page") int pageNum);

    /**
     * Last of the four per-category release lists, posting to MyRelease_Commodity_clickInq. Its
     * signature matches requestMyReleaseFind and requestMyReleaseQuchu exactly, so the compiler
     * cannot catch a call made to the wrong one. The path string is the only thing that tells them
     * apart, and editing it changes which list the caller receives without any other error.
     * Results use the shared BaseJson of MyBaseModelResult wrapper. A change to that type
     * therefore affects every release list at once, including requestMyRelease, homepagerRelease
     * and searchMyRelease.
     */
    @FormUrlEncoded
    @POST("MyRelease_Commodity_clickInq")
    Observable<BaseJson<MyBaseModelResult>> requestMyReleaseCommodity(@Field("my_id") String my_id, @Field("page") int pageNum);

    /**
     * Adds the search text, under the form name field, to the usual my_id and page, posting to
     * Sousuo_MyReleaseInq rather than MyReleaseInq. Form encoding percent-encodes the text, so
     * characters such as & and = and non-ASCII input are escaped and cannot split into extra
     * fields. Pass raw text: already-encoded text would be encoded a second time. An empty string
     * is still sent as field= with no value, while null removes the field altogether, so those two
     * cases reach the server differently.
     */
    @FormUrlEncoded
    @POST("Sousuo_MyReleaseInq")
    Observable<BaseJson<MyBaseModelResult>> searchMyRelease(@Field("my_id") String my_id, @Field("page") int pageNum, @Field("field") String input);

    /**
     * 发起支付
     *
     * @return
     */
    @FormUrlEncoded
    @POST("PayInq")
    Observable<MessageResponse> requestPay(@Field("my_id") String my_id, @Field("duixiang_id") String duixiang_id, @Field("price") String price, @Field("type") String dashang_Tag);

    /**
     * 收藏接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Shoucang_clickInq")
    Observable<MessageResponse> handlineCollect(@Field("duixiang_id") String duixiang_id, @Field("my_id") String my_id, @Field("type") String type, @Field("shoucang_Tag") boolean shoucangTag, @Field("releaser_id") String releaserId);

    /**
     * 响应帖子（获取打赏人员详情接口）
     *
     * @return
     */
    @FormUrlEncoded
    @POST("DashangInq")
    Observable<BaseJson<RewardUser>> requestRewardUsers(@Field("tiaomu_id") String tiaomu_id, @Field("my_id") String my_id, @Field("releaser_id") String releaser_id, @Field("ispage") int ispage, @Field("page") int numPage);


    /**
     * Pages through a list using my_id and page. It returns the same BaseJson of MyFriendData
     * wrapper as requestFriendAttention, requestFriendFans and requestFriendVisitor, so one item
     * type and one paging routine can serve all four lists. requestFriendRecommend differs: it
     * returns BaseJsonList of OtherFriendData, which needs separate parsing. As with the other
     * paged calls, the page number is sent as decimal text (page=2) and nothing here bounds it.
     */
    @FormUrlEncoded
    @POST("AcquaintanceInq")
    Observable<BaseJson<MyFriendData>> requestShuren(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * 关于我们
     *
     * @return
     */
    @FormUrlEncoded
    @POST("AboutInq?type=3003")
    Observable<BaseMainClass> requestMine(@Field("my_id") String my_id);


    /**
     * 拒绝订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Cancel")
    Observable<BaseJsonNoArray> cancel(@Field("transaction_id") String transaction_id);


    /**
     * 接单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("JiedanInq")
    Observable<BaseMainClass> requestJiedanInq(@Field("transaction_id") String transaction_id);


    /**
     * 卖家完成
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Seller_finish")
    Observable<BaseMainClass> requestSellerFinish(@Field("transaction_id") String transaction_id);

    /**
     * 买家完成
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Buyer_finish")
    Observable<BaseMainClass> requestBuyerFinish(@Field("transaction_id") String transaction_id);

    /**
     * 订单支付金额
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Order_PayInq")
    Observable<BaseMainClass> requestOrderPayInq(@Field("transaction_id") String transaction_id, @Field("price") String price, @Field("my_id") String my_id);


    /**
     * 修改订单价格
     *
     * @return
     */
    @FormUrlEncoded
    @POST("RepriceInq")
    Observable<BaseMainClass> requestRepriceInq(@Field("total_price") String price, @Field("transaction_id") String transaction_id);

    /**
     * 删除订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Delete_order")
    Observable<BaseMainClass> requestDelectOrder(@Field("transaction_id") String transaction_id, @Field("my_id") String my_id);

    /**
     * 拉黑用户
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Add_HeimingdanInq")
    Observable<BaseMainClass> requestAddBlackList(@Field("my_id") String my_id, @Field("yonghu_id") String yonghu_id);

    /**
     * 解除拉黑
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Delect_HeimingdanInq")
    Observable<BaseMainClass> requestRemoveBlackList(@Field("my_id") String my_id, @Field("yonghu_id") String yonghu_id);


    /**
     * 黑名单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("HeimingdanInq")
    Observable<BaseJson<BlackListResult>> requestBlackList(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * 获取许可信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("AboutInq?type=3001")
    Observable<BaseMainClass> requestLicense(@Field("my_id") String my_id);

    /**
     * 获取协议信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("AboutInq?type=3002")
    Observable<BaseMainClass> requestProtocol(@Field("my_id") String my_id);

    /**
     * 我的求购
     *
     * @return
     */
    @FormUrlEncoded
    @POST("MyBuy_clickInq")
    Observable<BaseJson<MyDealResult>> requestMyBuy(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * 我的出售请求
     *
     * @return
     */
    @FormUrlEncoded
    @POST("MySell_clickInq")
    Observable<BaseJson<MyDealResult>> requestMySell(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * 订单内容
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Order_clickInq")
    Observable<BaseJson<OrderResult>> requestOrder(@Field("my_id") String my_id, @Field("transaction_id") String transaction_id);

    /**
     * 充值金额
     *
     * @return
     */
    @FormUrlEncoded
    @POST("RechargeInq")
    Observable<BaseMainClass> requestRechargeInq(@Field("my_id") String my_id, @Field("price") String price);

    /**
     * 查询我的关注、粉丝、访客数目
     *
     * @return
     */
    @FormUrlEncoded
    @POST("My_friend_CountInq")
    Observable<BaseJson<MyNumberResult>> requestNumber(@Field("my_id") String my_id);

    /**
     * 获取个人头像 背景图
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Get_background")
    Observable<BaseJson<BackgroundResult>> getBackgroundImage(@Field("my_id") String my_id);

    /**
     * 获取认证用户
     */
    @FormUrlEncoded
    @POST("Get_Authenticated")
    Observable<BaseJsonList<OtherFriendData>> requestAuthenticated(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * 获取名人堂
     */
    @FormUrlEncoded
    @POST("Get_Celebrity")
    Observable<BaseJsonList<OtherFriendData>> requestCelebrity(@Field("my_id") String my_id, @Field("page") int page);

    // 获取用户某一标签
    @FormUrlEncoded
    @POST("Get_Celebrity")
    Observable<BaseJsonList<OtherFriendData>> lanmuOther(@Field("my_id") String my_id, @Field("yonghu_Tag") String yonghu_Tag, @Field("page") int page);

    /**
     * 获取粉丝最多的用户
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Get_Most_concerned")
    Observable<BaseJsonList<OtherFriendData>> requestMostFans(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * 获取关注最多的用户
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Get_Most_attention")
    Observable<BaseJsonList<OtherFriendData>> requestMostAttention(@Field("my_id") String my_id, @Field("page") int page);


    /**
     * 获取微信支付返回的信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Weixin_Pay_RechargeInq")
    Observable<WXPayResponse> requestWechatPay(@Field("orderContent") String orderContent,
                                               @Field("price") String price,
                                               @Field("my_id") String my_id, @Field("business") int buiness);

    /**
     * 获取支付宝支付返回的信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Ali_Pay_RechargeInq")
    Observable<AliPayResponse> requestAliPay(@Field("orderContent") String orderContent,
                                             @Field("price") String price,
                                             @Field("orderName") String orderName,
                                             @Field("my_id") String my_id, @Field("business") int buiness);

    /**
     * 获取广告接口
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Advertisement_ClickInq")
    Observable<BaseMainClass> requestAd(@Field("id") String id);

    /**
     * 获取广告网页
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Guanggao_ClickInq")
    Observable<BaseMain<GuanggaoDetailData>> guanggaoDetail(@Field("id") String id);

    /**
     * 申请投放广告
     *
     * @param my_id
     * @return
     */
    @FormUrlEncoded
    @POST("GuanggaoInq")
    Observable<BaseJsonList<GuanggaoApply>> adApply(@Field("my_id") String my_id);

    /**
     * 获取腾讯签名
     *
     * @param my_id
     * @return
     */
    @FormUrlEncoded
    @POST("Tencent_sign")
    Observable<BaseJsonNoArray> getTencent_sign(@Field("my_id")String my_id);

    /**
     * 获取收支记录列表
     *
     * @param my_id
     * @return
     */
    @FormUrlEncoded
    @POST("Get_Balance")
    Observable<BaseJsonList<MyWalletList>> getGetBalance(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * 获取充值记录列表
     *
     * @param my_id
     * @return
     */
    @FormUrlEncoded
    @POST("Get_payments")
    Observable<BaseJsonList<MyWalletList>> getGetpayments(@Field("my_id") String my_id, @Field("page") int page);

    /**
     * 我的投放栏 列表
     *
     * @param my_id
     * @return
     */
    @FormUrlEncoded
    @POST("Advertisement_ListInq")
    Observable<BaseJsonList<MyAdListData>> myAdList(@Field("my_id") String my_id, @Field("point") String point);
    /**
     * 搜索用户
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Sousuo_user_clickInq")
    Observable<BaseJson<OtherFriendData>> searchFriends(@Field("my_id") String my_id,
                                                        @Field("page") int page,
                                                        @Field("field") String field,
                                                        @Field("type") int type);
    /**
     * 删除评论
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Shuoshuo_Pinglun_DeleteInq")
    Observable<MessageResponse> deleteComment(@Field("id")String id);

    /**
     * 删除帖子
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Delete_MyReleaseInq")
    Observable<BaseMainClass> deleteRelease(@Field("tiaomu_id")String id,@Field("type")String type);
    /**
     * 删除广告
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Advertisement_DeleteInq")
    Observable<BaseMainClass> deleteAd(@Field("id")String id);
    /**
     * 申请上架
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Advertisement_ApplyShangjia")
    Observable<BaseMainClass> applyUp(@Field("id")String id);
    /**
     * 申请下架
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Advertisement_ApplyXiajia")
    Observable<BaseMainClass> applyDown(@Field("id")String id);
    /**
     * 删除message
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("deleteMessageInq")
    Observable<BaseMainClass> deleteMessageInq(@Field("type")String type,@Field("id")String id);

    /**
     * 钱包明细详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Qianbao_clickInq")
    Observable<BaseMain<WalletDetailData>> walletDetail(@Field("id") String id);
}
