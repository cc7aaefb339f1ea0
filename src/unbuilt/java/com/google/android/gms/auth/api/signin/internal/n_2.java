/*
 * Keeps one process-wide instance wrapped around a storage object obtained from b.a. Construction
 * loads that storage through its b() method and reads the value under defaultGoogleSignInAccount.
 * When that value is non-empty, it also reads the options JSON keyed by it and parses that with
 * GoogleSignInOptions.u0. Both factories are synchronized on the class. b() wipes the storage
 * while holding the storage's own lock.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class n_2 {
    /**
     * Cached singleton; null until the first factory call.
     */
    public static n_2 b_4;
    public final b a;

    private n_2(Context context) {
        a = b.a(context);
        a.b();
        String lastLoggedUserId = a.d("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(lastLoggedUserId)) {
            String signInOptionsJson = a.d(b.f("googleSignInOptions", lastLoggedUserId));
            if (signInOptionsJson != null) {
                // The stored options are only parsed here; the result is not kept.
                try {
                    GoogleSignInOptions.u0(signInOptionsJson);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public static synchronized n_2 a(Context context) {
        // Passing the application context means the singleton never holds the caller's own
        // context.
        return c(context.getApplicationContext());
    }

    public static synchronized n_2 c(Context context) {
        // The first caller's context wins, and contexts passed on later calls are ignored.
        if (b_4 != null) {
            return b_4;
        }
        b_4 = new n_2(context);
        return b_4;
    }

    public final synchronized void b() {
        b storage = a;
        ReentrantLock lock = storage.a;
        // Takes the storage's lock so the clear cannot interleave with other users of that lock.
        lock.lock();
        try {
            storage.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }
}
