package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for the loading and refresh animations: play and pause start and stop its drawable
 * when that is animated (an animation list or an animated image).
 */
public class GifView extends AppCompatImageView {

    private boolean playing;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A drawable that isn't Animatable, such as a plain bitmap, is left as it is.
     */
    public void play() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        // The flag follows the calls, not the drawable. It is set even for a still drawable, and a
        // drawable set later is not started.
        playing = true;
    }

    public void pause() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
