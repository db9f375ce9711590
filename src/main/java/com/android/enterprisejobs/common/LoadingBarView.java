/*
 * Draws two rounded bars meeting at a corner, on a canvas rotated 45 degrees about the view
 * centre, and animates their lengths through BarAnimation. The package-private fields are shared
 * state: BarAnimation writes currentWidth, currentHeight and reversed, and reads the size
 * constants and targetWidth. draw recomputes targetWidth from the view size.
 */
package com.android.enterprisejobs.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

public class LoadingBarView extends View{

    //起始点
    float startX;
    float startY;


    //中间值
    float minWidth;
    float maxWidth;
    float targetWidth;

    //圆角
    private float cornerRadius;

    //当前变化
    float currentWidth;
    float currentHeight;

    //设置变化方向
    boolean reversed;

    private Paint barPaint;
    private float barWidth;

    public LoadingBarView(Context context) {
        this(context, null);
    }

    /**
     * Sizes follow the screen density: bars 3dp thick with round ends; the short bar shrinks to
     * 6dp and ends 9dp long, the long bar grows to 22dp and ends 18dp long.
     */
    public LoadingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(0xFF4CAF50);
        barWidth = 3 * density;
        cornerRadius = barWidth / 2;
        minWidth = 6 * density;
        startX = 9 * density;
        maxWidth = 22 * density;
        startY = 18 * density;
    }

    /**
     * Zeroes both lengths and redraws first, so the bars vanish during the 100 ms start offset,
     * then runs a 750 ms BarAnimation.
     */
    public void runAnimation() {
        currentHeight = currentWidth = 0;
        invalidate();
        Animation anim = new BarAnimation(this);
        anim.setDuration(750);
        anim.setStartOffset(100);
        startAnimation(anim);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getWidth();
        int height = getHeight();

        canvas.rotate(45.0f, width / 2, height / 2);

        int targetHeight = (int) (height / 1.4);
        int targetCenter = (int) (width / 1.2);


        //中间的横线
        targetWidth = (targetCenter+startX)/2+barWidth-1;

        RectF rf0 = new RectF();
        // When reversed, the bar's left end is anchored at 0 so it grows rightward. Otherwise its
        // right end is fixed at the corner and it shortens toward it.
        if(reversed) {
            rf0.left = 0;
            rf0.right = rf0.left + currentWidth;
            rf0.top = (targetHeight+startY)/2;
            rf0.bottom = rf0.top + barWidth;
        } else {
            rf0.right = (targetCenter+startX)/2 + barWidth-1;
            rf0.left = rf0.right - currentWidth;
            rf0.top = (targetHeight+startY)/2;
            rf0.bottom = rf0.top + barWidth;
        }
        canvas.drawRoundRect(rf0, cornerRadius, cornerRadius, barPaint);

        //绘制竖线
        RectF rf1 = new RectF();
        rf1.bottom = (targetHeight+startY)/2 + barWidth-1;
        rf1.left = (targetCenter+startX)/2;
        rf1.right = rf1.left + barWidth;
        // The vertical bar's bottom sits at the corner, so currentHeight extends it upward.
        rf1.top = rf1.bottom - currentHeight;
        canvas.drawRoundRect(rf1, cornerRadius, cornerRadius, barPaint);

    }

}
