/*
 * Runnable that, when run, passes the end listener's outer layout and value to
 * UserEnterRewardLayout.handleAnimationStep.
 */
package com.pelbemex.cache.widget.reward.widget;

class UserEnterRewardEndRunnable implements Runnable {
    public final UserEnterRewardLayout.EndAnimationListener listener;

    public UserEnterRewardEndRunnable(UserEnterRewardLayout.EndAnimationListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserEnterRewardLayout.EndAnimationListener animationListener = this.listener;
        // Both fields are read when run() executes, not when the runnable is built.
        UserEnterRewardLayout.handleAnimationStep(animationListener.outer, animationListener.value);
    }
}
