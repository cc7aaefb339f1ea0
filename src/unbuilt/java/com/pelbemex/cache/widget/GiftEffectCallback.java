/*
 * Serves six different two-argument callbacks for a GiftEffectLayout, chosen by $hook. Five
 * forward to static layout handlers for MP4 or SVGA errors and loads. The last resets the layout
 * and moves on itself. Argument types differ per case, so each case does its own casts.
 */
package com.pelbemex.cache.widget;

import com.pelbemex.base.exts.LogHelper;
import com.pelbemex.service.entity.cache.DLInfo;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;

public final class GiftEffectCallback implements functions.BinaryCallback {

    /**
     * Values 0 to 4 map to the handlers below; any other value runs the reset branch.
     */
    public final int $hook;
    public final GiftEffectLayout $giftEffectLayout;

    public GiftEffectCallback(GiftEffectLayout giftEffectLayout, int hook) {
        this.$hook = hook;
        this.$giftEffectLayout = giftEffectLayout;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$hook) {
            case 0: {
                // Expects an Integer code and a String message; other types throw
                // ClassCastException.
                return GiftEffectLayout.onMp4PlayError($giftEffectLayout, (Integer) p1, (String) p2);
            }
            case 1: {
                return GiftEffectLayout.onSvgaError($giftEffectLayout, (Integer) p1, (String) p2);
            }
            case 2: {
                return GiftEffectLayout.onSvgaLoaded($giftEffectLayout, (SVGAVideoEntity) p1,
                    (DLInfo) p2);
            }
            case 3: {
                return GiftEffectLayout.onMp4LoadError($giftEffectLayout, (Integer) p1, (String) p2);
            }
            case 4: {
                // Unlike case 2, the DLInfo comes first here, followed by the File.
                return GiftEffectLayout.onMp4Loaded($giftEffectLayout, (DLInfo) p1, (File) p2);
            }
            default: {
                int code = (Integer) p1;
                String msg = (String) p2;
                // resetAndCallNext runs before the code and message are logged, and the branch
                // then returns false.
                $giftEffectLayout.resetAndCallNext();
                LogHelper.logMessage("anim_play  全区礼物播放完毕！！ "
                    + "或者error code=" + code
                    + "  msg=" + msg + " ");
                return Boolean.FALSE;
            }
        }
    }

}
