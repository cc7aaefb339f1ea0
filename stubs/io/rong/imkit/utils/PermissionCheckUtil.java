// Stand-in for the Rong Cloud IM SDK's PermissionCheckUtil: checks permissions and asks for the missing ones.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {
    /** True when all are granted; otherwise asks for the missing ones and answers false. */
    public static boolean requestPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) return true;
        activity.requestPermissions(missing.toArray(new String[0]), 100);
        return false;
    }
}
