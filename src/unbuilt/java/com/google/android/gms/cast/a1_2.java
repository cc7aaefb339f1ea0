package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class a1_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int y = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < y) {
            int i = parcel.readInt();
            char c = (char) i;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    SafeParcelReader.skipUnknownField(parcel, i);
                } else {
                    str2 = SafeParcelReader.createString(parcel, i);
                }
            } else {
                str = SafeParcelReader.createString(parcel, i);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, y);
        return new VastAdsRequest(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VastAdsRequest[i];
    }
}
