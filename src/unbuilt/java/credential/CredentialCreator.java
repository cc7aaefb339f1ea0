/*
 * Rebuilds a Credential from a SafeParcel-encoded Parcel. createFromParcel reads the object header
 * to find where the data ends, then loops over tagged fields, and SafeParcelReader reads each
 * value after its header. Field ids the switch does not handle are skipped. Any field that never
 * appears leaves its local variable at null. ensureAtEnd then checks that reading stopped exactly
 * at the end before the Credential is built.
 */
package credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String name = null;
        Uri uri = null;
        ArrayList<IdToken> idTokens = null;
        String field10 = null;
        String field5 = null;
        String field6 = null;
        String field9 = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, which hold the field id.
            // For example, header 0x00040003 gives id 3, the Uri.
            switch ((char) header) {
                case 1:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    idTokens = SafeParcelReader.createTypedList(parcel, header, IdToken.CREATOR);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids 9 and 10 appear as the char literals '\t' and '\n'. There is no case for ids
                // 7 or 8, so those fields go to the default and are skipped.
                case '\t':
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields are passed in ascending id order, and any absent field is passed as null.
        return new Credential(id, name, uri, idTokens, field5, field6, field9, field10);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives a sized array for Parcel's typed-array reads, with every element starting as null.
        return new Credential[size];
    }
}
