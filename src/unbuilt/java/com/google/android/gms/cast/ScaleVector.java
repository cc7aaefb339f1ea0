/*
 * An immutable three-component scale value that can be sent through a Parcel. Equality and hash
 * both derive from scaleX, scaleY and scaleZ, and writeToParcel emits them as safe-parcel fields
 * 2, 3 and 4 inside one object header.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import parcelwriter.ParcelWriter;

public final class ScaleVector
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScaleVector> CREATOR = new ScaleVectorCreator();
    public final float scaleX;
    public final float scaleY;
    public final float scaleZ;

    public ScaleVector(float f10, float f11, float f12) {
        this.scaleX = f10;
        this.scaleY = f11;
        this.scaleZ = f12;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScaleVector)) {
            return false;
        }
        ScaleVector other = (ScaleVector)object;
        float f10 = other.scaleX;
        // Components are compared with float ==, so NaN components never compare equal and 0.0f
        // equals -0.0f.
        return this.scaleX == f10 && this.scaleY == other.scaleY && this.scaleZ == other.scaleZ;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.scaleX), Float.valueOf(this.scaleY), Float.valueOf(this.scaleZ)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n10) {
        // beginObject returns the header position, and finishObject takes it back after all three
        // fields are written to close the object.
        int headerPosition = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeFloat(this.scaleX);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(this.scaleY);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.scaleZ);
        ParcelWriter.finishObject(headerPosition, parcel);
    }
}
