/*
 * Compound record button made of a ring, a main record image and a pause icon, all inflated from
 * compose_record_btn. scaleDown shrinks the ring and the main image to 80% together over 80 ms and
 * shows the pause icon; scaleUp returns both to full size and hides the icon. Each call builds a
 * fresh AnimatorSet whose animators start from the views' current scale, so calling the same
 * method twice leaves the sizes where they are.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calbevex.luzhouapp.R;

public class ComposeRecordBtn extends RelativeLayout {
    private ImageView ringView, recordView, pauseView;

    private Context context;

    public ComposeRecordBtn(Context context) {
        super(context);
        initView(context);
    }

    public ComposeRecordBtn(Context context, AttributeSet arr) {
        super(context, arr);
        initView(context);
    }

    public ComposeRecordBtn(Context context, AttributeSet arr, int def) {
        super(context, arr, def);
        initView(context);
    }

    /**
     * All three constructors go through here, so the child views exist whether the button is
     * created from code or from XML.
     */
    private void initView(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout's views as children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.compose_record_btn, this);
        ringView = (ImageView) findViewById(R.id.iv_record_ring);
        recordView = (ImageView) findViewById(R.id.iv_record);
        pauseView = (ImageView) findViewById(R.id.iv_record_pause);
    }

    /**
     * 执行一个缩小动画
     */
    public void scaleDown() {
        ObjectAnimator ringX = ObjectAnimator.ofFloat(ringView, "scaleX", 0.8f);
        ObjectAnimator ringY = ObjectAnimator.ofFloat(ringView, "scaleY", 0.8f);
        // The pivot is set only on the ring, at its centre as of the last measure; before the
        // first layout the measured size is 0, so the pivot sits at the top-left. Integer division
        // truncates, so a width of 101 gives a pivot of 50.
        ringView.setPivotX(ringView.getMeasuredWidth() / 2);//设置动画中心
        ringView.setPivotY(ringView.getMeasuredHeight() / 2);
        ringView.invalidate();

        ObjectAnimator mainX = ObjectAnimator.ofFloat(recordView, "scaleX", 0.8f);
        ObjectAnimator mainY = ObjectAnimator.ofFloat(recordView, "scaleY", 0.8f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(80);
        set.setInterpolator(new LinearInterpolator());
        // play().with() starts all four animators at the same moment, so the ring and the main
        // image shrink in step.
        set.play(ringX).with(ringY).with(mainX).with(mainY);
        set.start();

        // The pause icon appears as soon as the animation starts, not when it ends.
        pauseView.setVisibility(VISIBLE);
    }

    /**
     * 执行一个放大动画
     */
    public void scaleUp() {
        ObjectAnimator ringX = ObjectAnimator.ofFloat(ringView, "scaleX", 1f);
        ObjectAnimator ringY = ObjectAnimator.ofFloat(ringView, "scaleY", 1f);
        ringView.setPivotX(ringView.getMeasuredWidth() / 2);//设置动画中心
        ringView.setPivotY(ringView.getMeasuredHeight() / 2);
        ringView.invalidate();
        ObjectAnimator mainX = ObjectAnimator.ofFloat(recordView, "scaleX", 1f);
        ObjectAnimator mainY = ObjectAnimator.ofFloat(recordView, "scaleY", 1f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(80);
        set.setInterpolator(new LinearInterpolator());
        set.play(ringX).with(ringY).with(mainX).with(mainY);
        set.start();

        // The pause icon is hidden at once, while the two views are still growing back.
        pauseView.setVisibility(GONE);
    }
}
