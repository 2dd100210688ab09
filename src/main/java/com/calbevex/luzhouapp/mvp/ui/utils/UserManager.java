package com.calbevex.luzhouapp.mvp.ui.utils;

import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;

import org.litepal.crud.DataSupport;

/**
 * The signed-in user, read from the stored InitUser row. A user counts as logged in while the
 * login flag is set and the row exists; logout clears both. The server knows a user by uid, so
 * the token and refer id are the uid too. Every getter gives "" when nobody is logged in.
 */
public class UserManager {
    private static UserManager instance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every getter queries the database again. No user is cached, so changes to the stored row
     * show at once.
     */
    private InitUser loadUser() {
        return DataSupport.findFirst(InitUser.class);
    }

    public boolean isLogin() {
        // Both the in-memory flag and the stored row are needed; if either is missing, the user
        // counts as logged out.
        return LuzhouApplication.LOGIN && loadUser() != null;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public String getUid() {
        InitUser user = loadUser();
        if (user != null && user.getUid() != null) {
            return user.getUid();
        }
        return "";
    }

    public String getUserId() {
        return getUid();
    }

    /**
     * The uid is sent as the token, so changing getUid changes what the server receives as the
     * token too.
     */
    public String getToken() {
        return getUid();
    }

    public String getReferId() {
        return getUid();
    }

    public String getShareIcon() {
        InitUser user = loadUser();
        if (user != null && user.getIcon() != null) {
            return user.getIcon();
        }
        return "";
    }
}
