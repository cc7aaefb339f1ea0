/*
 * Rebuilds a BeginSignInResult from a safe-parcel stream whose only known field is id 1, a
 * PendingIntent; other ids are skipped, and without id 1 the result gets a null PendingIntent.
 */
package signin;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeginSignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast takes the header's low 16 bits, the field id.
            if (((char) readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        // Throws unless the reads ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BeginSignInResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BeginSignInResult[size];
    }
}
