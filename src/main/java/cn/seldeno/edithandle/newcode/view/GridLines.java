/*
 * Draws two white vertical and two white horizontal lines at one and two thirds of the view's
 * width and height.
 */
package cn.seldeno.edithandle.newcode.view;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rule-of-thirds lines over the camera preview.
 */
public class GridLines extends View {
    private final Paint paint = new Paint();

    public GridLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 1; i < 3; i++) {
            // Dividing by 3f keeps fractions: a 1000-pixel width gives lines at 333.33 and 666.67.
            float x = getWidth() * i / 3f;
            float y = getHeight() * i / 3f;
            canvas.drawLine(x, 0, x, getHeight(), paint);
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
