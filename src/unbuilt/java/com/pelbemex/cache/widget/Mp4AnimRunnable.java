/*
 * Wraps one of two static Mp4AnimView actions for a given view as a Runnable, chosen by $hook.
 */
package com.pelbemex.cache.widget;

public final class Mp4AnimRunnable implements Runnable {

    /**
     * 0 runs runVideoStartLambda and any other value runs runResetLambda.
     */
    public final int $hook;
    public final Mp4AnimView $mp4AnimView;

    public Mp4AnimRunnable(Mp4AnimView mp4AnimView, int hook) {
        this.$hook = hook;
        this.$mp4AnimView = mp4AnimView;
    }

    @Override
    public final void run() {
        int hook = this.$hook;
        switch (hook) {
            case 0: {
                Mp4AnimView.runVideoStartLambda($mp4AnimView);
                // Stops case 0 from falling through into the reset action.
                break;
            }
            default: {
                Mp4AnimView.runResetLambda($mp4AnimView);
            }
        }
    }

}
