/*
 * Runnable that sets the controller's v field to 3 and then passes a status code to each f1_2
 * listener in u.
 */
package com.google.android.gms.cast;

import java.util.Iterator;
import java.util.List;

public final class b0_2 implements Runnable {
    public final c0_2 a;
    public final int b;

    @Override
    public final void run() {
        a.a.v = 3;
        int statusCode = b;
        // Iterates while holding u's monitor, so other code that locks u cannot change the list
        // mid-loop.
        synchronized (a.a.u) {
            Iterator it = ((List) a.a.u).iterator();
            while (it.hasNext()) {
                ((f1_2) it.next()).c(statusCode);
            }
        }
    }

    public b0_2(c0_2 castDeviceCallbacks, int i) {
        a = castDeviceCallbacks;
        b = i;
    }
}
