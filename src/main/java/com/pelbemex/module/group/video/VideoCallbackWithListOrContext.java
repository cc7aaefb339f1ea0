/*
 * One Function1 class serves three GroupVideoManager2 callbacks, chosen by kind. Kind 0 passes a
 * Throwable to the suggestion refresh error handler, 1 passes a List to the suggested video list
 * handler, and any other kind passes a Context to handlePreviewSheet.
 */
package com.pelbemex.module.group.video;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VideoCallbackWithListOrContext implements Function1 {
    public final int kind;
    public final GroupVideoManager2 manager;
    public VideoCallbackWithListOrContext(GroupVideoManager2 manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type that kind expects, so a mismatched type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return GroupVideoManager2.handleSuggestRefreshError(this.manager, (Throwable) obj);
            case 1:
                return GroupVideoManager2.handleSuggestVideoList(this.manager, (List) obj);
            default:
                return GroupVideoManager2.handlePreviewSheet(this.manager, (Context) obj);
        }
    }
}
