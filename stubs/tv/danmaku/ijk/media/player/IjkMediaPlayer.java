// Stand-in for ijkplayer's IjkMediaPlayer (native): only its option categories, which the app's player options name.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private IjkMediaPlayer() {
    }
}
