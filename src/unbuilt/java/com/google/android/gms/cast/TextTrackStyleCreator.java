/*
 * Rebuilds a TextTrackStyle from a safe-parcel stream. It finds the object's end from the header,
 * reads field records 2 through 13 into typed locals, skips unknown ids and checks that it stopped
 * at the end. It then passes all twelve values to the TextTrackStyle constructor in field-id
 * order.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextTrackStyleCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new TextTrackStyle[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String fontFamily = null;
        String customData = null;
        // Absent fields keep these defaults; e.g. a parcel without field 2 gives a font scale of
        // 0.0f, and one without colour fields gives 0 for each colour.
        int foregroundColor = 0;
        int backgroundColor = 0;
        int edgeType = 0;
        int edgeColor = 0;
        int windowType = 0;
        int windowColor = 0;
        int windowCornerRadius = 0;
        int fontGenericFamily = 0;
        int fontStyle = 0;
        float fontScale = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the header's low 16 bits select the field; the whole header still goes to the
            // reader for the rest of the record.
            switch ((char) header) {
                case 2:
                    fontScale = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 3:
                    foregroundColor = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    backgroundColor = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 5:
                    edgeType = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 6:
                    edgeColor = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 7:
                    windowType = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 8:
                    windowColor = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 9:
                    windowCornerRadius = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 10:
                    fontFamily = SafeParcelReader.createString(parcel, header);
                    continue;
                case 11:
                    fontGenericFamily = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 12:
                    fontStyle = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 13:
                    // Custom data stays a raw string here and is passed to the constructor
                    // unconverted.
                    customData = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Skipping unknown ids keeps the reader working when the stream carries fields
                    // beyond 13.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // The style is built only after the end check passes, so a stream that ends early or
        // overruns produces no object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextTrackStyle(fontScale, foregroundColor, backgroundColor, edgeType, edgeColor, windowType, windowColor, windowCornerRadius, fontFamily, fontGenericFamily, fontStyle, customData);
    }
}
