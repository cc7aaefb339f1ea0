/*
 * Decodes incoming binder transactions for the ISignInCallbacks descriptor and routes them to the
 * two q_2 callbacks. zba reads each argument from the request parcel with the Creator matching its
 * type, then calls the handler. A handled call writes a no-exception reply and returns true.
 * Unknown codes return false without touching the reply parcel.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;

public abstract class p_2 extends zbb implements q_2 {
    public p_2() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean zba(int i, Parcel parcel, Parcel parcel2, int i2) {
        Status status;
        // Code 101 reads an account and a status in order, but then always throws
        // UnsupportedOperationException instead of replying.
        if (i == 101) {
            GoogleSignInAccount account = (GoogleSignInAccount) com.google.android.gms.internal.auth_api.zbc.zba(parcel,
                    GoogleSignInAccount.CREATOR);
            Status status2 = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
            com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
            throw new UnsupportedOperationException();
        }
        // Code 102 goes to zbc and 103 goes to Y, and each reads one Status argument.
        switch (i) {
            case 102:
                status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
                zbc(status);
                break;
            case 103:
                status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
                Y(status);
                break;
            default:
                return false;
        }
        // Reached only from the 102 and 103 branches.
        parcel2.writeNoException();
        return true;
    }
}
