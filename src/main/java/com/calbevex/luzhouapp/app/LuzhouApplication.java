package com.calbevex.luzhouapp.app;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.BaseApplication;
import com.calbevex.luzhouapp.mvp.constant.UrlConstant;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

/**
 * The app's Application: opens the database, fills the tab and column tables on first start,
 * starts push and hands MVPArms the server's base URL.
 */
public class LuzhouApplication extends BaseApplication {

    /** Whether a user is signed in; restored at start from the stored InitUser row. */
    public static boolean LOGIN = false;
    /** The platform the user signed in with (WeChat, QQ or Sina), or null for a phone login. */
    public static SHARE_MEDIA XMEDIA;

    /**
     * Static so code without a Context can reach the application context. It is null until
     * onCreate has run.
     */
    private static Context context;

    @Override
    public void onCreate() {
        // Assigned before super.onCreate() so getContext() already returns the application context
        // while the base class starts up.
        context = getApplicationContext();
        super.onCreate();
        Utils.init(this);
        LitePal.initialize(this);
        JPushInterface.init(this);
        // Must follow LitePal.initialize, because the loader queries and saves through
        // DataSupport.
        MainTablesLoader.fillIfEmpty(this);
        // Only checks that some InitUser row exists. None of its fields are read.
        LOGIN = DataSupport.findFirst(InitUser.class) != null;
    }

    @Override
    protected String getBaseUrl() {
        return UrlConstant.BASEURL;
    }

    public static Context getContext() {
        return context;
    }
}
