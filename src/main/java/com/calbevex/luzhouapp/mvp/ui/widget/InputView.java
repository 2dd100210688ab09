/*
 * Keeps an integer count in step with an editable number field placed between a minus and a plus
 * button. Button clicks go through setCount, which clamps, stores the count, writes the text and
 * notifies. Typing goes through the text watcher, which parses the field and notifies only when
 * the parsed value differs from count. Because setCount stores count before it sets the text, the
 * watcher that the text change triggers finds no difference, so each change is reported once.
 */
package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Count input of the recommend-days dialog: a number field between a minus and a plus button.
 * The count never drops below zero; every change is reported to the OnInputChangeListener.
 */
public class InputView extends LinearLayout {

    private final EditText countView;
    /**
     * Starts at 0 to match the field's initial text. Both setCount and the text watcher write it.
     */
    private int count;
    private OnInputChangeListener listener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minusView = createButton(context, "-");
        countView = new EditText(context);
        countView.setInputType(InputType.TYPE_CLASS_NUMBER);
        countView.setGravity(Gravity.CENTER);
        countView.setMinEms(2);
        countView.setText("0");
        TextView plusView = createButton(context, "+");
        addView(minusView);
        addView(countView);
        addView(plusView);
        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At zero this asks for -1, which setCount clamps back to 0 and then drops as
                // unchanged, so nothing is reported.
                setCount(count - 1);
            }
        });
        plusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(count + 1);
            }
        });
        countView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int typed;
                try {
                    // An emptied field counts as 0 and its text is not rewritten. Text that does
                    // not parse as an int, such as a number past Integer.MAX_VALUE, keeps the
                    // previous count while the field keeps what was typed.
                    typed = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    typed = count;
                }
                if (typed != count) {
                    count = typed;
                    notifyChange();
                }
            }
        });
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // 32 dp in pixels, truncated; for example 64 px at density 2.
        button.setMinWidth((int) (32 * context.getResources().getDisplayMetrics().density));
        return button;
    }

    public int getCount() {
        return count;
    }

    /** Shows the count, zero at least, and reports it when it changed. */
    public void setCount(int newCount) {
        newCount = Math.max(0, newCount);
        if (newCount == count) {
            return;
        }
        count = newCount;
        countView.setText(String.valueOf(newCount));
        // Puts the cursor after the new text; for example, going from 9 to 10 leaves it after the
        // 0.
        countView.setSelection(countView.getText().length());
        notifyChange();
    }

    private void notifyChange() {
        if (listener != null) {
            listener.onChange(count);
        }
    }

    public void setOnInputChangeListener(OnInputChangeListener listener) {
        this.listener = listener;
    }

    public interface OnInputChangeListener {
        void onChange(int count);
    }
}
