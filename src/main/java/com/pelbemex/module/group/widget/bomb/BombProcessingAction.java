/*
 * Wraps one of two BombGameProcessingLayout calls as a Kotlin no-argument function, picked by the
 * selector given at construction. invoke runs that call and returns Unit.
 */
package com.pelbemex.module.group.widget.bomb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BombProcessingAction implements Function0 {
    public final int selector;
    public final BombGameProcessingLayout layout;
    public BombProcessingAction(BombGameProcessingLayout layout, int selector) {
        this.selector = selector;
        this.layout = layout;
    }
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.layout.sendCloseRequest();
                return Unit.INSTANCE;
            // Any selector other than 0 lands here.
            default:
                this.layout.doOnWinDismissed();
                return Unit.INSTANCE;
        }
    }
}
