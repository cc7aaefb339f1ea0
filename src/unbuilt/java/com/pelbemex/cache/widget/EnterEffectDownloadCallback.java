/*
 * Receives a finished download as a DLInfo and its File. It hands both to one of two static
 * EnterEffectPoolLayout handlers, together with the layout, dispatcher, flag and two effect
 * descriptors captured when the object was built. $hook picks the handler, and whatever that
 * handler returns goes back to the caller unchanged.
 */
package com.pelbemex.cache.widget;

import app.effect.PlayEffectExt;
import app.effect.PlayEffectInfo;
import com.pelbemex.service.entity.cache.DLInfo;
import unnamed.ActionDispatcher;

import java.io.File;

public final class EnterEffectDownloadCallback implements functions.BinaryCallback {

    /**
     * 0 selects forwardFileReady and any other value selects forwardFileReadyAlt.
     */
    public final int $hook;
    public final EnterEffectPoolLayout $enterEffectPoolLayout;
    public final ActionDispatcher $resourceHolder;
    /**
     * Passed through untouched to the handler, which decides what it means.
     */
    public final boolean $flag;
    public final PlayEffectExt $playEffectInfo;
    public final PlayEffectInfo $effectInfo;

    public EnterEffectDownloadCallback(EnterEffectPoolLayout enterEffectPoolLayout,
                                       ActionDispatcher resourceHolder,
                                       boolean flag,
                                       PlayEffectExt playEffectInfo,
                                       PlayEffectInfo effectInfo,
                                       int hook) {
        this.$hook = hook;
        this.$enterEffectPoolLayout = enterEffectPoolLayout;
        this.$resourceHolder = resourceHolder;
        this.$flag = flag;
        this.$playEffectInfo = playEffectInfo;
        this.$effectInfo = effectInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int hook = this.$hook;
        // Both casts run before the switch, so wrongly typed arguments fail with
        // ClassCastException whichever branch would run, while null arguments pass through the
        // casts.
        DLInfo p1c = (DLInfo) p1;
        File p2c = (File) p2;
        switch (hook) {
            case 0 : {
                return EnterEffectPoolLayout.forwardFileReady($enterEffectPoolLayout,
                        $resourceHolder, $flag, $playEffectInfo,
                        $effectInfo, p1c, p2c);
            }
            default : {
                return EnterEffectPoolLayout.forwardFileReadyAlt($enterEffectPoolLayout,
                    $resourceHolder, $flag, $playEffectInfo, $effectInfo, p1c, p2c);
            }
        }
    }

}
