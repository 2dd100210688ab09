package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * Page of the picture post viewer: a picture that can be pinched to zoom, reporting taps to its
 * photo tap listener.
 */
public class PhotoPictureView extends PhotoView {

    /**
     * Adds nothing to PhotoView; the zoom and tap handling come from the library view.
     */
    public PhotoPictureView(Context context) {
        super(context);
    }

    public PhotoPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
