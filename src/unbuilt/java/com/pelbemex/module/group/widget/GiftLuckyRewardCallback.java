/*
 * Function1 callback for loading a source into a PAGView in GiftLuckyRewardFrameLayout. Kind 0
 * passes a Throwable to handleSourceLoadFailed; any other kind passes a Bitmap to
 * handleSourceBitmapLoaded. Both handlers get the same layout, view, source string, LuckyInfo and
 * enabled flag captured at construction.
 */
package com.pelbemex.module.group.widget;

import android.graphics.Bitmap;

import com.pelbemex.service.entity.im.msg_10.LuckyInfo;

import org.libpag.PAGView;

import kotlin.jvm.functions.Function1;

public final class GiftLuckyRewardCallback implements Function1 {
    public final int kind;
    public final GiftLuckyRewardFrameLayout layout;
    public final PAGView pagView;
    public final String source;
    public final LuckyInfo luckyInfo;
    public final boolean enabled;
    public GiftLuckyRewardCallback(GiftLuckyRewardFrameLayout layout, PAGView pagView, String source, LuckyInfo luckyInfo, boolean enabled, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.pagView = pagView;
        this.source = source;
        this.luckyInfo = luckyInfo;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match kind: a Bitmap given to kind 0, or a Throwable given to any
        // other kind, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return GiftLuckyRewardFrameLayout.handleSourceLoadFailed(this.layout, this.pagView, this.source, this.luckyInfo, this.enabled, (Throwable) obj);
            default:
                return GiftLuckyRewardFrameLayout.handleSourceBitmapLoaded(this.layout, this.pagView, this.source, this.luckyInfo, this.enabled, (Bitmap) obj);
        }
    }
}
