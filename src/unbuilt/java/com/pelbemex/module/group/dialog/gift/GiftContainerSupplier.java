/*
 * No-argument supplier for the captured GiftContainerLayout. Kind 0 returns the result of
 * createGiftContainerAdapter; any other kind returns that of createOnPageChangeCallback.
 */
package com.pelbemex.module.group.dialog.gift;

public final class GiftContainerSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final GiftContainerLayout layout;

    public GiftContainerSupplier(GiftContainerLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GiftContainerLayout.createGiftContainerAdapter(this.layout);
            default:
                return GiftContainerLayout.createOnPageChangeCallback(this.layout);
        }
    }
}
