package com.pelbemex.module.group.widget.seat;

import wb.a_2;

/**
 * Captures both ids so downMicRequest can run later.
 */
public final class SeatPairSupplier implements a_2 {
    public final long firstId;
    public final long secondId;

    public SeatPairSupplier(long firstId, long secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
    }

    /**
     * Each call issues downMicRequest again with the same two ids.
     */
    @Override // wb.a_2
    public final Object invoke() {
        return BaseSeatLayout.downMicRequest(this.firstId, this.secondId);
    }
}
