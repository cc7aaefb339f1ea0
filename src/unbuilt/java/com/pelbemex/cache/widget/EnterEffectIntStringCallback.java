/*
 * Forwards a (code, message) pair, together with a captured ActionDispatcher, to one of two static
 * error handlers on EnterEffectPoolLayout and returns that handler's result.
 */
package com.pelbemex.cache.widget;

import unnamed.ActionDispatcher;

public final class EnterEffectIntStringCallback implements functions.BinaryCallback {

    /**
     * 0 selects forwardErrorOnly and other values select forwardError.
     */
    public final int $hook;
    public final ActionDispatcher $resourceHolder;

    public EnterEffectIntStringCallback(ActionDispatcher resourceHolder, int hook) {
        this.$hook = hook;
        this.$resourceHolder = resourceHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int hook = this.$hook;
        // A null code throws NullPointerException when unboxed.
        int p1c = (Integer) p1;
        String p2c = (String) p2;
        switch (hook) {
            case 0: {
                return EnterEffectPoolLayout.forwardErrorOnly($resourceHolder, p1c, p2c);
            }
            default: {
                return EnterEffectPoolLayout.forwardError($resourceHolder, p1c, p2c);
            }
        }
    }

}
