/*
 * Runnable that, when run, passes the end listener's outer layout and value to
 * PKOrActivityRewardLayout.handleAnimationStep.
 */
package com.pelbemex.cache.widget.reward.widget;

class PkRewardEndRunnable implements Runnable {
    public final PKOrActivityRewardLayout.EndAnimationListener listener;

    public PkRewardEndRunnable(PKOrActivityRewardLayout.EndAnimationListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PKOrActivityRewardLayout.EndAnimationListener animationListener = this.listener;
        // Both fields are read when run() executes, not when the runnable is built.
        PKOrActivityRewardLayout.handleAnimationStep(animationListener.outer, animationListener.value);
    }
}
