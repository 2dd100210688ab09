/*
 * ImageView with 4dp of top and bottom padding. It also stores a bitmap and an absolute path that
 * callers attach and read back. Setting them only stores the fields and does not change what the
 * view shows.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Desc   : 图片自带上下边距
 */
public class DataImagePaddingView extends ImageView {
    private Bitmap bitmap;
    private String absolutePath;
    public DataImagePaddingView(Context context) {
        this(context, null);
    }

    public DataImagePaddingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataImagePaddingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** 初始化
     * */
    private void init(){
        // This runs after the superclass constructor, so it replaces any padding set in XML; left
        // and right become 0. At density 2, each 4dp becomes 8px.
        setPadding(0, SizeUtils.dp2px(4f),0,SizeUtils.dp2px(4f));
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
