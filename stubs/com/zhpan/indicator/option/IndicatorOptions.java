// Stand-in for ViewPagerIndicator's IndicatorOptions: the look and state of a page indicator.
package com.zhpan.indicator.option;

import android.graphics.Color;

public class IndicatorOptions {
    private int orientation = 0;
    private int indicatorStyle = 0;
    private int slideMode = 0;
    private int pageSize = 0;
    private int normalSliderColor = Color.parseColor("#8C18171C");
    private int checkedSliderColor = Color.parseColor("#8C6C6D72");
    private float sliderGap;
    private float sliderHeight;
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private int currentPosition;
    private float slideProgress;
    private boolean showIndicatorOneItem;

    public IndicatorOptions() {
        // These defaults are plain pixel values; the library converts its default sizes from dp,
        // so on a dense screen its sliders come out larger than these.
        normalSliderWidth = 8f;
        checkedSliderWidth = 8f;
        sliderGap = 8f;
        sliderHeight = 4f;
    }

    public int getOrientation() { return orientation; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
    public int getIndicatorStyle() { return indicatorStyle; }
    public void setIndicatorStyle(int indicatorStyle) { this.indicatorStyle = indicatorStyle; }
    public int getSlideMode() { return slideMode; }
    public void setSlideMode(int slideMode) { this.slideMode = slideMode; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getNormalSliderColor() { return normalSliderColor; }
    public void setNormalSliderColor(int color) { this.normalSliderColor = color; }
    public int getCheckedSliderColor() { return checkedSliderColor; }
    public void setCheckedSliderColor(int color) { this.checkedSliderColor = color; }
    public float getSliderGap() { return sliderGap; }
    public void setSliderGap(float sliderGap) { this.sliderGap = sliderGap; }
    public float getSliderHeight() { return sliderHeight > 0 ? sliderHeight : normalSliderWidth / 2; }
    public void setSliderHeight(float sliderHeight) { this.sliderHeight = sliderHeight; }
    public float getNormalSliderWidth() { return normalSliderWidth; }
    public void setNormalSliderWidth(float width) { this.normalSliderWidth = width; }
    public float getCheckedSliderWidth() { return checkedSliderWidth; }
    public void setCheckedSliderWidth(float width) { this.checkedSliderWidth = width; }
    public int getCurrentPosition() { return currentPosition; }
    public void setCurrentPosition(int currentPosition) { this.currentPosition = currentPosition; }
    public float getSlideProgress() { return slideProgress; }
    public void setSlideProgress(float slideProgress) { this.slideProgress = slideProgress; }
    public boolean getShowIndicatorOneItem() { return showIndicatorOneItem; }
    public void setShowIndicatorOneItem(boolean show) { this.showIndicatorOneItem = show; }

    public void setSliderColor(int normalColor, int checkedColor) {
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        normalSliderWidth = normalWidth;
        checkedSliderWidth = checkedWidth;
    }
}
