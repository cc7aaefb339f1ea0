/*
 * Routes a (code, message) callback to one of two static result handlers on
 * RedEnvelopeSkinResourceView. It passes along the view, delay, resource id, scale type and
 * callback captured at construction. The $hook value set when the object is built fixes which
 * handler runs, and every call returns Unit.
 */
package com.pelbemex.cache.widget.redpacket;

import android.widget.ImageView;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RedEnvelopeSkinCallback implements Function2<Object, Object, Object> {

    /**
     * 0 selects onSkinResult and any other value selects onSkinResultAlt.
     */
    public final int $hook;
    public final RedEnvelopeSkinResourceView $skinResourceView;
    public final long $delay;
    public final int $resId;
    public final ImageView.ScaleType $scaleType;
    public final Function1 $callback;

    public RedEnvelopeSkinCallback(RedEnvelopeSkinResourceView skinResourceView, long delay,
                                   int resId, ImageView.ScaleType scaleType,
                                   Function1 callback, int hook) {
        this.$hook = hook;
        this.$skinResourceView = skinResourceView;
        this.$delay = delay;
        this.$resId = resId;
        this.$scaleType = scaleType;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int hook = this.$hook;
        // A non-Integer p1 or non-String p2 throws ClassCastException here, and a null p1 throws
        // NullPointerException on unboxing, before either handler is reached.
        int p1c = (Integer) p1;
        String p2c = (String) p2;
        switch (hook) {
            case 0: {
                RedEnvelopeSkinResourceView.onSkinResult(
                    $skinResourceView, $delay,
                    $resId, $scaleType, $callback, p1c, p2c);
                return Unit.INSTANCE;
            }
            default: {
                RedEnvelopeSkinResourceView.onSkinResultAlt(
                    $skinResourceView, $delay,
                    $resId, $scaleType, $callback, p1c, p2c);
                return Unit.INSTANCE;
            }
        }
    }

}
