/*
 * Receives an SVGAVideoEntity and its DLInfo and forwards them, with the captured layout and
 * effect descriptor, to one of two static EnterEffectPoolLayout handlers, returning that handler's
 * result. The argument order differs from the download callback: the entity comes first and the
 * DLInfo second.
 */
package com.pelbemex.cache.widget;

import app.effect.PlayEffectInfo;
import com.pelbemex.service.entity.cache.DLInfo;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class EnterEffectSvgaCallback implements functions.BinaryCallback {

    /**
     * 0 selects forwardSvgaDrawSuccess and other values select forwardSvgaSuccess.
     */
    public final int $hook;
    public final EnterEffectPoolLayout $enterEffectPoolLayout;
    public final PlayEffectInfo $effectInfo;

    public EnterEffectSvgaCallback(EnterEffectPoolLayout enterEffectPoolLayout,
                                   PlayEffectInfo effectInfo, int hook) {
        this.$hook = hook;
        this.$enterEffectPoolLayout = enterEffectPoolLayout;
        this.$effectInfo = effectInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int hook = this.$hook;
        // The casts happen before the switch, so a wrongly typed argument fails whichever branch
        // is chosen.
        SVGAVideoEntity p1c = (SVGAVideoEntity) p1;
        DLInfo p2c = (DLInfo) p2;
        switch (hook) {
            case 0: {
                return EnterEffectPoolLayout.forwardSvgaDrawSuccess($enterEffectPoolLayout,
                    $effectInfo, p1c, p2c);
            }
            default: {
                return EnterEffectPoolLayout.forwardSvgaSuccess($enterEffectPoolLayout,
                    $effectInfo, p1c, p2c);
            }
        }
    }

}
