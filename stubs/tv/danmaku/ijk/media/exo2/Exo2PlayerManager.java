// Stand-in for GSYVideoPlayer's Exo2PlayerManager: a player clock with no decoder (no media engine on the JVM); it prepares, plays, pauses and seeks, and reports positions.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.List;

public class Exo2PlayerManager implements IPlayerManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private boolean prepared;
    private boolean playing;
    private long basePosition;
    private long startedAt;

    @Override
    public void initVideoPlayer(Context context, String url, boolean looping, List<VideoOptionModel> options, Listener listener) {
        this.listener = listener;
        prepared = false;
        playing = false;
        basePosition = 0;
        if (url == null || url.isEmpty()) {
            handler.post(() -> {
                if (this.listener != null) {
                    this.listener.onError(-1, 0);
                }
            });
            return;
        }
        // The looping flag is ignored and no end is ever reached, so the position keeps growing
        // while playing. The real manager passes looping to ExoPlayer, which repeats the media.
        handler.post(() -> {
            prepared = true;
            if (this.listener != null) {
                this.listener.onPrepared();
            }
        });
    }

    @Override
    public void start() {
        if (prepared && !playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void pause() {
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
        }
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
        basePosition = Math.max(0, time);
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public long getCurrentPosition() {
        return playing ? basePosition + SystemClock.uptimeMillis() - startedAt : basePosition;
    }

    /** Unknown without a decoder. */
    @Override
    public long getDuration() {
        return 0;
    }
}
