package com.pelbemex.module.group.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Self-scrolling marquee list: the items run in one looping row, right to left in RTL layouts.
 */
public class MarqueeRecyclerViews extends AutoPollRecyclerView {

    public MarqueeRecyclerViews(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows [adapter] in a looping row laid out from the side the marquee runs from.
     */
    public void setAdapter(Adapter<?> adapter, boolean isRtl) {
        LooperLayoutManager layoutManager = new LooperLayoutManager();
        layoutManager.reversed = isRtl;
        setLayoutManager(layoutManager);
        setRTL(isRtl);
        setAdapter(adapter);
    }

    public void startAnimation() {
        start();
    }

    public void stopAnimation() {
        stop();
    }
}
