package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CredentialPickerConfig pickerConfig = null;
        String[] field4 = null;
        String field6 = null;
        String field7 = null;
        int versionCode = 0;
        boolean flag = false;
        boolean field3 = false;
        boolean field5 = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    pickerConfig = (CredentialPickerConfig) SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case '\u0002':
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0003':
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    field4 = SafeParcelReader.createStringArray(parcel, header);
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
                case '\u03e8':
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new HintRequest(versionCode, pickerConfig, flag, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new HintRequest[size];
    }
}
