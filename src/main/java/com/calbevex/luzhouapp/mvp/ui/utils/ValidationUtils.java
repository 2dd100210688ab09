package com.calbevex.luzhouapp.mvp.ui.utils;

import android.text.TextUtils;

public class ValidationUtils {

    /**
     * 验证手机号长度是否为11位
     * @param phone 手机号码
     * @return 验证结果
     */
    public static boolean isElevenDigits(String phone) {
        // Checks length only, so any 11-character string returns true. Throws on null.
        if (phone.length() != 11) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 验证手机号是否正确
     * @param mobiles 手机号码
     * @return 验证结果
     */
    public static boolean isMobileNumber(String mobiles) {
        // Null or empty gives false. Otherwise it requires 11 digits starting with 1 then 3 to 9,
        // for example 13800000000 passes and 12800000000 fails.
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches("[1][3-9]\\d{9}");
    }

    /**
     * 验证密码是否正确
     * @param password 密码
     * @return 验证结果
     */
    public static boolean isAlphanumericPassword(String password) {
        // Requires 6 to 16 ASCII letters or digits. Null or empty gives false.
        if (TextUtils.isEmpty(password))
            return false;
        else return password.matches("^[a-zA-Z0-9]{6,16}$");
    }


}
