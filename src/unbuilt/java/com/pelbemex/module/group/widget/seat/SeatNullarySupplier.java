package com.pelbemex.module.group.widget.seat;

import wb.a_2;

/**
 * Holds no state; every invoke() calls emptyAction.
 */
public final class SeatNullarySupplier implements a_2 {
    public SeatNullarySupplier() {
    }

    @Override // wb.a_2
    public final Object invoke() {
        return BaseSeatLayout.emptyAction();
    }
}
