/*
 * Lazily created singleton player manager whose seekTo also forwards the new position to
 * GroupVideoManager2 for group sync. Every seek is applied locally first. It is forwarded only
 * when the position is nonzero and the caller holds control permission.
 */
package com.pelbemex.module.group.video;

import com.pelbemex.base.exts.LogHelper;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

public class GroupVideoManager extends GSYVideoBaseManager {
    public static GroupVideoManager instance;

    /**
     * Private, so the only way to get an instance is obtainInstance.
     */
    private GroupVideoManager() {
        init();
    }

    /**
     * Synchronized so two threads racing on the first call still share one instance.
     */
    public static synchronized GroupVideoManager obtainInstance() {
        if(instance == null) {
            instance = new GroupVideoManager();
        }
        return instance;
    }

    @Override
    public final void seekTo(long time) {
        super.seekTo(time);
        LogHelper.writeLog("NimbusGSYVideoManager seekTo time="+time, "NimbusGSYVideoManager");
        // A seek to 0 is applied locally but never forwarded; for example, restarting from the
        // beginning is not synced to others.
        if (time == 0) {
            return;
        }
        // 仅有控制权限时才同步拖动进度
        if (!GroupVideoManager2.getInstance().checkHasControlPermission()) {
            return;
        }
        // Sends the seek position and whether the player is playing right now.
        GroupVideoManager2.getInstance().doOnVideoChanged(time, getPlayer().isPlaying(), 2);
    }
}
