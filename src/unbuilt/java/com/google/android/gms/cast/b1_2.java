package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class b1_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int y = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < y) {
            int i4 = parcel.readInt();
            char c = (char) i4;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        SafeParcelReader.skipUnknownField(parcel, i4);
                    } else {
                        i3 = SafeParcelReader.readInt(parcel, i4);
                    }
                } else {
                    i2 = SafeParcelReader.readInt(parcel, i4);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, i4);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, y);
        return new VideoInfo(i, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VideoInfo[i];
    }
}
