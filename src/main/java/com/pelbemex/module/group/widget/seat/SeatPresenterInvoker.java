/*
 * Adapts a one-argument Kotlin callback to a RoomSeatManager method chosen by variant: 0 passes
 * the value as a BaseSeatInfo2 to onSeatInfoLoaded, and any other value unboxes it as an Integer
 * for onDialogResult.
 */
package com.pelbemex.module.group.widget.seat;

import com.pelbemex.service.entity.BaseSeatInfo2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeatPresenterInvoker implements Function1 {
    public final RoomSeatManager manager;
    // Selects which RoomSeatManager callback invoke() forwards to.
    public final int variant;

    public SeatPresenterInvoker(RoomSeatManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                this.manager.onSeatInfoLoaded((BaseSeatInfo2) value);
                return Unit.INSTANCE;
            default:
                this.manager.onDialogResult(((Integer) value).intValue());
                return Unit.INSTANCE;
        }
    }
}
