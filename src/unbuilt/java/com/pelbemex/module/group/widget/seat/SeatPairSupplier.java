/*
 * A zero-argument Kotlin callback that passes the two ids fixed at construction, in the same
 * order, to BaseSeatLayout.downMicRequest and returns its result.
 */
package com.pelbemex.module.group.widget.seat;

import kotlin.jvm.functions.Function0;

public final class SeatPairSupplier implements Function0 {
    public final long firstId;
    public final long secondId;

    public SeatPairSupplier(long firstId, long secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override // Function0
    public final Object invoke() {
        return BaseSeatLayout.downMicRequest(this.firstId, this.secondId);
    }
}
