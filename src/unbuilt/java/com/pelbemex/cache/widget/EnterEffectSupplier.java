/*
 * Binds an EnterEffectPoolLayout and a PlayEffectInfo so that one of two static layout handlers
 * can be run later with no arguments. invoke() returns that handler's result.
 */
package com.pelbemex.cache.widget;

import app.effect.PlayEffectInfo;

public final class EnterEffectSupplier implements functions.NoArgCallback {

    /**
     * 0 selects forwardShowRelationship and any other value selects forwardRelationshipShow.
     */
    public final int $hook;
    public final EnterEffectPoolLayout $enterEffectPoolLayout;
    public final PlayEffectInfo $effectInfo;

    public EnterEffectSupplier(EnterEffectPoolLayout enterEffectPoolLayout,
                               PlayEffectInfo effectInfo,
                               int hook) {
        this.$hook = hook;
        this.$enterEffectPoolLayout = enterEffectPoolLayout;
        this.$effectInfo = effectInfo;
    }

    @Override
    public final Object invoke() {
        int hook = this.$hook;
        switch (hook) {
            case 0: {
                return EnterEffectPoolLayout.forwardShowRelationship($enterEffectPoolLayout,
                    $effectInfo);
            }
            default: {
                return EnterEffectPoolLayout.forwardRelationshipShow($enterEffectPoolLayout,
                    $effectInfo);
            }
        }
    }

}
