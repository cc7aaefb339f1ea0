package com.pelbemex.module.group.video;

import android.content.Context;

import java.util.List;

import wb.l_2;

public final class VideoCallbackWithListOrContext implements l_2 {
    public final int kind;
    public final GroupVideoSyncManager manager;
    public VideoCallbackWithListOrContext(GroupVideoSyncManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 expects a Throwable, 1 a List, and any other kind a Context. A mismatched
        // argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return GroupVideoSyncManager.handleSuggestRefreshError(this.manager, (Throwable) obj);
            case 1:
                return GroupVideoSyncManager.handleSuggestVideoList(this.manager, (List) obj);
            default:
                return GroupVideoSyncManager.handlePreviewSheet(this.manager, (Context) obj);
        }
    }
}
