/*
 * Runs when the device connection ends. It resets the controller's cached device and application
 * state to defaults, sets connection state 1, and calls onDisconnected with the given code on each
 * connection listener. It then cleans up and unregisters the controller's event listener.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class DeviceResetTask implements Runnable {
    public final int code;
    public final CastDeviceCallbacks owner;

    public DeviceResetTask(CastDeviceCallbacks castDeviceCallbacks, int n10) {
        this.owner = castDeviceCallbacks;
        this.code = n10;
    }

    @Override
    public final void run() {
        CastDeviceCallbacks callbacks = this.owner;
        CastDeviceController controller = callbacks.controller;
        // With input and standby at -1, the next device status carrying any other value counts as
        // a change in DeviceStatusUpdateTask.
        controller.activeInputState = -1;
        controller.standbyState = -1;
        controller.applicationMetadata = null;
        controller.applicationStatus = null;
        controller.volume = 0.0;
        controller.resetPendingState();
        controller.muted = false;
        controller.deviceAttributes = null;
        CastDeviceController stateController = callbacks.controller;
        stateController.connectionState = 1;
        int n10 = this.code;
        synchronized (stateController.connectionListeners) {
            for (CastConnectionListener listener : (List<CastConnectionListener>) callbacks.controller.connectionListeners) {
                listener.onDisconnected(n10);
            }
        }
        callbacks.controller.cleanUp();
        CastDeviceController unregisterController = callbacks.controller;
        // Registering the controller's listener under the fixed key name yields its ListenerKey,
        // which is the handle the unregister call needs.
        ListenerHolder.ListenerKey key = unregisterController.registerListener(unregisterController.listener,
                "castDeviceControllerListenerKey").listenerKey;
        Preconditions.checkNotNull(key, "Key must not be null");
        unregisterController.doUnregisterEventListener(key, 8415);
    }
}
