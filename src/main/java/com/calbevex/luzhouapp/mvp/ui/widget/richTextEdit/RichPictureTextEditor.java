package com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Editor of the picture post content: the text and picture editor RichTextPictureNewEditor.
 */
public class RichPictureTextEditor extends RichTextPictureNewEditor {

    /**
     * Adds no behaviour; both constructors go straight to RichTextPictureNewEditor.
     */
    public RichPictureTextEditor(Context context) {
        super(context);
    }

    public RichPictureTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
