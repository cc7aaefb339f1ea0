/*
 * Callback that passes a selected GiftInfo to one of four static GiftItemLayout selection handlers
 * for the captured layout. Kinds 0, 1 and 2 each pick their own handler, and every other kind
 * falls to the pack-bag handler. The argument is cast to GiftInfo, so any other type throws
 * ClassCastException.
 */
package com.pelbemex.module.group.dialog.gift;

import com.pelbemex.service.entity.GiftInfo;

public final class GiftItemCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final GiftItemLayout layout;

    public GiftItemCallback(GiftItemLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GiftItemLayout.onGiftSelectedChanged(this.layout, (GiftInfo) obj);
            case 1:
                return GiftItemLayout.onBagGiftSelectedChanged(this.layout, (GiftInfo) obj);
            case 2:
                return GiftItemLayout.onPackGiftSelectedChanged(this.layout, (GiftInfo) obj);
            default:
                return GiftItemLayout.onPackBagGiftSelectedChanged(this.layout, (GiftInfo) obj);
        }
    }
}
