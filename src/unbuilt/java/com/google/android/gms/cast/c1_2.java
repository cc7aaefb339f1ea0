/*
 * Builds the Cast API client from the caller's options. The options object must be an a_2.b. Its
 * device, listener and extras are passed, with the settings, looper and callbacks, to a new m0_2.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

final class c1_2 extends com.google.android.gms.common.api.a_2.a_3 {
    public c1_2() {
    }

    @Override
    public final com.google.android.gms.common.api.a_2.f buildClient(Context context, Looper looper,
            com.google.android.gms.common.internal.d settings, Object obj,
            com.google.android.gms.common.api.d.b callbacks,
            com.google.android.gms.common.api.d.c_2 failureListener) {
        a_2.b options = (a_2.b) obj;
        // n_2.i is given the options with the message for a missing value, before any field is
        // read.
        com.google.android.gms.common.internal.n_2.i(options, "Setting the API options is required.");
        Object lock = com.google.android.gms.cast.internal.m0_2.t;
        Bundle extras = options.c;
        CastDevice device = options.a;
        a_2.c_2 listener = options.b;
        return new com.google.android.gms.cast.internal.m0_2(context, looper, settings, device, 0, listener, extras,
                callbacks, failureListener);
    }
}
