// Stand-in for ViewPagerIndicator's IIndicator: what a pager tells its indicator.
package com.zhpan.indicator.base;

import com.zhpan.indicator.option.IndicatorOptions;

public interface IIndicator {
    void notifyDataChanged();

    void setIndicatorOptions(IndicatorOptions options);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
