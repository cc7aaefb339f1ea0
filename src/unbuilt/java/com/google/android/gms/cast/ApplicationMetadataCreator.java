/*
 * Rebuilds an ApplicationMetadata from a safe-parcel byte stream. It reads the object header to
 * learn where the object ends, then reads one field record per pass, storing each known field in a
 * local and skipping the rest. Finally it passes all ten locals to the ApplicationMetadata
 * constructor. Fields absent from the parcel stay null. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ApplicationMetadataCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ApplicationMetadata[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position just past this object, and the loop below
        // stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String applicationId = null;
        String name = null;
        ArrayList images = null;
        ArrayList namespaces = null;
        String senderAppIdentifier = null;
        Uri senderAppLaunchUrl = null;
        String iconUrl = null;
        String applicationType = null;
        Boolean firstOptionalFlag = null;
        Boolean secondOptionalFlag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header name the field, hence the cast to char; e.g. a
            // header whose low half is 7 yields the launch Uri. The whole header is passed on so
            // the reader can decode the rest of that record.
            switch ((char) header) {
                case 2:
                    applicationId = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    images = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                    continue;
                case 5:
                    namespaces = SafeParcelReader.createStringList(parcel, header);
                    continue;
                case 6:
                    senderAppIdentifier = SafeParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    senderAppLaunchUrl = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    continue;
                case 8:
                    iconUrl = SafeParcelReader.createString(parcel, header);
                    continue;
                case 9:
                    applicationType = SafeParcelReader.createString(parcel, header);
                    continue;
                case 10:
                    // Fields 10 and 11 are read as Boolean objects, so a missing field stays null,
                    // distinct from an explicit false.
                    firstOptionalFlag = SafeParcelReader.readBooleanObject(parcel, header);
                    continue;
                case 11:
                    secondOptionalFlag = SafeParcelReader.readBooleanObject(parcel, header);
                    continue;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Confirms that reading stopped exactly at the end position before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ApplicationMetadata(applicationId, name, images, namespaces, senderAppIdentifier, senderAppLaunchUrl, iconUrl, applicationType, firstOptionalFlag, secondOptionalFlag);
    }
}
