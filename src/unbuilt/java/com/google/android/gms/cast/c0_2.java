/*
 * Receives device callbacks for one d0_2 controller. Most events are wrapped in a runnable and
 * posted to the controller's handler from d0_2.k, so listeners run there rather than on the
 * calling thread. Z instead stores application metadata directly and completes the controller's
 * pending connection task. Several status-code callbacks only record the code through d0_2.d.
 * Binary messages and the deprecated status callback are logged only.
 */
package com.google.android.gms.cast;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

@VisibleForTesting
public final class c0_2 extends com.google.android.gms.cast.internal.h_2 {
    public final d0_2 a;

    public c0_2(d0_2 castDeviceController) {
        a = castDeviceController;
    }

    @Override
    public final void T(String str, String str2) {
        // Logs the namespace and text, then posts z_2 to deliver them on the handler.
        d0_2.w.a("Receive (type=text, ns=%s) %s", str, str2);
        d0_2.k(a).post(new z_2(this, str, str2));
    }

    @Override
    public final void U() {
        d0_2.w.a("Deprecated callback: \"onStatusReceived\"");
    }

    @Override
    public final void W(long j) {
        // Passes j with code 0 to d0_2.c, whereas zzm supplies its own code.
        d0_2.c(a, j, 0);
    }

    @Override
    public final void Z(ApplicationMetadata applicationMetadata, String str, String str2, boolean z) {
        d0_2 castDeviceController = a;
        // Metadata and the second string are stored before the task is completed, so the state is
        // in place when the result arrives.
        castDeviceController.j = applicationMetadata;
        castDeviceController.k = str;
        com.google.android.gms.cast.internal.g0_2 connectionResult = new com.google.android.gms.cast.internal.g0_2(
                new Status(0), applicationMetadata, str, str2, z);
        d0_2 castDeviceController2 = a;
        // Under lock h, the pending task gets a success result at most once and is then cleared,
        // so a repeat callback finds null and sets nothing twice.
        synchronized (castDeviceController2.h) {
            TaskCompletionSource pendingTask = castDeviceController2.e;
            if (pendingTask != null) {
                pendingTask.setResult(connectionResult);
            }
            castDeviceController2.e = null;
        }
    }

    @Override
    public final void c(int i) {
        d0_2.k(a).post(new x_2(this, i));
    }

    @Override
    public final void e0(zza statusUpdate) {
        d0_2.k(a).post(new w_2(this, statusUpdate));
    }

    @Override
    public final void m0(int i) {
        d0_2.k(a).post(new b0_2(this, i));
    }

    @Override
    public final void q0(zzab deviceStatus) {
        d0_2.k(a).post(new v_2(this, deviceStatus));
    }

    @Override
    public final void v(int i) {
        d0_2.k(a).post(new y_2(this, i));
    }

    @Override
    public final void w0(String str, byte[] payload) {
        // Binary payloads are dropped after logging their length, and a null payload would throw
        // NullPointerException here.
        d0_2.w.a("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", str, Integer.valueOf(payload.length));
    }

    @Override
    public final void zzc(int i) {
        com.google.android.gms.cast.internal.b logger = d0_2.w;
        a.f(i);
    }

    @Override
    public final void zzd(int i) {
        d0_2 castDeviceController = a;
        // Records the code first, then notifies the t listener on the handler only when one is
        // set.
        d0_2.d(castDeviceController, i);
        if (castDeviceController.t != null) {
            d0_2.k(a).post(new a0_2(this, i));
        }
    }

    @Override
    public final void zze(int i) {
        // Only records the code, and no listener is notified.
        d0_2.d(a, i);
    }

    @Override
    public final void zzg(int i) {
        d0_2.d(a, i);
    }

    @Override
    public final void zzm(int i, long j) {
        d0_2.c(a, j, i);
    }
}
