/*
 * Merges one DeviceStatus snapshot into the shared CastDeviceController and reports changes to its
 * Cast.Listener. It compares metadata, volume, mute, active input, standby state and device
 * attributes against the cached values, writes back whatever differs and fires the matching
 * callback. The volume, active input and standby callbacks also fire on the first device status
 * after a connection, because ConnectionResultTask sets firstDeviceStatusUpdate; the flag is
 * cleared at the end.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.CastUtils;
import com.google.android.gms.cast.internal.DeviceStatus;
import com.google.android.gms.cast.internal.Logger;

public final class DeviceStatusUpdateTask implements Runnable {
    public final CastDeviceCallbacks owner;
    public final DeviceStatus status;

    @Override
    public final void run() {
        CastDeviceController controller = this.owner.controller;
        DeviceStatus deviceStatus = this.status;
        ApplicationMetadata metadata = deviceStatus.applicationMetadata;
        // Metadata fires onApplicationMetadataChanged only on a real change; the first-update flag
        // does not force this callback.
        boolean sameMetadata = CastUtils.isSame(metadata, controller.applicationMetadata);
        Cast.Listener listener = controller.castListener;
        if (!sameMetadata) {
            controller.applicationMetadata = metadata;
            if (listener != null) listener.onApplicationMetadataChanged(metadata);
        }
        double newVolume = deviceStatus.volume;
        boolean volumeChanged;
        // A NaN volume leaves the cached level alone; otherwise differences of 1e-7 or less count
        // as equal, e.g. 0.5 to 0.50000005 is no change.
        if (!Double.isNaN(newVolume) && Math.abs(newVolume - controller.volume) > 1e-07) {
            controller.volume = newVolume;
            volumeChanged = true;
        } else {
            volumeChanged = false;
        }
        boolean wasMuted = controller.muted;
        boolean muted = deviceStatus.muted;
        // A mute toggle alone also counts as a volume change, so onVolumeChanged covers both level
        // and mute.
        if (muted != wasMuted) {
            controller.muted = muted;
            volumeChanged = true;
        }
        Logger log = CastDeviceController.LOG;
        log.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, controller.firstDeviceStatusUpdate);
        if (listener != null && (volumeChanged || controller.firstDeviceStatusUpdate)) {
            listener.onVolumeChanged();
        }
        Double.isNaN(deviceStatus.stepInterval);
        int previousActiveInput = controller.activeInputState;
        int activeInput = deviceStatus.activeInputState;
        boolean activeInputChanged;
        if (activeInput != previousActiveInput) {
            controller.activeInputState = activeInput;
            activeInputChanged = true;
        } else {
            activeInputChanged = false;
        }
        log.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, controller.firstDeviceStatusUpdate);
        if (listener != null && (activeInputChanged || controller.firstDeviceStatusUpdate)) {
            // The callback receives the cached value, which equals the new one after the update
            // above.
            listener.onActiveInputStateChanged(controller.activeInputState);
        }
        int previousStandby = controller.standbyState;
        int standby = deviceStatus.standbyState;
        boolean standbyChanged;
        if (standby != previousStandby) {
            controller.standbyState = standby;
            standbyChanged = true;
        } else {
            standbyChanged = false;
        }
        log.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, controller.firstDeviceStatusUpdate);
        if (listener != null && (standbyChanged || controller.firstDeviceStatusUpdate)) {
            listener.onStandbyStateChanged(controller.standbyState);
        }
        DeviceAttributes previousAttributes = controller.deviceAttributes;
        DeviceAttributes attributes = deviceStatus.deviceAttributes;
        // Device attributes are cached, but no callback is fired for them.
        if (!CastUtils.isSame(previousAttributes, attributes)) {
            controller.deviceAttributes = attributes;
        }
        controller.firstDeviceStatusUpdate = false;
    }

    public DeviceStatusUpdateTask(CastDeviceCallbacks castDeviceCallbacks, DeviceStatus deviceStatus) {
        this.owner = castDeviceCallbacks;
        this.status = deviceStatus;
    }
}
