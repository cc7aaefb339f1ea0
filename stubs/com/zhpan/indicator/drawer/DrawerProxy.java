// Stand-in for ViewPagerIndicator's DrawerProxy: measures and draws the sliders of an indicator (circles or rounded bars).
package com.zhpan.indicator.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zhpan.indicator.option.IndicatorOptions;

public class DrawerProxy {
    private static final int STYLE_CIRCLE = 0;

    private IndicatorOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DrawerProxy(IndicatorOptions options) {
        this.options = options;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    private boolean hidden() {
        return options.getPageSize() <= 1 && !options.getShowIndicatorOneItem();
    }

    public MeasureResult onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hidden()) {
            return new MeasureResult(0, 0);
        }
        int n = options.getPageSize();
        float normal = options.getNormalSliderWidth();
        float checked = options.getCheckedSliderWidth();
        float gap = options.getSliderGap();
        float width = (n - 1) * (normal + gap) + Math.max(normal, checked);
        float height = options.getIndicatorStyle() == STYLE_CIRCLE ? Math.max(normal, checked) : options.getSliderHeight();
        return new MeasureResult((int) Math.ceil(width), (int) Math.ceil(height));
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void onDraw(Canvas canvas) {
        if (hidden()) {
            return;
        }
        int n = options.getPageSize();
        float normal = options.getNormalSliderWidth();
        float checked = options.getCheckedSliderWidth();
        float gap = options.getSliderGap();
        float height = options.getIndicatorStyle() == STYLE_CIRCLE ? Math.max(normal, checked) : options.getSliderHeight();
        float x = 0;
        // This stub only colours and sizes the current slider and ignores the slide mode and slide
        // progress; the library's drawers move or reshape the checked slider while a page scrolls,
        // as the slide mode sets.
        for (int i = 0; i < n; i++) {
            boolean current = i == options.getCurrentPosition();
            float w = current ? checked : normal;
            paint.setColor(current ? options.getCheckedSliderColor() : options.getNormalSliderColor());
            if (options.getIndicatorStyle() == STYLE_CIRCLE) {
                canvas.drawCircle(x + w / 2, height / 2, w / 2, paint);
            } else {
                rect.set(x, 0, x + w, height);
                canvas.drawRoundRect(rect, height / 2, height / 2, paint);
            }
            x += w + gap;
        }
    }

    /** A measured width and height. */
    public static class MeasureResult {
        private final int measureWidth;
        private final int measureHeight;

        public MeasureResult(int measureWidth, int measureHeight) {
            this.measureWidth = measureWidth;
            this.measureHeight = measureHeight;
        }

        public int getMeasureWidth() {
            return measureWidth;
        }

        public int getMeasureHeight() {
            return measureHeight;
        }
    }
}
