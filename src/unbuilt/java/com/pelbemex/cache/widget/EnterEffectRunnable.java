/*
 * Wraps one of two no-argument EnterEffectPoolLayout actions as a Runnable so it can be posted for
 * later execution, with $hook picking the action.
 */
package com.pelbemex.cache.widget;

public final class EnterEffectRunnable implements Runnable {

    /**
     * 0 runs forwardResetRelationship and any other value runs forwardWorkRunnable.
     */
    public final int $hook;
    public final EnterEffectPoolLayout $enterEffectPoolLayout;

    public EnterEffectRunnable(EnterEffectPoolLayout enterEffectPoolLayout, int hook) {
        this.$hook = hook;
        this.$enterEffectPoolLayout = enterEffectPoolLayout;
    }

    @Override
    public final void run() {
        int hook = this.$hook;
        switch (hook) {
            case 0: {
                EnterEffectPoolLayout.forwardResetRelationship($enterEffectPoolLayout);
                // Without this break, case 0 would fall through and also run the default action.
                break;
            }
            default: {
                EnterEffectPoolLayout.forwardWorkRunnable($enterEffectPoolLayout);
            }
        }
    }

}
