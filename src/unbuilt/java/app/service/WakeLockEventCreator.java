/*
 * Rebuilds a WakeLockEvent from a Parcel written in the SafeParcelable field format.
 * createFromParcel reads the object header to learn where the object ends, then loops over field
 * headers. It dispatches on the field id in the low 16 bits of each header, reads the value for
 * known ids, and skips unknown ones. A field that never appears keeps its zero, false or null
 * default, and newArray supplies the typed array that Parcelable needs.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

// 唤醒锁
public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object, so the loop stops there
        // even if the parcel holds more data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int sdk = 0;
        long timeMillis = 0;
        int eventType = 0;
        String wakeLockName = null;
        int wakeLockType = 0;
        ArrayList stackTraces = null;
        String eventKey = null;
        long elapsedTime = 0;
        String serviceName = null;
        int deviceState = 0;
        String callerPackage = null;
        float confidence = 0.0f;
        long durationMillis = 0;
        String wakeLockKey = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id. The full header still goes to
            // each reader, which uses it to find the field's length.
            switch ((char) header) {
                case 1:
                    sdk = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    timeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    wakeLockName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    wakeLockType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    stackTraces = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    elapsedTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    serviceName = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    eventKey = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    callerPackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    deviceState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    confidence = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    durationMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    wakeLockKey = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Ids with no case, such as 3, 7 and 9, are skipped over by their length, so extra
                // fields do not break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if the reads did not finish exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the case order: elapsedTime follows eventKey, and
        // deviceState comes before serviceName. A new field must therefore be placed by the
        // WakeLockEvent constructor's order, not by its id.
        return new WakeLockEvent(sdk, timeMillis, eventType, wakeLockName, wakeLockType, stackTraces, eventKey, elapsedTime, deviceState, serviceName, callerPackage, confidence, durationMillis, wakeLockKey, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has the requested length, and every entry is null.
        return new WakeLockEvent[i];
    }
}
