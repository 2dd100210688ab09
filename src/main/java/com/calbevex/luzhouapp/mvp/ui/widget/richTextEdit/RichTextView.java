package com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

/**
 * Read-only view of a post being previewed: its texts and pictures, one under another, in the
 * order they are added.
 */
public class RichTextView extends ScrollView {

    private final LinearLayout allLayout;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All texts and pictures go into this one vertical layout, because a ScrollView holds a
        // single direct child.
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 16 dp at the sides and 10 dp above and below, which at density 3 is 48 px and 30 px.
        params.setMargins(SizeUtils.dp2px(16.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(16.0F), SizeUtils.dp2px(10.0F));
        addView(allLayout, params);
    }

    public void clearAllLayout() {
        allLayout.removeAllViews();
    }

    /** The number of texts and pictures shown, which is the index after the last one. */
    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    /**
     * index must be from 0 to getLastIndex(). Passing getLastIndex() appends, and a larger index
     * throws.
     */
    public void addTextViewAtIndex(int index, CharSequence text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setPadding(0, SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f));
        allLayout.addView(textView, index);
    }

    /** Adds the picture of the path (a file or a URL) at the full width, keeping its proportions. */
    public void addImageViewAtIndex(int index, String imagePath) {
        DataImageView imageView = new DataImageView(getContext());
        imageView.setAbsolutePath(imagePath);
        // Adjusting the bounds lets the wrap-content height follow the picture's proportions at
        // full width.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setPadding(0, SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f));
        allLayout.addView(imageView, index, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Loads asynchronously, so the view has no picture height until the image arrives.
        Glide.with(getContext()).load(imagePath).into(imageView);
    }
}
