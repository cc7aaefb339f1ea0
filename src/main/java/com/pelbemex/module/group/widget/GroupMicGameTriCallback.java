/*
 * Function3 adapter that passes its three invoke arguments, along with its bound values, to the
 * layout's updateGameResult. It always returns Unit.
 */
package com.pelbemex.module.group.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class GroupMicGameTriCallback implements Function3 {
    public final boolean enabled;
    public final GroupMicGameLayout layout;
    public final GameSVGAImageView imageView;
    public final String resource;
    public GroupMicGameTriCallback(GameSVGAImageView imageView, GroupMicGameLayout layout, String resource, boolean enabled) {
        this.enabled = enabled;
        this.layout = layout;
        this.imageView = imageView;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the first argument is unboxed, so a null there throws NullPointerException; the
        // Integer and Double are passed boxed. The layout is both the receiver and an argument.
        this.layout.updateGameResult(this.enabled, this.layout, this.imageView, this.resource, ((Integer) obj).intValue(), (Integer) obj2, (Double) obj3);
        return Unit.INSTANCE;
    }
}
