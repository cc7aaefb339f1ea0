// Stand-in for ViewPagerIndicator's IndicatorView: an indicator that measures and draws itself through DrawerProxy.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.drawer.DrawerProxy;
import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends BaseIndicatorView {
    private DrawerProxy drawerProxy;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawerProxy = new DrawerProxy(mIndicatorOptions);
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        super.setIndicatorOptions(options);
        drawerProxy.setIndicatorOptions(options);
    }

    @Override
    public void notifyDataChanged() {
        drawerProxy = new DrawerProxy(mIndicatorOptions);
        super.notifyDataChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        DrawerProxy.MeasureResult r = drawerProxy.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(r.getMeasureWidth(), r.getMeasureHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is drawn unrotated here, whereas the library first rotates it for
        // non-horizontal orientations.
        drawerProxy.onDraw(canvas);
    }
}
