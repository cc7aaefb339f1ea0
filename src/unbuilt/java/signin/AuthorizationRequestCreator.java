/*
 * Rebuilds an AuthorizationRequest from a safe-parcel stream. Fields 1 to 8 are read by id into
 * locals, in whatever order they arrive, and then passed to the constructor in id order. Unknown
 * ids are skipped, booleans that never appear stay false, and object fields stay null.
 */
package signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AuthorizationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they read
        boolean flag8 = false;
        boolean flag4 = false;
        boolean flag3 = false;
        ArrayList scopes = null;
        String string2 = null;
        Account account = null;
        String string6 = null;
        String string7 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // Field 1 is a typed list of Scope objects built with Scope.CREATOR, unlike
                    // the plain strings read for ids 2, 6 and 7.
                    scopes = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 2:
                    string2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    account = (Account) SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 6:
                    string6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    string7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless the reads finished exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order 1 to 8, not the order the locals are declared in; swapping two
        // same-typed arguments, such as the booleans, would still compile but would put values in
        // the wrong place.
        return new AuthorizationRequest(scopes, string2, flag3, flag4, account, string6, string7, flag8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthorizationRequest[size];
    }
}
