/*
 * Runnable that reports a FlyMicPagImageView animation's cancel (selector 0) or end (any other
 * selector) through the view's companion, passing the stored time and view when it runs.
 */
package com.pelbemex.module.group.widget.flymic;

public final class FlyMicDelayedTask implements Runnable {
    public final int selector;
    public final FlyMicPagImageView view;
    public final long time;
    public FlyMicDelayedTask(long time, FlyMicPagImageView view, int selector) {
        this.selector = selector;
        this.time = time;
        this.view = view;
    }
    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                FlyMicPagImageView.Companion.dispatchAnimationCancel(this.time, this.view);
                return;
            // Selectors other than 0 all end here.
            default:
                FlyMicPagImageView.Companion.dispatchAnimationEnd(this.time, this.view);
                return;
        }
    }
}
