package com.google.android.gms.cast;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Value object holding a long, an int, a boolean and a JSON object. Two instances are equal when
 * the three primitives match and l_2.b reports the JSON objects equal. The hash is computed over
 * the same four fields.
 */
public class d {
    public final long a;
    public final int b;
    public final boolean c;
    public final JSONObject d;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof d)) {
            return false;
        }
        d otherState = (d) o;
        return a == otherState.a && b == otherState.b && c == otherState.c
                && com.google.android.gms.common.internal.l_2.b(d, otherState.d);
    }

    @Override
    public final int hashCode() {
        // The fields are boxed into an array for Arrays.hashCode.
        return Arrays.hashCode(new Object[]{a, b, c, d});
    }

    /**
     * The fifth parameter is ignored.
     */
    public d(long position, int state, boolean muted, JSONObject customData, u0_2 unused) {
        this.a = position;
        this.b = state;
        this.c = muted;
        this.d = customData;
    }

    /**
     * Mutable holder for a long and a boolean, and nothing in this class reads it.
     */
    public static class a_2 {
        public long a;
        public boolean b;
    }
}
