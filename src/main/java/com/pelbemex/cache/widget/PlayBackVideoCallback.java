/*
 * Adapts a (code, message) callback into a call on a PlayBackBothVideo. $hook picks which of the
 * player's two received flags is set, then the shared onBothResult handler runs with the same code
 * and message.
 */
package com.pelbemex.cache.widget;

import com.pelbemex.base.exts.LogHelper;

public final class PlayBackVideoCallback implements kotlin.jvm.functions.Function2<Integer, String, Boolean> {

    /**
     * 0 marks the first source and any other value marks the second.
     */
    public final int $hook;
    public final PlayBackBothVideo $dualPlayer;

    public PlayBackVideoCallback(PlayBackBothVideo dualPlayer, int hook) {
        this.$hook = hook;
        this.$dualPlayer = dualPlayer;
    }

    @Override
    public final Boolean invoke(Integer p1, String p2) {
        int hook = this.$hook;
        // Unboxes p1, so a null code throws NullPointerException before anything is logged.
        int p1c = p1;
        String p2c = p2;
        PlayBackBothVideo player = $dualPlayer;
        switch (hook) {
            case 0: {
                LogHelper.logMessage("PlayBackBothVideo  back1 code=" + p1c + " msg=" + p2c);
                player.setBack1Received(true);
                player.onBothResult(p1c, p2c);
                // Both branches return false, so callers never get true from this callback.
                return Boolean.FALSE;
            }
            default: {
                LogHelper.logMessage("PlayBackBothVideo  back2 code=" + p1c + " msg=" + p2c);
                player.setBack2Received(true);
                player.onBothResult(p1c, p2c);
                return Boolean.FALSE;
            }
        }
    }

}
