/*
 * A zero-argument Kotlin callback that holds no state and returns whatever
 * BaseSeatLayout.emptyAction() returns.
 */
package com.pelbemex.module.group.widget.seat;

import kotlin.jvm.functions.Function0;

public final class SeatNullarySupplier implements Function0 {
    public SeatNullarySupplier() {
    }

    @Override // Function0
    public final Object invoke() {
        return BaseSeatLayout.emptyAction();
    }
}
