/*
 * Adapts a one-argument Kotlin callback to a BaseSeatLayout method, always passing the stored id
 * first: variant 0 calls showInviteDialog with the value as an int.
 */
package com.pelbemex.module.group.widget.seat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeatUnaryInvoker implements Function1 {
    public final BaseSeatLayout layout;
    // Selects which BaseSeatLayout callback invoke() forwards to.
    public final int variant;
    public final long id;

    public SeatUnaryInvoker(BaseSeatLayout layout, long id, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.id = id;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                this.layout.showInviteDialog(this.id, ((Integer) value).intValue());
                return Unit.INSTANCE;
            default:
                // The value must be a Long here; an Integer, which the case 0 branch expects,
                // would throw ClassCastException in this branch.
                this.layout.guardedRoomAction(this.id, ((Long) value).longValue());
                return Unit.INSTANCE;
        }
    }
}
