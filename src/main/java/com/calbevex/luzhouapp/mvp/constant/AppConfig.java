/*
 * Shared configuration values: a download directory on external storage, SharedPreferences file
 * names, payment and app identifiers, and first-run flag keys.
 */
package com.calbevex.luzhouapp.mvp.constant;

import android.os.Environment;

import java.io.File;

public interface AppConfig {

    int scrollExit = 1850;
    /**
     * Built once, when the interface is initialized, from the external storage root; it ends with
     * a separator, so a file name can be appended directly, as in DEFAULT_SAVE_FILE_PATH +
     * "x.apk".
     */
    String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "LuZhou" +File.separator +"download" +File.separator;
    String SP_NAME = "settings";
    String SP_MORE_NAME = "settings_more_actical";
    String SP_PRIVIEW_NAME = "settings_more_actical";
    String SP_BIG_NAME = "settings_big_actical";
    String SP_EDIT_NAME = "settings_edit_actical";

    String APPID = "YOUR_APP_ID";

    /**
     * 商户PID
     */
    String PID = "YOUR_PID";
    /**
     * 商户私钥
     */
    String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";
    String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    /**
     * 微信APPid
     */
    String WECHAT_PAY_APP_ID = "YOUR_WECHAT_PAY_APP_ID";

    String IS_FIRST = "is_first";
    String IS_MORE_FIRST = "is_more_first";
    String IS_BIG_FIRST = "is_big_first";
    String IS_PRIVIEW_FIRST = "is_big_first";
    String IS_EDIT_FIRST = "is_edit_first";
}
