/*
 * Routes a Kotlin one-argument function to one of seven GroupBottomLayout static handlers, chosen
 * by the selector given at construction. It passes the layout and the argument and returns the
 * handler's result.
 */
package com.pelbemex.module.group.widget.group;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class GroupBottomCallback implements Function1 {
    public final int selector;
    public final GroupBottomLayout layout;
    public GroupBottomCallback(GroupBottomLayout layout, int selector) {
        this.selector = selector;
        this.layout = layout;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Selector 0 passes the argument uncast. Every other selector expects a View, and
                // any value above 5 reaches onMoreClick.
                return GroupBottomLayout.onMusicMoreEvent(this.layout, obj);
            case 1:
                return GroupBottomLayout.onChatInputClick(this.layout, (View) obj);
            case 2:
                return GroupBottomLayout.onTextChatClick(this.layout, (View) obj);
            case 3:
                return GroupBottomLayout.onRemoteVoiceClick(this.layout, (View) obj);
            case 4:
                return GroupBottomLayout.onLocalVoiceClick(this.layout, (View) obj);
            case 5:
                return GroupBottomLayout.onEmojiClick(this.layout, (View) obj);
            default:
                return GroupBottomLayout.onMoreClick(this.layout, (View) obj);
        }
    }
}
