/*
 * Adapts six BombGameProcessingLayout static handlers to a Kotlin one-argument function. The
 * selector fixed at construction picks which handler receives the layout and the argument, and
 * invoke returns whatever that handler returns.
 */
package com.pelbemex.module.group.widget.bomb;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BombProcessingCallback implements Function1 {
    public final int selector;
    public final BombGameProcessingLayout layout;
    public BombProcessingCallback(BombGameProcessingLayout layout, int selector) {
        this.selector = selector;
        this.layout = layout;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return BombGameProcessingLayout.logCloseRequest(this.layout, obj);
            // Each case casts the argument to the type its handler takes, so passing the wrong
            // type for a selector throws ClassCastException.
            case 1:
                return BombGameProcessingLayout.onCountdownFinishAction(this.layout, (Boolean) obj);
            case 2:
                return BombGameProcessingLayout.onHelpClick(this.layout, (View) obj);
            case 3:
                return BombGameProcessingLayout.onMinClick(this.layout, (View) obj);
            case 4:
                return BombGameProcessingLayout.onCloseClick(this.layout, (View) obj);
            default:
                return BombGameProcessingLayout.onBombProcessingClick(this.layout, (View) obj);
        }
    }
}
