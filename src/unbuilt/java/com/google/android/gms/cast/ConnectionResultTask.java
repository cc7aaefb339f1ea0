/*
 * Reports the outcome of a connection attempt to the CastDeviceController and its connection
 * listeners. Result 0 sets connection state 2, arms both first-update flags so the next device and
 * application status updates notify even without a change, and calls onConnected. Any other code
 * sets state 1, calls onConnectionFailed with that code, then cleans the controller up.
 */
package com.google.android.gms.cast;

import java.util.List;

public final class ConnectionResultTask implements Runnable {
    public final int resultCode;
    public final CastDeviceCallbacks owner;

    public ConnectionResultTask(CastDeviceCallbacks castDeviceCallbacks, int n10) {
        this.owner = castDeviceCallbacks;
        this.resultCode = n10;
    }

    @Override
    public final void run() {
        int n10 = this.resultCode;
        if (n10 == 0) {
            CastDeviceController controller = this.owner.controller;
            controller.connectionState = 2;
            controller.firstDeviceStatusUpdate = true;
            controller.firstApplicationStatusUpdate = true;
            // Listeners are iterated while holding the list's own lock, so changes to the list
            // from other threads wait until dispatch ends.
            synchronized (controller.connectionListeners) {
                for (CastConnectionListener listener : (List<CastConnectionListener>) this.owner.controller.connectionListeners) {
                    listener.onConnected();
                }
            }
            return;
        }
        CastDeviceController controller = this.owner.controller;
        controller.connectionState = 1;
        synchronized (controller.connectionListeners) {
            for (CastConnectionListener listener : (List<CastConnectionListener>) this.owner.controller.connectionListeners) {
                listener.onConnectionFailed(n10);
            }
        }
        this.owner.controller.cleanUp();
    }
}
