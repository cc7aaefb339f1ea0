package com.pelbemex.cache.widget;

import com.pelbemex.base.exts.LogHelper;

public final class PlayBackVideoCallback implements functions.BinaryCallback {

    public final int $hook;
    public final PlayBackBothVideo $dualPlayer;

    public PlayBackVideoCallback(PlayBackBothVideo dualPlayer, int hook) {
        this.$hook = hook;
        this.$dualPlayer = dualPlayer;
    }

    /**
     * Each of the two players reports here with its own hook. Its flag is set before onBothResult
     * so that call sees this player as finished. FALSE is returned either way.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int hook = this.$hook;
        int p1c = (Integer) p1;
        String p2c = (String) p2;
        PlayBackBothVideo player = $dualPlayer;
        switch (hook) {
            case 0: {
                LogHelper.logMessage("PlayBackBothVideo  back1 code=" + p1c + " msg=" + p2c);
                player.cb1P1 = true;
                player.onBothResult(p1c, p2c);
                return Boolean.FALSE;
            }
            default: {
                LogHelper.logMessage("PlayBackBothVideo  back2 code=" + p1c + " msg=" + p2c);
                player.cb2P1 = true;
                player.onBothResult(p1c, p2c);
                return Boolean.FALSE;
            }
        }
    }

}
