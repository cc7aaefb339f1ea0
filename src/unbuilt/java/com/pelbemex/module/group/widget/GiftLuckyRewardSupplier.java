/*
 * Function0 that builds a view for GiftLuckyRewardFrameLayout on demand: kind 0 builds the left
 * view and any other kind the right view.
 */
package com.pelbemex.module.group.widget;

import kotlin.jvm.functions.Function0;

public final class GiftLuckyRewardSupplier implements Function0 {
    public final int kind;
    public final GiftLuckyRewardFrameLayout layout;
    public GiftLuckyRewardSupplier(GiftLuckyRewardFrameLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        // Only 0 is distinct; for example, kind 1 or -1 both build the right view.
        switch (this.kind) {
            case 0:
                return GiftLuckyRewardFrameLayout.buildLeftView(this.layout);
            default:
                return GiftLuckyRewardFrameLayout.buildRightView(this.layout);
        }
    }
}
