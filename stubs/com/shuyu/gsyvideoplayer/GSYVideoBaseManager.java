// Stand-in for GSYVideoPlayer's GSYVideoBaseManager: owns the current engine and passes its events to the view that plays.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected Context context;
    protected IPlayerManager playerManager;
    protected List<VideoOptionModel> optionModelList = new ArrayList<>();
    /**
     * Held here by a strong reference, unlike GSYVideoPlayer, which keeps the listener in a
     * WeakReference.
     */
    private GSYMediaPlayerListener listener;

    protected void init() {
        playerManager = null;
        listener = null;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public IPlayerManager getPlayer() {
        return playerManager;
    }

    public IPlayerManager getCurPlayerManager() {
        return playerManager;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    /**
     * Runs at once on the calling thread in this stub, unlike GSYVideoPlayer, whose prepare posts
     * the work as a message to its own media handler.
     */
    @Override
    public void prepare(String url, boolean looping) {
        releaseMediaPlayer();
        IPlayerManager engine = PlayerFactory.getPlayManager();
        playerManager = engine;
        engine.initVideoPlayer(context, url, looping, optionModelList, new IPlayerManager.Listener() {
            @Override
            public void onPrepared() {
                if (playerManager == engine && listener != null) {
                    listener.onPrepared();
                }
            }

            @Override
            public void onCompletion() {
                if (playerManager == engine && listener != null) {
                    listener.onAutoCompletion();
                }
            }

            @Override
            public void onError(int what, int extra) {
                if (playerManager == engine && listener != null) {
                    listener.onError(what, extra);
                }
            }
        });
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.seekTo(time);
        }
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }
}
