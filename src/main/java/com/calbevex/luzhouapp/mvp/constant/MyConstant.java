/*
 * Codes and keys for the user's own screens: roles, page and list codes, four-digit result codes,
 * draft flags, padding sizes, key strings and numbered document codes, plus mutable static fields
 * that any code can read and write.
 */
package com.calbevex.luzhouapp.mvp.constant;

public class MyConstant {

    public static final String MOREIMAGE3 = "1";
    public static final String MOREIMAGE1 = "2";

    //   使用类型，1我要买，2我要卖
    public static final int BUYER = 1;
    public static final int SELLER = 2;

    public static final int APPROVE_PRIVATE = 1;

    public static final int APPROVE_STORE = 2;

    /**
     * With MY_HOMEPAGE, MY_FRIENDS and MY_FOCUS below, these codes take each value from 0 to 8
     * exactly once.
     */
    public static final int MY_RELEASE = 2;
    public static final int MY_FOOTPRINT = 4;
    public static final int COLLECT = 5;
    public static final int MY_MESSAGE = 6;
    public static final int MY_SOLD = 7;
    public static final int MONEY = 8;
    public static final int MY_HOMEPAGE = 0;
    public static final int MY_FRIENDS = 1;
    public static final int MY_FOCUS = 3;


    public static final int DELETE_FOOTPRIENT = 1;
    public static final int DELETE_COLLECT = 2;

    /**
     * The MYRELEASE_* codes take the values 1 to 4, declared out of numeric order.
     */
    public static final int MYRELEASE_HEADLINE = 1;
    public static final int MYRELEASE_QUCHU = 3;

    public static final int MYRELEASE_FIND_SECRET = 2;

    public static final int MYRELEASE_COMMODITY = 4;

    /**
     * Zero-padded four-digit codes held as Strings, so compare them with equals; no constant here
     * is "0007".
     */
    public static final String ZERO = "0000";
    public static final String ONE = "0001";
    public static final String TWO = "0002";
    public static final String THREE = "0003";
    public static final String FOUR = "0004";
    public static final String FIVE = "0005";
    public static final String SIX = "0006";
    public static final String EIGHT = "0008";


    /**
     * Result codes alias the string codes: SUCCESS is "0000" and ERROR is "0001".
     */
    public static final String SUCCESS = ZERO;
    public static final String ERROR = ONE;
    //    是否是草稿  0-发布；1-草稿
    public static final String DRAFT = "1";
    public static final String RELEASE = "0";

    public static final int  IMAGE_PREVIEW_PADDING_TOP_BOTTOM = 4;
    public static final  int  PADDING_LEFT_AND_RIGHT = 16;
    public static final  int  PADDING_TOP_AND_BUTTOM = 10;
    public static final  int  TEXT_PADDING_LEFT_AND_RIGHT = 4;
    public static final  int  TEXT_PADDING_TOP_AND_BUTTOM = 10;
    /**
     * Mutable static state: any code may change these, and they return to their defaults only when
     * the class is loaded again in a new process.
     */
    public static boolean bigbig = false;
    public static final String ID_EXTRA = "id_extra";
    public static String HOMEPAGE_USERID;
    public static final String IS_NEED_CAMERA = "IsNeedCamera";


    /**
     * GET_MONEY defaults to 0.0, TRANSACTION_PRICE to -1, and TRANSACTION_ID and HOMEPAGE_USERID
     * to null until some code assigns them.
     */
    public static double GET_MONEY;
    public static double TRANSACTION_PRICE = -1;
    public static String TRANSACTION_ID;

    public static final String GETWAY = "getWay";
    public static final String PHONENUMBER = "phonenumber";
    public static final String PASSWORD = "password";
    public static final String REPASSWORD = "repassword";
    public static final String REGISTER = "register";

    /**
     * Numbered string codes 3001 to 3009, held as strings rather than ints.
     */
    public static final String BANBENXUKE = "3001";
    public static final String SHIYONGXIEYI = "3002";//使用协议
    public static final String GUANYUWOMEN = "3003";
    public static final String TIXIANSHUOMING = "3004";
    public static final String TUIGUANGSHUOMING = "3005";
    public static final String GUANGGAOSHUOMING = "3006";
    public static final String DASHANGSHUOMING = "3007";
    public static final String CHONGZHISHUOMING = "3008";
    public static final String YINSIZHENGCE = "3009";









}
