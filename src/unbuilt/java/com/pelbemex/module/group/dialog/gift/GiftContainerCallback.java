/*
 * Single-argument callback that forwards to a static GiftContainerLayout handler for the captured
 * layout. Kind 0 casts the argument to Throwable for the refresh-error handler; any other kind
 * casts it to List for the loaded handler.
 */
package com.pelbemex.module.group.dialog.gift;

import java.util.List;

public final class GiftContainerCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final GiftContainerLayout layout;

    public GiftContainerCallback(GiftContainerLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GiftContainerLayout.onRefreshGiftBagError(this.layout, (Throwable) obj);
            default:
                return GiftContainerLayout.onGiftBagLoaded(this.layout, (List) obj);
        }
    }
}
