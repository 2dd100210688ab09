/*
 * Integer type codes and string keys, with date patterns, preset amounts and setting codes, for
 * use wherever detail items are passed or shown.
 */
package com.calbevex.luzhouapp.mvp.constant;

public class DetailConstant {
    /**
     * Type codes 1 to 8 are consecutive; no constant here has the value 9, and GOOD_GOODS, SERVER
     * and VIDEO continue at 10, 11 and 12.
     */
    public static final int HEADLINE_TYPE = 1;
    public static final int DIARY_TYPE = 2	;
    public static final int SECRET_TYPE = 3;
    public static final int SHOP_TYPE = 4;
    public static final int PICTURE_TYPE = 5;
    public static final int AD_TYPE = 6;
    public static final int COMMODITY_TYPE = 7	;
    public static final int SERVER_TYPE = 8	;
    public static final int GOOD_GOODS = 10;
    public static final int SERVER = 11;
    public static final int VIDEO = 12;
    public static final String DETAIL_TYPE = "detail_type";
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_VIDEO_URL = "extra_title_url";
    public static final String EXTRA_VIDEO_COVER_URL = "extra_title_cover_url";
    public static final String EXTRA_SETDATA = "EXTRA_PRIVATESETDATA1";
    public static final String EXTRA_PRIVATEDATA = "EXTRA_PRIVATE";
    public static final String EXTRA_HEADLINE_TYPE = "extra_headline_type";
    public static final String EXTRA_HUIFU_ID = "extra_headline_type_huifu_id";
    public static final String EXTRA_COMMENT_TYPE = "extra_comment_type";
    public static final String COMMENT_TYPE = "comment_type";
    public static final String EXTRA_PINGLUN_ID = "extra_data_pinglun_id";
    public static final String EXTRA_DATA_PINGLUN = "pinglun_extra_data";
    public static final String EXTRA_TIAOMU_ID = "extra_data_tiaomu_id";
    public static final String EXTRA_IS_DRAFT = "extra_isdraft";
    /**
     * Patterns in java.text.SimpleDateFormat letter syntax; DEFAULT_PATTERN gives a four-digit
     * year, then a two-digit month and day, separated by slashes.
     */
    public static final String DEFAULT_PATTERN = "yyyy/MM/dd";
    public static final String TIME_MMSS = "yyyy-MM-dd mm:ss";
    public static final String EXTRA_COMMODITY_TYPE = "extra_commodity_type";
    public static final String EXTRA_TYPE = "extra_type";
    /**
     * Preset amounts kept as strings, in ascending order apart from the final -1 entry, so parse
     * them before any numeric comparison.
     */
    public static final String[] DEFAULT_MONEYS = new String[]{"1","3","5","10","-1"};
    public static final int EXTRA_SET_PHONE = 1;
    public static final int EXTRA_SET_WECHAT = 2;
    public static final int EXTRA_SET_ALI = 3;
    /**
     * Two int constants declared in one statement: ITEM_NORMAL is 1 and ITEM_CUSTOM is 2.
     */
    public static final int ITEM_CUSTOM = 2,ITEM_NORMAL = 1;
}
