package com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Editor of the photo post content: the text and picture editor RichTextPictureNewEditor.
 */
public class RichTextPhotoEditor extends RichTextPictureNewEditor {

    /**
     * Adds no behaviour; both constructors go straight to RichTextPictureNewEditor.
     */
    public RichTextPhotoEditor(Context context) {
        super(context);
    }

    public RichTextPhotoEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
