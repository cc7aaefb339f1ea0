/*
 * Rebuilds a MediaQueueItem from a safe-parcel stream by walking field records up to the object's
 * end, keeping each recognised field in a local and skipping unknown ids. Absent fields keep their
 * defaults: null for the media info, track ids and custom data, 0 for the item id and the three
 * times, and false for autoplay. The locals go to the MediaQueueItem constructor in field-id
 * order, 2 through 9.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaQueueItemCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueItem[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        long[] activeTrackIds = null;
        String customData = null;
        double startTime = 0.0;
        double playbackDuration = 0.0;
        double preloadTime = 0.0;
        int itemId = 0;
        boolean autoplay = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 2:
                    mediaInfo = (MediaInfo) SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    continue;
                case 3:
                    itemId = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    autoplay = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 5:
                    startTime = SafeParcelReader.readDouble(parcel, header);
                    continue;
                case 6:
                    playbackDuration = SafeParcelReader.readDouble(parcel, header);
                    continue;
                case 7:
                    preloadTime = SafeParcelReader.readDouble(parcel, header);
                    continue;
                case 8:
                    // Track ids arrive as one long array; customData stays a raw string here and
                    // is not turned into a JSON object.
                    activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                    continue;
                case 9:
                    customData = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Reading must stop exactly at the end reported by the header check before the item is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaQueueItem(mediaInfo, itemId, autoplay, startTime, playbackDuration, preloadTime, activeTrackIds, customData);
    }
}
