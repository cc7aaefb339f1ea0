// Stand-in for Android-PickerView's WheelView: a vertical wheel of text items; dragging moves the centred (selected) item.
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public enum DividerType { FILL, WRAP, CIRCLE }

    /** Told when the centred item changes. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private int currentItem;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private OnItemSelectedListener listener;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(Color.TRANSPARENT);
    }

    /**
     * Items become text by String.valueOf alone; the library's wheel shows an item that implements
     * IPickerViewData by its getPickerViewText.
     */
    public void setItems(List<?> values) {
        items.clear();
        if (values != null) {
            for (Object v : values) {
                items.add(String.valueOf(v));
            }
        }
        currentItem = Math.min(currentItem, Math.max(items.size() - 1, 0));
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Fires the listener whenever the index changes, whether from code or from each step of a
     * drag; the library's setCurrentItem calls no listener, which it tells only once a scroll
     * comes to rest.
     */
    public void setCurrentItem(int index) {
        int clamped = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        if (clamped != currentItem) {
            currentItem = clamped;
            if (listener != null) {
                listener.onItemSelected(clamped);
            }
        }
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a size in pixels; the library's setTextSize multiplies its argument by the screen
     * density.
     */
    public void setTextSize(float px) {
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics m = paintCenter.getFontMetrics();
        return (m.descent - m.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (String s : items) {
            maxText = Math.max(maxText, paintCenter.measureText(s));
        }
        int w = (int) maxText + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        float top = centerY - ih / 2;
        float bottom = centerY + ih / 2;
        // WRAP draws full-width lines here, as FILL does; the library's WRAP draws them only about
        // as wide as the text.
        if (dividerType != DividerType.CIRCLE) {
            canvas.drawLine(0, top, getWidth(), top, paintDivider);
            canvas.drawLine(0, bottom, getWidth(), bottom, paintDivider);
        } else {
            canvas.drawCircle(x, centerY, ih / 2, paintDivider);
        }
        Paint.FontMetrics m = paintCenter.getFontMetrics();
        float baselineOffset = -(m.ascent + m.descent) / 2;
        int half = visibleCount / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            String text = items.get(index);
            if (i == 0 && label != null) {
                text = text + label;
            }
            canvas.drawText(text, x, centerY + i * ih + baselineOffset, i == 0 ? paintCenter : paintOuter);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setCurrentItem(downItem - Math.round((event.getY() - downY) / itemHeight()));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < itemHeight() / 2) {
                    // a tap above or below the centre moves one item that way
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    setCurrentItem(currentItem + steps);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
