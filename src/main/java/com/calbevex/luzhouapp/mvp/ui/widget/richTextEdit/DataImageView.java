package com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture of the rich text editors that remembers the path of the file it shows, so the editor
 * can hand the picture back when it builds its data.
 */
public class DataImageView extends AppCompatImageView {

    /**
     * Null until setAbsolutePath. RichTextView also stores a URL here when it shows a remote
     * picture.
     */
    private String absolutePath;

    public DataImageView(Context context) {
        super(context);
    }

    public DataImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }
}
