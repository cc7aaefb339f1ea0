/*
 * An RxJava consumer that ignores the value it receives and calls showLoading on target with key
 * and flag. It reads target as a BaseView and key as a String, so the cast matches the values
 * stored by the first constructor. DialogFlowFunction uses it on subscription.
 */
package com.pelbemex.base.utils;

import com.pelbemex.base.basic.BaseView;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.rxjava3.functions.Consumer;

public final class SettingSaver implements Consumer {
    public final boolean flag;
    public final Object key;
    public final Object target;

    public SettingSaver(BaseView targetView, boolean flag, String key) {
        this.target = targetView;
        this.flag = flag;
        this.key = key;
    }

    public SettingSaver(BannerViewPager targetView, BannerViewPager.OnPageClickListener key, boolean flag) {
        this.target = targetView;
        this.key = key;
        this.flag = flag;
    }

    // 订阅时显示加载框
    @Override
    public void accept(Object obj) {
        BaseView baseView = (BaseView) target;
        String str = (String) key;
        boolean z = flag;
        baseView.showLoading(str, z);
    }
}
