/*
 * Turns the Cast API options into a CastDeviceClient. It requires non-null CastOptions, then
 * passes the session id, target device and extras to the client constructor together with the
 * looper, client settings and both connection listeners.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.internal.CastDeviceClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

final class CastClientBuilder2
extends Api.AbstractClientBuilder {
    public CastClientBuilder2() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener failedListener) {
        Cast.CastOptions castOptions = (Cast.CastOptions)object;
        // Options must be supplied for this API; null fails here before any client is built.
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        Object lock = CastDeviceClient.LOCK;
        String sessionId = castOptions.sessionId;
        CastDevice castDevice = castOptions.castDevice;
        Bundle bundle = castOptions.extras;
        return new CastDeviceClient(context, looper, clientSettings, castDevice, 0, bundle, sessionId, connectedListener, failedListener);
    }
}
