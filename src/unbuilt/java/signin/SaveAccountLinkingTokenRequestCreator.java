/*
 * Rebuilds a SaveAccountLinkingTokenRequest from a safe-parcel stream. A PendingIntent at id 1,
 * strings at 2, 3 and 5, a string list at 4 and an int at 6 are read by id. Other ids are skipped,
 * and fields that never appear stay null or 0.
 */
package signin;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SaveAccountLinkingTokenRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they read
        int number6 = 0;
        PendingIntent pendingIntent = null;
        String string2 = null;
        String string3 = null;
        ArrayList list = null;
        String string5 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids may arrive in any order; a repeated id overwrites the earlier value, because
            // each case simply reassigns its local.
            switch ((char) readInt) {
                case 1:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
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
                    string5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    number6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in id order 1 to 6, so the int from id 6 is passed last even though its
        // local is declared first.
        return new SaveAccountLinkingTokenRequest(pendingIntent, string2, string3, list, string5, number6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenRequest[size];
    }
}
