package com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Editor of the article content: the text and picture editor RichTextPictureNewEditor.
 */
public class RichTextNewEditor extends RichTextPictureNewEditor {

    /**
     * Adds no behaviour; both constructors go straight to RichTextPictureNewEditor.
     */
    public RichTextNewEditor(Context context) {
        super(context);
    }

    public RichTextNewEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
