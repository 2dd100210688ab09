/*
 * Builds the "my" tab: a header with login state, avatar, background and VIP badge, and a
 * three-column grid of nine entries that open the user's pages. initData wires the toolbar
 * settings button, creates the MainService, restores LOGIN and XMEDIA from the first stored
 * InitUser row, installs click handlers and then calls isLogin and fillItem. onResume re-reads the
 * stored user and UserInfoHelper to redraw the header, and asks the server whether messages are
 * read to mark the messages cell. Header and grid clicks open LoginLocalActivity whenever
 * UserManager reports no login.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.contract.DealContract;
import com.calbevex.luzhouapp.mvp.model.api.service.MainService;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.MyItemBean;
import com.calbevex.luzhouapp.mvp.model.entity.ReadMessage;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.ColumnsDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarMyBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot.MyCollectActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot.MyFootActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.GroupAcitivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyMessageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MySetAcitivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.wallet.MyWalletActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.MyItemAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyColumnFragment extends ToolBarMyBaseFragment implements DealContract.DealView {

    @BindView(R.id.tv_name_signature)
    TextView tvNameSignature;
    @BindView(R.id.cir_my_headimage)
    RoundedImageView headImage;
    @BindView(R.id.layout_login)
    RelativeLayout loginLayout;
    @BindView(R.id.recycle_my)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    /**
     * Adapter over items; the positions in its click handler must follow the order in which
     * fillItem adds entries.
     */
    private MyItemAdapter myAdapter;
    private MainService mService;
    private Retrofit mRetrofit;
    private boolean firstLoad = false;
    private boolean nicknameAndSignature = false;
    /**
     * Stored InitUser row, reloaded in initData, initUserMessage and onResume; several click
     * handlers read its uid, so they rely on a row being present whenever UserManager reports a
     * login.
     */
    private InitUser first;
    /**
     * Title of the third grid cell, taken from the stored column whose item_id is "30"; it stays
     * null when no such column is stored.
     */
    private String faxian;
    /**
     * Holds nine entries after fillItem, indexed by the click switch and by the read-status update
     * at index 8.
     */
    private List<MyItemBean> items = new ArrayList<>();

    public static MyColumnFragment newInstance() {

        return new MyColumnFragment();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {
        setSwipeBackEnable(false);
        setupActionThree(R.mipmap.button_top_set, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs only when isFastDoubleClick returns true; otherwise the click is
                // ignored, and the same check guards every handler below.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                $startActivity(MySetAcitivity.class, null);

            }
        });
        mRetrofit = RetrofitHelper.getRetrofit();
        mService = mRetrofit.create(MainService.class);
        // Opens the LitePal database, creating its tables if needed, before the first query below.
        Connector.getDatabase();
        first = DataSupport.findFirst(InitUser.class);
        // A stored row means an earlier login succeeded, so the global flag is set without asking
        // the server.
        if (first != null) {
            LuzhouApplication.LOGIN = true;
            // The type saved by LoginActivity (1 WeChat, 2 QQ, 3 Sina) restores the platform in
            // XMEDIA; any other value leaves XMEDIA unchanged.
            switch (first.getType()) {
                case 1:
                    LuzhouApplication.XMEDIA = SHARE_MEDIA.WEIXIN;
                    break;
                case 2:
                    LuzhouApplication.XMEDIA = SHARE_MEDIA.QQ;
                    break;
                case 3:
                    LuzhouApplication.XMEDIA = SHARE_MEDIA.SINA;
                    break;
                default:
                    break;
            }
        }

        // Three columns lay the nine entries out as a 3 by 3 grid.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);

        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (UserManager.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    // The avatar click passes the stored row's uid, while the background click
                    // below takes it from UserInfoHelper; both open the same homepage under the
                    // "id_extra" key.
                    bundle.putString("id_extra", first.getUid());
                    $startActivity(TestHomepageActivity.class, bundle);
                } else {
                    Intent intent = new Intent(getContext(), LoginLocalActivity.class);
                    startActivity(intent);
                }
            }
        });
        ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (UserManager.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id_extra", UserInfoHelper.getUid());
                    $startActivity(TestHomepageActivity.class, bundle);
                } else {
                    Intent intent = new Intent(getContext(), LoginLocalActivity.class);
                    startActivity(intent);
                }
            }
        });
        //设置布局管理器
        mRecycleView.setLayoutManager(manager);
        //设置 adapter
        myAdapter = new MyItemAdapter(items);
        mRecycleView.setAdapter(myAdapter);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (UserManager.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id_extra", first.getUid());
                    Intent intent = new Intent(getActivity(), TestHomepageActivity.class);
                    intent.putExtras(bundle);
                    // This handler starts its activities with FLAG_ACTIVITY_NEW_TASK, unlike the
                    // other clicks, which go through $startActivity or a plain startActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), LoginLocalActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        //设置点击事件

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (UserManager.getInstance().isLogin()) {
                    // Positions follow fillItem's order: a tap on the fifth cell gives position 4
                    // and opens GroupAcitivity with group 100, and the ninth cell, position 8,
                    // opens the messages screen.
                    switch (position) {
                        case 0:// 我的主页
                            Bundle bundle = new Bundle();
                            bundle.putString("id_extra", first.getUid());
                            $startActivity(TestHomepageActivity.class, bundle);
                            break;
                        case 1:// 我的发布
                            $startActivity(MyReleaseActivity.class, null);
                            break;
                        case 2:// 我的说说
                            $startActivity(MyShuoshuoActivity.class, null);
                            break;
                        case 3:// 我的关注
                            Intent intent = new Intent(getActivity(), FansFocusAcitivity.class);
                            intent.putExtra("fftype", 2);
                            startActivity(intent);
                            break;
                        case 4:// 我的朋友
                            Intent myIntent = new Intent(getActivity(), GroupAcitivity.class);
                            myIntent.putExtra("group", 100);
                            startActivity(myIntent);
                            break;
                        case 5:// 我的钱包
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("type", 0);
                            $startActivity(MyWalletActivity.class, bundle2);
                            break;
                        case 6:// 我的足迹
                            $startActivity(MyFootActivity.class, null);
                            break;
                        case 7:// 我的收藏
                            $startActivity(MyCollectActivity.class, null);
                            break;
                        case 8: // 我的消息
                            $startActivity(MyMessageActivity.class, null);
                            break;
                        default:
                            break;
                    }
                } else {
                    Intent intent2 = new Intent(getContext(), LoginLocalActivity.class);
                    startActivity(intent2);
                }
            }
        });
        // isLogin relies on the LOGIN flag set above from the stored row; fillItem then builds the
        // grid once for this instance.
        isLogin();
        fillItem();
    }

    private void isLogin() {
        // LOGIN is the global flag set by LoginActivity on success or by initData from the stored
        // row.
        if (LuzhouApplication.LOGIN) {
            loginLayout.setVisibility(View.VISIBLE);
            initUserMessage();
            tvNameSignature.setVisibility(View.VISIBLE);
            // Name and signature come from UserInfoHelper, not from the row loaded in
            // initUserMessage; concatenating with "" turns a null value into the text "null".
            tv_login.setText("" + UserInfoHelper.getName());
            tvNameSignature.setText("" + UserInfoHelper.getSignature());
        } else {
            // Logged out, the header shows the welcome text and the default signature resource.
            tv_login.setText("欢迎登录");
            tvNameSignature.setText(getResources().getString(R.string.my_signature));
        }
    }

    /**
     * Appends without clearing, so it must run once per instance to keep exactly nine entries; a
     * second call would push the messages cell past index 8.
     */
    private void fillItem() { // 填充网格数据
        MyItemBean headImageItem = new MyItemBean();
        headImageItem.setDrawable(R.mipmap.my_homepage);
        headImageItem.setTitle(getResources().getString(R.string.my_homepage));
        items.add(headImageItem);

        MyItemBean headImageItem2 = new MyItemBean();
        headImageItem2.setDrawable(R.mipmap.my_releaes);
        headImageItem2.setTitle(getResources().getString(R.string.my_release));
        items.add(headImageItem2);

        // Scans all stored columns; if several have item_id "30", the last one's name wins,
        // because each match overwrites faxian.
        List<ColumnsDataSupport> list = DataSupport.findAll(ColumnsDataSupport.class);
        for (int i = 0; i < list.size(); i++) {
            if ("30".equals(list.get(i).getItem_id())) {
                faxian = "" + list.get(i).getName();
            }
        }

        MyItemBean headImageItem3 = new MyItemBean();
        headImageItem3.setDrawable(R.mipmap.my_find);
        // With no matching column faxian is still null, and the third cell gets a null title.
        headImageItem3.setTitle(faxian);
        items.add(headImageItem3);

        MyItemBean headImageItem4 = new MyItemBean();
        headImageItem4.setDrawable(R.mipmap.my_follow);
        headImageItem4.setTitle(getResources().getString(R.string.my_focus));
        items.add(headImageItem4);

        MyItemBean headImageItem5 = new MyItemBean();
        headImageItem5.setDrawable(R.mipmap.my_friend);
        headImageItem5.setTitle(getResources().getString(R.string.my_type_find));
        items.add(headImageItem5);

        MyItemBean headImageItem6 = new MyItemBean();
        headImageItem6.setDrawable(R.mipmap.my_wallet);
        headImageItem6.setTitle(getResources().getString(R.string.my_wallet));
        items.add(headImageItem6);

        MyItemBean headImageItem7 = new MyItemBean();
        headImageItem7.setDrawable(R.mipmap.my_history);
        headImageItem7.setTitle(getResources().getString(R.string.my_footprint));
        items.add(headImageItem7);

        MyItemBean headImageItem8 = new MyItemBean();
        headImageItem8.setDrawable(R.mipmap.my_collection);
        headImageItem8.setTitle(getResources().getString(R.string.my_collect));
        items.add(headImageItem8);

        MyItemBean headImageItem9 = new MyItemBean();
        headImageItem9.setDrawable(R.mipmap.my_notice);
        headImageItem9.setTitle(getResources().getString(R.string.my_message));
        items.add(headImageItem9);

        // A single notify after all nine additions redraws the grid once.
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment, for example after LoginActivity finishes, so the
        // header reflects a login or profile change made elsewhere.
        super.onResume();
        isLogin();
        LogUtils.e("onResume");
        // Reloaded because LoginActivity may have replaced the stored row since initData; the
        // background image below is read from this row.
        first = DataSupport.findFirst(InitUser.class);
        //重新绘制用户头像、昵称、个性签名
        if (UserInfoHelper.getIcon() == "" && UserInfoHelper.getIcon().equals("")) {
            GlideUtils.loadPortrait(getActivity(), "未登录吧", headImage);
        } else {
            GlideUtils.loadPortrait(getActivity(), UserInfoHelper.getIcon(), headImage);
        }
        if (UserInfoHelper.getBackground() != "" || !UserInfoHelper.getBackground().equals("")) {
            // The background image comes from the stored row rather than from UserInfoHelper.
            GlideUtils.loadAvatar(getActivity(), first.getBackground(), ivBackground);

        }
        if (UserInfoHelper.getName() == "" && UserInfoHelper.getName().equals("")) {
            tvNameSignature.setVisibility(View.GONE);
        } else if (UserInfoHelper.getName().length() > 0) {
            tvNameSignature.setText("" + UserInfoHelper.getSignature());
            tvNameSignature.setVisibility(View.VISIBLE);
            nicknameAndSignature = false;
            tv_login.setText("" + UserInfoHelper.getName());

        } else {
            tvNameSignature.setVisibility(View.GONE);
        }
        //显示消息已读未读
        if (UserInfoHelper.getUid() != "" || !UserInfoHelper.getUid().equals("")) {
            mService.isRead(UserInfoHelper.getUid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ReadMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ReadMessage readMessage) {
                            showReadStatus(readMessage);
                        }

                        public void showReadStatus(ReadMessage readMessage) {
                            LogUtils.e("是否已读" + readMessage.getData());
                            // The tip shows when the server returns false: getData false gives
                            // setTip(true) on index 8, the messages cell that fillItem adds last.
                            items.get(8).setTip(!readMessage.getData());
                            myAdapter.notifyDataSetChanged();
                        }
                    });
        }
        //显示VIP状态
        if ("3".equals(UserInfoHelper.getRenzhengTag())) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Logs the message and then shows it as a snackbar through UiUtils.
        com.jess.arms.utils.LogUtils.debugInfo(message);
        com.jess.arms.utils.UiUtils.SnackbarText(message);
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {

    }


    /**
     * 初始化用户的头像
     */
    private void initUserMessage() {
        // Loads the avatar from the stored row; without a row the image view is left unchanged.
        first = DataSupport.findFirst(InitUser.class);
        if (first != null) {
            GlideUtils.loadPortrait(getActivity(), first.getIcon(), headImage);
        }
        firstLoad = true;
    }

}
