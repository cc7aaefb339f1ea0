/*
 * Binder callback contract with two methods, each taking a Status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface q_2 extends IInterface {
    void Y(Status status);

    void zbc(Status status);
}
