// Stand-in for XXPermissions' OnPermissionCallback: told which of the requested permissions were granted and which denied.
package com.hjq.permissions;

import java.util.ArrayList;

public interface OnPermissionCallback {
    void onGranted(ArrayList<String> permissions, boolean all);

    default void onDenied(ArrayList<String> permissions, boolean never) {
    }
}
