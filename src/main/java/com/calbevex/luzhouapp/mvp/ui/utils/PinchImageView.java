package com.calbevex.luzhouapp.mvp.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Picture of the picture viewer that can be pinched to zoom and dragged; a tap on it goes to its
 * click listener.
 */
public class PinchImageView extends PhotoView {

    public PinchImageView(Context context) {
        super(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Callers keep using setOnClickListener. Passing null removes both the click listener and the
     * tap listener.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        // The zoom handling takes the touches, so a tap reaches the listener as a view tap.
        setOnViewTapListener(listener == null ? null : new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // The tap position is dropped; the listener gets only the view.
                listener.onClick(view);
            }
        });
    }
}
