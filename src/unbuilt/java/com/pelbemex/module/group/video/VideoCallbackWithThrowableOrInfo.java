package com.pelbemex.module.group.video;

import com.pelbemex.service.entity.VideoInfo;

import wb.l_2;

/**
 * kind 0 sends a Throwable to the error handler; any other kind treats the argument as VideoInfo.
 * Passing the other type throws ClassCastException.
 */
public final class VideoCallbackWithThrowableOrInfo implements l_2 {
    public final int kind;
    public final GroupVideoSyncManager manager;
    public final long time;
    public final boolean playing;
    public VideoCallbackWithThrowableOrInfo(GroupVideoSyncManager manager, long time, boolean playing, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.time = time;
        this.playing = playing;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GroupVideoSyncManager.handleVideoSyncError(this.manager, this.time, this.playing, (Throwable) obj);
            default:
                return GroupVideoSyncManager.handleVideoSyncSuccess(this.manager, this.time, this.playing, (VideoInfo) obj);
        }
    }
}
