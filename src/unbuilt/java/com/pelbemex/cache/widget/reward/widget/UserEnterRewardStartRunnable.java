/*
 * Runnable that, when run, passes the start listener's outer layout and value to
 * UserEnterRewardLayout.handleAnimationStep.
 */
package com.pelbemex.cache.widget.reward.widget;

class UserEnterRewardStartRunnable implements Runnable {
    public final UserEnterRewardLayout.StartAnimationListener listener;

    public UserEnterRewardStartRunnable(UserEnterRewardLayout.StartAnimationListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserEnterRewardLayout.StartAnimationListener animationListener = this.listener;
        // Both fields are read when run() executes, not when the runnable is built.
        UserEnterRewardLayout.handleAnimationStep(animationListener.outer, animationListener.value);
    }
}
