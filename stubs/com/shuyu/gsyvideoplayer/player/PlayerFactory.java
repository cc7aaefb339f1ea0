// Stand-in for GSYVideoPlayer's PlayerFactory: which engine class new players use.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public final class PlayerFactory {
    /**
     * The default engine here is Exo2PlayerManager; the library falls back to IjkPlayerManager
     * when no engine is set.
     */
    private static Class<? extends IPlayerManager> playManager = Exo2PlayerManager.class;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + playManager, e);
        }
    }
}
