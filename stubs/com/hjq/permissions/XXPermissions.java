// Stand-in for XXPermissions: checks runtime permissions and requests the missing ones through a headless fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Collects permissions through permission(), then request() asks the system for the missing
 * runtime ones through a RequestFragment. When the result arrives, it re-checks every permission
 * and reports them through onGranted and onDenied. NOTIFICATION_SERVICE is read from the
 * notification manager and is never put to the system prompt.
 */
public final class XXPermissions {
    /** Pseudo permission: whether the app may post notifications. */
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String p : permissions) {
                if (p != null && !this.permissions.contains(p)) {
                    this.permissions.add(p);
                }
            }
        }
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the system settings page where the user can grant the given permissions to this app. */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        if (activity == null) {
            return;
        }
        Intent intent;
        if (permissions != null && permissions.length == 1 && NOTIFICATION_SERVICE.equals(permissions[0])) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    private static boolean isGranted(Context context, String permission) {
        if (NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(OnPermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ArrayList<String> runtime = new ArrayList<>(missing);
        runtime.remove(NOTIFICATION_SERVICE);
        // Unlike XXPermissions, which can prompt from any Activity and sends special permissions
        // to their settings pages, this stub prompts only from a FragmentActivity and never for
        // NOTIFICATION_SERVICE; otherwise the callback gets the current state at once.
        if (context instanceof FragmentActivity && !runtime.isEmpty()) {
            FragmentActivity activity = (FragmentActivity) context;
            RequestFragment fragment = new RequestFragment();
            fragment.setRequest(runtime.toArray(new String[0]), () -> deliver(callback, activity));
            activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
        } else {
            deliver(callback, context);
        }
    }

    private void deliver(OnPermissionCallback callback, Context context) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (isGranted(context, p) ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (context instanceof Activity) {
                never = true;
                for (String p : denied) {
                    never &= !NOTIFICATION_SERVICE.equals(p)
                            && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p);
                }
            }
            callback.onDenied(denied, never);
        }
    }

    /** Headless fragment that asks the system for the permissions and removes itself. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "XXPermissionsRequest";
        private String[] requested = new String[0];
        private Runnable onResult;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        void setRequest(String[] permissions, Runnable onResult) {
            this.requested = permissions;
            this.onResult = onResult;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (requested.length > 0) {
                String[] p = requested;
                requested = new String[0];
                launcher.launch(p);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (onResult != null) {
                onResult.run();
            }
        }
    }
}
