/*
 * Checks whether the ro.miui.ui.version.name system property is set and caches the answer in a
 * static field. It also converts dp to pixels.
 */
package com.xw.repo;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

class MiuiUtils {

    public final static Properties buildProps = new Properties();
    /**
     * Null until the first isMiui call; after that the stored result, even a false from a failed
     * lookup, is returned without looking again.
     */
    public static Boolean isMiui;

    public MiuiUtils() {}

    /**
     * Uses the system display metrics and truncates: at density 2.75, 10 dp gives 27.5 and returns
     * 27.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources
                .getSystem()
                .getDisplayMetrics());
    }

    public static boolean isMiui() {
        if (isMiui != null) return isMiui;
        // Below API 26 the build.prop file in the system root directory is loaded into buildProps;
        // a read failure is printed and leaves the key absent, so the result is false.
        if (Build.VERSION.SDK_INT < 26) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                buildProps.load(fis);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            isMiui = buildProps.containsKey("ro.miui.ui.version.name");
        } else {
            // From API 26 the SystemProperties.get(String) method is called through reflection; a
            // null or empty value, or any exception, gives false.
            try {
                Class<?> spClz = Class.forName("android.os.SystemProperties");
                Method getMethod = spClz.getDeclaredMethod("get", String.class);
                String val = (String) getMethod.invoke(null, "ro.miui.ui.version.name");
                isMiui = !TextUtils.isEmpty(val);
            } catch (Exception e) {
                isMiui = false;
            }
        }

        return isMiui;
    }
}
