package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialPickerConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        boolean field2 = false;
        boolean field3 = false;
        int VERSION_CODE = 0;
        int field4 = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0002':
                    field2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0003':
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u03e8':
                    VERSION_CODE = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CredentialPickerConfig(VERSION_CODE, flag, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialPickerConfig[size];
    }
}
