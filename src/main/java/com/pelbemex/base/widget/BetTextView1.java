/*
 * Text view whose text is filled with a two-color gradient, from white to a pale gold, instead of
 * a flat color. The gradient is built once, when the first size change gives a positive measured
 * width, and is set on the view's own text Paint.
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

public class BetTextView1 extends androidx.appcompat.widget.AppCompatTextView {
    public BetTextView1(Context context) {
        super(context);
    }

    public void init() {
        mPaint = getPaint();
        // MIRROR reflects the gradient past (mViewWidth, mViewHeight), so text wider than that box
        // swings back toward white rather than repeating abruptly.
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, mViewHeight,
                getResources().getColor(ColorRes2.c_FFFFFFFF),
                getResources().getColor(ColorRes2.c_FFFFD76F),
                Shader.TileMode.MIRROR);
        mPaint.setShader(mLinearGradient);
    }

    private LinearGradient mLinearGradient;

    int mViewHeight;
    private Matrix mMatrix;

    public BetTextView1(Context context, AttributeSet attrs) {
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
        // Only the first positive width triggers init. Zero widths are retried on the next size
        // change, and later resizes keep the old shader.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth();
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
