/*
 * Defers one of three skin-application routines on RedEnvelopeSkinResourceView until invoke() is
 * called, with the view, resource id, scale type and callback bound up front. $hook selects the
 * routine, so one class serves three deferred actions, and the result is always Unit.
 */
package com.pelbemex.cache.widget.redpacket;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RedEnvelopeSkinSupplier implements Function0<Object> {

    /**
     * 0 runs applySkin and 1 runs applySkinAlt; any other value, negative ones included, falls to
     * applySkinDefault.
     */
    public final int $hook;
    public final RedEnvelopeSkinResourceView $skinResourceView;
    public final int $resId;
    public final ImageView.ScaleType $scaleType;
    public final Function1 $callback;

    public RedEnvelopeSkinSupplier(RedEnvelopeSkinResourceView skinResourceView, int resId,
                                   ImageView.ScaleType scaleType,
                                   Function1 callback, int hook) {
        this.$hook = hook;
        this.$skinResourceView = skinResourceView;
        this.$resId = resId;
        this.$scaleType = scaleType;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        int hook = this.$hook;
        switch (hook) {
            case 0: {
                RedEnvelopeSkinResourceView.applySkin(
                    $skinResourceView, $resId,
                    $scaleType, $callback);
                return Unit.INSTANCE;
            }
            case 1: {
                RedEnvelopeSkinResourceView.applySkinAlt(
                    $skinResourceView, $resId,
                    $scaleType, $callback);
                return Unit.INSTANCE;
            }
            default: {
                RedEnvelopeSkinResourceView.applySkinDefault(
                $skinResourceView, $resId,
                    $scaleType, $callback);
                return Unit.INSTANCE;
            }
        }
    }

}
