/*
 * Rebuilds a MediaTrack from a safe-parcel stream. It reads field records until the object's end,
 * keeping known ids 2 to 10 in locals and skipping the rest. The custom data is read as a string
 * and converted by CastUtils.toJsonObject only when the track is built.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaTrackCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaTrack[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String customData = null;
        String contentId = null;
        String contentType = null;
        String name = null;
        String language = null;
        ArrayList roles = null;
        // Missing numeric fields default to 0, and missing strings and the role list to null.
        int type = 0;
        int subtype = 0;
        long id = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits; e.g. id 8 is the subtype, while the type
            // itself is id 3.
            switch ((char) header) {
                case 2:
                    id = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    contentId = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    contentType = SafeParcelReader.createString(parcel, header);
                    continue;
                case 6:
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    language = SafeParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    subtype = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 9:
                    roles = SafeParcelReader.createStringList(parcel, header);
                    continue;
                case 10:
                    customData = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the id first, then type, strings, subtype and roles, with custom
        // data converted to a JSON object here after every field has been read.
        return new MediaTrack(id, type, contentId, contentType, name, language, subtype, roles, CastUtils.toJsonObject(customData));
    }
}
