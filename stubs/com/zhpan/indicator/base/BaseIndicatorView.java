// Stand-in for ViewPagerIndicator's BaseIndicatorView: keeps the indicator's options and the pager's position.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class BaseIndicatorView extends View implements IIndicator {
    protected IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndicatorOptions getIndicatorOptions() {
        return mIndicatorOptions;
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        mIndicatorOptions = options;
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public BaseIndicatorView setPageSize(int pageSize) {
        mIndicatorOptions.setPageSize(pageSize);
        return this;
    }

    public int getPageSize() {
        return mIndicatorOptions.getPageSize();
    }

    public int getCurrentPosition() {
        return mIndicatorOptions.getCurrentPosition();
    }

    public BaseIndicatorView setSliderColor(int normalColor, int selectedColor) {
        mIndicatorOptions.setSliderColor(normalColor, selectedColor);
        return this;
    }

    public BaseIndicatorView setSliderWidth(float sliderWidth) {
        mIndicatorOptions.setSliderWidth(sliderWidth, sliderWidth);
        return this;
    }

    public BaseIndicatorView setSliderWidth(float normalWidth, float selectedWidth) {
        mIndicatorOptions.setSliderWidth(normalWidth, selectedWidth);
        return this;
    }

    public BaseIndicatorView setSliderGap(float gap) {
        mIndicatorOptions.setSliderGap(gap);
        return this;
    }

    public BaseIndicatorView setSliderHeight(float height) {
        mIndicatorOptions.setSliderHeight(height);
        return this;
    }

    public BaseIndicatorView setSlideMode(int slideMode) {
        mIndicatorOptions.setSlideMode(slideMode);
        return this;
    }

    public BaseIndicatorView setIndicatorStyle(int indicatorStyle) {
        mIndicatorOptions.setIndicatorStyle(indicatorStyle);
        return this;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicatorOptions.getSlideMode() != 0 && mIndicatorOptions.getPageSize() > 1) {
            mIndicatorOptions.setCurrentPosition(position);
            mIndicatorOptions.setSlideProgress(positionOffset);
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        mIndicatorOptions.setCurrentPosition(position);
        mIndicatorOptions.setSlideProgress(0f);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
