/*
 * Runnable that forwards a status code to the controller's t listener via
 * onApplicationDisconnected.
 */
package com.google.android.gms.cast;

public final class a0_2 implements Runnable {
    public final c0_2 a;
    public final int b;

    @Override
    public final void run() {
        a.a.t.onApplicationDisconnected(b);
    }

    public a0_2(c0_2 castDeviceCallbacks, int i) {
        a = castDeviceCallbacks;
        b = i;
    }
}
