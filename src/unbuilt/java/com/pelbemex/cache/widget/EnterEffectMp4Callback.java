/*
 * Passes a supplied Mp4AnimView to one of two static EnterEffectPoolLayout handlers, along with
 * the layout, flag and effect descriptor bound at construction, and returns that handler's result.
 */
package com.pelbemex.cache.widget;

import app.effect.PlayEffectExt;

public final class EnterEffectMp4Callback implements functions.UnaryCallback {

    /**
     * 0 selects forwardAnimReadyAlt and any other value selects forwardAnimReady, so here the Alt
     * handler is the case-0 one.
     */
    public final int $hook;
    public final EnterEffectPoolLayout $enterEffectPoolLayout;
    public final boolean $flag;
    public final PlayEffectExt $playEffectInfo;

    public EnterEffectMp4Callback(EnterEffectPoolLayout enterEffectPoolLayout,
                                  boolean flag,
                                  PlayEffectExt playEffectInfo,
                                  int hook) {
        this.$hook = hook;
        this.$enterEffectPoolLayout = enterEffectPoolLayout;
        this.$flag = flag;
        this.$playEffectInfo = playEffectInfo;
    }

    @Override
    public final Object invoke(Object p1) {
        int hook = this.$hook;
        // The argument must be an Mp4AnimView or null; anything else throws ClassCastException.
        Mp4AnimView p1c = (Mp4AnimView) p1;
        switch (hook) {
            case 0: {
                return EnterEffectPoolLayout.forwardAnimReadyAlt($enterEffectPoolLayout, $flag, $playEffectInfo, p1c);
            }
            default: {
                return EnterEffectPoolLayout.forwardAnimReady($enterEffectPoolLayout, $flag, $playEffectInfo, p1c);
            }
        }
    }

}
