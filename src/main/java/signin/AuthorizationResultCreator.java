/*
 * Rebuilds an AuthorizationResult from a safe-parcel stream. The object header gives the end
 * offset, then each field header is read and its id selects which value to read, while unknown ids
 * are skipped. Fields that never appear stay null, and a repeated id keeps the last value read.
 * newArray supplies typed arrays for the Parcelable framework.
 */
package signin;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AuthorizationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they read
        String string1 = null;
        String string2 = null;
        String string3 = null;
        ArrayList list = null;
        GoogleSignInAccount googleSignInAccount = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which is the field id; the full header
            // still goes to each reader so it can find the field's length.
            switch ((char) readInt) {
                case 1:
                    string1 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    string2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    list = SafeParcelReader.createStringList(parcel, readInt);
                    break;
                case 5:
                    googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    break;
                case 6:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the end offset, so a field that overran the
        // object is not returned as a half-read result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthorizationResult(string1, string2, string3, list, googleSignInAccount, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthorizationResult[size];
    }
}
