// Stand-in for RxPermissions: requests runtime permissions through a headless fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once: true when every permission is granted after asking for the missing ones. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String p : permissions) {
                all &= isGranted(p);
            }
            // An empty permission list passes this check and emits true, whereas the library
            // throws IllegalArgumentException when no permission is given.
            if (all) {
                return Observable.just(true);
            }
            PublishSubject<Boolean> subject = PublishSubject.create();
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.result = subject;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            return subject.take(1);
        });
    }

    /** Headless fragment that asks the system and reports the answer. */
    public static final class RequestFragment extends Fragment {
        String[] permissions = new String[0];
        PublishSubject<Boolean> result;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onStart() {
            super.onStart();
            if (permissions.length > 0) {
                String[] p = permissions;
                permissions = new String[0];
                launcher.launch(p);
            }
        }

        private void onResult(Map<String, Boolean> answers) {
            boolean all = !answers.isEmpty();
            for (Boolean granted : answers.values()) {
                all &= Boolean.TRUE.equals(granted);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (result != null) {
                result.onNext(all);
                result.onComplete();
            }
        }
    }
}
