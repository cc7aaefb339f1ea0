/*
 * Delivers one message received on a namespace to the callback registered for it in the
 * controller's messageCallbacks map. If none is registered, it logs and drops the message.
 */
package com.google.android.gms.cast;

import java.util.HashMap;

public final class MessageDispatchTask implements Runnable {
    public final String message;
    public final String namespace;
    public final CastDeviceCallbacks owner;

    public MessageDispatchTask(CastDeviceCallbacks castDeviceCallbacks, String string2, String string3) {
        this.owner = castDeviceCallbacks;
        this.namespace = string2;
        this.message = string3;
    }

    @Override
    public final void run() {
        HashMap hashMap = this.owner.controller.messageCallbacks;
        String string2 = this.namespace;
        Cast.MessageReceivedCallback callback;
        // The map is read under its own lock, but the callback runs after the lock is released, so
        // the lock is not held while the callback runs.
        synchronized (hashMap) {
            callback = (Cast.MessageReceivedCallback) this.owner.controller.messageCallbacks.get(string2);
        }
        if (callback != null) {
            String message = this.message;
            CastDevice castDevice = this.owner.controller.castDevice;
            callback.onMessageReceived(message);
            return;
        }
        CastDeviceController.LOG.debug("Discarded message for unknown namespace '%s'", string2);
    }
}
