/*
 * Background loader for the sign-in hub. A non-empty set makes the load throw
 * UnsupportedOperationException on its first element. An empty set makes the load wait on a
 * semaphore with a five-second timeout and then return null. onStartLoading resets the permits and
 * forces a new load each time it runs.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zbc extends AsyncTaskLoader {
    /**
     * Starts with zero permits.
     */
    public final Semaphore a = new Semaphore(0);
    public final Set b;

    public zbc(Context context, Set set) {
        super(context);
        b = set;
    }

    @Override
    public final Object loadInBackground() {
        // Only an empty set lets the load reach the wait below.
        Iterator it = b.iterator();
        if (it.hasNext()) {
            ((com.google.android.gms.common.api.d) it.next()).getClass();
            throw new UnsupportedOperationException();
        }
        // Waits at most five seconds before finishing.
        try {
            a.tryAcquire(0, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException unused) {
            // Restores the interrupt flag that the catch cleared, so the loader thread still sees
            // the interruption.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onStartLoading() {
        // Drops any permits left from earlier loads before starting a new one.
        a.drainPermits();
        forceLoad();
    }
}
