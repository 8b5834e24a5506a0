// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2, not served here): reads the platform's permission
// state; request() asks the platform for what is missing through a headless fragment and emits whether all are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This is always false in this stub, whereas RxPermissions checks, from Android 6 on, whether
     * a device policy revoked the permission.
     */
    public boolean isRevoked(String permission) {
        return false;
    }

    /** Emits once: true when every permission is granted (after asking for the missing ones). */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.asked = missing.toArray(new String[0]);
        fragment.owner = this;
        fragment.subject = subject;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "rxpermissions").commitAllowingStateLoss();
        return subject;
    }

    /** Headless fragment that asks the platform and emits the answer. */
    public static final class RxPermissionsFragment extends Fragment {
        String[] asked;
        RxPermissions owner;
        PublishSubject<Boolean> subject;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked, 0x7f03);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            boolean all = true;
            for (String p : asked) {
                all &= owner.isGranted(p);
            }
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
