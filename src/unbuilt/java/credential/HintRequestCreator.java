package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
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
                    pickerConfig = (CredentialPickerConfig) SafeParcelReader.f(parcel, header,
                            CredentialPickerConfig.CREATOR);
                    break;
                case '\u0002':
                    flag = SafeParcelReader.m(header, parcel);
                    break;
                case '\u0003':
                    field3 = SafeParcelReader.m(header, parcel);
                    break;
                case '\u0004':
                    field4 = SafeParcelReader.h(header, parcel);
                    break;
                case '\u0005':
                    field5 = SafeParcelReader.m(header, parcel);
                    break;
                case '\u0006':
                    field6 = SafeParcelReader.g(header, parcel);
                    break;
                case '\u0007':
                    field7 = SafeParcelReader.g(header, parcel);
                    break;
                case '\u03e8':
                    versionCode = SafeParcelReader.s(header, parcel);
                    break;
                default:
                    SafeParcelReader.x(header, parcel);
            }
        }

        SafeParcelReader.l(end, parcel);
        return new HintRequest(versionCode, pickerConfig, flag, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new HintRequest[size];
    }
}
