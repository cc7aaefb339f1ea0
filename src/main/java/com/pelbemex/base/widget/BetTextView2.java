/*
 * Radio button whose label can switch between a two-color gradient fill and a plain color. Because
 * enable defaults to false, the size-change hook records the width and height but does not call
 * init. The gradient appears only when a caller invokes init, and clean removes it again.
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
import com.blankj.utilcode.util.LogUtils;

public class BetTextView2 extends androidx.appcompat.widget.AppCompatRadioButton {
    public BetTextView2(Context context) {
        super(context,null);
    }

    /**
     * Removing the shader alone would leave the paint drawing with the old text color, so a
     * replacement color is set here, and each switch is logged under the logExt tag.
     */
    public void clean() {
        mPaint = getPaint();
        mPaint.setShader(null);
        LogUtils.dTag("logExt", "clean");
        setTextColor(getResources().getColor(ColorRes2.c_n50FFFFFF));
    }

    /**
     * Builds the gradient over whatever mViewWidth and mViewHeight hold. Both are 0 until a size
     * change has recorded them.
     */
    public void init() {
        mPaint = getPaint();
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, mViewHeight,
                getResources().getColor(ColorRes2.c_FFFFFFFF),
                getResources().getColor(ColorRes2.c_FFFFD76F),
                Shader.TileMode.MIRROR);
        mPaint.setShader(mLinearGradient);
        LogUtils.dTag("logExt", "init");
        setTextColor(getResources().getColor(ColorRes2.black));
    }

    private LinearGradient mLinearGradient;

    int mViewHeight;
    private Matrix mMatrix;

    public BetTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int mTranslate = 0;

    private Paint mPaint;

    boolean enable = false;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fields are recorded on the first positive width even though init is skipped while
        // enable is false, so a later manual init has a size to use.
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
