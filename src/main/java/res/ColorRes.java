/*
 * Exposes six colour resource ids as static fields under the same names as their resources.
 */
package res;

import com.pelbemex.app.R;

/**
 * Color resource ids.
 */
public final class ColorRes {
    public static final int c_99FFFFFF = R.color.c_99FFFFFF;
    public static final int c_FF4A3101 = R.color.c_FF4A3101;
    public static final int c_FF7DF5FF = R.color.c_FF7DF5FF;
    public static final int c_FFEBFBFF = R.color.c_FFEBFBFF;
    public static final int c_FFFFD000 = R.color.c_FFFFD000;
    public static final int c_FFFFF8D0 = R.color.c_FFFFF8D0;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private ColorRes() {
    }
}
