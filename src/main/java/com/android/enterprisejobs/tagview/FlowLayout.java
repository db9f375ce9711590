/*
 * Lays children out in lines that wrap: rows by default, or columns when the orientation attribute
 * is not LinearLayout.HORIZONTAL. onMeasure measures each visible child, chooses line breaks,
 * stores each child's top-left corner with setPosition on its FlowLayoutParams and sizes the
 * layout to the space used. onLayout only places children at those stored corners, so it depends
 * on the measure pass before it. Gaps come from a child's params when set, else from the layout
 * attributes, and with debugDraw set drawChild overlays markers for them.
 */
package com.android.enterprisejobs.tagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.enterprisejobs.R;

public class FlowLayout extends ViewGroup {

    /**
     * Default gaps in pixels after a child, along and across lines, used where the child's params
     * give none.
     */
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;
    /**
     * Compared with LinearLayout.HORIZONTAL, which is 0; any other value lays out columns.
     */
    private int orientation = 0;
    private boolean drawDividers = false;

    public FlowLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private int getHorizontalSpacing(FlowLayoutParams params) {
        // The params value wins only when params.hasHorizontalSpacing() returns true; the vertical
        // getter below works the same way.
        return params.hasHorizontalSpacing() ? params.horizontalSpacing : horizontalSpacing;
    }

    private int getVerticalSpacing(FlowLayoutParams params) {
        return params.hasVerticalSpacing() ? params.verticalSpacing : verticalSpacing;
    }

