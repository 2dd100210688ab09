/*
 * Runs the system-settings screen: it shows the app version and image-cache size, clears the cache
 * behind a confirmation dialog, toggles push delivery and opens sharing or one of three web pages.
 * Push state lives in the private "push" preferences under "checked", defaulting to true; on each
 * accepted tap, tab, the switch's selected state, the stored flag and the JPush stop or resume
 * call change together. Clearing the cache shows a loading dialog, waits 3000 ms on a background
 * thread, then re-reads the cache size on the UI thread. initData uses the bound views directly.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.SysShareDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.ImageLoader2;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 系统设置Activity   设置隐私权限
 */

public class MySystemSetActivity extends ToolBarBaseNewActivity {


    @BindView(R.id.relativeLayout_clear)
    RelativeLayout clear;
    @BindView(R.id.switchCustomView)
    TextView switchCustomView;
    @BindView(R.id.cache)
    TextView cache;
    @BindView(R.id.versions)
    TextView versions;

    /**
     * Rebuilt on every tap of the clear row and set to null after a confirmed clear, so each
     * confirmation uses a fresh dialog.
     */
    private TwoButtonDialog mDialog;


    /**
     * Current push setting, kept equal to switchCustomView's selected state and to the stored
     * "checked" flag.
     */
    private boolean tab;
    private SharedPreferences sharedPreferences;
    /**
     * One editor is shared by both toggle branches; each branch commits right after its put.
     */
    private SharedPreferences.Editor editor;
    private ReleaseLoadingDialog loadingDialog;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_system_set;
    }

    @Override
    protected void initData() {
        // 滑动返回
        setSwipeBackEnable(true);
        // Created once and reused for every cache clear, so show and hide always act on the same
        // dialog.
        loadingDialog = new ReleaseLoadingDialog(this,"正在清理");
        setTitle("系统设置");
        getTvTitle().setVisibility(View.VISIBLE);
        getIvBack().setImageResource(R.mipmap.button_top_back_gray);

        versions.setText(AppUtils.getAppVersionName(this));
        // Shown once here and refreshed only after a clear completes.
        cache.setText(ImageLoader2.getInstance().getCacheSize(this));

        //清理缓存
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialog = new TwoButtonDialog.Builder(MySystemSetActivity.this)
                        .setClickListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View view) {

                                // The action is skipped whenever com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick() returns
                                // false.
                                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                                    return;
                                }
                                // The cache is cleared before the dialog closes, but the displayed
                                // size is not updated until the delayed refresh below.
                                ImageLoader2.getInstance().clearCache(MySystemSetActivity.this);
                                mDialog.hide();
                                mDialog = null;
                                loadingDialog.show();

                                // Waiting on a separate thread keeps the main thread free while
                                // the loading dialog stays up for at least three seconds.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            sleep(3000);
                                            // View updates must run on the main thread, so the
                                            // cache size is re-read and the loading dialog hidden
                                            // inside runOnUiThread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cache.setText(ImageLoader2.getInstance().getCacheSize(MySystemSetActivity.this));
                                                    loadingDialog.hide();
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            }
                        })
                        .setContent("确定清理缓存")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setIcon(R.mipmap.tab_window_success)
                        .build();

                mDialog.show();
            }
        });

        //隐私 开关  是否允许推送
        sharedPreferences = getSharedPreferences("push", 0);
        editor = sharedPreferences.edit();

        //获取数据
        tab = getSharedPreferences("push", 0).getBoolean("checked", true);

        // 判断初始时的状态
        LogUtils.e(tab);
        switchCustomView.setSelected(tab);


        switchCustomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }

                // Example: with tab true, a tap sets tab to false, deselects the view, calls
                // JPushInterface.stopPush and stores false; the next tap reverses all four with
                // resumePush and true.
                if (tab) {
                    tab = !tab;
                    switchCustomView.setSelected(tab);
                    LogUtils.e("ischecked");
                    editor.putBoolean("checked",false);
                    //极光推送
                    JPushInterface.stopPush(MySystemSetActivity.this);
                    // commit writes synchronously, so the stored flag matches tab before the
                    // handler returns.
                    editor.commit();

                } else {
                    tab = !tab;
                    switchCustomView.setSelected(tab);
                    //极光推送
                    JPushInterface.resumePush(MySystemSetActivity.this);
                    LogUtils.e("ischecked  not");

                    editor.putBoolean("checked",true);
                    editor.commit();
                }
            }
        });


    }


    /**
     * Runs only when com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick() returns true; ids outside these four fall through the
     * switch with no action.
     */
    @OnClick({R.id.ll_share, R.id.ll_we, R.id.relativeLayout_agreement, R.id.rv_license})
    public void onClick(View view) {
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }

        Intent intent;
        // The three web rows differ only in the "type" extra handed to WebActivity: 3003 for about
        // us, 3002 for the service agreement, 3001 for licence information.
        switch (view.getId()) {
            case R.id.ll_share:
                //分享

                SysShareDialog dialog = new SysShareDialog(this,
                        "http://www.app.example","今日泸州",getResources().getString(R.string.share_we));
                // The share outcome is reported through mUMShareListener as a toast.
                dialog.setShareListener(mUMShareListener);
                dialog.show();
                break;
            case R.id.ll_we:
                //关于我们
                intent = new Intent(this,WebActivity.class);
                intent.putExtra("type", "3003");
                startActivity(intent);
                break;
            case R.id.relativeLayout_agreement:
                //用户服务协议
                intent = new Intent(this,WebActivity.class);
                intent.putExtra("type", "3002");
                startActivity(intent);
                break;
            case R.id.rv_license:
                //证照信息
                intent = new Intent(this,WebActivity.class);
                intent.putExtra("type", "3001");
                startActivity(intent);
                break;
        }
    }

    //第三方友盟分享接口监听
    protected UMShareListener mUMShareListener = new UMShareListener() {
        @Override


        public void onResult(SHARE_MEDIA share_media) {
            MyToast.showSuccess("感谢分享");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.showError("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.showError("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

}
