// Stand-in for pager2banner's IndicatorView (com.to.aboomy.pager2banner, not served by Maven
// Central): an Indicator that draws one dot per page in a row, the current page's dot in the
// selector colour and radius. Radii and spacing are given in dp; spacing is the gap between dots.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;
    private int color = 0x88FFFFFF;
    private int selectorColor = 0xFFFFFFFF;
    private float radius;
    private float selectedRadius;
    private float spacing;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = dp(3f);
        selectedRadius = dp(3f);
        spacing = dp(5f);
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        this.selectorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        this.radius = dp(radiusDp);
        requestLayout();
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float radiusDp) {
        this.selectedRadius = dp(radiusDp);
        requestLayout();
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacingDp) {
        this.spacing = dp(spacingDp);
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPageCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float row = count == 0 ? 0 : (count - 1) * (2 * radius + spacing) + 2 * selectedRadius;
        int width = (int) Math.ceil(row) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * Math.max(radius, selectedRadius)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + Math.max(radius, selectedRadius);
        float x = getPaddingLeft();
        for (int i = 0; i < count; i++) {
            float r = i == selected ? selectedRadius : radius;
            paint.setColor(i == selected ? selectorColor : color);
            canvas.drawCircle(x + r, centerY, r, paint);
            x += 2 * r + spacing;
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
