/*
 * Runnable that passes a stored float to a callback only if the SVGA view is still attached to a
 * window when it runs. A view detached before the run therefore gets no callback.
 */
package com.pelbemex.cache;

import com.opensource.svgaplayer.SVGAImageView;

public final class ViewAttachRunnable implements Runnable {
    public final SVGAImageView view;
    public final kotlin.jvm.functions.Function1 callback;
    public final float value;

    public ViewAttachRunnable(SVGAImageView view, kotlin.jvm.functions.Function1 callback, float value) {
        this.view = view;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        boolean lowSpec = DebugFlagsKt.isLowSpec();
        if (view.isAttachedToWindow()) {
            // The callback may be null, in which case run does nothing.
            if (callback != null) {
                callback.invoke(value);
            }
        }
    }
}
