/*
 * Runnable that, when run, passes the start listener's outer layout and value to
 * PKOrActivityRewardLayout.handleAnimationStep.
 */
package com.pelbemex.cache.widget.reward.widget;

class PkRewardStartRunnable implements Runnable {
    public final PKOrActivityRewardLayout.StartAnimationListener listener;

    public PkRewardStartRunnable(PKOrActivityRewardLayout.StartAnimationListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PKOrActivityRewardLayout.StartAnimationListener animationListener = this.listener;
        // Both fields are read when run() executes, not when the runnable is built.
        PKOrActivityRewardLayout.handleAnimationStep(animationListener.outer, animationListener.value);
    }
}
