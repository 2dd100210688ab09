// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout.footer): the load-more footer, three dots drawn in a row.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BallPulseView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BallPulseView(Context context) {
        this(context, null);
    }

    public BallPulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    /**
     * This stub draws three still dots, whereas the library's BallPulseView pulses them with an
     * animation.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / 12f, getHeight() / 4f);
        float cy = getHeight() / 2f;
        float gap = radius * 3;
        float cx = getWidth() / 2f - gap;
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(cx + i * gap, cy, radius, paint);
        }
    }
}
