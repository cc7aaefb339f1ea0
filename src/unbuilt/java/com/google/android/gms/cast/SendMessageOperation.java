/*
 * Sends one message string to the connected cast service and records the caller's
 * TaskCompletionSource as the controller's single pending request. accept receives the
 * CastDeviceClient and the completion source. It requires a connected controller, writes the
 * message into a parcel from the service, and transacts only when no request is already pending
 * under pendingRequestLock.
 */
package com.google.android.gms.cast;

import android.os.Parcel;

import com.google.android.gms.cast.internal.CastDeviceClient;
import com.google.android.gms.cast.internal.CastDeviceService;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.BaseProxy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SendMessageOperation implements RemoteCall {
    public final CastDeviceController controller;
    public final String message;

    @Override
    public final void accept(Object object, Object object2) {
        try {
            CastDeviceController controller = this.controller;
            String message = this.message;
            BaseGmsClient client = (CastDeviceClient) object;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;
            // Fails with an exception before anything is written when the controller is not
            // connected.
            Preconditions.checkState(controller.isConnected(), "Not connected to device");
            BaseProxy service = (CastDeviceService) client.getService();
            Parcel parcel = service.obtainData();
            parcel.writeString(message);
            // Only one request may be pending. A second call fails its own task with status 2001,
            // sends nothing and leaves the first in place.
            synchronized (controller.pendingRequestLock) {
                if (controller.pendingRequest == null) {
                    service.transact(5, parcel);
                    // The source is stored only after transact returns, so a transact that throws
                    // leaves no pending request behind.
                    controller.pendingRequest = taskCompletionSource;
                    return;
                }
                taskCompletionSource.setException(ApiExceptionUtil.fromStatus(new Status(2001)));
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from the service call, propagates unchanged to
            // the caller of accept.
            throw rethrow(thrown);
        }
    }

    public SendMessageOperation(CastDeviceController castDeviceController, String string) {
        this.controller = castDeviceController;
        this.message = string;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
