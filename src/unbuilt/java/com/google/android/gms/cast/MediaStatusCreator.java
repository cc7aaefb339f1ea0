/*
 * Rebuilds a MediaStatus from a safe-parcel stream. validateObjectHeader gives the end position,
 * and the loop reads one field record per pass, dispatching on the field id (2 through 22) into a
 * typed local and skipping unknown ids. The 21 locals are then passed to the MediaStatus
 * constructor in field-id order. Nested values such as the media info, queue items, ad break
 * status, video info, live seekable range and queue data are decoded by their own CREATORs.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaStatusCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaStatus[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        long[] activeTrackIds = null;
        String customData = null;
        ArrayList queueItems = null;
        AdBreakStatus adBreakStatus = null;
        VideoInfo videoInfo = null;
        MediaLiveSeekableRange liveSeekableRange = null;
        MediaQueueData queueData = null;
        // Missing primitive fields keep these defaults of 0, 0.0, 0L or false; e.g. a parcel
        // without field 9 yields 0 supported media commands.
        int currentItemId = 0;
        int playerState = 0;
        int idleReason = 0;
        boolean muted = false;
        int loadingItemId = 0;
        int preloadedItemId = 0;
        int repeatMode = 0;
        boolean playingAd = false;
        double playbackRate = 0.0;
        double volume = 0.0;
        long mediaSessionId = 0L;
        long streamPosition = 0L;
        long supportedMediaCommands = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Example: a header whose low 16 bits are 17 selects the queue item list, decoded
            // element by element with MediaQueueItem.CREATOR.
            switch ((char) header) {
                case 2:
                    mediaInfo = (MediaInfo) SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    continue;
                case 3:
                    // Each reader call must match the type written for that id; the session id,
                    // stream position and supported commands are longs, while playback rate and
                    // volume are doubles.
                    mediaSessionId = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 4:
                    currentItemId = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 5:
                    playbackRate = SafeParcelReader.readDouble(parcel, header);
                    continue;
                case 6:
                    playerState = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 7:
                    idleReason = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 8:
                    streamPosition = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 9:
                    supportedMediaCommands = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 10:
                    volume = SafeParcelReader.readDouble(parcel, header);
                    continue;
                case 11:
                    muted = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 12:
                    // Active track ids come as one long array, and it stays null when field 12 is
                    // absent.
                    activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                    continue;
                case 13:
                    loadingItemId = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 14:
                    preloadedItemId = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 15:
                    customData = SafeParcelReader.createString(parcel, header);
                    continue;
                case 16:
                    repeatMode = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 17:
                    // Queue items form a typed list of MediaQueueItem; an absent field leaves the
                    // list null rather than empty.
                    queueItems = SafeParcelReader.createTypedList(parcel, header, MediaQueueItem.CREATOR);
                    continue;
                case 18:
                    playingAd = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 19:
                    adBreakStatus = (AdBreakStatus) SafeParcelReader.createParcelable(parcel, header, AdBreakStatus.CREATOR);
                    continue;
                case 20:
                    videoInfo = (VideoInfo) SafeParcelReader.createParcelable(parcel, header, VideoInfo.CREATOR);
                    continue;
                case 21:
                    liveSeekableRange = (MediaLiveSeekableRange) SafeParcelReader.createParcelable(parcel, header, MediaLiveSeekableRange.CREATOR);
                    continue;
                case 22:
                    queueData = (MediaQueueData) SafeParcelReader.createParcelable(parcel, header, MediaQueueData.CREATOR);
                    continue;
                default:
                    // Unknown ids are skipped, so a stream carrying extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Confirms reading ended exactly at the object's end before all 21 values are handed to
        // the constructor.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaStatus(mediaInfo, mediaSessionId, currentItemId, playbackRate, playerState, idleReason, streamPosition, supportedMediaCommands, volume, muted, activeTrackIds, loadingItemId, preloadedItemId, customData, repeatMode, queueItems, playingAd, adBreakStatus, videoInfo, liveSeekableRange, queueData);
    }
}
