// Stand-in for XPopup 2.x's permission helper (com.lxj.xpopup.util, not served here): checks the platform's
// permission state and, when something is missing, asks the platform through a headless fragment and reports back.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class XPermission {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private SimpleCallback simpleCallback;

    private XPermission(Context context, String... permissions) {
        this.context = context;
        for (String p : permissions) {
            for (String full : expand(p)) {
                if (!this.permissions.contains(full)) {
                    this.permissions.add(full);
                }
            }
        }
    }

    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context, permissions);
    }

    /** Group names (e.g. "MICROPHONE", "record_audio") become platform permission names. */
    static List<String> expand(String name) {
        List<String> out = new ArrayList<>();
        if (name.contains(".")) {
            out.add(name);
            return out;
        }
        switch (name.toUpperCase(Locale.ROOT)) {
            case "MICROPHONE":
                out.add("android.permission.RECORD_AUDIO");
                break;
            case "STORAGE":
                out.add("android.permission.READ_EXTERNAL_STORAGE");
                out.add("android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            case "LOCATION":
                out.add("android.permission.ACCESS_FINE_LOCATION");
                out.add("android.permission.ACCESS_COARSE_LOCATION");
                break;
            case "PHONE":
                out.add("android.permission.READ_PHONE_STATE");
                break;
            default:
                out.add("android.permission." + name.toUpperCase(Locale.ROOT));
        }
        return out;
    }

    public XPermission callback(SimpleCallback callback) {
        this.simpleCallback = callback;
        return this;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(p)) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            if (simpleCallback != null) {
                simpleCallback.onGranted();
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.owner = this;
            fragment.asked = denied.toArray(new String[0]);
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "xpermission").commitAllowingStateLoss();
        } else {
            // Without a FragmentActivity this stub calls onDenied at once, even while the
            // platform's permission dialog may still be open, whereas XPopup starts its own
            // permission activity and reports only after the user answers.
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 0x7f01);
            }
            if (simpleCallback != null) {
                simpleCallback.onDenied();
            }
        }
    }

    void onResult() {
        boolean all = true;
        for (String p : permissions) {
            all &= isGranted(p);
        }
        if (simpleCallback != null) {
            if (all) {
                simpleCallback.onGranted();
            } else {
                simpleCallback.onDenied();
            }
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /** Headless fragment that asks the platform and hands the answer back. */
    public static class RequestFragment extends Fragment {
        XPermission owner;
        String[] asked;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked, 0x7f01);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (owner != null) {
                owner.onResult();
            }
        }
    }
}
