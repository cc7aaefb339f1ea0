package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionStateCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SessionState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaLoadRequestData mediaLoadRequestData = null;
        String customData = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0002') {
                if (fieldId != '\u0003') {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                customData = SafeParcelReader.createString(parcel, header);
                continue;
            }
            mediaLoadRequestData = (MediaLoadRequestData) SafeParcelReader.createParcelable(parcel, header, MediaLoadRequestData.CREATOR);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionState(mediaLoadRequestData, CastUtils.toJsonObject(customData));
    }
}
