// Stand-in for reCAPTCHA's internal zzjg (its shaded protobuf output-size helper): zzx gives the varint size of an int.
package com.google.android.recaptcha.internal;

public final class zzjg {
    private zzjg() {
    }

    /** Bytes a value takes as a protobuf varint; negative ints take ten. */
    public static int zzx(int value) {
        if (value < 0) {
            return 10;
        }
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