    private Paint createPaint(int color) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(color);
        p.setStrokeWidth(2);
        return p;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            horizontalSpacing = attributes.
                    getDimensionPixelSize(R.styleable.FlowLayout_horizontalSpacing, 0);
            verticalSpacing = attributes.
                    getDimensionPixelSize(R.styleable.FlowLayout_verticalSpacing, 0);
            orientation = attributes.getInteger(R.styleable.FlowLayout_orientation, 0);
            drawDividers = attributes.getBoolean(R.styleable.FlowLayout_debugDraw, false);
        } finally {
            // Recycled in finally so the shared TypedArray is returned even if a read throws; it
            // must not be read after this.
            attributes.recycle();
        }
    }

    private void drawDividers(Canvas c, View child) {
        if (!drawDividers) {
            return;
        }

        // Yellow marks a gap set on the child, green a gap from the layout default, and red the
        // leading edge of a child that starts a forced new line.
        Paint childSpacingPaint = createPaint(Color.YELLOW);
        Paint layoutSpacingPaint = createPaint(Color.GREEN);
        Paint newLinePaint = createPaint(Color.RED);

        FlowLayoutParams params = (FlowLayoutParams) child.getLayoutParams();
        if (params.horizontalSpacing > 0) {
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2f;
            // The shaft runs across the gap from the child's right edge, then two 4 px strokes at
            // its end form the arrow head.
            c.drawLine(x, y, x + params.horizontalSpacing, y, childSpacingPaint);
            c.drawLine(x + params.horizontalSpacing - 4, y - 4, x + params.horizontalSpacing, y, childSpacingPaint);
            c.drawLine(x + params.horizontalSpacing - 4, y + 4, x + params.horizontalSpacing, y, childSpacingPaint);
        } else if (horizontalSpacing > 0) {
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2f;
            c.drawLine(x, y, x + horizontalSpacing, y, layoutSpacingPaint);
            c.drawLine(x + horizontalSpacing - 4, y - 4, x + horizontalSpacing, y, layoutSpacingPaint);
            c.drawLine(x + horizontalSpacing - 4, y + 4, x + horizontalSpacing, y, layoutSpacingPaint);
        }

        if (params.verticalSpacing > 0) {
            float x = child.getLeft() + child.getWidth() / 2f;
            float y = child.getBottom();
            c.drawLine(x, y, x, y + params.verticalSpacing, childSpacingPaint);
            c.drawLine(x - 4, y + params.verticalSpacing - 4, x, y + params.verticalSpacing, childSpacingPaint);
            c.drawLine(x + 4, y + params.verticalSpacing - 4, x, y + params.verticalSpacing, childSpacingPaint);
        } else if (verticalSpacing > 0) {
            float x = child.getLeft() + child.getWidth() / 2f;
            float y = child.getBottom();
            c.drawLine(x, y, x, y + verticalSpacing, layoutSpacingPaint);
            c.drawLine(x - 4, y + verticalSpacing - 4, x, y + verticalSpacing, layoutSpacingPaint);
            c.drawLine(x + 4, y + verticalSpacing - 4, x, y + verticalSpacing, layoutSpacingPaint);
        }

        if (params.newLine) {
            if (orientation == LinearLayout.HORIZONTAL) {
                float x = child.getLeft();
                float y = child.getTop() + child.getHeight() / 2f;
                c.drawLine(x, y - 6, x, y + 6, newLinePaint);
            } else {
                float x = child.getLeft() + child.getWidth() / 2f;
                float y = child.getTop();
                c.drawLine(x - 6, y, x + 6, y, newLinePaint);
            }
        }
    }

    protected FlowLayoutParams newDefaultLayoutParams() {
        return new FlowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public FlowLayoutParams newLayoutParams(AttributeSet attrs) {
        return new FlowLayoutParams(getContext(), attrs);
    }

    protected FlowLayoutParams copyLayoutParams(LayoutParams origin) {
        return new FlowLayoutParams(origin);
    }

    /**
     * ViewGroup converts params that fail this check through generateLayoutParams(LayoutParams),
     * so every added child holds FlowLayoutParams and the casts in measuring, layout and drawing
     * hold.
     */
    @Override protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof FlowLayoutParams;
    }

    @Override protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Markers are drawn after the child so they appear on top of it.
        boolean more = super.drawChild(canvas, child, drawingTime);
        drawDividers(canvas, child);
        return more;
    }

    @Override protected LayoutParams generateDefaultLayoutParams() {
        return newDefaultLayoutParams();
    }

    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return newLayoutParams(attrs);
    }

    @Override protected LayoutParams generateLayoutParams(LayoutParams p) {
        return copyLayoutParams(p);
    }

    /**
     * l, t, r and b are unused; the stored positions already include padding and are relative to
     * this view.
     */
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int N = getChildCount();
        for (int i = 0; i < N; i++) {
            View child = getChildAt(i);
            FlowLayoutParams params = (FlowLayoutParams) child.getLayoutParams();
            child.layout(params.x,
                    params.y,
                    params.x + child.getMeasuredWidth(),
                    params.y + child.getMeasuredHeight());
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Space left inside the padding, which is the limit a line may fill.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int heightSize =
                MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // size and mode along the direction in which lines grow
        int size;
        int mode;
        if (orientation == LinearLayout.HORIZONTAL) {
            size = widthSize;
            mode = widthMode;
        } else {
            size = heightSize;
            mode = heightMode;
        }

        // Running state: prevLinePosition is where the current line starts, lineThickness is its
        // size across, the WithSpacing values add the trailing gap, and the control values track
        // the extent of all lines.
        int lineThicknessWithSpacing = 0;
        int lineThickness = 0;
        int lineLengthWithSpacing = 0;
        int prevLinePosition = 0;
        int controlMaxLength = 0;
        int controlMaxThickness = 0;

        int N = getChildCount();

        for (int i = 0; i < N; i++) {
            View child = getChildAt(i);
            // GONE children take no space, and their stored position is left unchanged.
            if (child.getVisibility() == View.GONE) continue;
            FlowLayoutParams params = (FlowLayoutParams) child.getLayoutParams();
            child.measure(
                    getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                            params.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
                            params.height));

            int hSpacing = getHorizontalSpacing(params);
            int vSpacing = getVerticalSpacing(params);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            int childLength;
            int childThickness;
            int spacingLength;
            int spacingThickness;
            // Length is the size along a line and thickness the size across it, so one algorithm
            // serves both orientations.
            if (orientation == LinearLayout.HORIZONTAL) {
                childLength = childWidth;
                childThickness = childHeight;
                spacingLength = hSpacing;
                spacingThickness = vSpacing;
            } else {
                childLength = childHeight;
                childThickness = childWidth;
                spacingLength = vSpacing;
                spacingThickness = hSpacing;
            }

            // lineLength is where this child would end on the current line; the next child then
            // starts one gap after that.
            int lineLength = lineLengthWithSpacing + childLength;
            lineLengthWithSpacing = lineLength + spacingLength;

            // Wraps on an explicit newLine or when the child would pass the limit; an UNSPECIFIED
            // spec never wraps on size. A first child that wraps stays on the first line, since
            // prevLinePosition grows by 0.
            if (params.newLine || (mode != MeasureSpec.UNSPECIFIED && lineLength > size)) {
                // start a new line after the previous one
                prevLinePosition += lineThicknessWithSpacing;
                lineThickness = childThickness;
                lineThicknessWithSpacing = childThickness + spacingThickness;
                lineLengthWithSpacing = childLength + spacingLength;
                lineLength = childLength;
            }

            // A line is as thick as its thickest child, and its gap across sets where the next
            // line starts.
            lineThicknessWithSpacing = Math.max(lineThicknessWithSpacing, childThickness + spacingThickness);
            lineThickness = Math.max(lineThickness, childThickness);

            int left;
            int top;
            // Example for rows 100 px wide, no padding, gaps 10 and 5, and three children 40 by
            // 20: the first ends at 40 with left 0, the second ends at 90 with left 50, and the
            // third would end at 140, so it wraps to left 0, top 25.
            if (orientation == LinearLayout.HORIZONTAL) {
                left = getPaddingLeft() + lineLength - childLength;
                top = getPaddingTop() + prevLinePosition;
            } else {
                left = getPaddingLeft() + prevLinePosition;
                top = getPaddingTop() + lineLength - childHeight;
            }
            params.setPosition(left, top);

            // controlMaxLength keeps the longest line without its trailing gap, and
            // controlMaxThickness ends as the last line's start plus its thickness; the example
            // gives 90 and 25 + 20 = 45.
            controlMaxLength = Math.max(controlMaxLength, lineLength);
            controlMaxThickness = prevLinePosition + lineThickness;
        }

        int totalLength;
        int totalThickness;
        if (orientation == LinearLayout.HORIZONTAL) {
            totalLength = getPaddingLeft() + getPaddingRight() + controlMaxLength;
            totalThickness = controlMaxThickness + (getPaddingBottom() + getPaddingTop());
        } else {
            totalLength = getPaddingBottom() + getPaddingTop() + controlMaxLength;
            totalThickness = controlMaxThickness + (getPaddingLeft() + getPaddingRight());
        }

        // resolveSize gives the spec size for EXACTLY, the smaller of content and spec for
        // AT_MOST, and the content size for UNSPECIFIED.
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(resolveSize(totalLength, widthMeasureSpec),
                    resolveSize(totalThickness, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(totalThickness, widthMeasureSpec),
                    resolveSize(totalLength, heightMeasureSpec));
        }
    }
}
