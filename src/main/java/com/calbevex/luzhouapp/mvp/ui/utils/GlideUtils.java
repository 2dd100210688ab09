/*
 * Formats epoch milliseconds as date-time text and loads images into ImageViews through Glide,
 * each load method fixing its own placeholder. Every method is static and builds its formatter or
 * Glide request afresh, so calls share no state beyond the three public flags. Image loads bind to
 * the given Context through Glide.with, show a bundled placeholder until the image arrives, and
 * mostly chain crossFade then dontAnimate. The two bottom-tab loaders pick the placeholder from a
 * tab index 0 to 4, and one of them also picks the image source from it.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GlideUtils {

    /**
     * Pattern with the year, used by formatYearDayTime and currentTimeText; the month pattern
     * below drops the year.
     */
    private final static String YEAR_TEXT_FORMAT = "yyyy-MM-dd HH:mm";
    private final static String MONTH_TEXT_FORMAT = "MM-dd HH:mm";

    public static boolean flagOne = false;
    public static boolean flagTwo = false;
    public static boolean flagThree = false;


    /**
     * Builds a new SimpleDateFormat on each call, since that class is not thread-safe, and formats
     * in the default time zone and locale; for example 0 in a UTC zone gives 01-01 00:00.
     */
    public static String formatMonthDayTime(long milliseconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(MONTH_TEXT_FORMAT);
        Date date = new Date(milliseconds);
        String dateText = simpleDateFormat.format(date);

        return dateText;

    }

    /**
     * Same steps as formatMonthDayTime with the full pattern, so 0 in a UTC zone gives 1970-01-01
     * 00:00.
     */
    public static String formatYearDayTime(long milliseconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YEAR_TEXT_FORMAT);
        Date date = new Date(milliseconds);
        String dateText = simpleDateFormat.format(date);

        return dateText;
    }


    /**
     * Formats the current wall clock with the full pattern, so the text has minute precision and
     * drops the seconds.
     */
    public static String currentTimeText() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YEAR_TEXT_FORMAT);
        Date date = new Date(System.currentTimeMillis());
        String dateText = simpleDateFormat.format(date);

        return dateText;
    }

    // 人物肖像
    public static void loadPortrait(Context context, String imagePath, ImageView imageView) {
        // Glide.with ties the request to the context's lifecycle; the placeholder shows until the
        // image loads, and the later dontAnimate call replaces the fade set by crossFade.
        Glide.with(context).load(imagePath).placeholder(R.mipmap.img_portrait).crossFade().dontAnimate().into(imageView);
    }

    // 头像
    public static void loadAvatar(Context context, String imagePath, ImageView imageView) {
        // Builds the same request as loadPortrait, with the same portrait placeholder.
        Glide.with(context).load(imagePath).placeholder(R.mipmap.img_portrait).crossFade().dontAnimate().into(imageView);
    }

    public static void loadRectangleBig(Context context, String imagePath, ImageView imageView) {
        Glide.with(context).load(imagePath).placeholder(R.mipmap.position_rectangle_big).crossFade().dontAnimate().into(imageView);

    }

    public static void loadAlbumButton(Context context, String imagePath, ImageView imageView) {
        Glide.with(context).load(imagePath).placeholder(R.mipmap.button_album).crossFade().dontAnimate().into(imageView);

    }

    public static void loadSquareMedium(Context context, String imagePath, ImageView imageView) {
        Glide.with(context).load(imagePath).placeholder(R.mipmap.position_square_medium).crossFade().dontAnimate().into(imageView);
    }

    // 加载本地资源图片
    public static void loadResourceSquare(Context context, int resourceId, ImageView imageView) {
        // Loads a drawable resource id instead of a path, through the same Glide chain and square
        // placeholder.
        Glide.with(context).load(resourceId).placeholder(R.mipmap.position_square_medium).crossFade().dontAnimate().into(imageView);
    }

    // index 参数未使用
    public static void loadSquareNoFade(Context context, String imagePath, ImageView imageView, int index) {
        // Same as loadSquareMedium except that crossFade is not requested before dontAnimate.
        Glide.with(context).load(imagePath).placeholder(R.mipmap.position_square_medium).dontAnimate().into(imageView);
    }

    public static void loadRectangleThumb(Context context, String imagePath, ImageView imageView) {
        Glide.with(context).load(imagePath).placeholder(R.mipmap.position_rectangle_big).crossFade().dontAnimate().into(imageView);
    }

    public static void loadSquareThumb(Context context, String imagePath, ImageView imageView) {
        Glide.with(context).load(imagePath).placeholder(R.mipmap.position_square_medium).crossFade().dontAnimate().into(imageView);
    }

    // 加载loading
    public static void loadLoadingFrame(Context context, String imagePath, ImageView imageView) {
        // The placeholder here is a drawable rather than a mipmap, shown until the path resolves.
        Glide.with(context).load(imagePath).placeholder(R.drawable.frame_loading).crossFade().dontAnimate().into(imageView);
    }

    // category图标
    public static void loadCategoryIcon(Context context, String imagePath, ImageView imageView) {
        // The three category loaders build identical requests with the same placeholder.
        Glide.with(context).load(imagePath).placeholder(R.mipmap.tab_leibie).crossFade().dontAnimate().into(imageView);
    }

    // category图标
    public static void loadCategoryIconAlt(Context context, String imagePath, ImageView imageView) {
        Glide.with(context).load(imagePath).placeholder(R.mipmap.tab_leibie).crossFade().dontAnimate().into(imageView);
    }

    // category图标
    public static void loadCategoryIconSecond(Context context, String imagePath, ImageView imageView) {
        Glide.with(context).load(imagePath).placeholder(R.mipmap.tab_leibie).crossFade().dontAnimate().into(imageView);
    }

    public static void loadPositionIcon(Context context, String imagePath, ImageView imageView) {
        Glide.with(context).load(imagePath).placeholder(R.mipmap.position_leibie).crossFade().dontAnimate().into(imageView);
    }

    // 加载选择Tab底部图标
    public static void loadBottomTabSelected(Context context, String imagePath, ImageView imageView, int index) {
        // Indexes 0 to 4 map to five tabs; any other index matches no case, so nothing is loaded
        // and the view keeps its current image.
        switch (index) {
            // 首页
            case 0:
                // Cases 0 and 1 set no animation option, whereas cases 2 to 4 chain crossFade and
                // dontAnimate.
                Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_home_selected).into(imageView);
                break;

            // 发现
            case 1:
                Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_find_selected).into(imageView);
                break;

            // 发布
            case 2:
                // The release tab uses the same placeholder here as in loadBottomTabWithFallback,
                // unlike the other tabs, which use selected variants.
                Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_release).crossFade().dontAnimate().into(imageView);
                break;

            // 好友
            case 3:
                Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_friends_selected).crossFade().dontAnimate().into(imageView);
                break;

            // My
            case 4:
                Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_my_selected).crossFade().dontAnimate().into(imageView);
                break;
        }
    }


    // 底部图标，路径过短时使用本地默认图标
    public static void loadBottomTabWithFallback(Context context, String imagePath, ImageView imageView, int index) {
        // Logs the index on every call, before the switch, at error level.
        LogUtils.e("URLTAB NET bottomGlideSelect position : " + index);
        // Indexes outside 0 to 4 load nothing; a null imagePath throws NullPointerException in any
        // matching case because length() is read first.
        switch (index) {

            // 首页
            case 0:
                // A path shorter than two characters, for example an empty string, counts as
                // absent and the bundled unselected icon is loaded directly as the image; from two
                // characters up, the path is loaded with that icon as placeholder.
                if (imagePath.length() < 2)
                    Glide.with(context).load(R.mipmap.button_bottom_home).into(imageView);
                else
                    Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_home).into(imageView);
                break;

            // 发现
            case 1:
                if (imagePath.length() < 2) {
                    // Only this case logs which branch was taken.
                    Glide.with(context).load(R.mipmap.button_bottom_find).crossFade().dontAnimate().into(imageView);
                    LogUtils.e("URLTAB NET case 1 imagePath.length() < 2");
                } else {
                    Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_find).crossFade().dontAnimate().into(imageView);
                    LogUtils.e("URLTAB NET case 1 imagePath.length() >= 2");
                }
                break;

            // 发布
            case 2:
                if (imagePath.length() < 2)
                    Glide.with(context).load(R.mipmap.button_bottom_release).crossFade().dontAnimate().into(imageView);
                else
                    Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_release).crossFade().dontAnimate().into(imageView);
                break;

            // 好友
            case 3:
                if (imagePath.length() < 2)
                    Glide.with(context).load(R.mipmap.button_bottom_friends).crossFade().dontAnimate().into(imageView);
                else
                    Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_friends).crossFade().dontAnimate().into(imageView);
                break;

            // My
            case 4:
                if (imagePath.length() < 2)
                    Glide.with(context).load(R.mipmap.button_bottom_my).crossFade().dontAnimate().into(imageView);
                else
                    Glide.with(context).load(imagePath).placeholder(R.mipmap.button_bottom_my).crossFade().dontAnimate().into(imageView);
                break;
        }
    }


    public static void loadCrossFade(Context context, String imagePath, ImageView imageView) {
        // No placeholder is set, unlike the other loaders.
        Glide.with(context).load(imagePath).crossFade().dontAnimate().into(imageView);
    }
}
