/*
 * Applies an incoming application status text to the shared CastDeviceController and notifies its
 * Cast.Listener. It stores the text only when it differs from the cached one, fires
 * onApplicationStatusChanged when it changed or when this is the first status update, then clears
 * that flag.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.cast.CastUtils;

public final class ApplicationStatusUpdateTask implements Runnable {
    public final CastDeviceCallbacks owner;
    public final ApplicationStatus status;

    public ApplicationStatusUpdateTask(CastDeviceCallbacks castDeviceCallbacks, ApplicationStatus applicationStatus) {
        this.owner = castDeviceCallbacks;
        this.status = applicationStatus;
    }

    @Override
    public final void run() {
        CastDeviceController castDeviceController = this.owner.controller;
        String newStatus = this.status.statusText;
        boolean bl2;
        if (!CastUtils.isSame(newStatus, castDeviceController.applicationStatus)) {
            castDeviceController.applicationStatus = newStatus;
            bl2 = true;
        } else {
            bl2 = false;
        }
        CastDeviceController.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", bl2, castDeviceController.firstApplicationStatusUpdate);
        Cast.Listener listener = castDeviceController.castListener;
        // On the first update the listener fires even when the text is unchanged, e.g. when both
        // old and new are null.
        if (listener != null && (bl2 || castDeviceController.firstApplicationStatusUpdate)) {
            listener.onApplicationStatusChanged();
        }
        castDeviceController.firstApplicationStatusUpdate = false;
    }
}
