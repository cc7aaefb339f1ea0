/*
 * A Runnable that passes its stored id and view to a static SeatRelationshipPagImageView method
 * chosen by variant: 0 calls invokeAnimationEndCallback, and any other value calls
 * invokeAnimationCancelCallback. Each run repeats the same call.
 */
package com.pelbemex.module.group.widget.seat;

public final class SeatPagRunnable implements Runnable {
    public final SeatRelationshipPagImageView view;
    // Selects which SeatRelationshipPagImageView callback run() forwards to.
    public final int variant;
    public final long id;

    public SeatPagRunnable(long id, SeatRelationshipPagImageView view, int variant) {
        this.variant = variant;
        this.id = id;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                SeatRelationshipPagImageView.invokeAnimationEndCallback(this.id, this.view);
                return;
            default:
                SeatRelationshipPagImageView.invokeAnimationCancelCallback(this.id, this.view);
                return;
        }
    }
}
