/*
 * Returns the seek bar to rest after a thumb animation: the bubble is hidden unless it should
 * always show, the dragging flag is cleared and a redraw is requested.
 */
package com.xw.repo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BubbleAnimatorListener extends AnimatorListenerAdapter {

    public final BubbleSeekBar.ThumbAnimationRunnable seekBar;

    public BubbleAnimatorListener(BubbleSeekBar.ThumbAnimationRunnable seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!seekBar.owner.isAlwaysShowBubble) {
            seekBar.owner.hideBubble();
        }
        seekBar.owner.isThumbOnDragging = false;
        seekBar.owner.invalidate();
    }

    /**
     * Cancel takes the same path as end, so an interrupted animation does not leave the thumb
     * marked as dragging.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        if (!seekBar.owner.isAlwaysShowBubble) {
            seekBar.owner.hideBubble();
        }
        seekBar.owner.isThumbOnDragging = false;
        seekBar.owner.invalidate();
    }
}
