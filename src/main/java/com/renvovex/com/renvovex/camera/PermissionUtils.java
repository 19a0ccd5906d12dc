/*
 * Asks for runtime permissions and reports the outcome once through PermissionListener.
 * Permissions already granted are filtered out first. If none are left, onSuccess runs at once.
 * Otherwise a view-less RequestFragment is added to the activity, makes the request, and removes
 * itself when the result arrives, before calling back.
 */
package com.renvovex.com.renvovex.camera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：全部授权回调 onSuccess，否则回调 onFailed
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";

    public interface PermissionListener {
        void onSuccess(Context context);

        void onFailed(Context context);
    }

    /**
     * Each group is checked one permission at a time, and the groups are flattened into one list
     * of denied permissions.
     */
    public static void applicationPermissions(Activity activity, PermissionListener listener, String[]... groups) {
        List<String> denied = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            listener.onSuccess(activity);
            return;
        }
        // Only a FragmentActivity can host the request fragment, so any other Activity with
        // something missing gets onFailed right away.
        if (!(activity instanceof FragmentActivity)) {
            listener.onFailed(activity);
            return;
        }
        // Fields are set directly before the commit because onCreate reads them straight away when
        // the fragment is added.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = denied.toArray(new String[0]);
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /**
     * 不显示界面的 Fragment，只用来接收申请结果
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment rebuilt by the system has null fields, so it removes itself without
            // requesting anything or calling a listener.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array counts as denied, and one denial fails the whole set; for
            // example {GRANTED, DENIED} gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The activity is read before the remove is committed, so the callback still receives
            // it.
            Activity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                listener.onSuccess(activity);
            } else {
                listener.onFailed(activity);
            }
        }
    }
}
