/*
 * EditText whose input connection turns a soft keyboard's one-character backward delete into DEL
 * key events. It wraps the connection created by EditText and passes every other delete through
 * unchanged. As a result, key listeners see backspace from keyboards that delete text directly
 * rather than sending key events.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Desc   : 监听退格键
 */
public class DeletableEditText extends EditText {

    public DeletableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeletableEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The connection is rebuilt on each call, so each connection the keyboard gets is wrapped.
        return new DeleteInputConnection(connection, true);
    }

    private class DeleteInputConnection  extends InputConnectionWrapper {
        public DeleteInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // 删除前一个字符时改为发送 DEL 按键的按下与抬起事件
            if (beforeLength == 1 && afterLength == 0) {
                // The up event is sent only if the down event succeeded, because &&
                // short-circuits. The result is true only when both succeed. The view handles DEL
                // itself, so the character is still removed.
                boolean result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return result;
            }

            // Multi-character or forward deletes go to the wrapped connection unchanged, so no key
            // events are produced for them.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
