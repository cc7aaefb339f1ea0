/*
 * Holds a context and guards binder entry points by checking the caller's UID.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

public final class s_2 extends o_2 {
    public final Context a;

    public s_2(Context context) {
        a = context;
    }

    public final void d() {
        // d() throws SecurityException, naming the UID, whenever l_2.a rejects it.
        if (!com.google.android.gms.common.util.l_2.a(a, Binder.getCallingUid())) {
            throw new SecurityException("Calling UID " + Binder.getCallingUid() + " is not Google Play services.");
        }
    }
}
