package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String field6 = null;
        boolean flag = false;
        boolean field5 = false;
        String[] field2 = null;
        CredentialPickerConfig lastSelectedPicker = null;
        CredentialPickerConfig nextPicker = null;
        String field7 = null;
        boolean field8 = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0002':
                    field2 = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case '\u0003':
                    lastSelectedPicker = (CredentialPickerConfig) SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case '\u0004':
                    nextPicker = (CredentialPickerConfig) SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case '\u0005':
                    field5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0006':
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    field8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u03e8':
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CredentialRequest(versionCode, flag, field2, lastSelectedPicker, nextPicker, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialRequest[size];
    }
}
