/*
 * Function2 adapter that binds an image view, a layout, a resource string and an enabled flag. It
 * passes them, with its two invoke arguments (an SVGAVideoEntity and a DLInfo), to
 * GroupMicGameLayout.Companion.prepareGameEffect and returns that result.
 */
package com.pelbemex.module.group.widget;

import com.pelbemex.service.entity.cache.DLInfo;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.functions.Function2;

public final class GroupMicGameCallback implements Function2 {
    public final boolean enabled;
    public final String resource;
    public final GroupMicGameLayout layout;
    public final GameSVGAImageView imageView;
    public GroupMicGameCallback(GameSVGAImageView imageView, GroupMicGameLayout layout, String resource, boolean enabled) {
        this.enabled = enabled;
        this.resource = resource;
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments must arrive as entity then download info; swapped or other types throw
        // ClassCastException.
        return GroupMicGameLayout.Companion.prepareGameEffect(this.enabled, this.resource, this.layout, this.imageView, (SVGAVideoEntity) obj, (DLInfo) obj2);
    }
}
