/*
 * Adapts two GroupMusicEnterView static handlers to a Kotlin one-argument function. Selector 0
 * treats the argument as a clicked View and any other selector as a loaded SVGAVideoEntity; invoke
 * returns the handler's result.
 */
package com.pelbemex.module.group.widget.group;

import android.view.View;

import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.functions.Function1;

public final class GroupMusicEnterCallback implements Function1 {
    public final int selector;
    public final GroupMusicEnterView view;
    public GroupMusicEnterCallback(GroupMusicEnterView view, int selector) {
        this.selector = selector;
        this.view = view;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return GroupMusicEnterView.onEnterClicked(this.view, (View) obj);
            // Negative and out-of-range selectors land here too.
            default:
                return GroupMusicEnterView.onMusicEffectLoaded(this.view, (SVGAVideoEntity) obj);
        }
    }
}
