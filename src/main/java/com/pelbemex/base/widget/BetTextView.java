/*
 * Text view that paints its glyphs with a six-stop gold gradient instead of a flat color. The
 * gradient is built on the first size change that yields a positive measured width. It is attached
 * to the view's own text Paint, so the unchanged onDraw picks it up with no other drawing code.
 */
package com.pelbemex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.pelbemex.base.ColorRes2;

public class BetTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BetTextView(Context context) {
        super(context);
    }

    /**
     * Expects mViewWidth and mViewHeight to be set first. The gradient runs diagonally from the
     * origin to (mViewWidth, mViewHeight), its stops are spaced evenly because positions is null,
     * and REPEAT tiles it beyond that box.
     */
    public void init() {
        mPaint = getPaint();
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, mViewHeight, new int[]{
                //画笔渲染多种颜色，会有一个渐变过度的效果。
                getResources().getColor(ColorRes2.c_FFFFB300),
                getResources().getColor(ColorRes2.c_FFFFCB00),
                getResources().getColor(ColorRes2.c_FFFFB300),
                getResources().getColor(ColorRes2.c_FFFFB300), getResources().getColor(ColorRes2.c_FFFFCB00), getResources().getColor(ColorRes2.c_FFFFB300)
        }, null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        mMatrix = new Matrix();
    }

    private LinearGradient mLinearGradient;

    int mViewHeight;
    private Matrix mMatrix;

    public BetTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int mTranslate = 0;

    private Paint mPaint;

    boolean enable = true;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero measured width leaves mViewWidth at 0, so a later size change retries. Once it is
        // positive, later resizes keep the first gradient.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth();
            // The vertical extent comes from the max-height setting, not from h.
            mViewHeight = getMaxHeight();
            if (mViewWidth > 0) {
                if (enable) {
                    init();
                }
            }
        }
    }

    public int mViewWidth;
}
