/*
 * Rebuilds a GetSignInIntentRequest from a safe-parcel stream. Strings at ids 1 to 4, a boolean at
 * 5 and an int at 6 are read by id, and unknown ids are skipped. Fields that never appear keep
 * null, false or 0.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they read
        boolean flag5 = false;
        int number6 = 0;
        String string1 = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast yields the field id from the header's low 16 bits; the whole header
            // still goes to each reader, which uses it to find the field length.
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
                    string4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    flag5 = SafeParcelReader.readBoolean(parcel, readInt);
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
        // Arguments follow id order 1 to 6; the compiler cannot tell the four strings apart, so
        // their order has to match the parcel layout by hand.
        return new GetSignInIntentRequest(string1, string2, string3, string4, flag5, number6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetSignInIntentRequest[size];
    }
}
