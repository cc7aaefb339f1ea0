/*
 * Adapts a two-argument Kotlin callback to one of two BaseSeatLayout actions, passing along the
 * id, both seat infos, the layout and the index captured at construction. A variant of 0 goes to
 * lockMicAction, and any other value goes to muteMicAction.
 */
package com.pelbemex.module.group.widget.seat;

import com.pelbemex.service.entity.SeatInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatBiInvoker implements Function2 {
    public final BaseSeatLayout layout;
    public final SeatInfo seatInfo;
    public final SeatInfo otherSeatInfo;
    public final int index;
    // Selects which BaseSeatLayout callback invoke() forwards to.
    public final int variant;
    public final long id;

    public SeatBiInvoker(long id, SeatInfo seatInfo, SeatInfo otherSeatInfo, BaseSeatLayout layout, int index, int variant) {
        this.variant = variant;
        this.id = id;
        this.seatInfo = seatInfo;
        this.otherSeatInfo = otherSeatInfo;
        this.layout = layout;
        this.index = index;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                this.layout.lockMicAction(this.id, this.seatInfo, this.otherSeatInfo, this.layout, this.index, ((Boolean) first).booleanValue(), ((Integer) second).intValue());
                return Unit.INSTANCE;
            default:
                this.layout.muteMicAction(this.id, this.seatInfo, this.otherSeatInfo, this.layout, this.index, ((Boolean) first).booleanValue(), ((Integer) second).intValue());
                return Unit.INSTANCE;
        }
    }
}
