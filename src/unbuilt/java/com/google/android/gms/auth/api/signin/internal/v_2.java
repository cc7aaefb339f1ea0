/*
 * Loader callbacks for SignInHubActivity. They create a zbc loader over the shared set from d.a.
 * When the load finishes, they finish the activity using the result it already holds. Reset does
 * nothing.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.Set;

final class v_2 implements LoaderManager.LoaderCallbacks {
    public final SignInHubActivity a;

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        Set set = com.google.android.gms.common.api.d.a;
        // Synchronizes on the shared set before handing it to the loader.
        synchronized (set) {
        }
        return new zbc(a, set);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        SignInHubActivity signInHubActivity = a;
        // The result code and data come from the activity's d and e fields, not from the loader's
        // output.
        signInHubActivity.setResult(signInHubActivity.d, signInHubActivity.e);
        signInHubActivity.finish();
    }

    /**
     * The second parameter is not stored.
     */
    public v_2(SignInHubActivity activity, u_2 unused) {
        a = activity;
    }
}
