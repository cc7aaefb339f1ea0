// Stand-in for BubbleSeekBar (com.xw.repo): a horizontal seek bar (0..100) with a dragged thumb that reports progress changes.
package com.xw.repo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    /** Told of every progress change, and whether the user's finger made it. */
    public interface OnProgressChangedListener {
        /**
         * The library's listener also receives the bar and a float progress, and has
         * getProgressOnActionUp and getProgressOnFinally callbacks, which are not here.
         */
        void onProgressChanged(int progress, boolean fromUser);
    }

    /** Ties a thumb animation back to its bar. */
    static final class ThumbAnimationRunnable {
        final BubbleSeekBar owner;

        ThumbAnimationRunnable(BubbleSeekBar owner) {
            this.owner = owner;
        }
    }

    /**
     * The range is fixed at 0..100 here, while the library takes its min and max from bsb_min and
     * bsb_max attributes or its config builder.
     */
    private final int min = 0;
    private final int max = 100;
    private int progress;
    private float thumbX = Float.NaN;
    private boolean isRtl;
    boolean isAlwaysShowBubble;
    boolean isThumbOnDragging;
    private boolean bubbleShown;
    private OnProgressChangedListener onProgressChangedListener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackSize;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes and colours are fixed here and attrs only reach View, while the library styles the bar
     * from its bsb_ attributes.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 7 * density;
        trackSize = 2 * density;
        trackPaint.setColor(0xFFD7D7D7);
        progressPaint.setColor(0xFFFF4081);
        trackPaint.setStrokeWidth(trackSize);
        progressPaint.setStrokeWidth(trackSize);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        onProgressChangedListener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        thumbX = Float.NaN;
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(this.progress, false);
        }
        invalidate();
    }

    /** Whether the value bubble over the thumb is up (while dragging, or always if so set). */
    public boolean isBubbleShown() {
        return bubbleShown || isAlwaysShowBubble;
    }

    void hideBubble() {
        bubbleShown = false;
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(int value) {
        float fraction = (value - min) / (float) (max - min);
        if (isRtl) {
            fraction = 1 - fraction;
        }
        return left() + (right() - left()) * fraction;
    }

    private int valueAt(float x) {
        float span = right() - left();
        float fraction = span <= 0 ? 0 : (Math.max(left(), Math.min(right(), x)) - left()) / span;
        if (isRtl) {
            fraction = 1 - fraction;
        }
        return Math.round(min + fraction * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = Float.isNaN(thumbX) ? xOf(progress) : thumbX;
        canvas.drawLine(left(), cy, right(), cy, trackPaint);
        canvas.drawLine(isRtl ? right() : left(), cy, x, cy, progressPaint);
        canvas.drawCircle(x, cy, isThumbOnDragging ? thumbRadius * 1.3f : thumbRadius, progressPaint);
    }

    private void dragTo(float x) {
        thumbX = Math.max(left(), Math.min(right(), x));
        int value = valueAt(thumbX);
        if (value != progress) {
            progress = value;
            if (onProgressChangedListener != null) {
                onProgressChangedListener.onProgressChanged(progress, true);
            }
        }
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                isThumbOnDragging = true;
                // Only a flag here: no bubble is drawn, while the library pops up a bubble with
                // the value above the thumb.
                bubbleShown = true;
                dragTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                dragTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragTo(event.getX());
                ValueAnimator settle = ValueAnimator.ofFloat(thumbX, xOf(progress));
                settle.setDuration(150);
                settle.addUpdateListener(a -> {
                    thumbX = (Float) a.getAnimatedValue();
                    invalidate();
                });
                settle.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!isAlwaysShowBubble) {
                            hideBubble();
                        }
                        isThumbOnDragging = false;
                        invalidate();
                    }
                });
                settle.start();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
