/*
 * Function1 callback that routes a video sync result to GroupVideoManager2. Kind 0 sends a
 * Throwable to handleVideoSyncError; any other kind sends a VideoInfo to handleVideoSyncSuccess.
 * Both get the time and playing values captured at construction.
 */
package com.pelbemex.module.group.video;

import com.pelbemex.service.entity.VideoInfo;

import kotlin.jvm.functions.Function1;

public final class VideoCallbackWithThrowableOrInfo implements Function1 {
    public final int kind;
    public final GroupVideoManager2 manager;
    /**
     * Final and set at construction, so handlers see the values from when the callback was built,
     * not later player state.
     */
    public final long time;
    public final boolean playing;
    public VideoCallbackWithThrowableOrInfo(GroupVideoManager2 manager, long time, boolean playing, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.time = time;
        this.playing = playing;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GroupVideoManager2.handleVideoSyncError(this.manager, this.time, this.playing, (Throwable) obj);
            default:
                return GroupVideoManager2.handleVideoSyncSuccess(this.manager, this.time, this.playing, (VideoInfo) obj);
        }
    }
}
